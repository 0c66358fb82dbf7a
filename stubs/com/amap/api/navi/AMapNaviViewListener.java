package com.amap.api.navi;

/** Stand-in (stubs/) for the listener of AMap's navigation view; the stand-in view reports nothing to it. */
public interface AMapNaviViewListener {
}
