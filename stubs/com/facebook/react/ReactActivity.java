// Stand-in for React Native's ReactActivity: hands itself to the instance manager on resume.
package com.facebook.react;

import android.app.Activity;

/**
 * No React root view is made here, unlike React Native's ReactActivity.
 */
public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    private ReactInstanceManager getReactInstanceManager() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactInstanceManager().onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getReactInstanceManager().onHostDestroy(this);
    }

    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
