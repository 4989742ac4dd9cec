// Stand-in for Alipay's AuthTask (a sign-in service, not rebuilt here): answers as the service
// would, "9000" with the granted codes for an auth info, a failure status without one.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /**
     * The activity and showLoading are ignored here, while Alipay's AuthTask uses them to show its
     * sign-in pages.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(authInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "auth info missing");
            result.put("result", "");
            return result;
        }
        String user = Integer.toUnsignedString(authInfo.hashCode());
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "")
                + "&alipay_open_id=open" + user + "&user_id=2088" + user);
        return result;
    }
}
