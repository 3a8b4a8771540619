// Stand-in for the mobile ads SDK's interstitial ad (not served here): it only knows its unit id.
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
    private final String adUnitId;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }
}
