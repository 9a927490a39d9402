package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/** Stand-in for the TopOn ad SDK (not the real one): interstitial load events. */
public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);
}
