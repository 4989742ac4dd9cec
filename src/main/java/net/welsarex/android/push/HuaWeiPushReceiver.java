/*
 * Tokens come either from fetchToken, which asks HMS on a background thread, or from a broadcast
 * with a "token" extra. Both paths end in onToken on the main thread, which updates the static
 * cache and tells PushRegistry's callback. A broadcast without a token is passed on as a message.
 */
package net.welsarex.android.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

/** Takes HMS's token and data messages, sent as broadcasts with "token" or "title"/"content". */
public class HuaWeiPushReceiver extends BroadcastReceiver {
    private static final String TAG = "HuaWeiPushReceiver";
    /**
     * Declared volatile because getCachedToken may read it from any thread; tests also clear it
     * directly.
     */
    static volatile String token;

    public static String getCachedToken() {
        return token;
    }

    public void getPushToken(Activity activity, String appId) {
        fetchToken(activity.getApplicationContext(), appId);
    }

    // HMS must not be asked on the main thread; its answer is handled back on it.
    static void fetchToken(Context context, String appId) {
        new Thread(() -> {
            try {
                String newToken = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                // onToken runs on the main looper, the same thread as onReceive, so the compare
                // and the write never interleave.
                new Handler(Looper.getMainLooper()).post(() -> onToken(context, newToken));
            } catch (ApiException e) {
                Log.w(TAG, "getToken failed: " + e);
            }
        }).start();
    }

    // Caches a new token and reports it once; an empty or already cached one is ignored.
    private static void onToken(Context context, String newToken) {
        if (TextUtils.isEmpty(newToken) || newToken.equals(token)) {
            return;
        }
        token = newToken;
        // Without a callback the token is still cached, so getCachedToken returns it later.
        if (PushRegistry.callback != null) {
            PushRegistry.callback.onRegIdReceived(context, newToken);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String newToken = intent.getStringExtra("token");
        // Any intent without "token" is treated as a message. A missing title or content becomes
        // null in the PushMessage.
        if (newToken != null) {
            onToken(context, newToken);
        } else if (PushRegistry.callback != null) {
            PushRegistry.callback.onPassThroughMessage(context,
                    new PushMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
    }
}
