// Stand-in for Google Mobile Ads' interstitial (stubs/: the SDK is not served here). Shown, it
// reports opened, then closed, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, adListener);
    }

    /**
     * Closes straight after opening, while the real ad waits to be dismissed.
     */
    public void show() {
        Handler handler = new Handler(context.getMainLooper());
        handler.post(adListener::onAdOpened);
        handler.post(adListener::onAdClosed);
    }
}
