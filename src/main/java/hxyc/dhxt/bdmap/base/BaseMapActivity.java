/*
 * Base for navigation screens. onCreate takes the AMapNavi instance and the voice controller and
 * registers both as navigation listeners; onDestroy stops navigation and unregisters them.
 * Subclasses must assign mAMapNaviView in their own onCreate, because onResume, onPause and
 * onDestroy forward to it. The start, end and way-point lists start empty and are left to
 * subclasses.
 */
package hxyc.dhxt.bdmap.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import hxyc.dhxt.bdmap.utils.NavigationVoiceController;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation screens: registers the screen and the voice controller with AMapNavi, which answers
 * with onInitNaviSuccess; subclasses then calculate their route and start navigating.
 */
public abstract class BaseMapActivity extends AppCompatActivity implements AMapNaviListener, AMapNaviViewListener {
    protected AMapNavi mAMapNavi;
    protected AMapNaviView mAMapNaviView;
    protected final List<NaviLatLng> sList = new ArrayList<>();
    protected final List<NaviLatLng> eList = new ArrayList<>();
    protected final List<NaviLatLng> mWayPointList = new ArrayList<>();
    private NavigationVoiceController mVoiceController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mVoiceController = NavigationVoiceController.getInstance(getApplicationContext());
        // Both listeners are added per screen and removed again in onDestroy, so AMapNavi from
        // getInstance does not keep calling a destroyed screen.
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.addAMapNaviListener(mVoiceController);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.removeAMapNaviListener(mVoiceController);
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Shows the failure code to the user; NavigationTest expects code 1 when the destination
        // is missing.
        Toast.makeText(this, "路线规划失败，错误码：" + aMapCalcRouteResult.getErrorCode(), Toast.LENGTH_SHORT).show();
    }
}
