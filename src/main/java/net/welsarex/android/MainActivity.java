/*
 * Hosts the React Native UI and, when created, sets up vendor push for the device's ROM: on EMUI
 * it registers a broadcast receiver for pushAction, requests a push token with the app id from the
 * AGConnect configuration and registers with PushRegistry; on MIUI it stores Xiaomi credentials in
 * MiuiConfig before registering. Both paths install pushListener, which logs callbacks and
 * re-registers once a registration id arrives. onDestroy removes the receiver that onCreate
 * registered. Back and menu keys go to the React instance manager when one exists.
 */
package net.welsarex.android;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zoontek.rnbootsplash.RNBootSplash;

import net.welsarex.android.push.HuaWeiPushReceiver;
import net.welsarex.android.push.MiuiConfig;
import net.welsarex.android.push.PushCallback;
import net.welsarex.android.push.PushMessage;
import net.welsarex.android.push.PushRegistry;
import net.welsarex.android.push.RomType;
import net.welsarex.android.push.RomUtil;

public class MainActivity extends ReactActivity {
    private static final String TAG = MainActivity.class.getCanonicalName();


    /**
     * Set only on EMUI devices and null elsewhere, which is what onDestroy checks before
     * unregistering.
     */
    private HuaWeiPushReceiver huaWeiPushReceiver;

    /**
     * Holds the most recently created activity; onCreate also uses it as the context for the
     * AGConnect lookup.
     */
    public static MainActivity instance = null;
    /**
     * onCreate builds the EMUI receiver's IntentFilter from this value, so it has to be set before
     * the activity is created to take effect.
     */
    public static String pushAction = "";
    /**
     * Re-read from the application's ReactNativeHost on every back press and key-up rather than
     * cached once.
     */
    private ReactInstanceManager reactInstanceManager;

    @Override
    protected String getMainComponentName() {
        return "";
    }

    @Override
    public void onBackPressed() {
        // The React layer handles back first; the default handling runs only when no instance
        // manager is available.
        reactInstanceManager = ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
        if (reactInstanceManager != null) {
            reactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }


    // 回调类
    PushCallback pushListener = new  PushCallback() {
        // 在Push服务器注册服务成功回调到app
        @Override
        public void onRegIdReceived(Context context, String regId) {
            Log.i(TAG, "onRegister id:" +regId+ "; target: " + RomUtil.getRomType().toString());
            // Re-registration is skipped when the callback delivers a null id; otherwise register
            // runs again with the application context.
            if (regId != null) {
                PushRegistry.register(getApplicationContext() , false);
            }

        }
        // 透传消息回调
        @Override
        public void onPassThroughMessage(Context context, PushMessage message) {
            Log.i(TAG, "onCustomMessage " + message.toString());
        }
        // 通知消息到达app回调
        @Override
        public void onNotificationArrived(Context context, PushMessage message) {
            Log.i(TAG, "onMessage " + message.toString());

        }
        // 通知消息被点击回调
        @Override
        public void onNotificationClicked(Context context, PushMessage message) {
            Log.i(TAG, "MessageClicked: " + message.toString());
        }
        // 在Push服务器注册别名成功回调到app
        @Override
        public void onAliasSet(Context context, String alias) {
            Log.i(TAG, "onAlias alias: " + alias);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the boot splash with the launcher drawable right after the superclass has
        // created the activity.
        RNBootSplash.init(R.drawable.launcher, MainActivity.this);

        // Set before the EMUI branch, which reads the AGConnect app id through this reference.
        instance = this;

        // 华为push
        if(RomUtil.getRomType() == RomType.EMUI){
            Log.i(TAG, "");
            // The receiver is registered before the token request below and is unregistered again
            // in onDestroy.
            IntentFilter intentFilter = new IntentFilter(pushAction);
            huaWeiPushReceiver = new HuaWeiPushReceiver();
            registerReceiver(huaWeiPushReceiver,intentFilter);
            // 获取华为push token
            String appId = AGConnectServicesConfig.fromContext(instance).getString("client/app_id");
            huaWeiPushReceiver.getPushToken(this,appId);

            // Both vendor branches call register first and only then install pushListener as the
            // callback target.
            PushRegistry.register(getApplicationContext() , false);
            PushRegistry.setPushInterface(pushListener);
        }
        // MIUI
        if(RomUtil.getRomType() == RomType.MIUI){
            Log.i(TAG,"XIAOMIPUSH MIUI ");
            String xmAppKey = "";
            String xmAppId = "";
            // Credentials are chosen by the build's application id, the experiment id taking one
            // pair and any other id the other, and the later check can override both.
            if(TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android.experiment")) {
                xmAppKey = "";
                xmAppId = "";
            }else {
                xmAppKey = "";
                xmAppId = "";
            }
            if( TextUtils.equals(BuildConfig.APPLICATION_ID, "")) {
                xmAppKey ="";
                xmAppId = "";
            }
            Log.i(TAG,xmAppId+" "+xmAppKey);
            // setConfig runs before register so the stored pair is already in place when
            // registration starts.
            MiuiConfig.setConfig(xmAppId,xmAppKey);
            PushRegistry.register(getApplicationContext() , false);
            PushRegistry.setPushInterface(pushListener);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard matters on non-EMUI devices where no receiver was registered, since
        // unregisterReceiver throws IllegalArgumentException for an unknown receiver.
        if (huaWeiPushReceiver != null) {
            unregisterReceiver(huaWeiPushReceiver);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        reactInstanceManager = ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
        // The menu key opens the React developer options dialog and consumes the event; any other
        // key, or a missing instance manager, falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU && reactInstanceManager != null) {
            reactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Registers directly with MiPushClient from any context, picking credentials by application id
     * the same way as the MIUI branch of onCreate, but without MiuiConfig or PushRegistry.
     */
    public static void reInitPush(Context context) {
        String xmAppKey = "";
        String xmAppId = "";
        if(TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android.experiment")) {
            xmAppKey = "";
            xmAppId = "";
        }else {
            xmAppKey = "";
            xmAppId = "";
        }
        if( TextUtils.equals(BuildConfig.APPLICATION_ID, "")) {
            xmAppKey = "";
            xmAppId = "";
        }

        Log.i(TAG,"reInitPush "+xmAppId+" "+xmAppKey);
        // The caller's context is used only to reach its application context.
        MiPushClient.registerPush(context.getApplicationContext(),xmAppId,xmAppKey);

    }
}
