// Stand-in for the Facebook bidding kit's entry point (stubs/: the kit is not served here); it
// keeps what it was started with.
package com.facebook.biddingkit.bridge;

import android.content.Context;

public class BiddingKit {
    public static Context context;
    public static boolean debugBuild;

    public static void init(Context context) {
        BiddingKit.context = context;
    }

    public static void setDebugBuild(boolean debugBuild) {
        BiddingKit.debugBuild = debugBuild;
    }
}
