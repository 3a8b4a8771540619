// Stand-in for the mobile ads SDK's interstitial ad (not served here): it only knows its unit id.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
    final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
