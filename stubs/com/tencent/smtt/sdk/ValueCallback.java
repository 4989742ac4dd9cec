// Stand-in for Tencent TBS's ValueCallback (see QbSdk).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
