// Stand-in for the Smaato SDK's BannerAdSize (stubs/: the SDK is not served here).
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50
}
