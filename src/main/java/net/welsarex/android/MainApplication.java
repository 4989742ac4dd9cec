/*
 * Sets up the process before any activity runs: loads native libraries with SoLoader, starts the
 * log service, starts the X5 web environment through QbSdk and registers with the WeChat SDK,
 * stopping the log service again in onTerminate. It also owns the one ReactNativeHost that
 * MainActivity reaches through getReactNativeHost, which adds ExtensionPackage to the autolinked
 * packages, enables developer support in debug builds and picks the bundled JavaScript asset by
 * application id.
 */
package net.welsarex.android;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.util.List;

import net.welsarex.android.logger.LogService;
import net.welsarex.android.rn.ExtensionPackage;

public class MainApplication extends Application implements ReactApplication {

  private static final String TAG = MainApplication.class.getCanonicalName();

  /**
   * Set by registerWeChatApp when the application id matches one of its checks; stays null
   * otherwise.
   */
  public static IWXAPI wxApi;

  /**
   * Each matching check creates a new API instance and registers it; the checks are separate ifs,
   * so a later match would overwrite wxApi from an earlier one.
   */
  private void registerWeChatApp() {
    if( TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android" )) {
      Log.i(TAG,"net.welsarex.android");
      wxApi = WXAPIFactory.createWXAPI(this, "", true);
      wxApi.registerApp("");
    }
    if( TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android.experiment" )) {
      Log.i(TAG,"net.welsarex.android");
      wxApi = WXAPIFactory.createWXAPI(this, "", true);
      wxApi.registerApp("");
    }
    if( TextUtils.equals(BuildConfig.APPLICATION_ID, "" )) {
      Log.i(TAG,"net.welsarex.android");
      wxApi = WXAPIFactory.createWXAPI(this, "", true);
      wxApi.registerApp("");
    }
  }

  private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
        // Developer support follows the build type, being on only in debug builds.
        return BuildConfig.DEBUG;
    }

        @Override
        protected List<ReactPackage> getPackages() {
            @SuppressWarnings("UnnecessaryLocalVariable")
            List<ReactPackage> packages = new PackageList(this).getPackages();
            // Packages that cannot be autolinked are added manually here
          packages.add(new ExtensionPackage());
            return packages;
        }

      @Override
      protected String getJSMainModuleName() {
        return "index.android";
      }

      @Override
      protected String getBundleAssetName() {
          // Each build's application id selects a differently named bundle asset; an id matching
          // none of the checks returns null as the asset name.
          if(TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android")) {
              return "index.android.bundle";
          }

          if(TextUtils.equals(BuildConfig.APPLICATION_ID, "")) {
              return "index.android.pre.bundle";
          }

          if(TextUtils.equals(BuildConfig.APPLICATION_ID, "net.welsarex.android.experiment")) {
              return "index.android.test.bundle";
          }
          return null;
      }
    };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader is initialised first, ahead of the log service, X5 and WeChat setup.
    SoLoader.init(this, /* native exopackage */ false);
    LogService.startLogService(getApplicationContext());

    // Nothing here waits on these callbacks; they only log the progress of the X5 initialisation
    // started below, and registerWeChatApp runs straight after it.
    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
      @Override
      public void onCoreInitFinished(){
        Log.i("MainApplication", "onCoreInitFinished");
      }
      @Override
      public void onViewInitFinished(boolean isX5){
        Log.i("MainApplication", " onViewInitFinished is " + isX5);
      }
    };
    QbSdk.initX5Environment(getApplicationContext(), cb);
    registerWeChatApp();
  }

  @Override
  public void onTerminate() {
    // Stops the log service started in onCreate; Android calls onTerminate only in emulated
    // processes, never on production devices.
    super.onTerminate();
    Log.i(TAG, "onTerminate");
    LogService.stopLogService(getApplicationContext());
  }
}
