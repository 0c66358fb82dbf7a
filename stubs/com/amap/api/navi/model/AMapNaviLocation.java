package com.amap.api.navi.model;

/** Stand-in (stubs/) for an AMap SDK type that listeners are handed. */
public class AMapNaviLocation {
}
