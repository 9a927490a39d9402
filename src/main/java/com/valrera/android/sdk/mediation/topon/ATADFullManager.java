package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * The TopOn full-screen video slot, served as a full-screen interstitial. It keeps the last ad
 * it loaded.
 */
public class ATADFullManager implements IAdVideoService {
    private static ATADFullManager instance;
    private ATInterstitial fullAd;

    public static synchronized ATADFullManager getInstance() {
        if (instance == null) {
            instance = new ATADFullManager();
        }
        return instance;
    }

    /**
     * The placement is looked up on each load, so a channel override applies at once. The
     * listener, when given, is told how the load ends.
     */
    public void loadRewardAd(Activity activity, ATInterstitialListener listener) {
        fullAd = new ATInterstitial(activity, ATAdID.getAdID(ATAdID.FULL_VIDEO));
        fullAd.setAdListener(listener);
        fullAd.load();
    }
}
