// Stand-in for the ads helper library's ad loader (not served here). No network: every request
// answers on the main thread's next turn with an ad made from its unit id.
package com.ads.control.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Admod {
    private static Admod instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean fan = true;
    private boolean appLovin = true;
    private boolean colony = true;
    private boolean openActivityAfterShowInterAds;

    public static synchronized Admod getInstance() {
        if (instance == null) instance = new Admod();
        return instance;
    }

    public void setFan(boolean enabled) { fan = enabled; }

    public void setAppLovin(boolean enabled) { appLovin = enabled; }

    public void setColony(boolean enabled) { colony = enabled; }

    public void setOpenActivityAfterShowInterAds(boolean open) { openActivityAfterShowInterAds = open; }

    public void getInterstitalAds(Context context, String adUnitId, AdCallback callback) {
        handler.post(() -> callback.onInterstitialLoad(new InterstitialAd(adUnitId)));
    }

    /** Shows the ad, which the stand-in closes at once; with no ad there is nothing to show. */
    public void forceShowInterstitial(Activity activity, InterstitialAd ad, AdCallback callback) {
        if (ad == null) {
            handler.post(() -> callback.onAdFailedToShow(new AdError(0, "No ad to show")));
        } else {
            handler.post(callback::onAdClosed);
        }
    }

    public void loadNativeAd(Context context, String adUnitId, AdCallback callback) {
        handler.post(() -> callback.onUnifiedNativeAdLoaded(new NativeAd(context, adUnitId)));
    }

    public void populateUnifiedNativeAdView(NativeAd ad, NativeAdView adView) {
        if (ad == null) return;
        setText(adView, "ad_headline", ad.getHeadline());
        setText(adView, "ad_body", ad.getBody());
        setText(adView, "ad_call_to_action", ad.getCallToAction());
    }

    /** A banner needs the ad network; the stand-in shows nothing. */
    public void loadBanner(Activity activity, String adUnitId) {}

    private void setText(View root, String idName, String text) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }
}
