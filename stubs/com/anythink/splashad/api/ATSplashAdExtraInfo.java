package com.anythink.splashad.api;

/** Stand-in for the TopOn ad SDK (not the real one): extra info of a dismissed splash. */
public class ATSplashAdExtraInfo {
}
