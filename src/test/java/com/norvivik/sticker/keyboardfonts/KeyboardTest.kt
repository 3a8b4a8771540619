/*
 * Runs FontInputService against a real EditText under Robolectric and drives its keys with touch
 * events and clicks. The tests cover typing in a font, switching fonts, caps and shift, the number
 * pads, long-press digits, the key preview, delete with repeat, the not-applied banner and the
 * emoji panel. Setup binds the service's input to the first of two fields in one window, then
 * waits until font 0's keys show. Each test therefore starts by typing into that field with font
 * 0.
 */
package com.norvivik.sticker.keyboardfonts

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputBinding
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.KBState
import com.norvivik.sticker.keyboardfonts.data.model.numberKeys1
import com.norvivik.sticker.keyboardfonts.data.model.numberKeys2
import com.norvivik.sticker.keyboardfonts.databinding.LayoutKeyboardBinding
import com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailActivity
import com.norvivik.sticker.keyboardfonts.screens.selectfont.SelectFontActivity
import com.norvivik.sticker.keyboardfonts.service.FontInputService
import com.norvivik.sticker.keyboardfonts.service.emoji.EmojiData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class KeyboardTest : AppTest() {
    /**
     * The table as filled from res/raw/data; indexes here match the keyboard's category list.
     */
    private lateinit var fonts: List<CategoryEntity>
    private lateinit var service: FontInputService
    private lateinit var editor: EditText
    /**
     * Takes focus when the action key moves on.
     */
    private lateinit var nextEditor: EditText
    /**
     * A getter, so it follows the current service after setup runs again.
     */
    private val keys get() = service.inputViewBinding

    @Before
    fun bindKeyboardToAnEditor() {
        fonts = fillFonts()
        service = Robolectric.buildService(FontInputService::class.java).create().get()
        val inputView = service.onCreateInputView()
        // Single line with IME_ACTION_NEXT, so the keyboard's done key asks to move to the next
        // field.
        editor = EditText(app).apply { isSingleLine = true; imeOptions = EditorInfo.IME_ACTION_NEXT }
        nextEditor = EditText(app)
        // A window hosting two fields and, as the keyboard's own window would, the input view.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(
            LinearLayout(app).apply { orientation = LinearLayout.VERTICAL; addView(editor); addView(nextEditor); addView(inputView) }
        )
        editor.requestFocus()
        // The service commits through this connection, so typed text lands in editor.
        val connection = editor.onCreateInputConnection(EditorInfo())
        (service.onCreateInputMethodInterface() as InputMethod).bindInput(InputBinding(connection, null, 0, 0))
        // Tells the service its window is visible, which sets KBState.isKBShowing.
        service.onWindowShown()
        // Font keys load asynchronously; Q shows font 0's first entry when they are ready.
        waitUntil { keys.btnQ.text == fonts[0].keys.split(",")[0] }
        idle(Duration.ofMillis(100))
    }

    /**
     * A hold advances both the real clock and the looper's clock before the up event. The final
     * 100 ms lets posted work run.
     */
    private fun touch(key: View, holdMillis: Long = 0) {
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        if (holdMillis > 0) {
            Thread.sleep(holdMillis)
            idle(Duration.ofMillis(holdMillis))
        }
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(Duration.ofMillis(100))
    }

    /**
     * Scrolls so the category row exists, taps it, and waits until Q shows the new font's first
     * entry.
     */
    private fun pickFont(index: Int) {
        keys.recyclerCategories.scrollToPosition(index)
        idle()
        (keys.recyclerCategories.findViewHolderForAdapterPosition(index)!!.itemView as TextView).performClick()
        waitUntil { keys.btnQ.text == fonts[index].keys.split(",")[0] }
        idle()
    }

    /**
     * The resource id the drawable was created from, as Robolectric records it.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * The 26 letter buttons in key order: Q to P (0-9), A to L (10-18), Z to M (19-25). This
     * matches the order of a font's keys and of numberKeys1.
     */
    private fun LayoutKeyboardBinding.letters() =
        listOf(btnQ, btnW, btnE, btnR, btnT, btnY, btnU, btnI, btnO, btnP, btnA, btnS, btnD, btnF, btnG, btnH, btnJ, btnK, btnL, btnZ, btnX, btnC, btnV, btnB, btnN, btnM)
            .map { it.text.toString() }

    @Test
    fun typingWithAFont() {
        // Set when the window was shown in setup.
        assertTrue(KBState.isKBShowing.value)
        assertEquals(fonts.size, keys.recyclerCategories.adapter!!.itemCount)
        val first = keys.recyclerCategories.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals(fonts[0].catName, first.text.toString())
        assertEquals(app.getColor(R.color.white), first.currentTextColor)

        touch(keys.btnH)
        touch(keys.btnI)
        keys.btnSpace.performClick()
        keys.btnDot.performClick()
        val bold = fonts[0].keys.split(",")
        assertEquals(bold[15] + bold[7] + " .", editor.text.toString())
        keys.btnDone.performClick()
        idle()
        // The done key acted on IME_ACTION_NEXT, and focus moved on.
        assertTrue(nextEditor.isFocused)

        pickFont(3)
        assertEquals(fonts[3].keys.split(","), keys.letters())
        // A font with 26 entries leaves btnL2 hidden.
        assertEquals(View.GONE, keys.btnL2.visibility)
        // Font 3 is stored applied, so there is no banner.
        assertEquals(View.GONE, keys.layoutNotApplied.visibility)
        // Hiding the window clears the shared flag.
        service.onWindowHidden()
        assertFalse(KBState.isKBShowing.value)
    }

    @Test
    fun capsCyclesAndShiftDropsAfterOneCharacter() {
        pickFont(3)
        val circled = fonts[3].keys.split(",")
        // The caps state cycles plain, shift, locked and back to plain; the drawable on btnCaps
        // shows which.
        assertEquals(R.drawable.ic_caps, icon(keys.btnCaps))
        keys.btnCaps.performClick()
        idle()
        assertEquals(R.drawable.ic_shift, icon(keys.btnCaps))
        assertEquals(circled.map { it.uppercase() }, keys.letters())
        // A is index 10. Shift makes it upper case for one character, then drops back to plain
        // with lower-case labels.
        touch(keys.btnA)
        assertEquals(circled[10].uppercase(), editor.text.toString())
        assertEquals(R.drawable.ic_caps, icon(keys.btnCaps))
        assertEquals(circled, keys.letters())

        keys.btnCaps.performClick()
        keys.btnCaps.performClick()
        idle()
        assertEquals(R.drawable.ic_caps_enable, icon(keys.btnCaps))
        touch(keys.btnA)
        touch(keys.btnA)
        // One from shift plus two while locked: three upper-case A entries.
        assertEquals(circled[10].uppercase().repeat(3), editor.text.toString())
        // Locked stays locked after typing.
        assertEquals(R.drawable.ic_caps_enable, icon(keys.btnCaps))
        keys.btnCaps.performClick()
        idle()
        assertEquals(R.drawable.ic_caps, icon(keys.btnCaps))
    }

    @Test
    fun numberPadsSwitchPages() {
        // Shift dropping after a digit leaves the number pad.
        keys.btnCaps.performClick()
        keys.btnNum.performClick()
        idle()
        assertEquals(numberKeys1, keys.letters())
        // On the pad, Q's place holds numberKeys1[0].
        touch(keys.btnQ)
        assertEquals(numberKeys1[0], editor.text.toString())
        assertEquals(numberKeys1, keys.letters())
        // Page 1 of 2, abc to go back to letters, and caps hidden while on the pad.
        assertEquals("1/2", keys.btnPage.text.toString())
        assertEquals("abc", keys.btnNum.text.toString())
        assertEquals(View.GONE, keys.btnCaps.visibility)
        keys.btnPage.performClick()
        idle()
        assertEquals(numberKeys2, keys.letters())
        assertEquals("2/2", keys.btnPage.text.toString())
        // The page wraps from 2 back to 1.
        keys.btnPage.performClick()
        idle()
        assertEquals(numberKeys1, keys.letters())
        // Back to font 0's letters, with page hidden and caps shown again.
        keys.btnNum.performClick()
        idle()
        assertEquals(fonts[0].keys.split(","), keys.letters())
        assertEquals(View.GONE, keys.btnPage.visibility)
        assertEquals(View.VISIBLE, keys.btnCaps.visibility)
    }

    @Test
    fun holdingATopRowKeyTypesItsDigit() {
        // Held 600 ms, Q types 1 and P types 0 instead of their letters. A plain tap on Q then
        // types font 0's letter, giving 10 followed by it.
        touch(keys.btnQ, holdMillis = 600)
        touch(keys.btnP, holdMillis = 600)
        touch(keys.btnQ)
        assertEquals("10" + fonts[0].keys.split(",")[0], editor.text.toString())
    }

    @Test
    fun keyPreviewShowsWhilePressedAndTurnsToTheDigit() {
        // Pressed and not released, so the preview stays up.
        keys.btnW.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(keys.btnW.text.toString(), previewText())
        idle(Duration.ofMillis(500))
        // After 500 ms held, the preview switches to W's digit: 2, as the second key of the top
        // row.
        assertEquals("2", previewText())
        keys.btnW.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    private fun previewText(): String {
        // previewWindow is private to the service, so reflection reads it; the window must be
        // showing.
        val field = FontInputService::class.java.getDeclaredField("previewWindow").apply { isAccessible = true }
        val window = field.get(service) as android.widget.PopupWindow
        assertTrue(window.isShowing)
        return window.contentView.findViewById<TextView>(R.id.textPreview).text.toString()
    }

    @Test
    fun deleteRemovesSelectionOrOneCodePointAndRepeatsWhileHeld() {
        // The emoji is two UTF-16 chars; one delete removes both, leaving ab.
        editor.setText("ab😀")
        editor.setSelection(editor.length())
        touch(keys.btnDel)
        assertEquals("ab", editor.text.toString())
        editor.setSelection(0, 2)
        // A selection is deleted whole in one press.
        touch(keys.btnDel)
        assertEquals("", editor.text.toString())

        // A hold ends when the finger lifts or when the touch is cancelled.
        for (end in listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)) {
            editor.setText("abcdefgh")
            editor.setSelection(editor.length())
            keys.btnDel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            // 1000 ms plus three 70 ms steps removes five of the eight characters, leaving abc.
            idle(Duration.ofMillis(1000 + 70 * 3))
            keys.btnDel.dispatchTouchEvent(MotionEvent.obtain(0, 0, end, 1f, 1f, 0))
            // A further second after the end changes nothing, so the repeat has stopped.
            idle(Duration.ofSeconds(1))
            assertEquals("abc", editor.text.toString())
        }
    }

    @Test
    fun notAppliedFontOffersApply() {
        pickFont(6)
        // Font 6 is not applied, so the banner offers Apply.
        assertEquals(View.VISIBLE, keys.layoutNotApplied.visibility)
        keys.buttonApply.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FontDetailActivity::class.java.name, intent.component?.className)
        // The detail starts from the service, not an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(fonts[6].id, intent.getIntExtra("font_id", -1))
        assertEquals(6, intent.getIntExtra("font_index", -1))
        // The banner hides once storage marks font 6 applied.
        waitUntil { keys.layoutNotApplied.visibility == View.GONE }
        assertTrue(storedFonts()[6].isApplied)
    }

    @Test
    fun fontsAppliedElsewhereReachTheRunningKeyboard() {
        // A ready keyboard keeps the font list from sending the user back to setup.
        setKeyboard(enabled = true, selected = true)
        pickFont(6)
        assertEquals(View.VISIBLE, keys.layoutNotApplied.visibility)
        val list = Robolectric.buildActivity(SelectFontActivity::class.java).setup().get()
        idle()
        list.viewBinding.recyclerFont.scrollToPosition(6)
        idle()
        (list.viewBinding.recyclerFont.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.buttonAdd)).performClick()
        waitUntil { keys.layoutNotApplied.visibility == View.GONE }

        pickFont(7)
        assertEquals(View.VISIBLE, keys.layoutNotApplied.visibility)
        val detail = Robolectric.buildActivity(FontDetailActivity::class.java, detailIntent(7)).setup().get()
        waitUntil { detail.viewBinding.textFontName.text.isNotEmpty() }
        // And from the detail's Apply, for font 7.
        detail.viewBinding.header.buttonApply.performClick()
        waitUntil { keys.layoutNotApplied.visibility == View.GONE }
    }

    /**
     * Finds the pager child whose first emoji equals the first of set position. Data-class
     * equality compares the emoji text.
     */
    private fun emojiPage(position: Int): GridView {
        idle()
        val pager = keys.layoutEmoji.pagerEmoji
        return (0 until pager.childCount).map { pager.getChildAt(it) as GridView }
            .first { it.adapter.count > 0 && it.adapter.getItem(0) == EmojiData.getEmojicons(position)[0] }
    }

    /**
     * recentPage is private to the service.
     */
    private fun recentPage() = FontInputService::class.java.getDeclaredField("recentPage").apply { isAccessible = true }.get(service) as GridView

    private fun GridView.emoji() = (0 until adapter.count).map { (adapter.getItem(it) as EmojiData).emoji }

    @Test
    fun emojiPanelCommitsAndRemembersRecents() {
        keys.btnEmoji.performClick()
        idle()
        val emoji = keys.layoutEmoji
        assertEquals(View.VISIBLE, emoji.layoutEmojiRoot.visibility)
        assertEquals(View.GONE, keys.layoutKeysRoot.visibility)
        // The pager opens on page 1, not 0, of six tabs, and tab and pager follow each other both
        // ways.
        assertEquals(1, emoji.pagerEmoji.currentItem)
        assertEquals(6, emoji.tabEmoji.tabCount)
        emoji.tabEmoji.getTabAt(3)!!.select()
        assertEquals(3, emoji.pagerEmoji.currentItem)
        emoji.pagerEmoji.currentItem = 1
        assertEquals(1, emoji.tabEmoji.selectedTabPosition)

        // Page 1 holds set 1, the faces.
        val faces = emojiPage(1)
        val (a, b) = EmojiData.getEmojicons(1).take(2).map { it.emoji }
        for (position in listOf(0, 1, 0)) {
            // Clicks go through the grid's item listener, with a view from the adapter, as a real
            // tap would.
            faces.performItemClick(faces.adapter.getView(position, null, faces), position, position.toLong())
        }
        assertEquals(a + b + a, editor.text.toString())
        // a, b and a were typed, but the recents hold a and b once each, a first.
        assertEquals(listOf(a, b), recentPage().emoji())

        emoji.btnDelEmoji.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        emoji.btnDelEmoji.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // One delete removes the whole last emoji.
        assertEquals(a + b, editor.text.toString())

        emoji.btnKeyBoard.performClick()
        assertEquals(View.GONE, emoji.layoutEmojiRoot.visibility)
        assertEquals(View.VISIBLE, keys.layoutKeysRoot.visibility)

        // A new process: the recents come back from storage.
        resetProcessState()
        // resetProcessState cleared the recents singleton, so the rebuilt keyboard must read them
        // back from SharedPreferences, which Robolectric keeps within one test.
        bindKeyboardToAnEditor()
        keys.btnEmoji.performClick()
        idle()
        assertEquals(listOf(a, b), recentPage().emoji())
    }
}
