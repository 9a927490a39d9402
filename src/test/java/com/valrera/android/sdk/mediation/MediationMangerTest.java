/*
 * Checks MediationManger's routing between the TopOn and MSDK ad SDKs under Robolectric. setUp
 * clears the SDK classes' static ready sets, extra info and channel override maps, and sets the
 * cached mediation field to -1, so each test starts with no cached choice and no ready ads; a test
 * selects MSDK with setMediation(1). Event order is checked two ways: the splash listener appends
 * each callback to calls, and unityEvents rebuilds the events sent to Unity from log lines tagged
 * Unity.
 */
package com.valrera.android.sdk.mediation;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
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
import com.valrera.android.sdk.utils.ChannelTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediationMangerTest {
    private Activity activity;
    /**
     * JUnit makes a new test object for each test, so calls starts empty every time.
     */
    private final StringBuilder calls = new StringBuilder();
    private final ATSplashAdListener listener = new ATSplashAdListener() {
        public void onAdLoaded(boolean isTimeout) { calls.append("loaded "); }
        public void onAdLoadTimeout() { calls.append("timeout "); }
        public void onNoAdError(AdError adError) { calls.append("noAd "); }
        public void onAdShow(ATAdInfo adInfo) { calls.append("show "); }
        public void onAdClick(ATAdInfo adInfo) { calls.append("click "); }
        // No trailing space, so a full run reads exactly "loaded show click dismiss".
        public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) { calls.append("dismiss"); }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These static sets and maps outlive a single test in the same JVM, so each one is
        // cleared.
        ATSDK.READY.clear();
        GMMediationAdSdk.READY.clear();
        GMMediationAdSdk.getGMSDKExtraInfo().clear();
        ATAdID.hashMapFull.clear();
        ATAdID.hashMapReward.clear();
        setMediation(-1);
    }

    // The mediation is cached in a private field; tests choose it there
    private static void setMediation(int mediation) throws Exception {
        // The field name must match; if it doesn't, NoSuchFieldException fails every test at
        // setUp.
        Field field = MediationManger.class.getDeclaredField("MEDIA_SUPPORT");
        field.setAccessible(true);
        // A null target because the field is static.
        field.setInt(null, mediation);
    }

    private String unityEvents() {
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Keeps only the text inside the last pair of parentheses plus a space, e.g. a message
            // ending in (ATSPLASH_SHOW) gives "ATSPLASH_SHOW "; a message with no parentheses is
            // added as is, with no space after it.
            events.append(item.msg.replaceAll(".*\\((.*)\\)", "$1 "));
        }
        // trim drops the space left after the last event.
        return events.toString().trim();
    }

    @Test
    public void initReachesBothSdks() {
        // One call has to configure both SDKs, whichever mediation is chosen.
        MediationManger.initMediation(activity);
        assertEquals(ATAdID.APPID, ATSDK.appId);
        assertEquals(ATAdID.APP_SECRET, ATSDK.appKey);
        assertEquals(GMAdID.ADKEY, GMMediationAdSdk.config.appId);
        assertEquals("My Cat", GMMediationAdSdk.config.appName);
    }

    @Test
    public void mediationComesFromConfigAndIsCached() throws Exception {
        // With the field at -1 the value is read from the config, which gives 0 here.
        assertEquals(0, MediationManger.getMediationSupport());
        setMediation(1);
        // After the field is set it is returned directly, without reading the config again.
        assertEquals(1, MediationManger.getMediationSupport());
    }

    @Test
    public void msdkSplashShowsInContainerAndForwardsEvents() throws Exception {
        setMediation(1);
        FrameLayout container = new FrameLayout(activity);
        // On the MSDK path the ad is shown in the container at once, with no need to run the
        // looper.
        MediationManger.showSplashAd(activity, container, listener);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("loaded show click dismiss", calls.toString());
        // Dismissing removes the ad view from the container again.
        assertEquals(0, container.getChildCount());
        assertEquals("GMSPLASH_LOAD_START GMSPLASH_SHOW GMSPLASH_LOAD_OVER", unityEvents());
    }

    @Test
    public void toponSplashLoadsThenShows() {
        FrameLayout container = new FrameLayout(activity);
        MediationManger.showSplashAd(activity, container, listener);
        // The TopOn load finishes only once the main looper runs, so the ad view is missing before
        // this line.
        shadowOf(Looper.getMainLooper()).idle();
        container.getChildAt(0).performClick();
        assertEquals("loaded show click dismiss", calls.toString());
        assertEquals("ATSPLASH_LOAD_START ATSPLASH_SHOW ATSPLASH_LOAD_OVER", unityEvents());
    }

    @Test
    public void toponSplashShowsReadyAdWithoutLoading() {
        // Marks the splash placement as ready before the call.
        ATSDK.READY.add(ATAdID.SPLASH_PLACEMENTID);
        FrameLayout container = new FrameLayout(activity);
        MediationManger.showSplashAd(activity, container, listener);
        assertEquals(1, container.getChildCount());
        // A ready ad skips the load, so only show reaches the listener.
        assertEquals("show ", calls.toString());
        // SHOW comes before LOAD_START: the ready ad is shown first and a load is started
        // afterwards.
        assertEquals("ATSPLASH_SHOW ATSPLASH_LOAD_START", unityEvents());
    }

    @Test
    public void preLoadLoadsTheChosenMediationsSlots() throws Exception {
        // The field is -1, so the config's 0 picks TopOn and only its three placements are loaded.
        MediationManger.adPreLoad(activity);
        assertEquals(new HashSet<>(Arrays.asList(ATAdID.getAdID(ATAdID.REWARD_VIDEO),
                ATAdID.getReward2AdId(), ATAdID.getAdID(ATAdID.FULL_VIDEO))), ATSDK.READY);
        assertEquals(0, GMMediationAdSdk.READY.size());

        setMediation(1);
        MediationManger.adPreLoad(activity);
        assertEquals(new HashSet<>(Arrays.asList(GMAdID.getRewardAdId(), GMAdID.getReward2AdId(),
                GMAdID.getFullAdId())), GMMediationAdSdk.READY);
        // The ready ad is kept unless a reload is asked for
        GMRewardedAdLoadCallback callback = new GMRewardedAdLoadCallback() {
            public void onRewardVideoAdLoad() { calls.append("loaded "); }
            public void onRewardVideoLoadFail(com.bytedance.msdk.api.AdError adError) { calls.append("failed "); }
        };
        // The ad loaded by adPreLoad is ready and reload is false, so nothing loads and the
        // callback stays silent; the forced reload on the next line fires it once, giving "loaded
        // ".
        GMADRewardManager.getInstance().loadRewardAd(activity, callback, false);
        GMADRewardManager.getInstance().loadRewardAd(activity, callback, true);
        assertEquals("loaded ", calls.toString());
    }

    @Test
    public void emptyChannelOverrideEndsLoadInError() {
        // The override is used even when it is empty, with no fallback to the default id, and the
        // load ends in onRewardedVideoAdFailed.
        ATAdID.hashMapReward.put(ChannelTools.getChannel(), "");
        ATADRewardManager.getInstance().loadRewardAd(activity, new ATRewardVideoListener() {
            public void onRewardedVideoAdLoaded() { calls.append("loaded"); }
            public void onRewardedVideoAdFailed(AdError adError) { calls.append("failed"); }
        });
        assertEquals("failed", calls.toString());
    }

    @Test
    public void instancesFollowTheMediation() throws Exception {
        // With the default TopOn choice each getter returns that SDK's singleton; after
        // setMediation(1) the same getters return the MSDK ones.
        assertSame(ATADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(ATADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(ATADFullManager.getInstance(), MediationManger.getFullInstance());
        assertSame(ATADInterstitialManager.getInstance(), MediationManger.getInterInstance());
        setMediation(1);
        assertSame(GMADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(GMADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(GMADFullManager.getInstance(), MediationManger.getFullInstance());
        assertSame(GMADInterstitialManager.getInstance(), MediationManger.getInterInstance());
    }

    @Test
    public void userFlagReadsLabelNameFromGmUsb() {
        assertNull(MediationManger.getUserFlag());
        // The flag is read from the rewardVideo.label_name path of the JSON stored under gm_usb.
        GMMediationAdSdk.getGMSDKExtraInfo().put("gm_usb", "{\"rewardVideo\":{\"label_name\":\"vip\"}}");
        assertEquals("vip", MediationManger.getUserFlag());
        // Malformed JSON yields null instead of an exception.
        GMMediationAdSdk.getGMSDKExtraInfo().put("gm_usb", "{bad");
        assertNull(MediationManger.getUserFlag());
    }

    @Test
    public void adIdPrefersChannelOverride() {
        // With no override the reward lookup falls back to the default reward id.
        assertEquals(ATAdID.getRewardAdId(), ATAdID.getAdID(ATAdID.REWARD_VIDEO));
        ATAdID.hashMapFull.put(ChannelTools.getChannel(), "override");
        assertEquals("override", ATAdID.getAdID(ATAdID.FULL_VIDEO));
        // A reward override leaves the interstitial id unchanged, because each type has its own
        // map.
        ATAdID.hashMapReward.put(ChannelTools.getChannel(), "reward");
        assertEquals(ATAdID.getInterAdId(), ATAdID.getAdID(ATAdID.INTERSTITIAL));
        // An unknown type gives null rather than an exception.
        assertNull(ATAdID.getAdID("unknown"));
    }
}
