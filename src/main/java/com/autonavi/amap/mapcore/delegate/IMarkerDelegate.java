/*
 * Extends the point-overlay contract with title and snippet text, icons, dragging, flat rendering
 * and an info window that can be shown, hidden, offset or fetched as an IInfoWindowDelegate. Only
 * setInfoWindowOffset and getInfoWindow declare no RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;

import java.util.ArrayList;

public interface IMarkerDelegate extends IPointOverlay {
    String getSnippet() throws RemoteException;

    String getTitle() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;

    void setIcon(BitmapDescriptor bitmapDescriptor) throws RemoteException;

    void setInfoWindowOffset(int offsetX, int offsetY);

    void setSnippet(String snippet) throws RemoteException;

    void setTitle(String title) throws RemoteException;

    void showInfoWindow() throws RemoteException;

    void setFlat(boolean flat) throws RemoteException;

    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    IInfoWindowDelegate getInfoWindow();
}
