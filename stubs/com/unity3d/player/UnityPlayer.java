package com.unity3d.player;

import android.util.Log;

/** Stand-in for Unity's player (not the real one): it logs each message a game object is sent. */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
