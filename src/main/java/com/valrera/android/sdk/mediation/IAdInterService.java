package com.valrera.android.sdk.mediation;

/**
 * The interstitial slot of the chosen mediation.
 */
public interface IAdInterService {
}
