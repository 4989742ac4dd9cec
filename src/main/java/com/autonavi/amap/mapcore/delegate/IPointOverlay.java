/*
 * Contract for an overlay placed at one LatLng: a float U/V anchor, rotation, z-index, order,
 * visibility, clickability, removal and equality. It is separate from IBaseOverlay, and here
 * remove returns a boolean and equalsOverlay compares IPointOverlay instances.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public interface IPointOverlay {
    boolean equalsOverlay(IPointOverlay other) throws RemoteException;

    float getAnchorU();

    float getAnchorV();

    String getId() throws RemoteException;

    int getOrder();

    LatLng getPosition() throws RemoteException;

    float getRotation();

    boolean isVisible() throws RemoteException;

    boolean remove() throws RemoteException;

    void setAnchor(float anchorU, float anchorV) throws RemoteException;

    void setClickable(boolean clickable);

    void setPosition(LatLng latLng) throws RemoteException;

    void setRotation(float rotation);

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
