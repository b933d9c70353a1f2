/*
 * Starts the Unity Ads SDK with the application context and productId as the game id, with debug
 * logging off. The listener's success and failure callbacks are empty, so the outcome of
 * initialisation is never reported back to the adapter.
 */
package com.facebook.appevents.a.adapter.unity;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import f.j.c.e_2;

public class AdAdapterUnity extends AdPlatformAdapter {

    public AdAdapterUnity() {
    }

    @Override
    public void init(Activity activity, int orientation, String productId) {
        super.init(activity, orientation, productId);
        if (e_2.a) {
        }
        UnityAds.setDebugMode(false);
        UnityAds.initialize(activity.getApplicationContext(), productId, false, true, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
            }
        });
    }

}
