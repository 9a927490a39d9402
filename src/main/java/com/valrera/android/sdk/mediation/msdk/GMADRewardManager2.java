/*
 * Reuses the parent's loading for a second MSDK reward slot, changing only the unit id. It keeps
 * its own instance, so its loaded ad is held apart from the first slot's.
 */
package com.valrera.android.sdk.mediation.msdk;

/**
 * The second MSDK reward video slot.
 */
public class GMADRewardManager2 extends GMADRewardManager {
    private static GMADRewardManager2 instance;

    public static synchronized GMADRewardManager2 getInstance() {
        if (instance == null) {
            instance = new GMADRewardManager2();
        }
        return instance;
    }

    @Override
    protected String getAdUnitId() {
        return GMAdID.getReward2AdId();
    }
}
