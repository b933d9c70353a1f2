// Stand-in for Google Mobile Ads' LoadAdError (stubs/: the SDK is not served here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    // No request reaches an ad server here, so there is never a response to describe.
    public Object getResponseInfo() {
        return null;
    }
}
