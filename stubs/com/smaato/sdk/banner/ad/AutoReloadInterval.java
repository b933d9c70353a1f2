// Stand-in for the Smaato SDK's AutoReloadInterval (stubs/: the SDK is not served here).
package com.smaato.sdk.banner.ad;

public enum AutoReloadInterval {
    DISABLED
}
