/*
 * Lazily creates the single MSDK interstitial manager; getInstance is synchronized, so first calls
 * made at the same time still get the same object.
 */
package com.valrera.android.sdk.mediation.msdk;

import com.valrera.android.sdk.mediation.IAdInterService;

/**
 * The MSDK interstitial slot.
 */
public class GMADInterstitialManager implements IAdInterService {
    private static GMADInterstitialManager instance;

    public static synchronized GMADInterstitialManager getInstance() {
        if (instance == null) {
            instance = new GMADInterstitialManager();
        }
        return instance;
    }
}
