/*
 * Web screen that enables JavaScript, then loads the "UrlLink" page through
 * Constants.NoAdWebViewClient.
 */
package hxyc.dhxt.bdmap.activity;

import android.webkit.WebView;

import butterknife.BindView;

import hxyc.dhxt.bdmap.R;
import hxyc.dhxt.bdmap.amap.Constants;
import hxyc.dhxt.bdmap.base.BaseMainActivity;

/**
 * Shows the page given as "UrlLink", with ad requests blocked.
 */
public class SceneActivityr extends BaseMainActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("UrlLink");
        // The client is installed before loadUrl so the first request already passes through it;
        // it is given the page URL so requests under that URL are not blocked.
        webView.setWebViewClient(new Constants.NoAdWebViewClient(this, url));
        webView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene;
    }
}
