/*
 * Robolectric tests of Constants and ADFilterTool: the ad-blocking web client, logo replacement,
 * the connectivity check, and getData against a local HTTP server. getData's asynchronous
 * callbacks are awaited by pumping the main looper.
 */
package hxyc.dhxt.bdmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;

import hxyc.dhxt.bdmap.amap.Constants;
import hxyc.dhxt.bdmap.https.KalleCustomConfiguration;
import hxyc.dhxt.bdmap.utils.ADFilterTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void noAdClientBlocksAdHostsButNotTheHomePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The home URL shares the baidu.com domain with the blocked script, and the third
        // assertion requires requests under home to be let through.
        String home = "https://cpro.baidu.com/home";
        Constants.NoAdWebViewClient client = new Constants.NoAdWebViewClient(activity, home);
        WebResourceResponse blocked = client.shouldInterceptRequest(null, "https://pos.baidu.com/ad.js");
        assertNotNull(blocked);
        // A blocked request gets a non-null response with no data; a null response would let the
        // WebView load the resource normally.
        assertNull(blocked.getData());
        assertNull(client.shouldInterceptRequest(null, home + "/page.js"));
        // A host outside the filter is passed through as well.
        assertNull(client.shouldInterceptRequest(null, "https://www.example.org/app.js"));

        boolean[] cancelled = {false};
        // Only the handler matters here: cancel() must be called, so an SSL error aborts the load
        // instead of proceeding.
        client.onReceivedSslError(null, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void modifyLogoAnswersTheLauncherIconForLogos() {
        // A URL with "logo" in it gets a PNG body; the banner on the same host gets null and loads
        // normally.
        WebResourceResponse logo = ADFilterTool.modifyLogo(app, "https://site.example/img/logo.png");
        assertEquals("image/png", logo.getMimeType());
        assertNotNull(logo.getData());
        assertNull(ADFilterTool.modifyLogo(app, "https://site.example/img/banner.png"));
    }

    @Test
    public void isConnectedFollowsTheNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow's active network decides the result: connected Wi-Fi must give true,
        // disconnected Wi-Fi false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Constants.isConnected(app));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Constants.isConnected(app));
    }

    /** Calls getData and waits for its answer on the main thread: "ok:" + body or "failed:" + exception. */
    private static String getData(String url) throws InterruptedException {
        // A one-element array lets the anonymous callback write the answer; null means no answer
        // yet.
        String[] answer = {null};
        Constants.getData(url, new KalleCustomConfiguration.ObjectCallback() {
            @Override
            public void onSuccess(String result) {
                answer[0] = "ok:" + result;
            }

            @Override
            public void onFailed(String exception) {
                answer[0] = "failed:" + exception;
            }
        });
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time
        // because the callbacks are delivered there; with no answer it returns null.
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }

    @Test
    public void getDataAnswersTheBodyOrTheFailure() throws Exception {
        // Port 0 picks a free port; backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "天气晴".getBytes(StandardCharsets.UTF_8);
            // Every path gets the same body, but only "/weather" gets 200. The 404 case checks
            // that onFailed still receives the body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/weather") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("ok:天气晴", getData(url + "/weather"));
            assertEquals("failed:天气晴", getData(url + "/missing"));
        } finally {
            server.stop(0);
        }
        int closedPort;
        // Binding and closing a socket leaves a port with nothing listening, so the request is
        // refused and onFailed gets the ConnectException text.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        String failed = getData("http://127.0.0.1:" + closedPort + "/");
        assertTrue(failed, failed.startsWith("failed:java.net.ConnectException"));
    }
}
