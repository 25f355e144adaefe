// Stand-in for TopOn's ATAdInfo (com.anythink, not served on Maven Central): which ad was shown; the stand-in ads carry none.
package com.anythink.core.api;

public class ATAdInfo {
}
