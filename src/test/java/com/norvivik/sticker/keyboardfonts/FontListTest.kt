/*
 * Tests SelectFontActivity, reached through MainActivity's step 3, against a filled font table. It
 * covers list contents, applying from a row, opening a detail, reacting to fonts applied
 * elsewhere, opening while an ad loads, the redirect to setup, background cycling and the diff
 * rules.
 */
package com.norvivik.sticker.keyboardfonts

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import com.norvivik.sticker.keyboardfonts.data.model.AdsModel
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailActivity
import com.norvivik.sticker.keyboardfonts.screens.selectfont.SelectFontActivity
import com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter.FontAdapter
import com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter.FontDiffCallback
import com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter.FontVH
import com.norvivik.sticker.keyboardfonts.screens.setting.SettingActivity
import com.norvivik.sticker.keyboardfonts.utils.SPUtils
import com.norvivik.sticker.keyboardfonts.utils.initBg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class FontListTest : AppTest() {
    /** Opens the font list the way step 3 of the setup screen does. */
    private fun openList(): ActivityController<SelectFontActivity> {
        // setup() runs create, start and resume. The step-3 intent is then captured rather than
        // launched, and it is used to build the list.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.viewBinding.buttonStep3.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(SelectFontActivity::class.java, intent).setup().also { idle() }
    }

    private fun SelectFontActivity.holder(position: Int): FontVH = holderOrNull(position)!!

    /**
     * RecyclerView binds only rows near the visible range, so this scrolls first; null means the
     * position is not laid out.
     */
    private fun SelectFontActivity.holderOrNull(position: Int): FontVH? {
        viewBinding.recyclerFont.scrollToPosition(position)
        idle()
        return viewBinding.recyclerFont.findViewHolderForAdapterPosition(position) as FontVH?
    }

    /**
     * Reflection is used because the binding is private to FontVH.
     */
    private fun FontVH.binding() = FontVH::class.java.getDeclaredField("itemViewBinding")
        .apply { isAccessible = true }.get(this) as com.norvivik.sticker.keyboardfonts.databinding.ItemFontLargeBinding

    private fun ready(): List<CategoryEntity> {
        // A saved language and a ready keyboard keep the app on its normal path, instead of
        // sending it to the language choice or back to setup.
        SPUtils.saveCurrentLang(app, "en")
        setKeyboard(enabled = true, selected = true)
        return fillFonts()
    }

    @Test
    fun listShowsStoredFontsAppliesAndOpensTheDetail() {
        val fonts = ready()
        val activity = openList().get()
        assertEquals(fonts.size, activity.viewBinding.recyclerFont.adapter!!.itemCount)
        val first = activity.holder(0).binding()
        assertEquals(fonts[0].catName, first.textFontName.text.toString())
        assertEquals(fonts[0].description, first.textDesc.text.toString())
        // Font 0 is stored applied, so its add button is hidden.
        assertEquals(View.GONE, first.buttonAdd.visibility)

        val unapplied = activity.holder(5).binding()
        assertEquals(View.VISIBLE, unapplied.buttonAdd.visibility)
        unapplied.buttonAdd.performClick()
        // The button hides at once on tap, while the stored row changes later, hence the wait.
        assertEquals(View.GONE, unapplied.buttonAdd.visibility)
        waitUntil { storedFonts()[5].isApplied }

        activity.holder(2).binding().imageFont.performClick()
        idle()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(FontDetailActivity::class.java.name, detail.component?.className)
        assertEquals(fonts[2].id, detail.getIntExtra("font_id", -1))
        assertEquals(2, detail.getIntExtra("font_index", -1))
        // Tapping the image also records the index in DataObject.selectedIndex.
        assertEquals(2, DataObject.selectedIndex.value)

        // The include shows while online; the offline test below finds it hidden.
        assertEquals(View.VISIBLE, activity.viewBinding.include.visibility)
        activity.viewBinding.header.buttonSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun fontAppliedElsewhereReloadsTheList() {
        ready()
        val activity = openList().get()
        // Plays the detail screen's part: store the row as applied, then post its index to
        // isUpdated, as FontDetailTest sees the detail do.
        val font = storedFonts()[6].apply { isApplied = true }
        runBlocking(Dispatchers.IO) { repository.updateCategory(font) }
        DataObject.isUpdated.value = 6
        // The list reloads from storage, and row 6 then shows no add button.
        waitUntil { activity.holderOrNull(6)?.binding()?.buttonAdd?.visibility == View.GONE }
    }

    @Test
    fun tapWithNoAdOpensAtOnceAndTapWhileTheAdLoadsWaits() {
        ready()
        // Offline before opening, so no ad is loaded.
        setOnline(false)
        val activity = openList().get()
        assertEquals(View.GONE, activity.viewBinding.include.visibility)
        activity.holder(1).binding().imageFont.performClick()
        // With no ad, the first tap starts the detail straight away.
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("font_index", -1))

        // Connected, but the app not told yet: no ad is loaded or loading, so the tap opens at
        // once and starts loading one; a tap while it loads waits for it.
        setOnline(true, tellApp = false)
        val font = activity.holder(3).binding().imageFont
        font.performClick()
        assertEquals(3, shadowOf(activity).nextStartedActivity.getIntExtra("font_index", -1))
        font.performClick()
        // The second tap, made while the ad loads, starts nothing yet.
        assertNull(shadowOf(activity).nextStartedActivity)
        idle()
        // Once the looper runs, the waiting tap's detail opens, still for index 3.
        assertEquals(3, shadowOf(activity).nextStartedActivity.getIntExtra("font_index", -1))
    }

    @Test
    fun fontTableOpensAfterAnUpgradeFromTheFirstDatabaseVersion() {
        // Leaves a version 1 database file named FONT_KB_DB before the app opens it. Reading the
        // table must therefore go through the upgrade, and it then finds no rows.
        app.openOrCreateDatabase("FONT_KB_DB", 0, null).use { it.version = 1 }
        assertEquals(listOf<CategoryEntity>(), storedFonts())
    }

    @Test
    fun listSendsBackToSetupUnlessTheKeyboardIsReady() {
        ready()
        // Neither enabled nor selected, then enabled but not selected: both cases must send the
        // user back.
        for ((enabled, selected) in listOf(false to false, true to false)) {
            val controller = openList()
            setKeyboard(enabled, selected)
            // The check runs on resume.
            controller.pause().resume()
            idle()
            assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
            assertTrue(controller.get().isFinishing)
            // Restored, so the next round and the final check start with a ready keyboard.
            setKeyboard(enabled = true, selected = true)
        }
        assertFalse(openList().get().isFinishing)
    }

    @Test
    fun backgroundsCycleAfterTheTwentyFifth() {
        // initBg fills DataObject.fontBgList, which resetProcessState emptied.
        initBg(app)
        val adapter = FontAdapter().apply {
            bgList = DataObject.fontBgList
            submitList((0..25).map { CategoryEntity(id = it + 1, catName = "font $it") })
        }
        // The FrameLayout serves only as the parent for inflation.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // The item gets a laid-out size before binding; the drawable then arrives asynchronously,
        // hence the wait.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        holder.itemView.layout(0, 0, 1000, 300)
        // 25 backgrounds against 26 fonts: position 25 takes 25 mod 25 = 0, the first background.
        adapter.onBindViewHolder(holder, 25)
        val image = (holder as FontVH).binding().imageFont
        waitUntil { image.drawable != null }
        // Same Bitmap object, not just equal pixels.
        assertSame((DataObject.fontBgList[0] as BitmapDrawable).bitmap, (image.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun diffMatchesOnlyTheSameFontAndComparesIdAndApplied() {
        // FontDiffCallback follows the same rules as the keyboard's CategoryDiffCallback.
        val callback = FontDiffCallback()
        val font = CategoryEntity(id = 1, catName = "a")
        assertTrue(callback.areItemsTheSame(font, font))
        // A copy is equal as data but is a different object, so it is not the same item.
        assertFalse(callback.areItemsTheSame(font, font.copy()))
        // catName is ignored by the content check.
        assertTrue(callback.areContentsTheSame(font, font.copy(catName = "b")))
        assertFalse(callback.areContentsTheSame(font, font.copy(isApplied = true)))
        // Ad rows never match each other.
        assertFalse(callback.areItemsTheSame(AdsModel(), AdsModel()))
    }
}
