/*
 * Extends IBaseOverlay with an integer anchor, rotation, center position, a double radius, and
 * fill and stroke styling; each of the eight added methods declares RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public interface IOverlayDelegate extends IBaseOverlay {
    int getAnchorX() throws RemoteException;

    int getAnchorY() throws RemoteException;

    float getRotation() throws RemoteException;

    void setCenter(LatLng latLng) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;
}
