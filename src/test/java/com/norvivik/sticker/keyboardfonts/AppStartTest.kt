package com.norvivik.sticker.keyboardfonts

import org.robolectric.RuntimeEnvironment
import com.adjust.sdk.Adjust
import com.ads.control.ads.AppOpenManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startReadsDefaultsAndTurnsResumeAdsOn() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.adjust_token), Adjust.getConfig().appToken)
        assertTrue(FirebaseRemoteConfig.getInstance().getBoolean("resume_ads_enabled"))
        assertTrue(AppOpenManager.getInstance().isAppResumeEnabled)
    }
}
