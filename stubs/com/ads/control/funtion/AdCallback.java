// Stand-in for the ads helper library's callback (not served here): each callback does nothing
// unless overridden.
package com.ads.control.funtion;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public void onAdClosed() {}

    public void onAdLeftApplication() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdFailedToShow(AdError error) {}

    public void onInterstitialLoad(InterstitialAd interstitialAd) {}

    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {}
}
