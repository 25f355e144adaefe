package com.adListener;

/**
 * Listener for the SDK's config constants, carried by SDKConfig.
 */
public interface ConfigConstantListener {
}
