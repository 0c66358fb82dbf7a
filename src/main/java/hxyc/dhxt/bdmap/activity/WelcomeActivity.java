/*
 * Builds a home menu screen whose tiles open map, route, news, feedback, privacy and web-link
 * screens, and shows a banner ad along the bottom. Most map tiles reuse one shared Intent and set
 * its "name" extra to pick a map mode for MainActivity. Link tiles send a BottonUrl value as
 * "UrlLink" to SceneActivityr. The banner is created, sized to the screen width and loaded when
 * data is initialised, and destroyed with the activity. The back key needs two presses within 2000
 * ms to quit the process.
 */
package hxyc.dhxt.bdmap.activity;

import android.content.Intent;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import hxyc.dhxt.bdmap.R;
import hxyc.dhxt.bdmap.amap.Constants;
import hxyc.dhxt.bdmap.base.BaseMainActivity;
import hxyc.dhxt.bdmap.base.BottonUrl;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseMainActivity implements UnifiedBannerADListener {
    /**
     * One Intent shared by all MainActivity launches. Each launch sets "name" again with putExtra,
     * which replaces the earlier value under that key, so a later tap never carries a stale mode.
     */
    public Intent mIntent;
    /**
     * True only during the 2000 ms after a first back press. A second press inside that window
     * exits.
     */
    private volatile boolean isBackClickOnce = false;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    /**
     * The banner currently attached to bannerWelcome, or null before the first load.
     */
    private UnifiedBannerView bv;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.t)
    Button t;
    @BindView(R.id.button)
    LinearLayout button;
    @BindView(R.id.button1)
    LinearLayout button1;
    @BindView(R.id.button2)
    LinearLayout button2;
    @BindView(R.id.button3)
    LinearLayout button3;
    @BindView(R.id.button4)
    LinearLayout button4;
    @BindView(R.id.button5)
    LinearLayout button5;
    @BindView(R.id.button6)
    LinearLayout button6;
    @BindView(R.id.button7)
    LinearLayout button7;
    @BindView(R.id.button8)
    LinearLayout button8;
    @BindView(R.id.button9)
    LinearLayout button9;
    @BindView(R.id.button12)
    LinearLayout button12;
    @BindView(R.id.button13)
    LinearLayout button13;
    @BindView(R.id.button14)
    LinearLayout button14;
    @BindView(R.id.button15)
    LinearLayout button15;
    @BindView(R.id.button20)
    LinearLayout button20;
    @BindView(R.id.button21)
    LinearLayout button21;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.banner_welcome)
    FrameLayout bannerWelcome;
    @BindView(R.id.view_id)
    ConstraintLayout viewId;

    @Override
    protected void initView() {
        // Must run before any click reaches onViewClicked, since the map cases call mIntent
        // without a null check.
        mIntent = new Intent();
    }

    @Override
    protected void initData() {
        // Relies on bannerWelcome already being bound, because getBanner adds the new view to it
        // before loadAD starts the request.
        getBanner().loadAD();
    }

    @OnClick({R.id.button, R.id.button1, R.id.img1, R.id.tv_name1, R.id.button2, R.id.img2, R.id.tv_name2,
            R.id.button3, R.id.button4,
            R.id.tv_name3, R.id.tv_name4, R.id.img3, R.id.img4, R.id.img5, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
            R.id.button12, R.id.button13, R.id.button14, R.id.button15, R.id.button20, R.id.button21, R.id.textView2, R.id.t})
    public void onViewClicked(View view) {

        // Each tile's image, label and container are grouped under one case so that any of them
        // gives the same action. The exception is tv_name4, which opens RouteActivity while
        // button4 and img4 open MainActivity.
        switch (view.getId()) {

            case R.id.img1:
            case R.id.tv_name1:
            case R.id.button1:
                mIntent.putExtra("name", "map_standard");
                mIntent.setClass(this, MainActivity.class);
                startActivity(mIntent);
                break;
            //暗黑地图
            case R.id.button2:
            case R.id.tv_name2:
            case R.id.img2:
                mIntent.putExtra("name", "map_night");
                mIntent.setClass(this, MainActivity.class);
                startActivity(mIntent);
                break;
            case R.id.button3:
            case R.id.tv_name3:
            case R.id.img3:
                mIntent.putExtra("name", "map_satellite");
                mIntent.setClass(this, MainActivity.class);
                startActivity(mIntent);
                break;

            case R.id.button4:
            case R.id.img4:
                // A single space is sent as the map mode here rather than one of the named modes
                // used above. Button t sends the same value.
                mIntent.putExtra("name", " ");
                mIntent.setClass(this, MainActivity.class);
                startActivity(mIntent);
                break;

            case R.id.tv_name4:
                openActivity(RouteActivity.class);
                break;

            case R.id.button5:
            case R.id.img5:
                // Declared once in this case and reused by the later cases, since the whole switch
                // is one scope. Each of those cases assigns a fresh Intent, so no extras leak
                // between taps.
                Intent intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.YYZD);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.button6:
                startActivity(new Intent(this, NewsActivity.class));
                break;
            case R.id.button7:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.YQDT);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.button8:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.LYSJ);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.button9:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.TIANQIYUBAO);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.button12:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.YQDT);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.button13:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.KXYK);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.button14:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.JJXS);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.button15:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.ZWYH);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;
            case R.id.textView2:
                intent = new Intent();
                intent.putExtra("UrlLink", BottonUrl.XHDQ);
                intent.setClass(this, SceneActivityr.class);
                startActivity(intent);
                break;

            case R.id.t:
                // MainActivity opens only when GPS_Presenter.gpsIsOpen reports true. Otherwise a
                // short toast asks the user to enable GPS, and no screen is started.
                if (GPS_Presenter.gpsIsOpen(this)) {
                    mIntent.putExtra("name", " ");
                    mIntent.setClass(this, MainActivity.class);
                    startActivity(mIntent);
                } else {
                    Toast.makeText(this, "请先打开GPS定位", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.button20:
                openActivity(FeedBackActivity.class);
                break;

            case R.id.button21:
                openActivity(PrivacyPolicy.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on. Every key, back included, returns false, and
        // super.onKeyDown is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doubleClickExit();
        }
        return false;
    }


    private void doubleClickExit() {
        // A first press shows the snackbar and arms the reset timer. For example, pressing at 0 ms
        // and again at 1500 ms exits, while pressing at 0 ms and again at 2500 ms just shows the
        // snackbar again.
        if (!isBackClickOnce) {
            isBackClickOnce = true;
            Snackbar.make(viewId, "再按一次退出", Snackbar.LENGTH_SHORT).show();
            // Each first press schedules a new Timer whose thread resets the flag after 2000 ms and
            // then ends; the flag is volatile, as it is written from that thread and the UI thread.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isBackClickOnce = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            // finish() closes this screen, then System.exit(0) ends the whole process, taking down
            // any other activities still in the back stack.
            finish();
            System.exit(0);
        }
    }

    private UnifiedBannerView getBanner() {
        // Any earlier banner is removed from the container and destroyed first, so repeated calls
        // leave exactly one banner view attached.
        if (this.bv != null) {
            bannerWelcome.removeView(bv);
            bv.destroy();
        }
        // This activity is passed as the listener, so the ad callbacks below receive this banner's
        // events.
        this.bv = new UnifiedBannerView(this, Constants.hfKS, this);
        bannerWelcome.addView(this.bv, getUnifiedBannerLayoutParams());

        return this.bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width with a height at a 6.4:1 ratio. For example, a 1080 px wide screen
        // gives 1080 / 6.4 = 168.75, which rounds to 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    public void onNoAD(AdError pAdError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                pAdError.getErrorCode(), pAdError.getErrorMsg());
    }

    /**
     * The remaining listener callbacks are left empty, so receipt, exposure, clicks and overlays
     * change nothing on this screen.
     */
    @Override
    public void onADReceive() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never created a banner.
        if (bv != null) {
            bv.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout that holds every view bound above, including view_id, which anchors the exit
        // snackbar.
        return R.layout.activity_welcome2;
    }
}
