/*
 * Mirrors the fragment lifecycle for a map (inflate, attach, create, view creation, resume, pause,
 * stop, destroy, low memory and state saving), adds visibility control and hands out its
 * IMapDelegate. Every method except onAttach and setVisibility declares RemoteException.
 */
package com.autonavi.amap.mapcore.delegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;

public interface IMapFragmentDelegate {
    IMapDelegate getMapDelegate() throws RemoteException;

    void onAttach(Context context);

    void onCreate(Bundle bundle) throws RemoteException;

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onInflate(Activity activity, AMapOptions aMapOptions, Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;

    void setVisibility(int visibility);
}
