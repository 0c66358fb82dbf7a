package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in (stubs/) for AMap's navigation engine, whose native library and routing service cannot
 * run here: a route is the great-circle line through its points, and navigating it reports its
 * start, one guidance text stating its length, and the arrival.
 */
public class AMapNavi {
    private static final double EARTH_RADIUS_METERS = 6371000;
    private static AMapNavi instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final NaviSetting naviSetting = new NaviSetting();
    private double routeLength;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    /** The listener hears onInitNaviSuccess once the caller's current message (such as onCreate) is done. */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        mainHandler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public NaviSetting getNaviSetting() {
        return naviSetting;
    }

    /** A great-circle route has one shape whatever is wished for: one strategy. */
    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean avoidHighway, boolean multipleRoute) {
        return 0;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.isEmpty() ? null : from.get(0));
        points.addAll(wayPoints);
        points.add(to.isEmpty() ? null : to.get(0));
        return calculate(points);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(Arrays.asList(from, to));
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(Arrays.asList(from, to));
    }

    /**
     * Listeners hear success or failure before this returns, unlike the SDK, which answers later
     * from its route service.
     */
    private boolean calculate(List<NaviLatLng> points) {
        if (points.contains(null)) {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteFailure(new AMapCalcRouteResult(AMapCalcRouteResult.ERROR_POINT_MISSING));
            }
            return false;
        }
        routeLength = 0;
        for (int i = 1; i < points.size(); i++) {
            routeLength += distance(points.get(i - 1), points.get(i));
        }
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
        }
        return true;
    }

    /** Haversine distance in meters. */
    private static double distance(NaviLatLng a, NaviLatLng b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(h));
    }

    /**
     * Start, guidance and arrival all reach listeners before this returns; the SDK spreads them
     * over the journey.
     */
    public boolean startNavi(int naviType) {
        String text = String.format(Locale.CHINA, "开始导航，全程约%.1f公里", routeLength / 1000);
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onStartNavi(naviType);
            listener.onGetNavigationText(naviType, text);
            listener.onArriveDestination();
        }
        return true;
    }

    /** Navigation has already ended with startNavi's arrival; nothing is left to stop. */
    public void stopNavi() {
    }
}
