/*
 * Holds ad SDK settings that are filled in through the nested builder and then read through the
 * getters. The builder makes one SDKConfig in its constructor and sets its log level to NONE. Each
 * setter changes that same object and returns the builder for chaining. build hands back that
 * object itself, so setters called after build still change the config already returned. Flags
 * start false, listeners null, test device strings empty and tags an empty list.
 */
package com.plugin;

import android.text.TextUtils;

import com.adListener.ConfigConstantListener;
import com.adListener.RewardedVideoListener;
import com.facebook.internal.DoneCallback;

import java.util.ArrayList;

public class SDKConfig {

    /**
     * Each level carries a number that rises with severity, from VERBOSE at 1 to ERROR at 5, with
     * NONE set apart at 10.
     */
    public enum LOGLEVEL {
        VERBOSE(1), DEBUG(2), INFO(3), WARNING(4), ERROR(5), NONE(10);
        public int value;

        LOGLEVEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public boolean testServer;
    public boolean testDevice;
    public String testDeviceId = "";
    public String testDeviceKey = "";
    public boolean fixBannerWidth;
    public ConfigConstantListener configConstantListener;
    public RewardedVideoListener rewardedVideoListener;
    public boolean adaptiveBanner;
    public LOGLEVEL logLevel;
    public boolean closeBanner;
    public DoneCallback debugConfigConstantListener;
    public ArrayList<String> tags = new ArrayList<>();

    public ConfigConstantListener getConfigConstantListener() {
        return configConstantListener;
    }

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public LOGLEVEL getLogLevel() {
        return logLevel;
    }

    public String getTestDeviceKey() {
        return testDeviceKey;
    }

    /**
     * Returns the live list rather than a copy, so a caller that edits it changes the config's
     * tags.
     */
    public ArrayList<String> getTags() {
        return tags;
    }

    public boolean isCloseBanner() {
        return closeBanner;
    }

    public String getTestDeviceId() {
        return testDeviceId;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public boolean isFixBannerWidth() {
        return fixBannerWidth;
    }

    public boolean isAdaptiveBanner() {
        return adaptiveBanner;
    }

    public boolean isTestServer() {
        return testServer;
    }

    /**
     * Private, so inside this code only the builder can create an instance.
     */
    private SDKConfig() {

    }


    public static final class SDKConfigBuilder {
        /**
         * Public, so callers can reach and change the config before build is called.
         */
        public SDKConfig config;

        public SDKConfigBuilder() {
            config = new SDKConfig();
            // Without this line the level would be null; NONE is the default until setLogLevel
            // replaces it.
            config.logLevel = LOGLEVEL.NONE;
        }

        public SDKConfigBuilder useAdaptiveBanner() {
            config.adaptiveBanner = true;
            return this;
        }
        public SDKConfigBuilder useTestServer() {
            config.testServer = true;
            return this;
        }

        public SDKConfigBuilder fixBannerWidth() {
            config.fixBannerWidth = true;
            return this;
        }

        public SDKConfigBuilder setLogLevel(LOGLEVEL level) {
            config.logLevel = level;
            return this;
        }

        public SDKConfigBuilder setRewardedAdListener(RewardedVideoListener rewardedVideoListener) {
            config.rewardedVideoListener = rewardedVideoListener;
            return this;
        }

        public SDKConfigBuilder setConfigConstantListener(ConfigConstantListener configConstantListener) {
            config.configConstantListener = configConstantListener;
            return this;
        }

        public SDKConfigBuilder setDebugConfigConstantListener(DoneCallback debugConfigConstantListener) {
            config.debugConfigConstantListener = debugConfigConstantListener;
            return this;
        }
        /**
         * Marks the device as a test device whatever the id and key are, including null or empty
         * strings.
         */
        public SDKConfigBuilder setTestDevice(String id, String key) {
            config.testDeviceId = id;
            config.testDeviceKey = key;
            config.testDevice = true;
            return this;
        }

        /**
         * Appends rather than replaces, so entries from earlier calls stay and duplicates are
         * kept. Null and empty entries are dropped and the rest are lowercased in the default
         * locale; for example ["Sports", "", null, "NEWS"] adds "sports" and "news". A null or
         * empty list changes nothing.
         */
        public SDKConfigBuilder setTags(ArrayList<String> tags) {
            if (tags != null && tags.size() != 0) {
                for (int i = 0; i < tags.size(); i++) {
                    if (!TextUtils.isEmpty(tags.get(i))) {
                        config.tags.add(tags.get(i).toLowerCase());
                    }
                }
            }
            return this;
        }

        public SDKConfigBuilder setCloseBanner() {
            config.closeBanner = true;
            return this;
        }


        /**
         * Returns the builder's single instance, so two build calls give the same object.
         */
        public SDKConfig build() {
            return config;
        }
    }
}
