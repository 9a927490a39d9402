package com.bytedance.msdk.api.v2.slot;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): builds the Baidu network's options. */
public class GMAdOptionUtil {
    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotBaiduOption.Builder();
    }
}
