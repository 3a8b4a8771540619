/*
 * Robolectric tests of MainActivity's launch: first launch hands over to the language choice and
 * finishes, while with a saved language the three setup buttons, the saved step and the ad area
 * follow the keyboard state and the network. Keyboard state is changed first, then re-read through
 * a focus change or a pause and resume, and the main looper is idled before checking.
 */
package com.norvivik.sticker.keyboardfonts

import android.provider.Settings
import android.view.View
import com.norvivik.sticker.keyboardfonts.screens.language.ActivityLanguage
import com.norvivik.sticker.keyboardfonts.screens.selectfont.SelectFontActivity
import com.norvivik.sticker.keyboardfonts.screens.setting.SettingActivity
import com.norvivik.sticker.keyboardfonts.utils.SPUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {
    /**
     * Two seconds of looper time run after setup, so work the screen delays at start, such as the
     * splash in the first test, is done before any assertion.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(Duration.ofSeconds(2)) }

    @Test
    fun firstLaunchRunsSplashThenOpensLanguageChoice() {
        val activity = launch().get()
        assertEquals(ActivityLanguage::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun setupStepsFollowTheKeyboardState() {
        // A saved language keeps the launch on this screen instead of opening ActivityLanguage.
        SPUtils.saveCurrentLang(app, "en")
        setKeyboard(enabled = false, selected = false)
        val controller = launch()
        val activity = controller.get()
        val shadow = shadowOf(activity)
        with(activity.viewBinding) {
            // Only the first undone step's button is enabled.
            assertTrue(buttonStep1.isEnabled)
            assertFalse(buttonStep2.isEnabled || buttonStep3.isEnabled)
            assertEquals(View.GONE, imageStep1Done.visibility)
            buttonStep1.performClick()
            assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadow.nextStartedActivity.action)

            setKeyboard(enabled = true, selected = false)
            // Called directly, as when the user returns from the system settings; the state is
            // expected to be re-read here and step 2 saved.
            activity.onWindowFocusChanged(true)
            idle()
            assertTrue(buttonStep2.isEnabled)
            assertFalse(buttonStep1.isEnabled || buttonStep3.isEnabled)
            assertEquals(View.VISIBLE, imageStep1Done.visibility)
            assertEquals(View.GONE, imageStep2Done.visibility)
            assertEquals(2, SPUtils.getCurrentStep(app))

            setKeyboard(enabled = true, selected = true)
            // Pause and resume is the other path that re-reads the state; a selected keyboard
            // enables and saves step 3.
            controller.pause().resume()
            idle()
            assertTrue(buttonStep3.isEnabled)
            assertEquals(View.VISIBLE, imageStep2Done.visibility)
            assertEquals(3, SPUtils.getCurrentStep(app))
            buttonStep3.performClick()
            idle()
            assertEquals(SelectFontActivity::class.java.name, shadow.nextStartedActivity.component?.className)

            header.buttonSetting.performClick()
            assertEquals(SettingActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        }
    }

    @Test
    fun savedStepShowsFirstOnNextLaunch() {
        SPUtils.saveCurrentLang(app, "en")
        SPUtils.saveCurrentStep(app, 2)
        setKeyboard(enabled = true, selected = false)
        // Only create and start run, no resume, so step 2 must show from the saved step and
        // current keyboard state alone.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        idle(Duration.ofSeconds(1))
        assertTrue(controller.get().viewBinding.buttonStep2.isEnabled)
    }

    @Test
    fun adAreaFollowsTheNetwork() {
        SPUtils.saveCurrentLang(app, "en")
        setKeyboard(enabled = false, selected = false)
        val activity = launch().get()
        val ad = activity.nativeAds
        assertTrue(ad != null)
        assertEquals(View.VISIBLE, activity.viewBinding.adView.visibility)

        setOnline(false)
        // Offline the ad area is GONE, unlike the language screen's INVISIBLE.
        assertEquals(View.GONE, activity.viewBinding.adView.visibility)
        setOnline(true)
        idle(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.viewBinding.adView.visibility)
        // Coming back online shows the ad again without loading a new object.
        assertSame(ad, activity.nativeAds)
    }
}
