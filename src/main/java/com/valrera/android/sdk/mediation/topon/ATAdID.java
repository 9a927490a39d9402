/*
 * Holds TopOn identifiers. APPID and APP_SECRET feed ATSDK.init in MediationManger.initMediation,
 * and SPLASH_PLACEMENTID is the splash placement used by showSplashAd. getAdID resolves a
 * placement for an ad type by first checking a per-channel map and then falling back to the
 * built-in constant. Entries put into the public maps change what getAdID returns, while the fixed
 * getters ignore the maps.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.utils.ChannelTools;

import java.util.HashMap;

public class ATAdID {
    private static final String REWARD_PLACEMENTID =  "b637f03ece0e92";
    private static final String REWARD_PLACEMENTID2 =  "b637f03ed583f8";
    private static final String INTERSTITIAL_PLACEMENTID = "b637f03ee3eddb";
    private static final String BANNER_PLACEMENTID = "b6221b271eda6d";
    private static final String NATIVE_PLACEMENTID = "b6221b270ef682";
    private static final String FULL_PLACEMENTID = "b637f03edc7d95";

    //开屏广告位ID
    public static final String SPLASH_PLACEMENTID = "b637f03eeace7b";
    public final static String APPID = "YOUR_TOPON_APP_ID";
    public final static String APP_SECRET = "YOUR_TOPON_APP_KEY";

    /**
     * Keyed by the channel string from ChannelTools.getChannel(). A missing key or a null value
     * means the default placement is used.
     */
    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();
    public static HashMap<String, String> hashMapInter = new HashMap<>();
    public static HashMap<String, String> hashMapNative = new HashMap<>();
    public static HashMap<String, String> hashMapBanner = new HashMap<>();

    public static final String REWARD_VIDEO = "reward_video";
    public static final String INTERSTITIAL = "interstitial";
    public static final String FULL_VIDEO = "full_video";
    public static final String BANNER_AD = "banner";
    public static final String NATIVE_AD = "native";


    public static void init() {
    }

    /**
     * Matches adtype against the five type constants. For example, if hashMapReward maps channel
     * "c" to "x" and the current channel is "c", REWARD_VIDEO yields "x"; any other channel yields
     * REWARD_PLACEMENTID. An unknown type returns null, and a null adtype throws
     * NullPointerException at the first equals call.
     */
    public static String getAdID(String adtype) {
        String channel = ChannelTools.getChannel();
        if (adtype.equals(FULL_VIDEO)) {
            if (hashMapFull.get(channel) == null) // 判断全屏广告位是否存在
                return FULL_PLACEMENTID;
            else
                return hashMapFull.get(channel);
        } else if (adtype.equals(REWARD_VIDEO)) {
            if (hashMapReward.get(channel) == null)
                return REWARD_PLACEMENTID;
            else
                return hashMapReward.get(channel);
        } else if (adtype.equals(INTERSTITIAL)) {
            if (hashMapInter.get(channel) == null)
                return INTERSTITIAL_PLACEMENTID;
            else
                return hashMapInter.get(channel);
        } else if (adtype.equals(NATIVE_AD)) {
            if (hashMapNative.get(channel) == null)
                return NATIVE_PLACEMENTID;
            else
                return hashMapNative.get(channel);
        } else if (adtype.equals(BANNER_AD)) {
            if (hashMapBanner.get(channel) == null)
                return BANNER_PLACEMENTID;
            else
                return hashMapBanner.get(channel);
        }

        return null;
    }

    /**
     * Returns the default reward placement without checking hashMapReward, so channel overrides do
     * not apply here.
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
}
