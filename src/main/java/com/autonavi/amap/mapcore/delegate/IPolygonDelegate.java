/*
 * Extends IBaseOverlay with a LatLng vertex list, stroke styling, a dotted-line switch,
 * touchability and a geodesic query; only isGeodesic and setTouchable skip RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface IPolygonDelegate extends IBaseOverlay {
    List<LatLng> getPoints() throws RemoteException;

    boolean isGeodesic();

    void setDottedLine(boolean dotted) throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    void setTouchable(boolean touchable);
}
