// Stand-in for the Facebook bidding kit's bid (stubs/: the kit is not served here): the payload
// that the bidder answered with.
package com.facebook.biddingkit.gen;

public class BidWithNotification {
    private final String payload;

    public BidWithNotification(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
