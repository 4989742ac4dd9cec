/*
 * Checks the React Native host provided by the application object: its JS entry module and bundle
 * asset names, and that ExtensionPackage comes after the autolinked packages. It also checks the
 * exact key order of the six native modules in the running React context.
 */
package com.facebook.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;

import net.welsarex.android.rn.ExtensionPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// In this package so that the host's protected members can be read as React Native reads them.
@RunWith(RobolectricTestRunner.class)
public class AppHostTest {
    @Test
    public void hostGetsTheAppPackagesAndTheSixModules() {
        ReactNativeHost host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
        assertEquals("index.android", host.getJSMainModuleName());
        assertEquals("index.android.bundle", host.getBundleAssetName());
        assertEquals(ExtensionPackage.class, host.getPackages().get(host.getPackages().size() - 1).getClass());
        // The test relies on a React context that already exists right after the application
        // starts; no activity is created here.
        ReactApplicationContext context = host.getReactInstanceManager().getCurrentReactContext();
        assertEquals(Arrays.asList("NativeFileReaderModule", "NativePushModule", "NativeWXModule", "NativeAlipayModule",
                "NativeInstallModule", "NativeAmapModule"), new ArrayList<>(context.getNativeModules().keySet()));
        // ExtensionPackage must add no view managers.
        assertTrue(new ExtensionPackage().createViewManagers(context).isEmpty());
    }
}
