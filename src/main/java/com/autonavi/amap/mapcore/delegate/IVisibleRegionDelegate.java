/*
 * Single-method contract that returns a VisibleRegion and may throw RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

import com.amap.api.maps.model.VisibleRegion;

public interface IVisibleRegionDelegate {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
