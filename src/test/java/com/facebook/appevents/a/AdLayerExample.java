/*
 * Starts the Unity and bidding platform adapters, then runs each of the four ad adapters through
 * init, preload, show and hideBanner. A listener prints every event it receives. The main looper
 * is idled after each step, because the stub SDKs post their answers there; without that, the load
 * and show events would not reach the printer before the next call.
 */
package com.facebook.appevents.a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.adapter.AdAdapterListener;
import com.facebook.appevents.a.adapter.admob.AdAdapterAppOpenAdmob;
import com.facebook.appevents.a.adapter.admob.AdAdapterBannerAdmob;
import com.facebook.appevents.a.adapter.admob.AdAdapterInterstitialAdmob;
import com.facebook.appevents.a.adapter.facebook.bidding.AdAdapterFacebookBid;
import com.facebook.appevents.a.adapter.smaato.AdAdapterBannerSmaato;
import com.facebook.appevents.a.adapter.unity.AdAdapterUnity;
import com.facebook.biddingkit.bridge.BiddingKit;
import com.facebook.biddingkit.gen.BidWithNotification;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The caller's part, run by the README's example command: builds an Activity, listens to every
 * adapter and drives each job, printing the events that come back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerExample {
    /**
     * Prefixes the adapter's simple class name so that lines from the different adapters can be
     * told apart.
     */
    static void print(AdAdapter adapter, String event) {
        System.out.println(adapter.getClass().getSimpleName() + ": " + event);
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdAdapterListener printer = new AdAdapterListener() {
            public void onSdkAdLoaded(AdAdapter adapter) {
                print(adapter, "loaded");
            }

            public void onSdkAdLoadError(AdAdapter adapter, boolean noAd, String message) {
                print(adapter, "load error, no ad " + noAd + ": " + message);
            }

            public void onSdkAdShowing(AdAdapter adapter) {
                print(adapter, "showing");
            }

            public void onSdkAdClosed(AdAdapter adapter) {
                print(adapter, "closed");
            }

            public void onSdkAdClicked(AdAdapter adapter) {
                print(adapter, "clicked");
            }

            public void onPauseGameByAd(AdAdapter adapter) {
                print(adapter, "pause game");
            }
        };

        new AdAdapterUnity().init(activity, 0, "1234567");
        new AdAdapterFacebookBid().init(activity, 1, "bidding-app");
        // Runs the posted work so that the printed flags show the state after start-up.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Unity Ads initialized: " + UnityAds.initialized
                + "; bidding kit started: " + (BiddingKit.context == activity));
        // Feeds a JSON bid payload and prints its encrypted_cpm value; AdPlatformAdapterTest shows
        // that a bad or missing field gives an empty string.
        System.out.println("encrypted CPM: " + AdAdapterFacebookBid.getEncryptedCPMFromBid(
                new BidWithNotification("{\"encrypted_cpm\":\"c3f1a9\"}")));

        for (AdAdapter adapter : new AdAdapter[]{new AdAdapterBannerSmaato(), new AdAdapterBannerAdmob(),
                new AdAdapterInterstitialAdmob(), new AdAdapterAppOpenAdmob()}) {
            adapter.listener = printer;
            // All four adapters share one non-empty ad unit id, so each stub load is filled.
            adapter.init(activity, "app", "ad-unit-1", 0);
            adapter.preload();
            // Runs the stub's posted load answer, which prints loaded or a load error before show
            // is called.
            shadowOf(Looper.getMainLooper()).idle();
            adapter.show();
            // Runs the posted show callbacks, so showing, pause and closed are printed where an
            // adapter raises them.
            shadowOf(Looper.getMainLooper()).idle();
            adapter.hideBanner();
        }
    }
}
