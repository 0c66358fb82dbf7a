/*
 * Collects feedback text and, when it is non-blank after trimming, passes Constants.loadUrl a
 * mailto address at the host of Constants.mUrl with the text as the body. Blank input only shows a
 * toast.
 */
package hxyc.dhxt.bdmap.activity;

import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import hxyc.dhxt.bdmap.R;
import hxyc.dhxt.bdmap.amap.Constants;
import hxyc.dhxt.bdmap.base.BaseMainActivity;

/**
 * Sends the user's feedback through their mail app to the app's own host.
 */
public class FeedBackActivity extends BaseMainActivity {
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        String text = etFeedback.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uri.encode escapes the text so that characters like "&" or "#" cannot break the query;
        // for example "a&b" becomes body=a%26b.
        Constants.loadUrl("mailto:feedback@" + Uri.parse(Constants.mUrl).getHost() + "?body=" + Uri.encode(text), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }
}
