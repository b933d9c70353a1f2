// Stand-in for the Smaato SDK's entry point (stubs/: the SDK is not served here).
package com.smaato.sdk.core;

/**
 * Always null here, whereas the real SDK returns the configured publisher id.
 */
public class SmaatoSdk {
    // This project sets up no publisher, so there is none to name.
    public static String getPublisherId() {
        return null;
    }
}
