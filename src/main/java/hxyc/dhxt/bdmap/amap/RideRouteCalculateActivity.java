/*
 * Riding navigation screen. It receives start and end points through the "curStar" and "targetEnd"
 * extras and reads them in onCreate. After the base class reports init success it requests a
 * riding route between the two points, and on success it starts navigation. Unlike the driving
 * screen, it passes no strategy and leaves the screen-brightness setting alone.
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
 * 算路、导航（骑行）
 */
public class RideRouteCalculateActivity extends BaseMapActivity {
    public NaviLatLng curNaviLatLng;// 当前位置
    public NaviLatLng targetNaviLatLng;// 目的地位置

    public static void startActivity(Context context, NaviLatLng curNaviLatLng, NaviLatLng targetNaviLatLng) {
        Intent intent = new Intent(context, RideRouteCalculateActivity.class);
        // These keys must match the ones read in onCreate, or the points arrive as null.
        intent.putExtra("curStar", curNaviLatLng);
        intent.putExtra("targetEnd", targetNaviLatLng);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_navi);
        mAMapNaviView = findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        curNaviLatLng = getIntent().getParcelableExtra("curStar");
        targetNaviLatLng = getIntent().getParcelableExtra("targetEnd");
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // The two points are passed directly, with no lists or strategy.
        mAMapNavi.calculateRideRoute(curNaviLatLng, targetNaviLatLng);
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        super.onCalculateRouteSuccess(aMapCalcRouteResult);
        mAMapNavi.startNavi(1);
    }

}
