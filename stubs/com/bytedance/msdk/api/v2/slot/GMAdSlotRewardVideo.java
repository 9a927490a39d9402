package com.bytedance.msdk.api.v2.slot;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): a reward video request. */
public class GMAdSlotRewardVideo {
    public static class Builder {
        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
