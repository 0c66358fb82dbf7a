/*
 * Robolectric tests from RouteActivity to the three navigation screens. Valid points start the
 * chosen screen with "curStar" and "targetEnd" extras, and that screen, once built and idled,
 * speaks the route length. Unreadable input or a missing destination only toasts. setUp destroys
 * the voice controller first so each test reads a TextToSpeech made during it.
 */
package hxyc.dhxt.bdmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.amap.api.navi.model.NaviLatLng;

import hxyc.dhxt.bdmap.activity.RouteActivity;
import hxyc.dhxt.bdmap.amap.GPSNaviActivity;
import hxyc.dhxt.bdmap.amap.RideRouteCalculateActivity;
import hxyc.dhxt.bdmap.amap.WalkRouteCalculateActivity;
import hxyc.dhxt.bdmap.utils.NavigationVoiceController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Rebuilt by setUp before every test.
     */
    private RouteActivity route;

    @Before
    public void setUp() {
        // A fresh voice controller, so that its TextToSpeech is this test's.
        NavigationVoiceController.getInstance(RuntimeEnvironment.getApplication()).destroy();
        route = Robolectric.buildActivity(RouteActivity.class).setup().get();
    }

    /**
     * Null when the click started nothing, which is how the bad-input cases are detected.
     */
    private Intent tap(String start, String end, int button) {
        ((EditText) route.findViewById(R.id.et_start)).setText(start);
        ((EditText) route.findViewById(R.id.et_end)).setText(end);
        route.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(route).getNextStartedActivity();
    }

    @Test
    public void eachModeNavigatesBetweenTheTwoPointsAndSpeaksTheLength() {
        Object[][] modes = {{R.id.btn_drive, GPSNaviActivity.class}, {R.id.btn_ride, RideRouteCalculateActivity.class},
                {R.id.btn_walk, WalkRouteCalculateActivity.class}};
        for (Object[] mode : modes) {
            // Spaces around both end numbers check trimming; the latitude must still be 26.578.
            Intent intent = tap("26.647,106.630", " 26.578 , 106.713", (Integer) mode[0]);
            assertEquals(((Class<?>) mode[1]).getName(), intent.getComponent().getClassName());
            NaviLatLng end = intent.getParcelableExtra("targetEnd");
            assertEquals(26.578, end.getLatitude(), 0);
            // The start arrives as "curStar" with its longitude 106.630 unchanged.
            assertEquals(106.630, ((NaviLatLng) intent.getParcelableExtra("curStar")).getLongitude(), 0);

            ActivityController<? extends Activity> navi = Robolectric.buildActivity(((Class<?>) mode[1]).asSubclass(Activity.class), intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // All three modes must announce the same length, about 11.3 km, for these points.
            assertEquals("开始导航，全程约11.3公里", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
            // Cleared so the next mode cannot pass on this mode's text.
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
            // Tears the screen down fully so its onDestroy runs before the next mode is built.
            navi.pause().stop().destroy();
        }
    }

    @Test
    public void emptyOrUnreadablePointStartsNothing() {
        // Three rejections: an empty end, ";" instead of a comma, and a non-number; each must
        // start nothing.
        assertNull(tap("26.647,106.630", "", R.id.btn_walk));
        assertEquals("请输入起点和终点，格式：纬度,经度", ShadowToast.getTextOfLatestToast());
        assertNull(tap("26.647;106.630", "26.578,106.713", R.id.btn_drive));
        assertNull(tap("26.647,abc", "26.578,106.713", R.id.btn_ride));
    }

    @Test
    public void missingPointReportsTheRouteFailure() {
        // Only the start point is given, so planning fails: the toast must show code 1 and nothing
        // may be spoken.
        Intent intent = new Intent().putExtra("curStar", new NaviLatLng(26.647, 106.630));
        ActivityController<GPSNaviActivity> navi = Robolectric.buildActivity(GPSNaviActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("路线规划失败，错误码：1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        navi.pause().stop().destroy();
    }
}
