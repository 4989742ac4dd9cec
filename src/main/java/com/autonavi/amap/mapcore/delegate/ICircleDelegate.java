/*
 * Circle contract for radius, fill color, visibility, clickability, refresh and removal; it stands
 * apart from IBaseOverlay and declares no RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

public interface ICircleDelegate {
    boolean equalsCircle(ICircleDelegate other);

    int getFillColor();

    String getId();

    float getRadius();

    boolean isVisible();

    void refresh();

    void remove();

    void setClickable(boolean clickable);
}
