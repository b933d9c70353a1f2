/*
 * Puts a Smaato banner in a black strip at the bottom of the activity's screen and passes its
 * load, failure, click and expiry events to the base adapter. init must run before anything else.
 * It builds a full-screen outer layout over the activity's content and the inner strip, adds the
 * banner view, wires its listener and starts hidden. preload asks for a 320x50 ad, and show,
 * showBanner and hideBanner only switch the outer layout's visibility. onDestroy releases the
 * banner view before the base cleanup.
 */
package com.facebook.appevents.a.adapter.smaato;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.cfg.AdBannerCfg;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;

import f.j.c.e_2;

public class AdAdapterBannerSmaato extends AdAdapter {

    /**
     * Stays null until init, so show, showBanner and hideBanner throw if called before it.
     */
    public LinearLayout adLayout;
    public BannerView bannerView;

    public AdAdapterBannerSmaato() {
        adLayout = null;
        bannerView = null;
    }

    @Override
    public void hideBanner() {
        if (e_2.a) {
        }
        super.hideBanner();
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public void init(Activity activity, String appId, String adId, int orientation) {
        super.init(activity, appId, adId, orientation);
        if (e_2.a) {
        }
        adLayout = new LinearLayout(activity);
        adLayout.setGravity(Gravity.BOTTOM);
        LinearLayout innerLayout = new LinearLayout(activity);
        // The banner sits centred at the bottom of the inner strip.
        innerLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams innerParam =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        // The configured bottom margin and fixed pixel height set the size and position of the
        // black strip that holds the banner.
        innerParam.setMargins(0, 0, 0, AdBannerCfg.getBannerBottomMargin());
        innerParam.height = (int) AdBannerCfg.getBannerPixHeight(activity);
        innerLayout.setLayoutParams(innerParam);
        innerLayout.setBackgroundColor(Color.BLACK);
        adLayout.addView(innerLayout);
        // With MATCH_PARENT on both axes and bottom gravity, the outer layout covers the whole
        // screen and pushes the strip to the bottom edge.
        activity.addContentView(
                adLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        bannerView = new BannerView(activity);

        innerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        bannerView.setLayoutParams(innerParam);
        // Scaling changes only how the banner is drawn, not its layout size, so the strip keeps
        // its configured height.
        bannerView.setScaleX(AdBannerCfg.getBannerScale());
        bannerView.setScaleY(AdBannerCfg.getBannerScale());

        // The MATCH_PARENT params passed here are the ones the banner keeps, in place of the
        // WRAP_CONTENT params set just above.
        innerLayout.addView(
                bannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        // With auto reload off, a new ad is requested only when preload is called.
        bannerView.setAutoReloadInterval(AutoReloadInterval.DISABLED);
        bannerView.setEventListener(new BannerView.EventListener() {
            @Override
            public void onAdLoaded(BannerView banner) {
                if (e_2.a) {
                }
                onSdkAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(BannerView banner,
                                         BannerError bannererror) {
                SmaatoSdk.getPublisherId();
                if (e_2.a) {
                }
                // The flag is true only for NO_AD_AVAILABLE, which tells a no-fill apart from
                // every other error.
                onSdkAdLoadError(bannererror == BannerError.NO_AD_AVAILABLE,
                        "error " + bannererror.toString());
            }

            @Override
            public void onAdImpression(BannerView banner) {
                if (e_2.a) {
                }
            }

            @Override
            public void onAdClicked(BannerView banner) {
                if (e_2.a) {
                }
                onSdkAdClicked();
            }

            @Override
            public void onAdTTLExpired(BannerView banner) {
                if (e_2.a) {
                }
                // When an ad's time to live runs out, it is marked as failed rather than loaded.
                onSdkChangeLoadedState2Failed();
            }
        });
        // The strip starts hidden until show or showBanner makes it visible.
        hideBanner();
    }

    @Override
    public void onDestroy() {
        // bannerView is null if init never ran, so destroy is skipped in that case.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void preload() {
        onSdkAdStartLoading();
        // adId comes from the base init. The size is always 320x50, whatever the strip's
        // configured height.
        bannerView.loadAd(adId, BannerAdSize.XX_LARGE_320x50);
    }

    @Override
    public void show() {
        if (e_2.a) {
        }
        super.show();
        onSdkAdShowing();
        adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBanner() {
        if (e_2.a) {
        }
        super.showBanner();
        adLayout.setVisibility(View.VISIBLE);
    }

}
