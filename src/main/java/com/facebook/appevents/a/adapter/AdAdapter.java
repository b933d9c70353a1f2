/*
 * Tracks one ad's life as a small state machine: each onSdkAd callback sets adState, and when a
 * listener is set, forwards the event to it. isAdCanPreload and isAdCanShow read that state to
 * decide the caller's next step. The base hooks (preload, show, the banner and lifecycle calls) do
 * nothing, and showWithAlpha falls back to show.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

/**
 * Base of the ad adapters: keeps the activity and ad id from init, holds the ad's state and hands
 * the ad's events on to the caller's listener. The hooks are overridden by each adapter.
 */
public class AdAdapter {
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_SHOWING = 4;

    public Activity activity;
    public String adId;
    /**
     * Starts at STATE_NONE, so a new adapter may preload but not show.
     */
    public int adState = STATE_NONE;
    public AdAdapterListener listener;

    public void init(Activity activity, String appId, String adId, int adType) {
        this.activity = activity;
        this.adId = adId;
    }

    public void preload() {
    }

    public void show() {
    }

    /**
     * The time argument is ignored in this base version, which just calls show.
     */
    public void showWithAlpha(float time) {
        show();
    }

    public void showBanner() {
    }

    public void hideBanner() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * Preload is allowed only from NONE (0) and FAILED (3); for example, a loaded ad (2) gives
     * false, so a ready ad is not requested again.
     */
    public boolean isAdCanPreload() {
        return adState != STATE_LOADING && adState != STATE_LOADED && adState != STATE_SHOWING;
    }

    public boolean isAdCanShow() {
        return adState == STATE_LOADED;
    }

    public void onSdkAdStartLoading() {
        adState = STATE_LOADING;
    }

    public void onSdkAdLoaded() {
        adState = STATE_LOADED;
        if (listener != null) {
            listener.onSdkAdLoaded(this);
        }
    }

    public void onSdkAdLoadError(boolean noAd, String message) {
        adState = STATE_FAILED;
        if (listener != null) {
            listener.onSdkAdLoadError(this, noAd, message);
        }
    }

    /**
     * Only a loaded ad is marked failed, and no listener hears of it; a loading or showing state
     * is left as it is.
     */
    public void onSdkChangeLoadedState2Failed() {
        if (adState == STATE_LOADED) {
            adState = STATE_FAILED;
        }
    }

    public void onSdkAdShowing() {
        adState = STATE_SHOWING;
        if (listener != null) {
            listener.onSdkAdShowing(this);
        }
    }

    /**
     * Closing returns to NONE, so the adapter may preload again.
     */
    public void onSdkAdClosed() {
        adState = STATE_NONE;
        if (listener != null) {
            listener.onSdkAdClosed(this);
        }
    }

    /**
     * Clicks leave adState unchanged.
     */
    public void onSdkAdClicked() {
        if (listener != null) {
            listener.onSdkAdClicked(this);
        }
    }

    public void onPauseGameByAd() {
        if (listener != null) {
            listener.onPauseGameByAd(this);
        }
    }
}
