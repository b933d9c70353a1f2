/*
 * Holds banner layout settings as process-wide mutable statics, each with a getter, so a change is
 * seen by every later read. getBannerPixHeight turns the dp height into pixels for the given
 * activity's screen.
 */
package com.facebook.appevents.a.cfg;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;

/**
 * Banner settings, with defaults that a game may change.
 */
public class AdBannerCfg {
    public static float bannerDpHeight = 50;
    public static int bannerBottomMargin = 0;
    public static float bannerScale = 1;
    // -1 means no background image.
    public static int backgroundImageResource = -1;
    public static int backgroundImageResource2 = -1;
    /**
     * Defaults to the stub's 320x50 BANNER size.
     */
    public static AdSize admobBannerAdSize = AdSize.BANNER;

    public static int getBannerBottomMargin() {
        return bannerBottomMargin;
    }

    /**
     * Multiplies dp by density, so 50 dp at density 2.0 gives 100.0 pixels; margin and scale are
     * not applied here.
     */
    public static double getBannerPixHeight(Activity activity) {
        return bannerDpHeight * activity.getResources().getDisplayMetrics().density;
    }

    public static float getBannerScale() {
        return bannerScale;
    }

    public static int getBackgroundImageResource() {
        return backgroundImageResource;
    }

    public static int getBackgroundImageResource2() {
        return backgroundImageResource2;
    }

    public static AdSize getAdmobBannerAdSize() {
        return admobBannerAdSize;
    }
}
