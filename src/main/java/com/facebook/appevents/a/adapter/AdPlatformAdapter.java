package com.facebook.appevents.a.adapter;

import android.app.Activity;

/**
 * Base of the adapters that start an ad platform's SDK; keeps what init is given.
 */
public class AdPlatformAdapter {
    public Activity activity;
    public int platformId;
    public String appId;

    /**
     * Only stores the arguments. The SDK itself is started by the subclass that overrides this.
     */
    public void init(Activity activity, int platformId, String appId) {
        this.activity = activity;
        this.platformId = platformId;
        this.appId = appId;
    }
}
