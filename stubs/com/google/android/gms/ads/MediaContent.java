// Stand-in for Google Mobile Ads' MediaContent (no served play-services-ads version has this API; ad SDKs are not rebuilt here): the stand-in ad has no media.
package com.google.android.gms.ads;

public interface MediaContent {
}
