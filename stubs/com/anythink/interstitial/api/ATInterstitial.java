package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/** Stand-in for the TopOn ad SDK (not the real one): a load fills when the placement id is non-empty. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (placementId.isEmpty()) {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(new AdError("no placement"));
            }
        } else {
            ATSDK.READY.add(placementId);
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        }
    }
}
