package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * The first TopOn reward video slot. It keeps the last ad it loaded.
 */
public class ATADRewardManager implements IAdVideoService {
    private static ATADRewardManager instance;
    private ATRewardVideoAd rewardVideoAd;

    public static synchronized ATADRewardManager getInstance() {
        if (instance == null) {
            instance = new ATADRewardManager();
        }
        return instance;
    }

    // Looked up on each load, so a channel override applies at once
    protected String getPlacementId() {
        return ATAdID.getAdID(ATAdID.REWARD_VIDEO);
    }

    /**
     * The listener, when given, is told how the load ends.
     */
    public void loadRewardAd(Activity activity, ATRewardVideoListener listener) {
        rewardVideoAd = new ATRewardVideoAd(activity, getPlacementId());
        rewardVideoAd.setAdListener(listener);
        rewardVideoAd.load();
    }
}
