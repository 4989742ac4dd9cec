/*
 * Contract for a map controller: it creates overlays from option objects, moves or animates the
 * camera, exposes projection, UI settings and the view, takes touch and OpenGL render callbacks,
 * and registers listeners for map, marker, location, indoor and POI events. Many methods declare
 * RemoteException, so callers must catch it.
 */
package com.autonavi.amap.mapcore.delegate;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.y;
import com.amap.api.maps.model.z;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public interface IMapDelegate {
    Polygon addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    Polyline addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    Circle addCircle(CircleOptions circleOptions) throws RemoteException;

    Marker addMarker(MarkerOptions markerOptions) throws RemoteException;

    y addGroundOverlay(z options) throws RemoteException;

    /**
     * Accepts the same map state type that CameraAnimation.applyTo and applyValues write into.
     */
    void applyCameraAnimation(b.c.b.a.a.b_2 mapState);

    void clear() throws RemoteException;

    void destroy();

    void moveCamera(CameraUpdate update) throws RemoteException;

    /**
     * Unlike moveCamera, this carries a duration and a callback, the same two values
     * CameraAnimation keeps for submitTo.
     */
    void animateCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) throws RemoteException;

    Handler getHandler();

    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * The zoom limits are float getters paired with setMinZoomLevel and setMaxZoomLevel; none of
     * the four declares RemoteException.
     */
    float getMinZoomLevel();

    Location getMyLocation() throws RemoteException;

    int getLogoPosition();

    /**
     * The screenshot arrives through the listener rather than as a return value.
     */
    void getMapScreenShot(AMap.OnMapScreenShotListener listener);

    int getMapType();

    int getMapWidth() throws RemoteException;

    float getMaxZoomLevel();

    Projection getProjection() throws RemoteException;

    int getRenderMode();

    UiSettings getUiSettings() throws RemoteException;

    View getView() throws RemoteException;

    boolean isIndoorEnabled();

    boolean isMyLocationEnabled() throws RemoteException;

    boolean onTouchEvent(MotionEvent motionEvent);

    /**
     * onDrawFrame, onSurfaceChanged and onSurfaceCreated use the GLSurfaceView.Renderer
     * signatures, so a renderer can forward its callbacks here unchanged.
     */
    void onDrawFrame(GL10 gl);

    void onSurfaceChanged(GL10 gl, int width, int height);

    void onSurfaceCreated(GL10 gl, EGLConfig config);

    /**
     * Takes a Runnable, matching GLSurfaceView.queueEvent.
     */
    void queueEvent(Runnable runnable);

    void removecache(AMap.OnCacheRemoveListener callback) throws RemoteException;

    void requestRender();

    void resetRenderTime();

    void setAllGesturesEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setCustomStylePath(String path);

    void setIndoorEnabled(boolean enabled) throws RemoteException;

    void setLatLngBoundsLimit(LatLngBounds latLngBounds);

    void setLogoPosition(int position) throws RemoteException;

    void setMapType(int mapType);

    void setMaxZoomLevel(float level);

    void setMinZoomLevel(float level);

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setMyLocationStyle(MyLocationStyle myLocationStyle) throws RemoteException;

    /**
     * Each setOn method takes a single listener; setOnMultiPointClickListener is the only one that
     * declares no RemoteException.
     */
    void setOnCacheListener(com.amap.api.maps.a_2.c_2 listener) throws RemoteException;

    void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) throws RemoteException;

    void setOnIndoorBuildingActiveListener(AMap.OnIndoorBuildingActiveListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener listener) throws RemoteException;

    void setOnMapClickListener(AMap.OnMapClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(AMap.OnMapLongClickListener listener) throws RemoteException;

    void setOnMapTouchListener(AMap.OnMapTouchListener listener) throws RemoteException;

    void setOnMaploadedListener(AMap.OnMapLoadedListener listener) throws RemoteException;

    void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(AMap.OnMarkerDragListener listener) throws RemoteException;

    void setOnMultiPointClickListener(AMap.OnMultiPointClickListener listener);

    void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) throws RemoteException;

    void setOnPOIClickListener(AMap.OnPOIClickListener listener) throws RemoteException;

    void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) throws RemoteException;

    void setRenderMode(int renderMode);

    void setTouchPoiEnabled(boolean enabled) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    /**
     * startAnimation and stopAnimation take no arguments and declare no RemoteException.
     */
    void startAnimation();

    void stopAnimation();
}
