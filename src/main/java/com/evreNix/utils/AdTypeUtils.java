/*
 * Maps ad placements to five enum constants, each tagged with a lowercase string, either from a
 * numeric code or from the start of a name. Neither lookup keeps any state.
 */
package com.evreNix.utils;

public class AdTypeUtils {
    /**
     * fromName compares the start of a name against each constant's tag.
     */
    public enum AdType {
        ETBanner("banner"),
        ETInterstitial("interstitial"),
        ETRewardVideo("rewardvideo"),
        ETInGame("ingame"),
        ETOpen("open");

        public final String value;

        public static AdType[] getAll() {
            return new AdType[]{ETBanner, ETInterstitial, ETRewardVideo, ETInGame, ETOpen};
        }

        AdType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Only codes 1, 2, 5 and 7 resolve. Any other code, including 0 and negatives, returns null,
     * and ETOpen has no code.
     */
    public static AdType fromCode(int code) {
        switch (code) {
            case 1:
                return AdType.ETInterstitial;
            case 2:
                return AdType.ETBanner;
            case 5:
                return AdType.ETRewardVideo;
            case 7:
                return AdType.ETInGame;
            default:
                return null;
        }
    }

    /**
     * The prefix check ignores case and runs in a fixed order. A name that matches nothing,
     * including an empty name, falls back to ETBanner rather than null. A null name throws
     * NullPointerException at the first toLowerCase call.
     */
    public static AdType fromName(String name) {
        if (name.toLowerCase().startsWith(AdType.ETBanner.getValue())) {
            return AdType.ETBanner;
        } else if (name.toLowerCase().startsWith(AdType.ETInterstitial.getValue())) {
            return AdType.ETInterstitial;
        } else if (name.toLowerCase().startsWith(AdType.ETRewardVideo.getValue())) {
            return AdType.ETRewardVideo;
        } else if (name.toLowerCase().startsWith(AdType.ETOpen.getValue())) {
            return AdType.ETOpen;
        } else if (name.toLowerCase().startsWith(AdType.ETInGame.getValue())) {
            return AdType.ETInGame;
        } else {
            return AdType.ETBanner;
        }
    }
}
