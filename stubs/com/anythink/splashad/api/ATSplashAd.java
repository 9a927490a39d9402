package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/** Stand-in for the TopOn ad SDK (not the real one): a load ends on the main thread, filled when the
 * placement id is non-empty;
 * a shown splash is a plain view whose tap reports the click and the dismissal. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ATSDK.READY.contains(placementId);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId.isEmpty()) {
                    listener.onNoAdError(new AdError("no placement"));
                } else {
                    ATSDK.READY.add(placementId);
                    listener.onAdLoaded(false);
                }
            }
        });
    }

    public void show(Activity activity, final ViewGroup container) {
        ATSDK.READY.remove(placementId);
        final ATAdInfo info = new ATAdInfo(placementId);
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClick(info);
                container.removeView(view);
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
        container.addView(ad);
        listener.onAdShow(info);
    }
}
