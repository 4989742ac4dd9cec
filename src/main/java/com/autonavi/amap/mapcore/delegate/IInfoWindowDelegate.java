/*
 * Queries whether the info window is dragging or shown, and sets its alpha, clickability and
 * touchability.
 */
package com.autonavi.amap.mapcore.delegate;

public interface IInfoWindowDelegate {
    boolean isDragging();

    boolean isInfoWindowShown();

    void setAlpha(float alpha);

    void setClickable(boolean clickable);

    void setTouchable(boolean touchable);
}
