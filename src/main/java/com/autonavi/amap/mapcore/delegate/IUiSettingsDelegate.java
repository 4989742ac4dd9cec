/*
 * Switches for map UI controls and gestures. Each of the six boolean getters pairs with a setter
 * for the same feature, while the compass, logo, zoom position, gesture-scale-by-center and
 * zoom-in-by-center settings are write-only here. Every method except isTiltGesturesEnabled and
 * setZoomInByScreenCenter declares RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

public interface IUiSettingsDelegate {
    boolean isMyLocationButtonEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isScaleControlsEnabled() throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    boolean isTiltGesturesEnabled();

    boolean isZoomGesturesEnabled() throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setGestureScaleByMapCenter(boolean enabled) throws RemoteException;

    void setLogoEnabled(boolean enabled) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    void setScaleControlsEnabled(boolean enabled) throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomInByScreenCenter(boolean enabled);

    void setZoomPosition(int position) throws RemoteException;
}
