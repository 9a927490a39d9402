package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): a load fills when the ad unit id is non-empty. */
public class GMRewardAd {
    private final String adUnitId;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return GMMediationAdSdk.READY.contains(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        if (adUnitId.isEmpty()) {
            if (callback != null) {
                callback.onRewardVideoLoadFail(new AdError("no ad unit"));
            }
        } else {
            GMMediationAdSdk.READY.add(adUnitId);
            if (callback != null) {
                callback.onRewardVideoAdLoad();
            }
        }
    }
}
