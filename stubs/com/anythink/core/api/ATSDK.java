package com.anythink.core.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the TopOn ad SDK (not the real one): init records its ids; the ads hold their loaded placements here. */
public class ATSDK {
    public static String appId;
    public static String appKey;
    public static final Set<String> READY = new HashSet<>();

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }
}
