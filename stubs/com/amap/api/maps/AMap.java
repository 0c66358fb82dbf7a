package com.amap.api.maps;

import android.graphics.Color;

/** Stand-in (stubs/) for AMap's map, a renderer that cannot run here: its type shows as the view's plain colour. */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    private final MapView view;
    private int mapType;

    AMap(MapView view) {
        this.view = view;
        setMapType(MAP_TYPE_NORMAL);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.setBackgroundColor(mapType == MAP_TYPE_NIGHT ? Color.rgb(0x1A, 0x23, 0x32)
                : mapType == MAP_TYPE_SATELLITE ? Color.rgb(0x4E, 0x6B, 0x3A) : Color.rgb(0xF2, 0xEF, 0xE6));
    }

    public int getMapType() {
        return mapType;
    }
}
