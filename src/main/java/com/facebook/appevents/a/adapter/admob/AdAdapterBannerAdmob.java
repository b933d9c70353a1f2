/*
 * Builds a bottom-anchored AdMob banner in a layout layered over the activity content and forwards
 * the banner's listener events to the AdAdapter hooks. init creates the outer adLayout and an
 * inner strip, which either has a black background or the configured background image plus a
 * framed inner layer. It then attaches the AdView to whichever layer holds it and hides
 * everything. preload and autoPreload build the same request, with test devices added, and load it
 * into that one AdView. show, showBanner and hideBanner only toggle the visibility of adLayout.
 * init must run first, because the later methods dereference adView and adLayout.
 */
package com.facebook.appevents.a.adapter.admob;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.appevents.a.AdTestDeviceUtils;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.cfg.AdBannerCfg;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdAdapterBannerAdmob  extends AdAdapter {
    /**
     * Does nothing, so every log call in this class has no effect.
     */
    public static void log(String tag, String message) {
        // Logging is disabled in this build.
    }

    public AdView adView;


    public LinearLayout adLayout;
    public LinearLayout adViewBgLayout;

    private boolean isBannerWithBackgroundImage()
    {
        // A resource id of -1 from the config means no background image is set.
        return AdBannerCfg.getBackgroundImageResource() != -1;
    }

    private LinearLayout createAdBackViewLayout()
    {
        LinearLayout adViewLayout;
        // The framed layer is 8.4535 times the banner pixel height wide and 1.06 times it high.
        // For h = 100 that gives 845.35 → 845 px by 106 px after the int casts.
        double h = AdBannerCfg.getBannerPixHeight(activity);
        double bannerWidth = h * 8.4535;
        double bannerHeight = h * 1.06;

        adViewLayout = new LinearLayout(activity);
        adViewLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER);

        LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adViewLayout.setLayoutParams(LP);
        LP.width = (int) bannerWidth;
        LP.height = (int) bannerHeight;
        adViewLayout.setBackgroundResource(AdBannerCfg.getBackgroundImageResource2());
        // Only the horizontal scale is applied, matching the banner scale that createAdView gives
        // the AdView.
        adViewLayout.setScaleX(AdBannerCfg.getBannerScale());
        return adViewLayout;
    }

    private LinearLayout createAdViewLayout()
    {
        LinearLayout adViewLayout;
        adViewLayout = new LinearLayout(activity);
        adViewLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER);

        LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LP.setMargins(0,0,0,AdBannerCfg.getBannerBottomMargin());
        // Without a background image, the strip is exactly one banner height tall, with the
        // configured bottom margin.
        LP.height = (int)AdBannerCfg.getBannerPixHeight(activity);

        if(!isBannerWithBackgroundImage())
        {
            adViewLayout.setBackgroundColor(Color.BLACK);
        } else {
            adViewLayout.setBackgroundResource(AdBannerCfg.getBackgroundImageResource());
            // This also sets the adViewBgLayout field, and init later places the AdView inside
            // that layer.
            adViewBgLayout = createAdBackViewLayout();
            adViewLayout.addView(adViewBgLayout);

            double h = AdBannerCfg.getBannerPixHeight(activity);
            // With a background image, the strip grows to 1.25 banner heights and the margin
            // becomes margin × 1.25 − 1. For h = 100 and a margin of 40, that gives a height of
            // 125 and a margin of 49.
            double bannerHeight = h * 1.25;
            LP.height = (int) bannerHeight;

            LP.setMargins(0,0,0, (int) (AdBannerCfg.getBannerBottomMargin() * 1.25 - 1));
        }

        // A clickable strip takes the touches that land on it, so they don't reach the game view
        // beneath.
        adViewLayout.setClickable(true);
        adViewLayout.setLayoutParams(LP);
        return adViewLayout;
    }

    private LinearLayout createAdLayout()
    {
        // Stores the layout in the field as well as returning it, so the field is set before init
        // assigns it again.
        adLayout = new LinearLayout(activity );
        adLayout.setGravity(Gravity.BOTTOM);
        return adLayout;
    }

    private AdView createAdView()
    {
        adView= new AdView(activity);
        // adId comes from the base class, which super.init sets before this is called.
        adView.setAdUnitId(adId);

        adView.setAdSize(AdBannerCfg.getAdmobBannerAdSize());
        adView.setScaleX(AdBannerCfg.getBannerScale());
        adView.setScaleY(AdBannerCfg.getBannerScale());

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                log("onAdClosed", "");
                super.onAdClosed();
				AdAdapterBannerAdmob.this.onSdkAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                log("onAdFailedToLoad", errorCode + "");
                super.onAdFailedToLoad(errorCode);
				// The first argument is true only for the no-fill error code.
				AdAdapterBannerAdmob.this.onSdkAdLoadError(errorCode ==AdRequest.ERROR_CODE_NO_FILL, "error " + errorCode );
            }

            @Override
            public void onAdLeftApplication() {
                log("onAdLeftApplication", "");
                super.onAdLeftApplication();
                // Leaving the app through the banner counts as a click and also pauses the game.
                AdAdapterBannerAdmob.this.onSdkAdClicked();
				AdAdapterBannerAdmob.this.onPauseGameByAd();
            }

            @Override
            public void onAdLoaded() {
                log("onAdLoaded", "");
                super.onAdLoaded();
                AdAdapterBannerAdmob.this.onSdkAdLoaded();
            }

            @Override
            public void onAdOpened() {
                log("onAdOpened", "");
                super.onAdOpened();
            }
        });
        return adView;
    }

    @Override
    public void init(Activity activity, String productId, String adId, int adType) {
        super.init(activity, productId, adId, adType);

        LinearLayout adViewLayout;

        log("showBanner", "init");
        adLayout = createAdLayout();
        adViewLayout = createAdViewLayout();
        adLayout.addView(adViewLayout);


        // The overlay fills the whole content area, and its bottom gravity is what pins the strip
        // to the bottom of the screen.
        activity.addContentView(adLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

            adView = createAdView();
            // With a background image the AdView goes inside the framed layer; otherwise it goes
            // straight into the strip.
            if(!isBannerWithBackgroundImage()) {
                adViewLayout.addView(adView);
            } else {
                adViewBgLayout.addView(adView);
            }
        // The banner stays hidden until show or showBanner makes adLayout visible.
        hideBanner();
    }

    @Override
    public void preload() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Each configured test device id is added to the request before it is built.
        for(String testAdmobDevice : AdTestDeviceUtils.getAdmobTestDevices())
        {
            builder.addTestDevice(testAdmobDevice);
        }
        AdRequest request = builder.build();
        // Start-of-loading is reported before loadAd, so the base class sees it ahead of any load
        // callback.
        this.onSdkAdStartLoading();
        adView.loadAd(request);
    }

    /**
     * Same request and reporting as preload, but not an override of a base method.
     */
    public void autoPreload() {
        AdRequest.Builder builder = new AdRequest.Builder();
        for(String testAdmobDevice : AdTestDeviceUtils.getAdmobTestDevices())
        {
            builder.addTestDevice(testAdmobDevice);
        }
        AdRequest request = builder.build();
        this.onSdkAdStartLoading();
        adView.loadAd(request);
    }

    @Override
    public void show() {
        log("showBanner", "");
        super.show();
        // Unlike showBanner, show also reports onSdkAdShowing.
        this.onSdkAdShowing();
        adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBanner() {
        log("visibleHideBanner", "");
        super.hideBanner();
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBanner() {
        log("visibleShowBanner", "");
        super.showBanner();
        adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The AdView is paused before the base pause; on resume the base runs first and the
            // AdView resumes after it.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        ViewGroup parent;
        if (adView != null) {
            // The AdView is detached from its parent layer before destroy is called on it.
            parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeView(adView);
            }
            adView.destroy();
        }
        super.onDestroy();
    }

}
