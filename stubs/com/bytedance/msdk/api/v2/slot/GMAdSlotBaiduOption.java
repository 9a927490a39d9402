package com.bytedance.msdk.api.v2.slot;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): the Baidu network's options. */
public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
