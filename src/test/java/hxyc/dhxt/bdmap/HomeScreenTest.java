/*
 * Robolectric tests of the welcome screen and the screens its tiles open. Each test builds
 * WelcomeActivity from the real launcher intent, clicks a view, and takes the intent that was
 * started. It then builds the target screen from that intent and checks what it shows or starts,
 * reading toasts, snackbars and WebView loads through shadows.
 */
package hxyc.dhxt.bdmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import hxyc.dhxt.bdmap.activity.FeedBackActivity;
import hxyc.dhxt.bdmap.activity.MainActivity;
import hxyc.dhxt.bdmap.activity.NewsActivity;
import hxyc.dhxt.bdmap.activity.PrivacyPolicy;
import hxyc.dhxt.bdmap.activity.SceneActivityr;
import hxyc.dhxt.bdmap.activity.WelcomeActivity;
import hxyc.dhxt.bdmap.amap.Constants;
import hxyc.dhxt.bdmap.base.BottonUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Also checks that the manifest's launcher is WelcomeActivity and that the banner has one
     * child after setup.
     */
    private WelcomeActivity welcome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertEquals(1, ((ViewGroup) welcome.findViewById(R.id.banner_welcome)).getChildCount());
        return welcome;
    }

    /**
     * Returns the next started intent, or null if the click started none.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mapTilesOpenTheMapInTheirStyle() {
        WelcomeActivity welcome = welcome();
        // Each row pairs a tile with the map type it must produce; img1 and button4 both expect
        // normal, because MainActivity falls back to normal for any unknown name.
        int[][] tiles = {{R.id.img1, AMap.MAP_TYPE_NORMAL}, {R.id.button2, AMap.MAP_TYPE_NIGHT},
                {R.id.tv_name3, AMap.MAP_TYPE_SATELLITE}, {R.id.button4, AMap.MAP_TYPE_NORMAL}};
        for (int[] tile : tiles) {
            Intent intent = click(welcome, tile[0]);
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            // Replaying the started intent lets its "name" extra choose the map type.
            MainActivity map = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertEquals(tile[1], ((MapView) map.findViewById(R.id.map_view)).getMap().getMapType());
        }
    }

    @Test
    public void gpsButtonOpensTheMapOnlyWithGpsOn() {
        WelcomeActivity welcome = welcome();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off the click must start nothing and show the toast; once GPS is on, the intent
        // carries the name " ", a single space.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(click(welcome, R.id.t));
        assertEquals("请先打开GPS定位", ShadowToast.getTextOfLatestToast());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A single space is not a known style, so MainActivity would show the normal map.
        assertEquals(" ", click(welcome, R.id.t).getStringExtra("name"));
    }

    @Test
    public void firstBackPressShowsTheExitSnackbar() {
        WelcomeActivity welcome = welcome();
        // Calls onKeyDown directly and idles so the snackbar exists before its text view is found
        // by Material's id.
        welcome.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = welcome.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("再按一次退出", snackbar.getText().toString());
    }

    @Test
    public void webTilesLoadTheirPageThroughTheAdBlockingClient() {
        Intent intent = click(welcome(), R.id.button9);
        SceneActivityr scene = Robolectric.buildActivity(SceneActivityr.class, intent).setup().get();
        WebView webView = scene.findViewById(R.id.web_view);
        // Exact equality shows the tile's URL reaches the WebView unchanged.
        assertEquals(BottonUrl.TIANQIYUBAO, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof Constants.NoAdWebViewClient);
    }

    @Test
    public void newsListsEveryChannelAndOpensItsPage() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, click(welcome(), R.id.button6)).setup().get();
        ListView list = news.findViewById(R.id.list_view);
        String[] names = app.getResources().getStringArray(R.array.news_channels);
        // The row count comes from NewsActivity's links, so news_channels must hold exactly as
        // many labels.
        assertEquals(names.length, list.getCount());
        // Position 2 is the third channel, which is paired with BottonUrl.SHIZHENG in
        // NewsActivity's link order.
        assertEquals(names[2], ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(SceneActivityr.class.getName(), intent.getComponent().getClassName());
        assertEquals(BottonUrl.SHIZHENG, intent.getStringExtra("UrlLink"));
    }

    @Test
    public void feedbackGoesToTheMailAppOnlyWithText() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, click(welcome(), R.id.button20)).setup().get();
        // An empty field must start nothing and show the toast.
        assertNull(click(feedback, R.id.btn_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("路线不准");
        Intent mail = click(feedback, R.id.btn_submit);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // Decoding undoes Uri.encode, so the body reads as typed; the domain after "feedback@" is
        // the host of Constants.mUrl.
        assertEquals("mailto:feedback@www.host.example?body=路线不准", Uri.decode(mail.getDataString()));
    }

    @Test
    public void privacyTileShowsThePolicy() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, click(welcome(), R.id.button21)).setup().get();
        // Relies on the layout's nesting: the content root's first child is a scroll container
        // whose first child holds the policy text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
