/*
 * On platform init, starts BiddingKit with the activity and turns its debug mode off. It also
 * provides a helper that reads the encrypted_cpm string from a bid's JSON payload.
 */
package com.facebook.appevents.a.adapter.facebook.bidding;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.facebook.biddingkit.bridge.BiddingKit;
import com.facebook.biddingkit.gen.BidWithNotification;

import org.json.JSONException;
import org.json.JSONObject;

public class AdAdapterFacebookBid extends AdPlatformAdapter {
    @Override
    public void init(Activity context, int platformId, String platformAppId) {
        super.init(context, platformId, platformAppId);
        BiddingKit.init(context);
        BiddingKit.setDebugBuild(false);
    }

    /**
     * Returns an empty string when the payload can't be parsed as JSON or has no encrypted_cpm
     * key, since the JSONException is caught after printing its stack trace.
     */
    public static String getEncryptedCPMFromBid(BidWithNotification bidWithNotification)
    {
        String bidPayloadJson = bidWithNotification.getPayload();
        JSONObject jsonObj;
        String encrypted_cpm = "";
        try {
            jsonObj = new JSONObject(bidPayloadJson);
            encrypted_cpm = jsonObj.getString("encrypted_cpm"); // get encrypted cpm.
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return encrypted_cpm;
    }

}
