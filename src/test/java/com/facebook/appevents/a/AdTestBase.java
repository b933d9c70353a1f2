/*
 * Each test gets a fresh Activity before it runs, and init wires an adapter to this listener. The
 * events list therefore holds, in order, what the adapter reported, as short strings such as
 * "loaded" or "error true error 3".
 */
package com.facebook.appevents.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.adapter.AdAdapterListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller's side in the tests: an Activity built by Robolectric and a listener that records
 * each event that reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase implements AdAdapterListener {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    protected final List<String> events = new ArrayList<>();
    protected Activity activity;

    @Before
    public void buildActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs every task posted to the main looper, which is where the stub SDKs answer loads and
     * shows.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects show to make the overlay visible, hideBanner to hide it and showBanner to bring it
     * back; callers load the banner first.
     */
    protected static void assertShowsAndHides(AdAdapter banner, View overlay) {
        banner.show();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        banner.hideBanner();
        assertEquals(View.GONE, overlay.getVisibility());
        banner.showBanner();
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    /**
     * Sets the listener first, then calls init with app id "app" and ad type 0.
     */
    protected <T extends AdAdapter> T init(T adapter, String adId) {
        adapter.listener = this;
        adapter.init(activity, "app", adId, 0);
        return adapter;
    }

    public void onSdkAdLoaded(AdAdapter adapter) {
        events.add("loaded");
    }

    /**
     * Packs the noAd flag and the message into one string, for example "error false 1".
     */
    public void onSdkAdLoadError(AdAdapter adapter, boolean noAd, String message) {
        events.add("error " + noAd + " " + message);
    }

    public void onSdkAdShowing(AdAdapter adapter) {
        events.add("showing");
    }

    public void onSdkAdClosed(AdAdapter adapter) {
        events.add("closed");
    }

    public void onSdkAdClicked(AdAdapter adapter) {
        events.add("clicked");
    }

    public void onPauseGameByAd(AdAdapter adapter) {
        events.add("pause");
    }
}
