/*
 * Drives the AdMob app-open adapter through the stub AppOpenAd, whose load and show answer on the
 * main looper. It checks the events the listener records: one show per loaded ad, reuse of a fresh
 * ad, a four-hour age limit and a load failure with no error object.
 */
package com.facebook.appevents.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.appevents.a.adapter.admob.AdAdapterAppOpenAdmob;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class AdAdapterAppOpenAdmobTest extends AdTestBase {
    /**
     * Uses a non-empty ad unit so the stub fills the load; idle runs the posted answer.
     */
    private AdAdapterAppOpenAdmob loaded() {
        AdAdapterAppOpenAdmob appOpen = init(new AdAdapterAppOpenAdmob(), "ca-app-pub-1/4");
        appOpen.preload();
        idle();
        return appOpen;
    }

    @Test
    public void adLoadsThroughApplicationAndShowsOnce() {
        // The test expects MyApplication.onCreate to have already stored the running application.
        assertSame(RuntimeEnvironment.getApplication(), AdAdapterAppOpenAdmob.myApplication);
        AdAdapterAppOpenAdmob appOpen = loaded();
        appOpen.show();
        idle();
        // After showing, the adapter is expected to drop its ad, so the second show finds none and
        // is reported only as the final closed.
        assertNull(appOpen.appOpenAd);
        appOpen.show();
        assertEquals(List.of("loaded", "showing", "pause", "closed", "closed"), events);
    }

    @Test
    public void freshAdIsReportedLoadedAgainWithoutRequest() {
        AdAdapterAppOpenAdmob appOpen = loaded();
        AppOpenAd ad = appOpen.appOpenAd;
        appOpen.preload();
        idle();
        assertSame(ad, appOpen.appOpenAd);
        assertEquals(List.of("loaded", "loaded"), events);
    }

    @Test
    public void adLoadedOverFourHoursAgoIsNotAvailable() {
        AdAdapterAppOpenAdmob appOpen = loaded();
        // Moves the load time back four hours and one minute, just past the limit.
        appOpen.loadTime -= 4 * 3600000L + 60000;
        assertFalse(appOpen.isAdAvailable());
    }

    @Test
    public void secondShowWhileOneIsOnScreenIsReportedClosed() {
        AdAdapterAppOpenAdmob appOpen = loaded();
        appOpen.show();
        // Runs only the first posted task (showed), so the second show comes while the ad is still
        // on screen.
        shadowOf(Looper.getMainLooper()).runOneTask();
        appOpen.show();
        idle();
        assertEquals(List.of("loaded", "showing", "pause", "closed", "closed"), events);
    }

    @Test
    public void failureWithoutErrorIsNotNoAd() {
        AdAdapterAppOpenAdmob appOpen = init(new AdAdapterAppOpenAdmob(), "ca-app-pub-1/4");
        appOpen.preload();
        // Passes null as the error; the test expects noAd false and the adapter's own message.
        appOpen.loadCallback.onAppOpenAdFailedToLoad(null);
        assertEquals(List.of("error false load app open ads error"), events);
    }
}
