/*
 * Wraps an AdMob InterstitialAd and forwards its events to the AdAdapter hooks. preload creates
 * the ad once, with a listener that reports close, load error, leaving the app, load and open. It
 * then requests an ad only when isAdCanPreload allows it. show and showWithAlpha display the ad
 * when isAdCanShow is true and otherwise report closed at once; showWithAlpha does this without
 * calling super.show.
 */
package com.facebook.appevents.a.adapter.admob;

import com.facebook.appevents.a.AdTestDeviceUtils;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdAdapterInterstitialAdmob extends AdAdapter {

    public InterstitialAd interstitialAd = null;

    @Override
    public void preload()
    {
        super.preload();
        // The ad object and its listener are built only on the first preload and are reused by
        // later ones.
        if(interstitialAd == null)
        {
            //-----  Build the interstitial object
            interstitialAd = new InterstitialAd(this.activity);
            interstitialAd.setAdUnitId(this.adId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AdAdapterInterstitialAdmob.this.onSdkAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // The flag is true only for a no-fill error, and the error code is passed as
                    // its text.
                    AdAdapterInterstitialAdmob.this.onSdkAdLoadError(errorCode ==AdRequest.ERROR_CODE_NO_FILL, "" + errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    // Leaving the app counts as a click and pauses the game. onAdOpened also
                    // pauses, so one ad can trigger the pause twice.
                    AdAdapterInterstitialAdmob.this.onSdkAdClicked();
                    AdAdapterInterstitialAdmob.this.onPauseGameByAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdAdapterInterstitialAdmob.this.onSdkAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    AdAdapterInterstitialAdmob.this.onPauseGameByAd();
                    super.onAdOpened();
                }
            });
        }

        // When the base class disallows preloading, no request is sent and start-of-loading is not
        // reported.
        if(this.isAdCanPreload())
        {
            AdRequest.Builder builder = new AdRequest.Builder();
            for(String testAdmobDevice : AdTestDeviceUtils.getAdmobTestDevices())
            {
                builder.addTestDevice(testAdmobDevice);
            }


            this.onSdkAdStartLoading();
            this.interstitialAd.loadAd(builder.build());
        }

    }

    @Override
    public void show()
    {
        super.show();
        if(this.isAdCanShow())
        {
            this.onSdkAdShowing();
            interstitialAd.show();
        }
        else {
            // Reporting closed when the ad can't be shown lets the caller's flow continue as if
            // the ad had ended.
            this.onSdkAdClosed();
        }
    }

    @Override
    public void showWithAlpha(float time)
    {
        if(this.isAdCanShow())
        {
            this.onSdkAdShowing();
            interstitialAd.show();
        }
        else {
            this.onSdkAdClosed();
        }
    }
}
