/*
 * Sets up the app process: it starts Adjust attribution, switches off three ad options on the
 * Admod singleton, and then decides from Firebase Remote Config whether app-resume ads run. The
 * other overrides return fixed answers that the AdsApplication base class reads. loadConfig must
 * run after the Admod calls, because it ends by enabling or disabling AppOpenManager resume ads.
 */
package com.norvivik.sticker.keyboardfonts

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.application.AdsApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(AdsApplication::class)
class FontApplication : Hilt_FontApplication() {
    private var remoteConfig: FirebaseRemoteConfig? = null
    override fun onCreate() {
        super.onCreate()
        // Adjust is always started in the production environment, with its token read from string
        // resources.
        val config =
            AdjustConfig(this, getString(R.string.adjust_token), AdjustConfig.ENVIRONMENT_PRODUCTION)
        Adjust.onCreate(config)
        Admod.getInstance().setFan(false)
        Admod.getInstance().setAppLovin(false)
        Admod.getInstance().setColony(false)
        loadConfig()
    }

    override fun buildDebug(): Boolean {
        return false
    }

    override fun enableAdsResume(): Boolean {
        return true
    }

    override fun getOpenAppAdId(): String {
        return getString(R.string.resume_ads_id)
    }

    override fun getListTestDeviceId(): MutableList<String> {
        return ArrayList()
    }

    override fun enableAdjust(): Boolean {
        return true
    }

    override fun getAdjustToken(): String {
        return ""
    }

    private fun loadConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        if (remoteConfig != null) {
            remoteConfig?.setConfigSettingsAsync(configSettings)
            remoteConfig?.setDefaultsAsync(R.xml.remote_defaut_values)
        }
        if (remoteConfig != null) {
            remoteConfig?.fetchAndActivate()
        }
        // getBoolean reads the values active right now, either the XML defaults or values
        // activated on an earlier run, because the fetch started above finishes asynchronously.
        if (remoteConfig != null && remoteConfig?.getBoolean("resume_ads_enabled") == true)
            AppOpenManager.getInstance().enableAppResume()
        else AppOpenManager.getInstance().disableAppResume()
    }
}
