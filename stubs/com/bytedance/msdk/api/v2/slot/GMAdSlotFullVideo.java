package com.bytedance.msdk.api.v2.slot;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): a full-screen video request. */
public class GMAdSlotFullVideo {
    public static class Builder {
        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo();
        }
    }
}
