package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/** Stand-in (stubs/) for the ad SDK's banner, an ad service not rebuilt here: it serves no ad and reports onNoAD. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    /**
     * posId is ignored, unlike the SDK.
     */
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(1, "no ad is served by this stand-in"));
    }

    public void destroy() {
    }
}
