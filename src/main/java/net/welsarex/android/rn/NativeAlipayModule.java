/*
 * Obtains an Alipay login authorization for JavaScript in two stages. login picks an auth server
 * from the build's application id and posts an empty JSON object to it to get the auth info
 * string. It then hands that string to the Alipay SDK's AuthTask on a new thread.
 * decodeSearchParam splits the SDK's result string into key/value pairs, and their fields go back
 * through the single callback, whose argument count depends on the outcome.
 */
package net.welsarex.android.rn;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.welsarex.android.BuildConfig;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NativeAlipayModule extends ReactContextBaseJavaModule {
    private static final String TAG = NativeAlipayModule.class.getCanonicalName() + " [EMP] ";
    /**
     * Content type for the POST body, which is only the empty JSON object "{}".
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private ReactApplicationContext mContext;

    public NativeAlipayModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    /**
     * 将 key=value&key=value 形式的字符串解析为map
     */
    private Map<String, String> decodeSearchParam(String search) {
        // Splits on '&' and then on '=', keeping only pieces that yield exactly two parts. For
        // example, "a=1&b&c=x=y&d=" gives {a=1}: "b" and "d=" split to one part, and "c=x=y"
        // splits to three. A repeated key keeps its last value, and null input gives an empty map.
        Map<String, String> parameters = new HashMap<>();

        if (search == null) {
            return parameters;
        }

        String[] parts = search.split("&");
        if (parts == null) {
            return parameters;
        }

        for (String part : parts) {
            if (part == null) {
                continue;
            }
            String[] keyValue = part.split("=");

            if (keyValue == null || keyValue.length != 2) {
                continue;
            }

            if (keyValue[0] == null) {
                continue;
            }

            parameters.put(keyValue[0], keyValue[1]);
        }

        return parameters;
    }

    /**
     * 登录授权
     */
    @ReactMethod
    public void login(final Callback callback) {
        // The callback is invoked in one of four shapes: the HTTP status as a number when it isn't
        // 200; the exception message if the request fails; the SDK resultStatus alone on failure
        // or when its result has no pairs; or seven values in the order used in the success
        // branch.
        Log.i(TAG, "login");

        String authUrl = "";

        // debug模式走本机，正式打包走正式地址
        String baseUrl = "";
        // Only one build id can match, so the chain below settles to one server. The main id uses
        // the auth.baseUrl setting or its default. The experiment and pre ids use their own hosts,
        // and any other id keeps the fixed base set in the else branch.
        if (TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android")) {
            // The auth.baseUrl setting points login at another server, e.g. one on this machine.
            baseUrl = System.getProperty("auth.baseUrl", "https://api.example/api/auth");
        } else {
            baseUrl = "http://192.168.1.6:8831";
        }

        String testUrl = "";
        if (TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android.experiment")) {
            testUrl = "https://api-test.example/api/auth";
        } else {
            testUrl = baseUrl;
        }

        String preUrl = "";
        if (TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android.pre")) {
            preUrl = "https://api-pre.example/api/auth";
        } else {
            preUrl = testUrl;
        }

        // Plain concatenation, so each base URL above must not end with a slash.
        authUrl = preUrl + "/plfuser/alipayGenerateAuthInfo";

        // 拿服务端授权信息
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(JSON, "{}");
        Request request = new Request.Builder()
                .url(authUrl)
                .post(requestBody)
                .build();
        // The request runs synchronously on the calling thread, and the response is closed on
        // exit. An IOException is logged and its message passed to the callback.
        try (Response response = okHttpClient.newCall(request).execute()) {
            Log.i(TAG, "response.code(): " + response.code());

            // Only status 200 starts authorization; any other status goes straight to the
            // callback.
            if (response.code() == 200) {
                String authInfo = null;
                if (response.body() != null) {
                    // string() reads the whole body, and that text is passed to authV2 unparsed;
                    // it stays null when there is no body.
                    authInfo = response.body().string();
                }

                Log.i(TAG, authInfo);

                // authInfo is reassigned above, so it is copied to a final local that the lambda
                // can capture.
                final String finalAuthInfo = authInfo;

                // 启动授权
                Runnable authRunnable = () -> {
                    // 构造AuthTask对象
                    AuthTask authTask = new AuthTask(getCurrentActivity());
                    // 调用授权接口，获取授权结果
                    Map<String, String> authResult = authTask.authV2(finalAuthInfo, true);
                    String resultStatus = authResult.get("resultStatus");
                    String resultStr = authResult.get("result");

                    Log.i(TAG, resultStatus + " " + resultStr);

                    // 判断resultStatus 为“9000”
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A result string such as "success=x&auth_code=y" becomes {success=x,
                        // auth_code=y}, and the fields read below come from that map.
                        Map<String, String> resultMap = decodeSearchParam(resultStr);

                        // With no usable pair, only the status is sent, the same shape as a
                        // failure.
                        if (resultMap.isEmpty()) {
                            callback.invoke(resultStatus);
                            return;
                        }

                        // A missing key becomes null. JavaScript reads the invoke arguments by
                        // position, with memo before the result code.
                        String resultCode = resultMap.containsKey("result_code") ? resultMap.get("result_code") : null;
                        String memo = resultMap.containsKey("memo") ? resultMap.get("memo") : null;
                        String success = resultMap.containsKey("success") ? resultMap.get("success") : null;
                        String authCode = resultMap.containsKey("auth_code") ? resultMap.get("auth_code") : null;
                        String alipayOpenId = resultMap.containsKey("alipay_open_id") ? resultMap.get("alipay_open_id") : null;
                        String userId = resultMap.containsKey("user_id") ? resultMap.get("user_id") : null;

                        callback.invoke(resultStatus, memo, success, authCode, resultCode, alipayOpenId, userId);
                    } else {
                        // 其他状态值则为授权失败
                        callback.invoke(resultStatus);
                    }
                };

                // authV2 returns its result synchronously, so it runs on its own thread. The
                // callback then fires from that thread, after login has returned.
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            } else {
                // response.code() is an int, so JavaScript receives a number here rather than a
                // string status.
                callback.invoke(response.code());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // getMessage() can be null, in which case the callback gets a null argument.
            callback.invoke(e.getMessage());
        }
    }

    @Nonnull
    @Override
    public String getName() {
        return "NativeAlipayModule";
    }

}
