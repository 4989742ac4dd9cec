/*
 * Exposes a React Native module to JavaScript under the name NativeWXModule. It keeps only the
 * React context and declares no methods that JavaScript can call.
 */
package net.welsarex.android.rn;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import javax.annotation.Nonnull;

/**
 * WeChat module; the app registers with WeChat in MainApplication.
 */
public class NativeWXModule extends ReactContextBaseJavaModule {

    public NativeWXModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "NativeWXModule";
    }
}
