/*
 * Walking navigation screen. Start and end points arrive in the "curStar" and "targetEnd" extras
 * and are read in onCreate, which also puts the navi view into mode 1. After the base class
 * reports init success it plans a walking route, and once calculation succeeds it starts
 * navigation.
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
 * 算路、导航（步行）
 */
public class WalkRouteCalculateActivity extends BaseMapActivity {
    public NaviLatLng curNaviLatLng;// 当前位置
    public NaviLatLng targetNaviLatLng;// 目的地位置

    public static void startActivity(Context context, NaviLatLng curNaviLatLng, NaviLatLng targetNaviLatLng) {
        Intent intent = new Intent(context, WalkRouteCalculateActivity.class);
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
        // Mode 1 is set only on this screen; the drive and ride screens keep the view's default
        // mode.
        mAMapNaviView.setNaviMode(1);
        curNaviLatLng = getIntent().getParcelableExtra("curStar");
        targetNaviLatLng = getIntent().getParcelableExtra("targetEnd");
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        mAMapNavi.calculateWalkRoute(curNaviLatLng, targetNaviLatLng);// 步行路径规划
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Starts navigation directly, without calling the base class's onCalculateRouteSuccess
        // first as the other two screens do.
        mAMapNavi.startNavi(1);
    }


}
