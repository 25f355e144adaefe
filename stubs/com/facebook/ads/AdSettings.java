// Stand-in for Facebook Audience Network's AdSettings: keeps the test devices it is given.
package com.facebook.ads;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    public static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevices(Collection<String> devices) {
        testDevices.addAll(devices);
    }
}
