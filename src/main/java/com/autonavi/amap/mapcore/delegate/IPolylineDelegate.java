/*
 * Extends IBaseOverlay with a LatLng point list plus fill and stroke styling; each of the four
 * added methods declares RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface IPolylineDelegate extends IBaseOverlay {
    void setFillColor(int color) throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;
}
