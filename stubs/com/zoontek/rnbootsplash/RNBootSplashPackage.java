// Stand-in for react-native-bootsplash's package: its module serves JavaScript, which doesn't run here.
package com.zoontek.rnbootsplash;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNBootSplashPackage implements ReactPackage {
    /**
     * Empty here, whereas react-native-bootsplash's real package returns its native bootsplash
     * module to JavaScript.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
