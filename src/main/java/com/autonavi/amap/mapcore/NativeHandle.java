/*
 * Holds a long handle that stays zero until a subclass sets the protected field, and exposes it
 * through a final getter.
 */
package com.autonavi.amap.mapcore;

public class NativeHandle {
    protected long handle = 0;

    public final long getHandle() {
        return this.handle;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void release() {
        throw null;
    }
}
