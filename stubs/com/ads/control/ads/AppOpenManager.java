// Stand-in for the ads helper library's app-open (resume) ad manager (not served here): it keeps
// whether resume ads are on and for which activities they are off, and shows no ad.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled;
    private String adUnitId;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void init(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        appResumeEnabled = true;
    }

    public void enableAppResume() { appResumeEnabled = true; }

    public void disableAppResume() { appResumeEnabled = false; }

    public boolean isAppResumeEnabled() { return appResumeEnabled; }

    public void enableAppResumeWithActivity(Class<?> activityClass) { disabledActivities.remove(activityClass); }

    public void disableAppResumeWithActivity(Class<?> activityClass) { disabledActivities.add(activityClass); }

    /** A resume ad would be prepared here when the app leaves this activity; the stand-in has none. */
    public void onActivityPaused(Activity activity) {}
}
