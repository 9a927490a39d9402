package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * The MSDK full-screen video slot. It keeps the last ad it loaded.
 */
public class GMADFullManager implements IAdVideoService {
    private static GMADFullManager instance;
    private GMFullVideoAd fullVideoAd;

    public static synchronized GMADFullManager getInstance() {
        if (instance == null) {
            instance = new GMADFullManager();
        }
        return instance;
    }

    /**
     * A ready ad is kept unless reload is true; otherwise a new one is loaded and the callback,
     * when given, is told how the load ends.
     */
    public void loadRewardAd(Activity activity, GMFullVideoAdLoadCallback callback, boolean reload) {
        if (!reload && fullVideoAd != null && fullVideoAd.isReady()) {
            return;
        }
        fullVideoAd = new GMFullVideoAd(activity, GMAdID.getFullAdId());
        fullVideoAd.loadAd(new GMAdSlotFullVideo.Builder().build(), callback);
    }
}
