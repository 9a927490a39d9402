package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

/** Stand-in for the TopOn ad SDK (not the real one): reward video load events. */
public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);
}
