package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * The first MSDK reward video slot. It keeps the last ad it loaded.
 */
public class GMADRewardManager implements IAdVideoService {
    private static GMADRewardManager instance;
    private GMRewardAd rewardAd;

    public static synchronized GMADRewardManager getInstance() {
        if (instance == null) {
            instance = new GMADRewardManager();
        }
        return instance;
    }

    protected String getAdUnitId() {
        return GMAdID.getRewardAdId();
    }

    /**
     * A ready ad is kept unless reload is true; otherwise a new one is loaded and the callback,
     * when given, is told how the load ends.
     */
    public void loadRewardAd(Activity activity, GMRewardedAdLoadCallback callback, boolean reload) {
        if (!reload && rewardAd != null && rewardAd.isReady()) {
            return;
        }
        rewardAd = new GMRewardAd(activity, getAdUnitId());
        rewardAd.loadAd(new GMAdSlotRewardVideo.Builder().build(), callback);
    }
}
