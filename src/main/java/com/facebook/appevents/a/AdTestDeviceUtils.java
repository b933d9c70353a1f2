package com.facebook.appevents.a;

import java.util.ArrayList;
import java.util.List;

/**
 * AdMob test-device ids that the ad requests name; a game may add to them.
 */
public class AdTestDeviceUtils {
    public static final List<String> admobTestDevices = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes through it reach every later caller.
     */
    public static List<String> getAdmobTestDevices() {
        return admobTestDevices;
    }
}
