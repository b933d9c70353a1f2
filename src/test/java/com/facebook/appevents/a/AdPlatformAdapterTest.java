/*
 * Checks the two platform adapters against their stub SDKs. Unity is started with the application
 * context and game id, in neither test nor debug mode. The bidding kit is started with the
 * activity and debug off. The encrypted CPM is read from a bid's JSON payload.
 */
package com.facebook.appevents.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.appevents.a.adapter.facebook.bidding.AdAdapterFacebookBid;
import com.facebook.appevents.a.adapter.unity.AdAdapterUnity;
import com.facebook.biddingkit.bridge.BiddingKit;
import com.facebook.biddingkit.gen.BidWithNotification;
import com.unity3d.ads.UnityAds;

import org.junit.Test;

public class AdPlatformAdapterTest extends AdTestBase {
    @Test
    public void unityStartsWithApplicationContextAndGameId() {
        // Debug is switched on first, so the assertion below shows that init turns it off.
        UnityAds.setDebugMode(true);
        new AdAdapterUnity().init(activity, 1, "1234567");
        idle();
        assertSame(activity.getApplicationContext(), UnityAds.context);
        assertEquals("1234567", UnityAds.gameId);
        assertFalse(UnityAds.testMode);
        assertFalse(UnityAds.debugMode);
        assertTrue(UnityAds.initialized);
    }

    @Test
    public void facebookBidStartsBiddingKitWithActivity() {
        // Set to true beforehand for the same reason: init is expected to clear it.
        BiddingKit.setDebugBuild(true);
        new AdAdapterFacebookBid().init(activity, 2, "app");
        assertSame(activity, BiddingKit.context);
        assertFalse(BiddingKit.debugBuild);
    }

    @Test
    public void encryptedCpmIsReadFromBidPayload() {
        assertEquals("c3f1", cpm("{\"encrypted_cpm\":\"c3f1\"}"));
        // Unparsable JSON and a payload without encrypted_cpm both give an empty string rather
        // than an exception.
        assertEquals("", cpm("not json"));
        assertEquals("", cpm("{\"cpm\":1}"));
    }

    private static String cpm(String payload) {
        return AdAdapterFacebookBid.getEncryptedCPMFromBid(new BidWithNotification(payload));
    }
}
