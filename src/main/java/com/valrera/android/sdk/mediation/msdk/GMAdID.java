/*
 * Fixed identifiers for the GroMore side. ADKEY is passed as the app ID in
 * MediationManger.initMediation, SPLASH names the slot loaded by showSplashAd, and the getters
 * return the reward, second reward, interstitial and full-screen IDs.
 */
package com.valrera.android.sdk.mediation.msdk;

import java.util.HashMap;

public class GMAdID {
    public static final String ADKEY = "YOUR_GM_APP_ID";
    private static final String REWARD_PLACEMENTID =  "102209278";
    private static final String REWARD_PLACEMENTID2 =  "102211602";
    private static final String INTERSTITIAL_PLACEMENTID = "102208594";
    private static final String BANNER_PLACEMENTID = "";
    private static final String NATIVE_PLACEMENTID = "";
    private static final String FULL_PLACEMENTID = "102209833";
    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();

    public static final String SPLASH = "102210305";

    public static final String REWARD_VIDEO = "reward_video";
    public static final String INTERSTITIAL = "interstitial";
    public static final String FULL_VIDEO = "full_video";
    public static final String BANNER_AD = "banner";
    public static final String NATIVE_AD = "native";


    public static void init() {


    }

    /**
     * Returns the constant directly. Unlike ATAdID.getAdID, this side consults no per-channel
     * override.
     */
    public static String getRewardAdId() {
        return REWARD_PLACEMENTID;
    }

    public static String getReward2AdId() {
        return REWARD_PLACEMENTID2;

    }

    public static String getInterAdId() {
        return INTERSTITIAL_PLACEMENTID;

    }

    public static String getFullAdId() {
        return FULL_PLACEMENTID;

    }
}
