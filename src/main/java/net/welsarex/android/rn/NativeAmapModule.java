/*
 * Gives JavaScript two Amap location services: continuous device positioning and one-off reverse
 * geocoding. startLocation stops any earlier client, stores its callback, and starts a new client
 * built by initLocation. The shared locationListener copies each result into the module's fields
 * and hands them to the stored callback once. stopLocation destroys the client, so positioning
 * resumes only with another startLocation. getFormatAddress stands apart: it sends one
 * asynchronous reverse-geocode query.
 */
package net.welsarex.android.rn;

import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

/**
 * 高德定位
 */
public class NativeAmapModule extends ReactContextBaseJavaModule {
    private static final String TAG = NativeAmapModule.class.getCanonicalName() + " [EMP] ";

    private ReactApplicationContext reactContext;

    public NativeAmapModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;


    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds a high-accuracy continuous option with a fix every 2000 ms, a 30000 ms network
        // timeout, addresses on, GPS not preferred and caching on. setLocationProtocol is static,
        // so this call changes the protocol for every client.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }


    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(reactContext.getApplicationContext());
        // The fresh option sets only the SignIn purpose, leaving other settings at the SDK
        // defaults. The listener is attached before startLocation starts the client.
        locationOption = new AMapLocationClientOption();
        // 设置定位场景为签到场景
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * startLocation's callback, invoked by the listener with its first result, then cleared: a
     * callback may be invoked only once.
     */
    private Callback locationCallback = null;

    /**
     * These are written by the listener and handed to startLocation's callback. The error code
     * is "0" on success and "-1" when the listener gets a null location.
     */
    private String errorCode = null;
    private String errorInfo = null;
    /**
     * Coordinates are kept as the decimal text of doubles; for example, 116.397 becomes "116.397".
     */
    private String lon = null;
    private String lat = null;
    private String building = null;
    private String street = null;
    private String locality = null;
    private String region = null;
    private String area = null;
    private String country = null;
    private String formattedAddress = null;

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = location -> {
        // On either failure path only errorCode and errorInfo change. The coordinate and address
        // fields keep what the last successful fix stored, or null if there was none.
        if (null != location) {
            if (location.getErrorCode() == 0) {
                //解析定位结果，
                errorCode = "0";
                errorInfo = null;
                lon = location.getLongitude() + "";// 经度
                lat = location.getLatitude() + "";// 纬度
                building = location.getBuildingId();
                street = location.getStreet();// 街道
                locality = location.getCity();// 城市
                region = location.getProvince();
                area = location.getDistrict();// 区县
                country = location.getCountry();// 国家
                formattedAddress = location.getAddress();// 格式化地址

                Log.i(TAG, lon + " " + lat + " " + building + " " + street + " " + locality + " " + region + " " + area + " " + country + " " + formattedAddress);
            } else {
                //记录错误码和错误信息
                errorCode = location.getErrorCode() + "";
                errorInfo = location.getErrorInfo();

                Log.i(TAG, errorCode + " " + errorInfo);
            }
        } else {
            errorCode = "-1";
            errorInfo = "定位失败";

            Log.i(TAG, errorInfo);
        }
        // Later results still overwrite the fields while the client runs, but they reach
        // JavaScript only through a later startLocation's callback.
        if (locationCallback != null) {
            // JavaScript reads the values by position.
            locationCallback.invoke(errorCode, errorInfo, lon, lat, building, street, locality, region, area, country, formattedAddress);
            locationCallback = null;
        }
    };

    @ReactMethod
    public void getFormatAddress(double latitude, double longitude, final Callback callback) {
        // Latitude comes first, matching LatLonPoint. The callback gets exactly one argument, the
        // address string or null.
        Log.i(TAG, "getFormatAddress");

        //1.构造 GeocodeSearch 对象
        GeocodeSearch geocoderSearch = new GeocodeSearch(getCurrentActivity());
        // The listener is attached before the query is sent, and only its reverse-geocode method
        // answers.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                // 1000 is success; a failed search has no result and answers a null address.
                String address = resultCode == 1000 && regeocodeResult != null ? regeocodeResult.getRegeocodeAddress().getFormatAddress() : null;
                callback.invoke(address);
            }

            // Only reverse geocoding is requested, so this stays empty.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
            }
        });

        //2.设置请求 RegeocodeQuery 对象，发起地址查询
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // 10 is the search range around the point, and "autonavi" names the coordinate system of
        // the given point.
        RegeocodeQuery query = new RegeocodeQuery(point /**坐标点**/, 10 /** 范围**/, "autonavi" /**坐标系**/);
        geocoderSearch.getFromLocationAsyn(query);

    }

    @ReactMethod
    public void startLocation(final Callback callback) {
        Log.i(TAG, "startLocation");

        // A client that is still running is stopped before the new one starts.
        stopLocation();
        // The callback is stored before the client starts so the first result finds it. A later
        // startLocation replaces a callback that hasn't fired yet, and that one is then never
        // invoked.
        locationCallback = callback;
        initLocation();
        // 启动定位
        locationClient.startLocation();
    }

    @ReactMethod
    public void stopLocation() {
        // Does nothing when no client exists. The stored callback is left in place.
        Log.i(TAG, "stopLocation");

        if (null != locationClient) {
            // 停止定位并销毁客户端
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Nonnull
    @Override
    public String getName() {
        return "NativeAmapModule";
    }
}
