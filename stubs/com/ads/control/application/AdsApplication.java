// Stand-in for the ads helper library's Application base class (not served here). The app answers
// its questions; onCreate turns resume ads on when the app asks for them.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.ads.AppOpenManager;

import java.util.List;

public abstract class AdsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        if (enableAdsResume()) {
            AppOpenManager.getInstance().init(this, getOpenAppAdId());
        }
    }

    public abstract boolean buildDebug();

    public abstract boolean enableAdsResume();

    public abstract String getOpenAppAdId();

    public abstract List<String> getListTestDeviceId();

    public abstract boolean enableAdjust();

    public abstract String getAdjustToken();
}
