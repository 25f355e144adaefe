package com.adListener;

/**
 * Listener for rewarded-video events, carried by SDKConfig.
 */
public interface RewardedVideoListener {
}
