package com.facebook.appevents.a.adapter;

/**
 * The caller's side of an AdAdapter: hears the ad's events.
 */
public interface AdAdapterListener {
    void onSdkAdLoaded(AdAdapter adapter);

    /**
     * noAd is true only when no ad was available. Other failures give false.
     */
    void onSdkAdLoadError(AdAdapter adapter, boolean noAd, String message);

    void onSdkAdShowing(AdAdapter adapter);

    void onSdkAdClosed(AdAdapter adapter);

    void onSdkAdClicked(AdAdapter adapter);

    void onPauseGameByAd(AdAdapter adapter);
}
