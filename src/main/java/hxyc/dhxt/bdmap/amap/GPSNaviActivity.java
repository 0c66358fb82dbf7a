/*
 * Driving navigation screen. Callers launch it through startActivity, which puts the start and end
 * NaviLatLng into extras. onCreate sets up the navi view and reads those points back. When the
 * base class reports navigation init success, it plans a driving route, and once the route
 * succeeds it starts navigation.
 */
package hxyc.dhxt.bdmap.amap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import hxyc.dhxt.bdmap.R;
import hxyc.dhxt.bdmap.base.BaseMapActivity;

/**
 * 驾驶导航
 */
public class GPSNaviActivity extends BaseMapActivity {
    public NaviLatLng curNaviLatLng;// 当前位置
    public NaviLatLng targetNaviLatLng;// 目的地位置

    public static void startActivity(final Context context, final NaviLatLng curNaviLatLng, NaviLatLng targetNaviLatLng) {
        Intent intent = new Intent(context, GPSNaviActivity.class);
        // These keys must match the ones read back in onCreate, or the points arrive as null.
        intent.putExtra("curStar", curNaviLatLng);
        intent.putExtra("targetEnd", targetNaviLatLng);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_navi);
        mAMapNaviView = findViewById(R.id.navi_view);
        // The AMap view has to receive the lifecycle calls itself, so onCreate is forwarded to it.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        // The screen is not kept on while navigating.
        mAMapNavi.getNaviSetting().setScreenAlwaysBright(false);
        curNaviLatLng = getIntent().getParcelableExtra("curStar");
        targetNaviLatLng = getIntent().getParcelableExtra("targetEnd");
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // The strategy stays 0 if strategyConvert throws, and route planning still goes ahead.
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // calculateDriveRoute takes lists of start and end points, so the single positions are
        // added to the base class's lists.
        sList.add(curNaviLatLng);
        eList.add(targetNaviLatLng);
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        super.onCalculateRouteSuccess(aMapCalcRouteResult);
        // Starts navigation with type 1, the same value used by the ride and walk screens.
        mAMapNavi.startNavi(1);
    }
}
