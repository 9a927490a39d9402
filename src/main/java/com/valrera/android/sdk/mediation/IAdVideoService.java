package com.valrera.android.sdk.mediation;

/**
 * A reward or full-screen video slot of the chosen mediation.
 */
public interface IAdVideoService {
}
