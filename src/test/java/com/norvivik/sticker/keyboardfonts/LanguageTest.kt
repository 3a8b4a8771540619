/*
 * Robolectric tests of the language-choice screen and the font list it stores. Each test sets the
 * JVM default locale to a device language, builds ActivityLanguage through open(), and reads its
 * private view binding by reflection to check and tap the five rows. Expected font counts come
 * from the raw data JSON: its N entries plus the chosen language's extra fonts.
 */
package com.norvivik.sticker.keyboardfonts

import android.view.View
import com.norvivik.sticker.keyboardfonts.language.LanguageFonts
import com.norvivik.sticker.keyboardfonts.screens.language.ActivityLanguage
import com.norvivik.sticker.keyboardfonts.screens.language.LangData
import com.norvivik.sticker.keyboardfonts.utils.SPUtils
import java.util.Locale
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class LanguageTest : AppTest() {
    /**
     * Captured before any test changes the default; Locale.setDefault is JVM-wide, so without
     * restoring it a test's language, including the "pt" that applying sets, would leak into later
     * tests.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    private fun open(deviceLanguage: String): ActivityController<ActivityLanguage> {
        // This must run before the activity is built, since the tests expect the row order to
        // follow it: with "fr" France is first, with the unsupported "de" English is.
        Locale.setDefault(Locale(deviceLanguage))
        return Robolectric.buildActivity(ActivityLanguage::class.java).setup()
    }

    private fun ActivityLanguage.rows() = with(viewBinding()) { listOf(lang1, lang2, lang3, lang4, lang5) }

    /**
     * The field is private and read by name, so renaming it makes every test here fail with
     * NoSuchFieldException.
     */
    private fun ActivityLanguage.viewBinding() =
        ActivityLanguage::class.java.getDeclaredField("viewBinding").apply { isAccessible = true }
            .get(this) as com.norvivik.sticker.keyboardfonts.databinding.ActivityLanguageBinding

    /**
     * Read once per test instance, and only by tests that use it.
     */
    private val jsonFonts by lazy {
        JSONArray(app.resources.openRawResource(R.raw.data).bufferedReader().readText())
    }

    @Test
    fun choosingALanguageSavesItFillsTheFontsAndOpensSetup() {
        val controller = open("fr")
        val activity = controller.get()
        val rows = activity.rows()
        assertEquals("France", rows[0].textName.text.toString())
        assertTrue(rows.all { it.imageFlag.drawable != null })

        // Under a French device the third row is Portugal, so the apply below is expected to save
        // "pt".
        rows[2].radioChoose.performClick()
        assertEquals(listOf(false, false, true, false, false), rows.map { it.radioChoose.isChecked })
        assertEquals("Portugal", rows[2].textName.text.toString())

        activity.viewBinding().header.buttonApply.performClick()
        assertEquals("pt", SPUtils.getCurrentLang(app))
        assertEquals("pt", Locale.getDefault().language)
        assertTrue(LangData.isUpdatedLang.value)
        // The finish is polled for rather than checked at once, so it may come after the click
        // returns.
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Android then destroys the finished screen; the fill is whole by then.
        controller.pause().stop().destroy()

        val fonts = storedFonts()
        // With N JSON entries Portuguese gives N + 1 fonts: JSON entry 0, then the Portuguese font
        // at index 1, then the rest.
        assertEquals(jsonFonts.length() + 1, fonts.size)
        assertEquals(LanguageFonts.portugueFont1.catName, fonts[1].catName)
        assertEquals(listOf(true, true, true, true, true), fonts.take(5).map { it.isApplied })
        assertFalse(fonts.drop(5).any { it.isApplied })
        assertFalse(SPUtils.isFirstTime(app))
    }

    @Test
    fun unsupportedDeviceLanguageKeepsEnglishFirst() {
        assertEquals(
            listOf("English", "Portugal", "Spanish", "France", "भारतीय"),
            open("de").get().rows().map { it.textName.text.toString() }
        )
    }

    @Test
    fun applyWithoutTappingKeepsTheFirstRow() {
        // With no tap the first row applies, and under a Spanish device that row is expected to be
        // Spanish, which adds one font.
        val activity = open("es").get()
        activity.viewBinding().header.buttonApply.performClick()
        assertEquals("es", SPUtils.getCurrentLang(app))
        waitUntil { storedFonts().size == jsonFonts.length() + 1 }
    }

    @Test
    fun languageAreaHidesOffline() {
        val activity = open("en").get()
        idle()
        assertEquals(View.VISIBLE, activity.viewBinding().layoutAds.visibility)
        setOnline(false)
        // INVISIBLE, not GONE, so the area keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.viewBinding().layoutAds.visibility)
    }

    @Test
    fun hindiPutsBothOfItsFontsAfterTheFirst() {
        val fonts = fillFonts("hi")
        assertEquals(jsonFonts.length() + 2, fonts.size)
        assertEquals(
            listOf(LanguageFonts.indiaFont1.catName, LanguageFonts.indiaFont2.catName),
            fonts.subList(1, 3).map { it.catName }
        )
        // JSON entry 1 follows both Hindi fonts, so extras go in after the first JSON entry rather
        // than at the end.
        assertEquals(jsonFonts.getJSONObject(1).getString("cate_name"), fonts[3].catName)
    }

    @Test
    fun languageWithoutFontsKeepsTheJsonOrderAndASecondFillReplaces() {
        fillFonts("en")
        val fonts = fillFonts("de")
        // Exactly N entries in JSON order, so the second fill replaces the first list instead of
        // adding to it.
        assertEquals(jsonFonts.length(), fonts.size)
        assertEquals((0 until jsonFonts.length()).map { jsonFonts.getJSONObject(it).getString("cate_name") }, fonts.map { it.catName })
    }
}
