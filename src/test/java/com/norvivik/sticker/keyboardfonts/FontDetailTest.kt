/*
 * Drives FontDetailActivity end to end on a filled font table. It covers showing a font, applying
 * it, copying typed text, the hide-keyboard button, the native ad, the settings button, and reuse
 * of the activity with a new intent.
 */
package com.norvivik.sticker.keyboardfonts

import android.content.ClipboardManager
import android.view.View
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.data.model.KBState
import com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailActivity
import com.norvivik.sticker.keyboardfonts.screens.setting.SettingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FontDetailTest : AppTest() {
    @Test
    fun detailShowsTheFontAppliesItAndCopiesTheTestText() {
        val fonts = fillFonts()
        val controller = Robolectric.buildActivity(FontDetailActivity::class.java, detailIntent(6)).setup()
        val activity = controller.get()
        // The font loads asynchronously, so the screen is filled only after the wait.
        waitUntil { activity.viewBinding.textFontName.text.isNotEmpty() }
        with(activity.viewBinding) {
            assertEquals(fonts[6].catName, textFontName.text.toString())
            assertEquals(fonts[6].catName, textFontNameTop.text.toString())
            assertEquals(fonts[6].description, textDesc.text.toString())
            assertEquals(View.VISIBLE, header.buttonApply.visibility)

            header.buttonApply.performClick()
            // The button hides once the stored row is updated. Index 6 then lands in
            // DataObject.isUpdated, which the font list reacts to.
            waitUntil { header.buttonApply.visibility == View.GONE }
            assertTrue(storedFonts()[6].isApplied)
            assertEquals(6, DataObject.isUpdated.value)

            editTestFont.setText("hi")
            imageCopy.performClick()
            val clipboard = app.getSystemService(ClipboardManager::class.java)!!
            assertEquals("hi", clipboard.primaryClip!!.getItemAt(0).text.toString())
            // Empty text still replaces the clip.
            editTestFont.setText("")
            imageCopy.performClick()
            assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())

            assertEquals(View.GONE, buttonHideKB.visibility)
            // The button follows KBState.isKBShowing once the looper runs.
            KBState.isKBShowing.value = true
            idle()
            assertEquals(View.VISIBLE, buttonHideKB.visibility)

            // After a second the native ad is shown; going offline hides it.
            idle(Duration.ofSeconds(1))
            assertEquals(View.VISIBLE, layoutAdsRoot.adView.visibility)
            assertTrue(activity.nativeAds != null)
            setOnline(false)
            assertEquals(View.GONE, layoutAdsRoot.adView.visibility)

            header.buttonSetting.performClick()
            assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

            // Same activity, new font: font 2 is stored applied, so Apply stays hidden.
            controller.newIntent(detailIntent(2))
            waitUntil { textFontName.text.toString() == fonts[2].catName }
            assertEquals(View.GONE, header.buttonApply.visibility)
        }
    }
}
