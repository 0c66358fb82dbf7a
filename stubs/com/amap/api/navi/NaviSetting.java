package com.amap.api.navi;

/** Stand-in (stubs/) for AMap's navigation settings; the stand-in engine keeps them and acts on none. */
public class NaviSetting {
    private boolean screenAlwaysBright = true;

    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
        this.screenAlwaysBright = screenAlwaysBright;
    }
}
