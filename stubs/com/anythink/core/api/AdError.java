// Stand-in for TopOn's AdError (com.anythink, not served): only a parameter type here, the stand-in ads never fail.
package com.anythink.core.api;

public class AdError {
}
