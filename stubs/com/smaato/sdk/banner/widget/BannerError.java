// Stand-in for the Smaato SDK's BannerError (stubs/: the SDK is not served here).
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE,
    INVALID_REQUEST
}
