// Stand-in for the Google Mobile Ads SDK (not the real SDK): the type only; the app declares a field of it.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
