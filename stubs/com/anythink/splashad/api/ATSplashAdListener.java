// Stand-in for TopOn's ATSplashAdListener (com.anythink, not served on Maven Central).
package com.anythink.splashad.api;

public interface ATSplashAdListener {
}
