/*
 * Loads and shows an AdMob app-open ad and reports each stage through the AdAdapter hooks. preload
 * reuses a cached ad that was loaded under four hours ago. Otherwise it requests a portrait ad,
 * using the static myApplication as the context, and the load callback stores the ad and the time
 * it loaded. show declines and reports closed when an app-open ad is already showing or no fresh
 * ad is cached. The static isShowingAd flag is shared by every instance, and dismissal clears
 * appOpenAd so the next preload fetches a new ad.
 */
package com.facebook.appevents.a.adapter.admob;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import f.j.b.MyApplication;

import java.util.Date;

public class AdAdapterAppOpenAdmob extends AdAdapter {
    public String AD_UNIT_ID = "";
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;
    public static boolean isShowingAd = false;
    public static MyApplication myApplication = null;

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Subtracts loadTime from the current time in milliseconds and compares the result with the
     * hour limit. With numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 5
     * hours ago fails the check.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        // Both conditions must hold. A non-null ad that is older than four hours counts as
        // unavailable even though it is still held.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void preload() {
        // The unit id is taken again from the base adId on every preload call.
        AD_UNIT_ID = adId;

        // A cached fresh ad is reported as loaded at once, and no new request is made.
        if (isAdAvailable())
        {
            this.onSdkAdLoaded();
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                AdAdapterAppOpenAdmob.this.appOpenAd = ad;
                AdAdapterAppOpenAdmob.this.loadTime = (new Date()).getTime();
                AdAdapterAppOpenAdmob.this.onSdkAdLoaded();
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                // A null error reports false with a fixed message; any other error reports true
                // with the text of its response info.
                if(null==loadAdError)
                {
                    AdAdapterAppOpenAdmob.this.onSdkAdLoadError(false, "load app open ads error");
                } else {
                    AdAdapterAppOpenAdmob.this.onSdkAdLoadError(true, String.valueOf(loadAdError.getResponseInfo()));
                }

            }
        };

        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication,
                AD_UNIT_ID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
        // Start-of-loading is reported after the load request has been issued.
        this.onSdkAdStartLoading();
    }

    public void show() {
        // Reporting closed when the ad can't be shown lets the caller carry on as if the ad had
        // ended.
        if (isShowingAd || !isAdAvailable()) {
            this.onSdkAdClosed();
            return;
        }
        this.onSdkAdShowing();

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad makes isAdAvailable false, so the next preload requests
                        // a fresh one.
                        appOpenAd = null;
                        isShowingAd = false;
                        AdAdapterAppOpenAdmob.this.onSdkAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show leaves appOpenAd and isShowingAd unchanged, so the same ad
                        // can be offered again.
                        AdAdapterAppOpenAdmob.this.onSdkAdClosed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdAdapterAppOpenAdmob.this.onPauseGameByAd();
                        // The flag is set only once the ad is actually on screen and is cleared on
                        // dismissal.
                        isShowingAd = true;
                    }
                };
        appOpenAd.show(activity, fullScreenContentCallback);
    }
}
