package com.valrera.android.sdk.utils;

import com.unity3d.player.UnityPlayer;

public class UnityNative {
    // The game object in the Unity scene that receives the SDK's events
    private static final String GAME_OBJECT = "AdSdkListener";

    public static void OnEvent(String event) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnEvent", event);
    }
}
