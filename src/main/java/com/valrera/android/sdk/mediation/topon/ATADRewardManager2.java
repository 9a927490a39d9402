/*
 * Reuses ATADRewardManager's loading for a second TopOn placement. loadRewardAd calls this
 * override, which returns the second reward id directly instead of going through the parent's
 * channel lookup.
 */
package com.valrera.android.sdk.mediation.topon;

/**
 * The second TopOn reward video slot.
 */
public class ATADRewardManager2 extends ATADRewardManager {
    private static ATADRewardManager2 instance;

    public static synchronized ATADRewardManager2 getInstance() {
        if (instance == null) {
            instance = new ATADRewardManager2();
        }
        return instance;
    }

    @Override
    protected String getPlacementId() {
        return ATAdID.getReward2AdId();
    }
}
