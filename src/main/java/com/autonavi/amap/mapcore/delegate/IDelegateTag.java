/*
 * Marker interface with no members; implementing it adds only a type.
 */
package com.autonavi.amap.mapcore.delegate;

public interface IDelegateTag {
}
