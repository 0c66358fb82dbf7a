package com.amap.api.navi;

/** Stand-in (stubs/) for AMap's navigation settings; the stand-in engine has no screen to keep bright. */
public class NaviSetting {

    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
    }
}
