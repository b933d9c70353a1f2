/*
 * Checks the AdMob interstitial adapter against the stub InterstitialAd, which answers load and
 * show on the main looper. A loaded ad shows and closes, show with nothing loaded only reports
 * closed, a second preload while loading starts no second load, and only NO_FILL counts as no ad.
 */
package com.facebook.appevents.a;

import static org.junit.Assert.assertEquals;

import com.facebook.appevents.a.adapter.admob.AdAdapterInterstitialAdmob;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;

import java.util.List;

public class AdAdapterInterstitialAdmobTest extends AdTestBase {
    @Test
    public void loadedAdIsShownAndClosed() {
        AdAdapterInterstitialAdmob interstitial = init(new AdAdapterInterstitialAdmob(), "ca-app-pub-1/3");
        interstitial.preload();
        idle();
        interstitial.show();
        idle();
        // Even after the ad has closed, leaving the app is expected to give clicked then pause.
        interstitial.interstitialAd.getAdListener().onAdLeftApplication();
        interstitial.preload();
        idle();
        // showWithAlpha is expected to act like show, giving the second showing, pause and closed.
        interstitial.showWithAlpha(0.5f);
        idle();
        assertEquals(List.of("loaded", "showing", "pause", "closed", "clicked", "pause",
                "loaded", "showing", "pause", "closed"), events);
    }

    @Test
    public void nothingLoadedIsReportedClosed() {
        AdAdapterInterstitialAdmob interstitial = init(new AdAdapterInterstitialAdmob(), "ca-app-pub-1/3");
        interstitial.show();
        interstitial.showWithAlpha(0.5f);
        assertEquals(List.of("closed", "closed"), events);
    }

    @Test
    public void preloadWhileLoadingStartsNoSecondLoad() {
        AdAdapterInterstitialAdmob interstitial = init(new AdAdapterInterstitialAdmob(), "ca-app-pub-1/3");
        interstitial.preload();
        // The first preload has set loading, so this one is expected to do nothing and only one
        // loaded comes back.
        interstitial.preload();
        idle();
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void onlyNoFillIsReportedAsNoAd() {
        AdAdapterInterstitialAdmob interstitial = init(new AdAdapterInterstitialAdmob(), "");
        interstitial.preload();
        idle();
        // Unlike the banner, the message here is the bare code.
        interstitial.interstitialAd.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(List.of("error false 1", "error true 3"), events);
    }
}
