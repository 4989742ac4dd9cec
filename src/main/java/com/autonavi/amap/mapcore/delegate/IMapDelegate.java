package com.autonavi.amap.mapcore.delegate;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.e0;
import com.amap.api.maps.model.g0;
import com.amap.api.maps.model.j0;
import com.amap.api.maps.model.v;
import com.amap.api.maps.model.y;
import com.amap.api.maps.model.z;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Callers must catch RemoteException only for the calls that declare it; the rendering and
 * render-mode calls declare none.
 */
public interface IMapDelegate {
    e0 addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    g0 addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    j0 addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    com.amap.api.maps.model.l addCircle(CircleOptions circleOptions) throws RemoteException;

    v addMarker(MarkerOptions markerOptions) throws RemoteException;

    y addGroundOverlay(z options) throws RemoteException;

    /**
     * Takes the same state type that CameraAnimation.applyTo and submitTo work on.
     */
    void applyCameraAnimation(b.c.b.a.a.b_2 mapState);

    void clear() throws RemoteException;

    void destroy();

    /**
     * moveCamera takes only the update; animateCamera adds a duration and a callback.
     */
    void moveCamera(com.amap.api.maps.d_2 update) throws RemoteException;

    /**
     * The callback has the same type as CameraAnimation.callback. Duration is a long here, while
     * submitTo passes an int.
     */
    void animateCamera(com.amap.api.maps.d_2 update, long duration, com.amap.api.maps.a_2.a_3 callback) throws RemoteException;

    Handler getHandler();

    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * The zoom limit getters and setters use plain floats and declare no RemoteException.
     */
    float getMinZoomLevel();

    Location getMyLocation() throws RemoteException;

    int getLogoPosition();

    void getMapScreenShot(com.amap.api.maps.a_2.l listener);

    int getMapType();

    int getMapWidth() throws RemoteException;

    float getMaxZoomLevel();

    com.amap.api.maps.l getProjection() throws RemoteException;

    int getRenderMode();

    com.amap.api.maps.o getUiSettings() throws RemoteException;

    View getView() throws RemoteException;

    boolean isIndoorEnabled();

    boolean isMyLocationEnabled() throws RemoteException;

    boolean onTouchEvent(MotionEvent motionEvent);

    /**
     * onSurfaceCreated, onSurfaceChanged and onDrawFrame have the GLSurfaceView.Renderer
     * signatures.
     */
    void onDrawFrame(GL10 gl);

    void onSurfaceChanged(GL10 gl, int width, int height);

    void onSurfaceCreated(GL10 gl, EGLConfig config);

    /**
     * Takes a Runnable, in the same shape as GLSurfaceView.queueEvent.
     */
    void queueEvent(Runnable runnable);

    void removecache(com.amap.api.maps.a_2.e_2 callback) throws RemoteException;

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

    void setOnCacheListener(com.amap.api.maps.a_2.c_2 listener) throws RemoteException;

    void setOnCameraChangeListener(com.amap.api.maps.a_2.f listener) throws RemoteException;

    void setOnIndoorBuildingActiveListener(com.amap.api.maps.a_2.g listener) throws RemoteException;

    void setOnInfoWindowClickListener(com.amap.api.maps.a_2.h listener) throws RemoteException;

    void setOnMapClickListener(com.amap.api.maps.a_2.i listener) throws RemoteException;

    void setOnMapLongClickListener(com.amap.api.maps.a_2.k listener) throws RemoteException;

    void setOnMapTouchListener(com.amap.api.maps.a_2.m listener) throws RemoteException;

    void setOnMaploadedListener(com.amap.api.maps.a_2.j listener) throws RemoteException;

    void setOnMarkerClickListener(com.amap.api.maps.a_2.n listener) throws RemoteException;

    void setOnMarkerDragListener(com.amap.api.maps.a_2.o listener) throws RemoteException;

    void setOnMultiPointClickListener(com.amap.api.maps.a_2.p listener);

    void setOnMyLocationChangeListener(com.amap.api.maps.a_2.q listener) throws RemoteException;

    void setOnPOIClickListener(com.amap.api.maps.a_2.r listener) throws RemoteException;

    void setOnPolylineClickListener(com.amap.api.maps.a_2.s listener) throws RemoteException;

    void setRenderMode(int renderMode);

    void setTouchPoiEnabled(boolean enabled) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void startAnimation();

    void stopAnimation();
}
