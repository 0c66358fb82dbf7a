package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in (stubs/) for AMap's navigation view, a renderer that cannot run here: it draws one plain colour. */
public class AMapNaviView extends View {

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Ignores the listener, unlike the SDK view.
     */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
    }

    /** One plain colour has no heading to turn by mode. */
    public void setNaviMode(int naviMode) {
    }
}
