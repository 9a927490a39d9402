/*
 * Routes ads to one of two mediation SDKs, the bytedance msdk or the anythink SDK, using a
 * mediation code read once from InitConfigService and then cached. initMediation starts both SDKs
 * so that either path is usable later. showSplashAd loads and shows a splash through the chosen
 * SDK. It passes events to a single ATSplashAdListener and sends UnityNative events. adPreLoad and
 * the getter methods select the singleton ad managers with the same rule. getUserFlag reads a
 * label from msdk extra info whichever mediation is selected.
 */
package com.valrera.android.sdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.valrera.android.sdk.mediation.msdk.GMADFullManager;
import com.valrera.android.sdk.mediation.msdk.GMADInterstitialManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager2;
import com.valrera.android.sdk.mediation.msdk.GMAdID;
import com.valrera.android.sdk.mediation.topon.ATADFullManager;
import com.valrera.android.sdk.mediation.topon.ATADInterstitialManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager2;
import com.valrera.android.sdk.mediation.topon.ATAdID;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.sdk.utils.UtilsHelper;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.service.InitConfigService;

import org.json.JSONObject;

public class MediationManger {
    private static final int MEDIATION_SUPPORT_TOPON = 0;
    private static final int MEDIATION_SUPPORT_MSDK = 1;

    /**
     * -1 marks the value as not read yet. If the config itself returns -1, the next call reads it
     * again.
     */
    private static int MEDIA_SUPPORT = -1;

    public static int getMediationSupport() {
        if (MEDIA_SUPPORT == -1) {
            // Read lazily on first use, so InitConfigService must already hold its config when any
            // ad method first runs.
            MEDIA_SUPPORT = ServiceManager.getService(InitConfigService.class).getMediation();
        }
        return MEDIA_SUPPORT;
    }

    public static void initMediation(Context ctx) {
        // Both SDKs are initialised whatever the mediation setting, because the selection is made
        // later, per call, by getMediationSupport. The msdk gets the application context rather
        // than the passed one.
        GMMediationAdSdk.initialize(ctx.getApplicationContext(),
                new GMAdConfig.Builder()
                        .setAppId(GMAdID.ADKEY)
                        .setAppName(UtilsHelper.getAppName(ctx))
                        .build());

        ATSDK.init(ctx, ATAdID.APPID, ATAdID.APP_SECRET);
    }

    public static void showSplashAd(final Activity activity, final ViewGroup container, final ATSplashAdListener listener) {
        // Only the value 1 takes the msdk path; 0 or any other value falls through to the anythink
        // path.
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            GMSplashAd gmSplashAd = new GMSplashAd(activity, GMAdID.SPLASH);
            // Requests a 1080x1920 image splash with a 5000 ms load timeout.
            GMAdSlotSplash splashSlot = new GMAdSlotSplash.Builder()
                    .setImageAdSize(1080, 1920)
                    .setSplashPreLoad(true)
                    .setMuted(false)
                    .setTimeOut(5000)
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setSplashButtonType(1)
                    .setDownloadType(1)
                    .build();
            // Translates msdk callbacks into the anythink listener shape, passing null for ad
            // info. Both skip and dismiss map to onAdDismiss, so the caller sees a single
            // end-of-splash path.
            gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    listener.onAdClick(null);
                }

                @Override
                public void onAdShow() {
                    listener.onAdShow(null);
                    UnityNative.OnEvent("GMSPLASH_SHOW");
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    // A show failure is reported the same way as a load failure, as onNoAdError
                    // with null, so the caller cannot tell the two apart.
                    listener.onNoAdError(null);
                }

                @Override
                public void onAdSkip() {
                    listener.onAdDismiss(null, null);
                }

                @Override
                public void onAdDismiss() {
                    listener.onAdDismiss(null, null);
                }
            });
            // Sent before loadAd starts; the matching GMSPLASH_LOAD_OVER event fires only on a
            // successful load.
            UnityNative.OnEvent("GMSPLASH_LOAD_START");
            gmSplashAd.loadAd(splashSlot, new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    listener.onNoAdError(null);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    // The caller hears of the load with isTimeout always false, and then the ad is
                    // shown straight into the given container.
                    listener.onAdLoaded(false);
                    gmSplashAd.showAd(container);
                    UnityNative.OnEvent("GMSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }
            });
        } else {
            ATSplashWrapper splashWrapper = new ATSplashWrapper();
            ATSplashAd splashAd = new ATSplashAd(activity, ATAdID.SPLASH_PLACEMENTID, new ATSplashAdListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    // A load that arrives after the timeout is neither shown nor passed to
                    // onAdLoaded. ATSPLASH_LOAD_OVER is still sent in both cases.
                    if (!isTimeout) {
                        listener.onAdLoaded(isTimeout);
                        splashWrapper.splashAd.show(activity, container);
                    }
                    UnityNative.OnEvent("ATSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }

                @Override
                public void onNoAdError(com.anythink.core.api.AdError adError) {
                    listener.onNoAdError(adError);
                }

                @Override
                public void onAdShow(ATAdInfo adInfo) {
                    listener.onAdShow(adInfo);
                    UnityNative.OnEvent("ATSPLASH_SHOW");
                }

                @Override
                public void onAdClick(ATAdInfo adInfo) {
                    listener.onAdClick(adInfo);
                }

                @Override
                public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    // The splash extra info is dropped and null is forwarded in its place.
                    listener.onAdDismiss(adInfo, null);
                }
            });
            // This must be set before loadAd is called, so that onAdLoaded finds a non-null ad to
            // show.
            splashWrapper.splashAd = splashAd;

            // An ad already cached, for example by an earlier load, is shown at once without an
            // onAdLoaded call. ATSPLASH_LOAD_START is sent after either branch.
            if (splashAd.isAdReady()) {
                splashAd.show(activity, container);
            } else {
                splashAd.loadAd();
            }
            UnityNative.OnEvent("ATSPLASH_LOAD_START");
        }
    }

    // Holds the splash ad so its own listener can show it once loaded
    private static class ATSplashWrapper {
        public ATSplashAd splashAd;
    }


    /**
     * Warms the first reward, full and second reward managers of the selected SDK. The msdk
     * managers get null arguments and false, while the anythink managers get the activity.
     * Interstitials are not preloaded here.
     */
    public static void adPreLoad(Activity activity) {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            GMADRewardManager.getInstance().loadRewardAd(null, null, false);
            GMADFullManager.getInstance().loadRewardAd(null, null, false);
            GMADRewardManager2.getInstance().loadRewardAd(null, null, false);
        } else {
            ATADRewardManager.getInstance().loadRewardAd(activity, null);
            ATADFullManager.getInstance().loadRewardAd(activity, null);
            ATADRewardManager2.getInstance().loadRewardAd(activity, null);
        }
    }

    /**
     * Each getter applies the same code-1 rule. This means the returned manager always belongs to
     * the same SDK that adPreLoad warmed.
     */
    public static IAdVideoService getReward1Instance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADRewardManager.getInstance();
        } else {
            return ATADRewardManager.getInstance();
        }
    }

    public static IAdVideoService getReward2Instance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADRewardManager2.getInstance();
        } else {
            return ATADRewardManager2.getInstance();
        }
    }

    public static IAdInterService getInterInstance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADInterstitialManager.getInstance();
        } else {
            return ATADInterstitialManager.getInstance();
        }
    }

    public static IAdVideoService getFullInstance() {
        if (getMediationSupport() == MEDIATION_SUPPORT_MSDK) {
            return GMADFullManager.getInstance();
        } else {
            return ATADFullManager.getInstance();
        }
    }

    /**
     * Parses the "gm_usb" string from the msdk extra info as JSON and returns
     * rewardVideo.label_name. For example, {"rewardVideo":{"label_name":"x"}} yields "x". The
     * result is null when the info, the key or rewardVideo is missing or the string is empty. It
     * is also null if parsing or the String cast throws, since the exception is caught.
     */
    public static String getUserFlag() {
        try {
            if (GMMediationAdSdk.getGMSDKExtraInfo() != null
                    && GMMediationAdSdk.getGMSDKExtraInfo().get("gm_usb") != null) {
                String data = (String) GMMediationAdSdk.getGMSDKExtraInfo().get("gm_usb");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject json = new JSONObject(data);
                    JSONObject rewardVideoJson = json.optJSONObject("rewardVideo");
                    if (rewardVideoJson != null) {
                        // optString gives an empty string, not null, when rewardVideo lacks
                        // label_name.
                        return rewardVideoJson.optString("label_name");
                    }
                }
            }
        } catch (Exception e) {

        }
        return null;
    }
}
