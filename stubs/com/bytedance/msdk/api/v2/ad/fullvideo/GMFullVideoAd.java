package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): a load fills when the ad unit id is non-empty. */
public class GMFullVideoAd {
    private final String adUnitId;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return GMMediationAdSdk.READY.contains(adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        if (adUnitId.isEmpty()) {
            if (callback != null) {
                callback.onFullVideoLoadFail(new AdError("no ad unit"));
            }
        } else {
            GMMediationAdSdk.READY.add(adUnitId);
            if (callback != null) {
                callback.onFullVideoAdLoad();
            }
        }
    }
}
