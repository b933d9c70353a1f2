/*
 * Checks the AdMob banner adapter against the stub AdView. Init builds a hidden overlay holding a
 * black strip with the AdView in it, and preload sends the test devices from AdTestDeviceUtils.
 * Show, hide, pause, resume and destroy change the overlay and the view. Other tests check which
 * load failure counts as no ad, and how the background-image settings size the strip.
 */
package com.facebook.appevents.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.appevents.a.adapter.admob.AdAdapterBannerAdmob;
import com.facebook.appevents.a.cfg.AdBannerCfg;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;

import java.util.List;

public class AdAdapterBannerAdmobTest extends AdTestBase {
    /**
     * AdTestDeviceUtils and AdBannerCfg are static, so values set by one test would carry into
     * later tests unless reset here.
     */
    @After
    public void resetConfig() {
        AdTestDeviceUtils.admobTestDevices.clear();
        AdBannerCfg.backgroundImageResource = -1;
        AdBannerCfg.bannerBottomMargin = 0;
    }

    @Test
    public void bottomBannerLoadsShowsAndHides() {
        AdTestDeviceUtils.admobTestDevices.add("device-1");
        AdAdapterBannerAdmob banner = init(new AdAdapterBannerAdmob(), "ca-app-pub-1/2");
        AdView adView = banner.adView;
        assertEquals(View.GONE, banner.adLayout.getVisibility());
        LinearLayout strip = (LinearLayout) banner.adLayout.getChildAt(0);
        assertEquals(Color.BLACK, ((ColorDrawable) strip.getBackground()).getColor());
        assertSame(strip, adView.getParent());

        banner.preload();
        idle();
        // The request carries exactly the device id added above.
        assertEquals(List.of("device-1"), adView.request.testDevices);
        // autoPreload is expected to load again, giving the second loaded event.
        banner.autoPreload();
        idle();
        assertShowsAndHides(banner, banner.adLayout);
        banner.onPause();
        assertTrue(adView.paused);
        banner.onResume();
        assertFalse(adView.paused);
        // Leaving the app is expected to give clicked then pause, and onAdClosed gives closed.
        adView.getAdListener().onAdLeftApplication();
        adView.getAdListener().onAdClosed();
        // Destroy is expected to take the AdView out of its strip and destroy it.
        banner.onDestroy();
        assertNull(adView.getParent());
        assertTrue(adView.destroyed);
        assertEquals(List.of("loaded", "loaded", "showing", "clicked", "pause", "closed"), events);
    }

    @Test
    public void backgroundImageWidensStripAroundInnerLayout() {
        AdBannerCfg.backgroundImageResource = android.R.color.white;
        AdBannerCfg.backgroundImageResource2 = android.R.color.black;
        AdBannerCfg.bannerBottomMargin = 40;
        AdAdapterBannerAdmob banner = init(new AdAdapterBannerAdmob(), "ca-app-pub-1/2");
        LinearLayout strip = (LinearLayout) banner.adLayout.getChildAt(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) strip.getLayoutParams();
        // A background image makes the strip 1.25 times the banner height; for example, at density
        // 2.0, 50 * 2.0 * 1.25 = 125 pixels.
        assertEquals((int) (50 * activity.getResources().getDisplayMetrics().density * 1.25), params.height);
        assertEquals(49, params.bottomMargin);
        // With a background, the AdView sits in adViewBgLayout, which sits in the strip.
        assertSame(strip, banner.adViewBgLayout.getParent());
        assertSame(banner.adViewBgLayout, banner.adView.getParent());
    }

    @Test
    public void onlyNoFillIsReportedAsNoAd() {
        // An empty ad unit makes the stub fail with ERROR_CODE_INVALID_REQUEST (1).
        AdAdapterBannerAdmob banner = init(new AdAdapterBannerAdmob(), "");
        banner.preload();
        idle();
        // Only NO_FILL (3) is expected to set noAd; the message is "error " plus the code.
        banner.adView.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertEquals(List.of("error false error 1", "error true error 3"), events);
    }
}
