/*
 * Shared overlay contract for identity, z-index, transparency, visibility, removal and equality;
 * every member except destroy declares RemoteException, so callers must handle it.
 */
package com.autonavi.amap.mapcore.delegate;

import android.os.RemoteException;

public interface IBaseOverlay {
    void destroy();

    boolean equalsOverlay(IBaseOverlay other) throws RemoteException;

    float getAlpha() throws RemoteException;

    String getId() throws RemoteException;

    int getZIndex() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;
}
