/*
 * Holds app-wide constants and shared static strings, plus a few static helpers: getData hands a
 * URL and callback to KalleCustomConfiguration, isConnected checks the active network, and loadUrl
 * opens a link in another app. NoAdWebViewClient is a WebView client that cancels pages with
 * certificate errors and answers ad requests with empty responses. It filters by two checks,
 * ADFilterTool.isGg against the list from getShield and then ADFilterTool.hasAd using the stored
 * Activity.
 */
package hxyc.dhxt.bdmap.amap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

import hxyc.dhxt.bdmap.https.KalleCustomConfiguration;
import hxyc.dhxt.bdmap.utils.ADFilterTool;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String BuglyAppID = "YOUR_BUGLY_APP_ID";
    public static final int VIDEO_DURATION_SETTING_MIN = 5;
    public static final int VIDEO_DURATION_SETTING_MAX = 60;
    /**
     * Result codes 0 and 1 are distinct from each other, but they reuse the same numbers as the
     * request codes below.
     */
    public final static int RESULT_TIP = 0;
    public final static int RESULT_POIITEM = 1;
    /**
     * 请求MainActivity
     */
    public final static int REQUEST_MAIN_ACTIVITY = 1;
    /**
     * 请求RouteActivity
     */
    public final static int REQUEST_ROUTE_ACTIVITY = 2;
    public static final String mUrl = "http://www.host.example/";
    public final static String DEFAULT_CITY = "贵阳";
    public static final String MAX_VIDEO_DURATION = "maxVideoDuration";
    public static final String POS_ID = "pos_id";
    /**
     * These fields are not final, so any class can overwrite them at run time, and all of them
     * start out empty; mFirst starts out false.
     */
    public static String cpks = "";
    public static String GGKS = "";
    public static boolean mFirst = false;
    public static String kpkS = "";
    public static String lianText = "";
    public static String lianLargeLine = "";
    public static String lianSmallLine = "";
    public static String lianTextLine = "";
    public static String lianLargeImg = "";
    public static String lianSmallImg = "";
    public static String fangText = "";
    public static String fangLargeLine = "";
    public static String fangSmallLine = "";
    public static String fangTextLine = "";
    public static String fangLargeImg = "";
    public static String fangSmallImg = "";
    public static String hfKS = "";

    //这个是请求数据的方法
    public static void getData(String pUrl, KalleCustomConfiguration.ObjectCallback pObjectCallback) {
        // Passes both arguments on unchanged, so the request and the delivery of its result are
        // handled entirely by KalleCustomConfiguration.
        KalleCustomConfiguration.getKalle(pUrl, pObjectCallback);
    }


    /**
     * 内部类实现 NoAdWebViewClient
     * <p>
     */
    public static class NoAdWebViewClient extends WebViewClient {
        private Activity context;
        /**
         * Any requested URL that contains this string as a substring bypasses both ad filters.
         */
        private String homeurl;

        /**
         * 构造方法
         * <p>
         *
         * @param context
         * @param homeurl
         */
        public NoAdWebViewClient(Activity context, String homeurl) {
            this.context = context;
            this.homeurl = homeurl;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling gives the user no way to proceed, so a page with an invalid certificate
            // never loads.
            handler.cancel();  //  证书无效时取消加载
        }

        /**
         * 重写shouldInterceptRequest方法来拦截广告请求<br>
         * 根据url判断是否为广告<br>
         * 如果url包含过滤关键字,则说明是广告，<br>
         * 则返回一个空的返回信息,如果没有包含过滤关键字则做正常的请求处理<br>
         */
        @SuppressWarnings({"deprecation", "unused"})
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            //监听当前url不避免广告监听屏蔽首页
            if (!url.contains(homeurl)) {
                //自定义屏蔽广告
                if (ADFilterTool.isGg(getShield(), url)) {
                    // A response with null MIME type, encoding and data hands the WebView an empty
                    // body instead of fetching the URL.
                    return new WebResourceResponse(null, null, null);
                } else if (ADFilterTool.hasAd(context, url)) {
                    // This check runs only when the getShield list did not match, and it needs the
                    // Activity held by this client.
                    return new WebResourceResponse(null, null, null);
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }

    }

    /**
     * Supplies the list that isGg checks against, and each call creates a new one.
     */
    public static List<String> getShield() {
        final List<String> gglishi = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {

            }
        }).start();
        return gglishi;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isConnected(Context context) {

        // getSystemService may return null, which is why the result is checked before use.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivity) {

            // This is null when there is no default network, and that case falls through to false.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (null != info && info.isConnected()) {
                // Both isConnected and State.CONNECTED must hold, so states such as CONNECTING
                // return false.
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void loadUrl(String pUrl, Context pContext) {
        Uri uri = Uri.parse(pUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context. If no
        // app can handle the URI, Android throws ActivityNotFoundException.
        pContext.startActivity(intent);
    }
}
