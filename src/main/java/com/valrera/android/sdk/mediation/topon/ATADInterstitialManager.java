/*
 * Lazily creates the single TopOn interstitial manager; getInstance is synchronized, so first
 * calls made at the same time still share one object.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.mediation.IAdInterService;

/**
 * The TopOn interstitial slot.
 */
public class ATADInterstitialManager implements IAdInterService {
    private static ATADInterstitialManager instance;

    public static synchronized ATADInterstitialManager getInstance() {
        if (instance == null) {
            instance = new ATADInterstitialManager();
        }
        return instance;
    }
}
