/*
 * Registers the app's six native modules with React Native. createNativeModules builds a fresh
 * instance of each module, all sharing the given application context. createViewManagers
 * contributes no views.
 */
package net.welsarex.android.rn;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class ExtensionPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();

        // 添加模块
        modules.add(new NativeFileReaderModule(reactContext));
        modules.add(new NativePushModule(reactContext));
        modules.add(new NativeWXModule(reactContext));
        modules.add(new NativeAlipayModule(reactContext));
        modules.add(new NativeInstallModule(reactContext));
        modules.add(new NativeAmapModule(reactContext));

        return modules;
    }

    @Override
    @Nonnull
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        // An empty list means this package adds no native UI components, so JavaScript reaches it
        // only through the modules' methods.
        return Collections.emptyList();
    }
}
