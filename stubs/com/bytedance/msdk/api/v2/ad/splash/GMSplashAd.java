package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/** Stand-in for the GroMore (MSDK) ad SDK (not the real one): a load fills when the ad unit id is non-empty;
 * a shown splash is a plain view whose tap reports the click and the dismissal. */
public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        if (adUnitId.isEmpty()) {
            callback.onSplashAdLoadFail(new AdError("no ad unit"));
        } else {
            callback.onSplashAdLoadSuccess();
        }
    }

    public void showAd(final ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClicked();
                container.removeView(view);
                listener.onAdDismiss();
            }
        });
        container.addView(ad);
        listener.onAdShow();
    }
}
