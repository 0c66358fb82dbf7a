package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in (stubs/) for the ad SDK's banner listener; the stand-in banner only ever calls onNoAD. */
public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();

    void onADOpenOverlay();

    void onADCloseOverlay();
}
