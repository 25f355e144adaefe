// Stand-in for Google Mobile Ads' LoadAdError (no served play-services-ads version has this API; ad SDKs are not rebuilt here): only a parameter type here, the stand-in ads never fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
