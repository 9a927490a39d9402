package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): init records its config; the ads hold their
 * loaded ad unit ids here; the extra info is empty until something puts a value in it. */
public class GMMediationAdSdk {
    public static GMAdConfig config;
    public static final Set<String> READY = new HashSet<>();
    private static final Map<String, Object> extraInfo = new HashMap<>();

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    public static Map<String, Object> getGMSDKExtraInfo() {
        return extraInfo;
    }
}
