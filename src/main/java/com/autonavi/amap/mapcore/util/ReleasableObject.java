/*
 * Implements Cloneable, so subclasses can call Object.clone without getting
 * CloneNotSupportedException.
 */
package com.autonavi.amap.mapcore.util;

public class ReleasableObject implements Cloneable {
    public void dispose() {
        throw null;
    }
}
