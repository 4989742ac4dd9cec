// Stand-in for React Native's ReactInstanceManager: no JavaScript runs here, so it makes the
// React context, asks each package for its native modules, and does the default for keys.
package com.facebook.react;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext reactContext;
    private final boolean useDeveloperSupport;

    ReactInstanceManager(Context context, List<ReactPackage> packages, boolean useDeveloperSupport) {
        this.useDeveloperSupport = useDeveloperSupport;
        reactContext = new ReactApplicationContext(context);
        for (ReactPackage reactPackage : packages) {
            reactContext.addNativeModules(reactPackage.createNativeModules(reactContext));
        }
    }

    /**
     * Never null here, unlike React Native, where it stays null until the context is built in the
     * background.
     */
    public ReactApplicationContext getCurrentReactContext() {
        return reactContext;
    }

    public void onHostResume(Activity activity) {
        reactContext.setCurrentActivity(activity);
    }

    public void onHostDestroy(Activity activity) {
        if (reactContext.getCurrentActivity() == activity) {
            reactContext.setCurrentActivity(null);
        }
    }

    // No JavaScript takes the back key here, so the activity does its default back.
    public void onBackPressed() {
        Activity activity = reactContext.getCurrentActivity();
        if (activity instanceof ReactActivity) {
            ((ReactActivity) activity).invokeDefaultOnBackPressed();
        }
    }

    public void showDevOptionsDialog() {
        Activity activity = reactContext.getCurrentActivity();
        if (useDeveloperSupport && activity != null) {
            // Only a Reload item that does nothing is offered, unlike React Native's full dev
            // menu.
            new AlertDialog.Builder(activity).setTitle("React Native Dev Menu")
                    .setItems(new String[]{"Reload"}, null).show();
        }
    }
}
