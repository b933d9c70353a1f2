// Stand-in for the Smaato SDK's banner view (stubs/: the SDK is not served here); it shows no ad.
// No network: a load is answered later on the main looper, filled when it names an ad space.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends View {
    private EventListener eventListener;
    public AutoReloadInterval autoReloadInterval;
    public String adSpaceId;
    public BannerAdSize adSize;
    public boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public void setAutoReloadInterval(AutoReloadInterval autoReloadInterval) {
        this.autoReloadInterval = autoReloadInterval;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public void loadAd(String adSpaceId, BannerAdSize adSize) {
        this.adSpaceId = adSpaceId;
        this.adSize = adSize;
        new Handler(getContext().getMainLooper()).post(() -> {
            if (adSpaceId == null || adSpaceId.isEmpty()) {
                eventListener.onAdFailedToLoad(this, BannerError.INVALID_REQUEST);
            } else {
                eventListener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
