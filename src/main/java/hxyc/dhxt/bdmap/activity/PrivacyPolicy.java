/*
 * Screen that only inflates the privacy-policy layout; BaseMainActivity does the rest.
 */
package hxyc.dhxt.bdmap.activity;

import hxyc.dhxt.bdmap.R;
import hxyc.dhxt.bdmap.base.BaseMainActivity;

/**
 * Shows the privacy policy text.
 */
public class PrivacyPolicy extends BaseMainActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }
}
