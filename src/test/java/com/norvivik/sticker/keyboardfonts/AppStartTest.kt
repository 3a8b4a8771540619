/*
 * Checks what app start sets up under Robolectric: Adjust configured with the token from
 * resources, and app-resume ads enabled by the remote-config default.
 */
package com.norvivik.sticker.keyboardfonts

import com.adjust.sdk.Adjust
import com.ads.control.ads.AppOpenManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {
    @Test
    fun startConfiguresAttributionAndResumeAdsFromDefaults() {
        assertEquals(app.getString(R.string.adjust_token), Adjust.getConfig().appToken)
        // Read before any fetch, so this is the default value.
        assertTrue(FirebaseRemoteConfig.getInstance().getBoolean("resume_ads_enabled"))
        assertTrue(AppOpenManager.getInstance().isAppResumeEnabled)
    }
}
