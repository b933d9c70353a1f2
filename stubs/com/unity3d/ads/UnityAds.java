// Stand-in for the Unity Ads SDK (stubs/: the SDK is not served here). No network: initialize
// answers later on the main looper, complete for a game id and failed without one; it keeps
// what it was started with.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;

public final class UnityAds {
    /**
     * Only INVALID_ARGUMENT here; Unity's enum also has INTERNAL_ERROR and AD_BLOCKER_DETECTED.
     */
    public enum UnityAdsInitializationError {
        INVALID_ARGUMENT
    }

    public static Context context;
    public static String gameId;
    public static boolean testMode;
    public static boolean debugMode;
    public static boolean initialized;

    public static void setDebugMode(boolean debugMode) {
        UnityAds.debugMode = debugMode;
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  boolean enablePerPlacementLoad,
                                  IUnityAdsInitializationListener listener) {
        UnityAds.context = context;
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
        new Handler(context.getMainLooper()).post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "no game id");
            } else {
                initialized = true;
                listener.onInitializationComplete();
            }
        });
    }
}
