// Stand-in for Facebook Audience Network's AdError (only a parameter type here: the stand-in ads never fail).
package com.facebook.ads;

public class AdError {
}
