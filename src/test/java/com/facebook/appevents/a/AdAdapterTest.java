/*
 * Walks a bare AdAdapter through load, show, close and error, and after each step checks which of
 * preload and show its state allows.
 */
package com.facebook.appevents.a;

import static org.junit.Assert.assertEquals;

import com.facebook.appevents.a.adapter.AdAdapter;

import org.junit.Test;

public class AdAdapterTest {
    @Test
    public void stateDecidesPreloadAndShow() {
        AdAdapter ad = new AdAdapter();
        ad.onSdkAdStartLoading();
        assertCan(ad, false, false);
        ad.onSdkAdLoaded();
        assertCan(ad, false, true);
        ad.onSdkAdShowing();
        assertCan(ad, false, false);
        ad.onSdkAdClosed();
        assertCan(ad, true, false);
        ad.onSdkAdLoadError(false, "");
        assertCan(ad, true, false);
    }

    /**
     * Shared with the other tests to check both gates in one call.
     */
    static void assertCan(AdAdapter ad, boolean preload, boolean show) {
        assertEquals(preload, ad.isAdCanPreload());
        assertEquals(show, ad.isAdCanShow());
    }
}
