package com.bytedance.msdk.api;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): why a load failed. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
