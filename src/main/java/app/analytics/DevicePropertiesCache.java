/*
 * Holds one process-wide snapshot of device and app properties in public static fields, filled
 * from the JSON string returned by AnalyticsControl.getTDPresetProperty. The nested accessor's
 * loadPresetProperties parses that JSON and writes each value through the accessor's own setters,
 * which null-check strings before delegating to the outer static setters. The accessor's getters
 * read back through the outer getters. Until a load succeeds, strings hold "", numbers hold 0 and
 * the simulator flag holds false. Any code can also assign the fields directly, bypassing every
 * setter and its null check.
 */
package app.analytics;

import com.plugin.analytics.AnalyticsControl;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.display.Logger;

public final class DevicePropertiesCache {
    /**
     * The single shared accessor; its methods only read and write the outer static fields, so
     * every accessor instance would see the same values.
     */
    public static final DevicePropertiesAccessor accessor = new DevicePropertiesAccessor();


    public static String carrier = "";

    /**
     * The outer static setters accept null without complaint; only the accessor's setters reject
     * it.
     */
    public static final void setCarrier(String str) {
        carrier = str;
    }

    public static String os = "";

    public static final void setOs(String str) {
        os = str;
    }

    public static String deviceId = "";

    public static final void setDeviceId(String str) {
        deviceId = str;
    }

    public static final String getDeviceId() {
        return deviceId;
    }

    /**
     * Stays 0 until an int is parsed from "#screen_height"; screenWidth works the same with
     * "#screen_width".
     */
    public static int screenHeight;

    public static final int getScreenHeight() {
        return screenHeight;
    }

    public static final void setScreenHeight(int i) {
        screenHeight = i;
    }

    public static int screenWidth;

    public static final int getScreenWidth() {
        return screenWidth;
    }

    public static final void setScreenWidth(int i) {
        screenWidth = i;
    }

    public static String bundleId = "";

    public static final String getBundleId() {
        return bundleId;
    }

    public static final void setBundleId(String str) {
        bundleId = str;
    }

    public static String deviceModel = "";

    public static final String getDeviceModel() {
        return deviceModel;
    }

    public static final void setDeviceModel(String str) {
        deviceModel = str;
    }

    /**
     * Alias of getDeviceModel; both return the same field.
     */
    public static final String getModel() {
        return deviceModel;
    }

    public static String systemLanguage = "";

    public static final void setSystemLanguage(String str) {
        systemLanguage = str;
    }

    public static String installTime = "";

    public static final void setInstallTime(String str) {
        installTime = str;
    }

    /**
     * False until "#simulator" is read as a boolean.
     */
    public static boolean simulator;

    public static final void setSimulator(boolean z) {
        simulator = z;
    }

    public static String manufacturer = "";

    public static final void setManufacturer(String str) {
        manufacturer = str;
    }

    public static String osVersion = "";

    public static final void setOsVersion(String str) {
        osVersion = str;
    }

    public static final String getOsVersion() {
        return osVersion;
    }

    public static String appVersion = "";

    public static final void setAppVersion(String str) {
        appVersion = str;
    }

    public static String networkType = "";

    public static final void setNetworkType(String str) {
        networkType = str;
    }

    /**
     * An int read from "#zone_offset"; 0 before any load.
     */
    public static int zoneOffset;

    public static final void setZoneOffset(int i) {
        zoneOffset = i;
    }

    /**
     * RAM and disk are stored as the strings sent under "#ram" and "#disk", not as numbers.
     */
    public static String ram = "";

    public static final void setRam(String str) {
        ram = str;
    }

    public static String disk = "";

    public static final void setDisk(String str) {
        disk = str;
    }

    /**
     * An int from "#fps"; 0 before any load.
     */
    public static int fps;

    public static final void setFps(int i) {
        fps = i;
    }

    /**
     * Gives instance-method access to the outer static state: getters for screen size, bundle id
     * and model, and null-checking setters for every field.
     */
    public static final class DevicePropertiesAccessor {
        /**
         * Re-reads the preset JSON on each call and overwrites the fields in a fixed order. A null
         * preset string returns at once and leaves every field as it was.
         */
        public final void loadPresetProperties() {
            try {
                String tdPresetProperty = AnalyticsControl.getTDPresetProperty();
                if (tdPresetProperty != null) {
                    // A malformed string throws JSONException here, outside the inner try, so it
                    // reaches the outer catch and propagates to the caller.
                    JSONObject properties = new JSONObject(tdPresetProperty);
                    // A missing or wrongly typed key throws inside this block. Fields set before
                    // it keep their new values, and later ones keep their old values. For example,
                    // if "#bundle_id" is absent, carrier, os, device id and both screen sizes are
                    // updated, nothing after them is, and the log line is not written.
                    try {
                        String string = properties.getString("#carrier");
                        // Throws NullPointerException if getString ever yields null, which keeps
                        // null out of the string fields.
                        Intrinsics.checkNotNullExpressionValue(string, "properties.getString(\"#carrier\")");
                        // Resolves to the accessor's own setCarrier, not the outer one, so each
                        // string value also passes the accessor's null check; the same holds for
                        // every setter call below.
                        setCarrier(string);
                        String string2 = properties.getString("#os");
                        Intrinsics.checkNotNullExpressionValue(string2, "properties.getString(\"#os\")");
                        setOs(string2);
                        String string3 = properties.getString("#device_id");
                        Intrinsics.checkNotNullExpressionValue(string3, "properties.getString(\"#device_id\")");
                        setDeviceId(string3);
                        // getInt coerces numeric values; a value it cannot coerce throws
                        // JSONException, which is caught below.
                        setScreenHeight(properties.getInt("#screen_height"));
                        setScreenWidth(properties.getInt("#screen_width"));
                        String string4 = properties.getString("#bundle_id");
                        Intrinsics.checkNotNullExpressionValue(string4, "properties.getString(\"#bundle_id\")");
                        setBundleId(string4);
                        String string5 = properties.getString("#device_model");
                        Intrinsics.checkNotNullExpressionValue(string5, "properties.getString(\"#device_model\")");
                        setDeviceModel(string5);
                        String string6 = properties.getString("#system_language");
                        Intrinsics.checkNotNullExpressionValue(string6, "properties.getString(\"#system_language\")");
                        setSystemLanguage(string6);
                        String string7 = properties.getString("#install_time");
                        Intrinsics.checkNotNullExpressionValue(string7, "properties.getString(\"#install_time\")");
                        setInstallTime(string7);
                        // A value that is not a boolean or a boolean string throws JSONException
                        // and stops the load here.
                        setSimulator(properties.getBoolean("#simulator"));

                        String string8 = properties.getString("#manufacturer");
                        Intrinsics.checkNotNullExpressionValue(string8, "properties.getString(\"#manufacturer\")");
                        setManufacturer(string8);

                        String string9 = properties.getString("#os_version");
                        Intrinsics.checkNotNullExpressionValue(string9, "properties.getString(\"#os_version\")");
                        setOsVersion(string9);

                        String string10 = properties.getString("#app_version");
                        Intrinsics.checkNotNullExpressionValue(string10, "properties.getString(\"#app_version\")");
                        setAppVersion(string10);

                        String string11 = properties.getString("#network_type");
                        Intrinsics.checkNotNullExpressionValue(string11, "properties.getString(\"#network_type\")");
                        setNetworkType(string11);
                        setZoneOffset(properties.getInt("#zone_offset"));
                        String string12 = properties.getString("#ram");
                        Intrinsics.checkNotNullExpressionValue(string12, "properties.getString(\"#ram\")");
                        setRam(string12);
                        String string13 = properties.getString("#disk");
                        Intrinsics.checkNotNullExpressionValue(string13, "properties.getString(\"#disk\")");
                        setDisk(string13);
                        setFps(properties.getInt("#fps"));
                        // Reached only when every key parsed. The getters here resolve to the
                        // accessor's methods and so read back the values just stored.
                        Logger.logError("==== AnalyticsControlHelper bundle_id= " + getBundleId() + "  device_model= " + getDeviceModel());
                    } catch (Exception e10) {
                        // Swallowed after printing, so the caller sees a normal return and cannot
                        // tell a partial load from a full one.
                        e10.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                // Rethrows any Throwable, such as the constructor's JSONException, without
                // wrapping it; the declared return type exists only so the throw statement
                // compiles.
                throw sneakyThrow(th);
            }
        }

        /**
         * Each getter reads the current static value at call time, so later loads or direct
         * assignments show up immediately.
         */
        public final int getScreenHeight() {
            return DevicePropertiesCache.getScreenHeight();
        }

        public final int getScreenWidth() {
            return DevicePropertiesCache.getScreenWidth();
        }

        public final String getBundleId() {
            return DevicePropertiesCache.getBundleId();
        }

        public final String getDeviceModel() {
            return DevicePropertiesCache.getDeviceModel();
        }

        public final void setCarrier(String str) {
            // "<set-?>" only names the parameter in the NullPointerException message thrown for a
            // null argument.
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setCarrier(str);
        }

        public final void setOs(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setOs(str);
        }

        public final void setDeviceId(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setDeviceId(str);
        }

        /**
         * Primitive setters need no null check and forward directly.
         */
        public final void setScreenHeight(int i) {
            DevicePropertiesCache.setScreenHeight(i);
        }

        public final void setScreenWidth(int i) {
            DevicePropertiesCache.setScreenWidth(i);
        }

        public final void setBundleId(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setBundleId(str);
        }

        public final void setDeviceModel(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setDeviceModel(str);
        }

        public final void setSystemLanguage(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setSystemLanguage(str);
        }

        public final void setInstallTime(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setInstallTime(str);
        }

        public final void setSimulator(boolean z) {
            DevicePropertiesCache.setSimulator(z);
        }

        public final void setManufacturer(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setManufacturer(str);
        }

        public final void setOsVersion(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setOsVersion(str);
        }

        public final void setAppVersion(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setAppVersion(str);
        }

        public final void setNetworkType(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setNetworkType(str);
        }

        public final void setZoneOffset(int i) {
            DevicePropertiesCache.setZoneOffset(i);
        }

        public final void setRam(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setRam(str);
        }

        public final void setDisk(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            DevicePropertiesCache.setDisk(str);
        }

        public final void setFps(int i) {
            DevicePropertiesCache.setFps(i);
        }

        // Rethrows the original throwable unchanged, checked or not.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so no ClassCastException occurs and the compiler
            // sees no checked exception to declare.
            throw (T) thrown;
        }
    }
}
