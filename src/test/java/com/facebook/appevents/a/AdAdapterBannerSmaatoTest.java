/*
 * Checks the Smaato banner adapter against the stub BannerView. Init builds a hidden overlay whose
 * black strip, one banner-height tall, holds the view with auto reload off. Preload asks for the
 * ad space in the 320x50 size, and show and hide toggle the overlay. An expired ad must be
 * preloaded again, and only NO_AD_AVAILABLE counts as no ad.
 */
package com.facebook.appevents.a;

import static com.facebook.appevents.a.AdAdapterTest.assertCan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.appevents.a.adapter.smaato.AdAdapterBannerSmaato;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;

import org.junit.Test;

import java.util.List;

public class AdAdapterBannerSmaatoTest extends AdTestBase {
    @Test
    public void bottomBannerLoadsShowsAndHides() {
        AdAdapterBannerSmaato banner = init(new AdAdapterBannerSmaato(), "130626424");
        assertEquals(View.GONE, banner.adLayout.getVisibility());
        LinearLayout strip = (LinearLayout) banner.adLayout.getChildAt(0);
        assertEquals(Color.BLACK, ((ColorDrawable) strip.getBackground()).getColor());
        // The strip is 50 dp in pixels, cast to int, with no background scaling.
        assertEquals((int) (50 * activity.getResources().getDisplayMetrics().density),
                strip.getLayoutParams().height);
        assertSame(strip, banner.bannerView.getParent());
        assertEquals(AutoReloadInterval.DISABLED, banner.bannerView.autoReloadInterval);

        banner.preload();
        idle();
        // The adapter's ad id is passed on as the Smaato ad space id.
        assertEquals("130626424", banner.bannerView.adSpaceId);
        assertEquals(BannerAdSize.XX_LARGE_320x50, banner.bannerView.adSize);
        assertShowsAndHides(banner, banner.adLayout);
        // A click reaches the listener as clicked, and destroy is passed on to the view.
        banner.bannerView.getEventListener().onAdClicked(banner.bannerView);
        banner.onDestroy();
        assertTrue(banner.bannerView.destroyed);
        assertEquals(List.of("loaded", "showing", "clicked"), events);
    }

    @Test
    public void expiredAdIsNoLongerShown() {
        AdAdapterBannerSmaato banner = init(new AdAdapterBannerSmaato(), "130626424");
        banner.preload();
        idle();
        // TTL expiry is expected to leave the adapter preloadable but not showable, as a failed
        // state does.
        banner.bannerView.getEventListener().onAdTTLExpired(banner.bannerView);
        assertCan(banner, true, false);
    }

    @Test
    public void onlyNoAdAvailableIsReportedAsNoAd() {
        // With an empty id, the stub first answers INVALID_REQUEST; each message is "error " plus
        // the enum name.
        AdAdapterBannerSmaato banner = init(new AdAdapterBannerSmaato(), "");
        banner.preload();
        idle();
        banner.bannerView.getEventListener().onAdFailedToLoad(banner.bannerView, BannerError.NO_AD_AVAILABLE);
        assertEquals(List.of("error false error INVALID_REQUEST", "error true error NO_AD_AVAILABLE"), events);
    }
}
