/*
 * Reports a push id to JavaScript on login and on logout, choosing the vendor by ROM type. On MIUI
 * the Xiaomi regId is read and returned at once; on logout PushRegistry.unregister also runs. On
 * EMUI the Huawei token is fetched on a one-shot background executor, falling back to the token
 * cached by HuaWeiPushReceiver. The callback gets a vendor name, "xiaomi" or "huawei", and the id.
 * It isn't invoked on other ROMs, without an activity, or when the parameter is false.
 */
package net.welsarex.android.rn;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import net.welsarex.android.MainActivity;
import net.welsarex.android.push.HuaWeiPushReceiver;
import net.welsarex.android.push.PushRegistry;
import net.welsarex.android.push.RomType;
import net.welsarex.android.push.RomUtil;

/**
 * 推送注册与注销
 */
public class NativePushModule extends ReactContextBaseJavaModule {
    static final String TAG = NativePushModule.class.getCanonicalName() + " [EMP] ";

    private ReactApplicationContext mContext;

    /**
     * Package-private, so only code in this package, such as ExtensionPackage, can create it.
     */
    NativePushModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    @Nonnull
    @Override
    public String getName() {
        return "NativePushModule";
    }

    @ReactMethod
    public void loginSuccessFromRnCallback(Boolean parameter, final Callback callback) {
        // parameter is a boxed Boolean, so a null from JavaScript throws NullPointerException on
        // unboxing. The catch below turns it into a JSApplicationIllegalArgumentException.
        try {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                // 不注册
            } else {
                // 要有参数才注册
                if (parameter) {
                    // Each vendor check calls getRomType again; only MIUI and EMUI lead to a
                    // callback.
                    if (RomUtil.getRomType() == RomType.MIUI) {
                        // Read on the calling thread, so this callback fires before the method
                        // returns.
                        String regId = MiPushClient.getRegId(MainActivity.instance);
                        Log.i(TAG, "regId " + regId);
                        // 向远端绑定regId
                        callback.invoke("xiaomi", regId);
                    }

                    if (RomUtil.getRomType() == RomType.EMUI) {
                        // getToken() 在后台线程调用
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            try {
                                // The app id comes from the AGConnect configuration key
                                // "client/app_id", and "HCM" is the token scope passed to
                                // getToken.
                                String appId = AGConnectServicesConfig.fromContext(MainActivity.instance).getString("client/app_id");
                                String tokenType = "HCM";
                                String token = HmsInstanceId.getInstance(MainActivity.instance).getToken(appId, tokenType);
                                Log.i(TAG, "loginSuccessFromRnCallback HuaWeiPush token:" + token + " appId: " + appId);
                                if (!TextUtils.isEmpty(token)) {
                                    Log.i(TAG, "HmsInstanceId HuaWeiPush get token:" + token);
                                    // 向远端绑定token 华为的token直接返回去使用，而不是cacheToken
                                    callback.invoke("huawei", token);
                                } else {
                                    // 返回cacheToken
                                    String cacheToken = HuaWeiPushReceiver.getCachedToken();

                                    // A callback may be invoked only once, so without a cached
                                    // token it waits for the polling below.
                                    if (cacheToken != null) {
                                        callback.invoke("huawei", cacheToken);
                                    }
                                    Log.i(TAG, "HuaWeiPushReceiver HuaWeiPush get token first:" + cacheToken);

                                    // 延迟5s 执行，周期性的去获取token，为每10秒执行一次，获取后则取消定时任务的执行。
                                    if (cacheToken == null) {
                                        // The pool is created only when no cached token exists, so
                                        // the callback is invoked either directly above or from
                                        // here, never both.
                                        final ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(5);
                                        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
                                            @Override
                                            public void run() {
                                                String cacheToken = HuaWeiPushReceiver.getCachedToken();
                                                if (cacheToken != null) {
                                                    Log.i(TAG, "HuaWeiPushReceiver HuaWeiPush get token:" + cacheToken);

                                                    // Under the default policy, shutdown cancels further
                                                    // periodic runs, so this branch invokes the callback
                                                    // at most once. Without a cached token, polling
                                                    // continues.
                                                    scheduledThreadPool.shutdown();
                                                    callback.invoke("huawei", cacheToken);
                                                }
                                            }
                                        }, 5, 10, TimeUnit.SECONDS);
                                    }
                                }
                            } catch (ApiException e) {
                                // An ApiException is only logged, so JavaScript gets no callback.
                                // The outer catch runs on the calling thread and never sees errors
                                // from this task.
                                e.printStackTrace();
                                Log.i(TAG, "loginSuccessFromRnCallback HuaWeiPush getToken failed\n" + e);
                            }
                        });
                        // shutdown only refuses new tasks. The queued token task still runs, and
                        // the executor's thread ends when it finishes.
                        executor.shutdown();
                    }
                }
            }
        } catch (Exception e) {
            // Failures on the calling thread, including a null parameter, reach JavaScript as this
            // exception.
            throw new JSApplicationIllegalArgumentException("推送注册异常:" + e.getMessage());
        }
    }

    @ReactMethod
    public void logoutFromRnCallback(Boolean parameter, final Callback callback) {
        try {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                // 不注销
            } else {
                if (parameter) {
                    // 注销推送
                    if (RomUtil.getRomType() == RomType.MIUI) {
                        // The regId is read before PushRegistry.unregister runs, so the callback
                        // reports the id that was in use.
                        String regId = MiPushClient.getRegId(MainActivity.instance);
                        Log.i(TAG, "regId " + regId);

                        PushRegistry.unregister(MainActivity.instance);
                        callback.invoke("xiaomi", regId);
                    }

                    if (RomUtil.getRomType() == RomType.EMUI) {
                        // getToken() 在后台线程调用
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            try {
                                String appId = AGConnectServicesConfig.fromContext(MainActivity.instance).getString("client/app_id");
                                String tokenType = "HCM";

                                String token = HmsInstanceId.getInstance(MainActivity.instance).getToken(appId, tokenType);
                                Log.i(TAG, "loginSuccessFromRnCallback HuaWeiPush token:" + token + " appId: " + appId);
                                if (!TextUtils.isEmpty(token)) {
                                    Log.i(TAG, "HmsInstanceId get token:" + token);
                                    callback.invoke("huawei", token);
                                } else {
                                    // 返回cacheToken
                                    String cacheToken = HuaWeiPushReceiver.getCachedToken();

                                    // Unlike login, nothing is polled: the cached token is
                                    // returned even when it is null, so this task invokes the
                                    // callback once unless it throws.
                                    callback.invoke("huawei", cacheToken);
                                    Log.i(TAG, "HuaWeiPushReceiver get token:" + cacheToken);
                                }
                            } catch (ApiException e) {
                                e.printStackTrace();
                                Log.i(TAG, "logoutFromRnCallback HuaWeiPush deleteToken failed\n" + e);
                            }
                        });
                        executor.shutdown();
                    }
                }
            }
        } catch (Exception e) {
            // Failures on the calling thread reach JavaScript as this exception; errors inside the
            // EMUI task don't.
            throw new JSApplicationIllegalArgumentException("注销推送异常:" + e.getMessage());
        }
    }

}
