package com.anythink.core.api;

/** Stand-in for the TopOn ad SDK (not the real one): what an ad event is about. */
public class ATAdInfo {
    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }
}
