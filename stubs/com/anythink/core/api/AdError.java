package com.anythink.core.api;

/** Stand-in for the TopOn ad SDK (not the real one): why a load failed. */
public class AdError {
    public final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }
}
