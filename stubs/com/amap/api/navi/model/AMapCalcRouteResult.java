package com.amap.api.navi.model;

/** Stand-in (stubs/) for AMap's route calculation result: 0 when a route was found, else the reason. */
public class AMapCalcRouteResult {
    /** A start or destination point is missing. */
    public static final int ERROR_POINT_MISSING = 1;
    private final int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
