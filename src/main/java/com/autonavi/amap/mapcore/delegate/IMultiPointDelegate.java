/*
 * Sets a list of multi-point items, looks up an item from an IPoint, and toggles visibility and
 * touch; no method declares RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import com.amap.api.maps.model.MultiPointItem;
import com.autonavi.amap.mapcore.IPoint;

import java.util.List;

public interface IMultiPointDelegate {
    MultiPointItem getItemByPoint(IPoint point);

    void setItems(List<MultiPointItem> items);

    void setTouchable(boolean touchable);

    void setVisible(boolean visible);
}
