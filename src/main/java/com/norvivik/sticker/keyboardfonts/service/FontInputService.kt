/*
 * Runs a custom soft keyboard that relabels its letter keys from the current font's
 * comma-separated key list and sends typed text, digits, emoji, Enter and deletions to the focused
 * editor through currentInputConnection. onCreateInputView inflates the layout, then builds the
 * button lists, wires listeners and starts the collectors, in that order. Keyboard mode, caps
 * state and the current font live in KBViewModel. Taps change that state, and the collectors
 * launched in observeData, which are given this service, redraw keys through its internal methods
 * such as bindKeys, showNumberPad1 and enableCaps. Letter keys choose click or long click by how
 * long they are held, and an emoji pager whose first page lists recent emoji sits beside the
 * letter keys.
 */
package com.norvivik.sticker.keyboardfonts.service

import android.content.Context
import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.data.local.database.AppDatabase
import com.norvivik.sticker.keyboardfonts.data.local.datasource.impl.MainLocalDataSourceImpl
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.data.model.KBState
import com.norvivik.sticker.keyboardfonts.data.model.numberKeys1
import com.norvivik.sticker.keyboardfonts.data.model.numberKeys2
import com.norvivik.sticker.keyboardfonts.data.repository.impl.MainRepositoryImpl
import com.norvivik.sticker.keyboardfonts.databinding.LayoutKeyboardBinding
import com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailActivity
import com.norvivik.sticker.keyboardfonts.service.adapter.CategoryAdapter
import com.norvivik.sticker.keyboardfonts.service.emoji.EmojiAdapter
import com.norvivik.sticker.keyboardfonts.service.emoji.EmojiData
import com.norvivik.sticker.keyboardfonts.service.emoji.EmojiRecents
import com.norvivik.sticker.keyboardfonts.service.emoji.EmojiconRecentsManager
import com.norvivik.sticker.keyboardfonts.utils.Constants
import com.norvivik.sticker.keyboardfonts.utils.getPx
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Hilt_FontInputService is the class Hilt generates between this service and InputMethodService.
 * The service itself listens for key clicks, long clicks, emoji cell taps and recent-emoji events.
 */
@AndroidEntryPoint(InputMethodService::class)
class FontInputService : Hilt_FontInputService(), View.OnClickListener, View.OnLongClickListener, EmojiRecents,
    AdapterView.OnItemClickListener {

    companion object {
        /**
         * The value is written as a component name, package then "/" then the class relative to
         * that package.
         */
        const val SERVICE_NAME = "com.norvivik.sticker.keyboardfonts/.service.FontInputService"

        /**
         * A top-row key held at least this long commits its digit instead of its label, and after
         * the same delay its preview switches to that digit.
         */
        private const val LONG_CLICK_DELAY = 500L
        private const val DEL_DELAY_INTERVAL = 70L
        private const val DEL_LONG_PRESS_DELAY = 1000L
        /**
         * btnNum shows NUM_KEY_LABEL on the letter pad and LETTER_KEY_LABEL on either number page,
         * while btnPage shows which number page is visible.
         */
        private const val NUM_KEY_LABEL = "?123"
        private const val LETTER_KEY_LABEL = "abc"
        private const val NUM_PAGE_1_LABEL = "1/2"
        private const val NUM_PAGE_2_LABEL = "2/2"
    }

    /**
     * Built by hand rather than injected, and lazily, so AppDatabase(this) is only created on
     * first use, once the service has a context. Its viewModelScope hosts every collector started
     * in observeData.
     */
    private val viewModel by lazy {
        KBViewModel(
            MainRepositoryImpl(
                MainLocalDataSourceImpl(AppDatabase(this).keyDao())
            )
        )
    }

    /**
     * Feeds recyclerCategories, and a tap on an item passes it to viewModel.updateFont.
     */
    internal val categoryAdapter by lazy { CategoryAdapter() }
    /**
     * Every view whose taps reach onClick, including the emoji pane's delete and back-to-keyboard
     * buttons.
     */
    private var btnList = listOf<View>()
    /**
     * All 27 letter buttons in row order. bindKeys hides any of them that the chosen layout list
     * leaves out.
     */
    private var characterBtnList = listOf<TextView>()
    /**
     * The same buttons with btnL2 placed right after btnL, so index 19 is btnL2 and btnZ moves to
     * index 20 when a font gives 27 keys.
     */
    private var characterBtnList27 = listOf<TextView>()
    /**
     * Layout without btnL2, so with 26 keys index 19 is btnZ and bindKeys hides btnL2.
     */
    private var characterBtnList26 = listOf<TextView>()
    /**
     * The top row in order, mapped to the digits 1 through 9 and then 0 on long press and in the
     * delayed preview.
     */
    private var numBtnList = listOf<TextView>()

    private val emojiAdapter by lazy { EmojiGridPagerAdapter() }

    /**
     * Runs delRunnable on the main thread. Both delete buttons share it, and removing callbacks on
     * release stops the pending start as well as any running repeat.
     */
    private val delHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Reused buffer for layoutKeysRoot's screen position, read by showKeyPreview.
     */
    private val keysRootXY = IntArray(2)
    /**
     * Set to this service in initViews, and onItemClick routes emoji taps through it.
     */
    private var recents: EmojiRecents? = null

    /**
     * Time of the last ACTION_DOWN on any letter key. It is shared, so only the most recent press
     * is measured.
     */
    private var timeDown = 0L

    /**
     * At most one hint runnable is pending at a time. Each press replaces it, and each release
     * removes it.
     */
    private val hintHandler = Handler(Looper.getMainLooper())
    private var hintRunnable: Runnable? = null

    private var isHideNumberHint = false

    /**
     * Reschedules itself after each delete, so it keeps running until its callbacks are removed.
     */
    private val delRunnable = object : Runnable {
        override fun run() {
            handleDelete()
            delHandler.postDelayed(this, DEL_DELAY_INTERVAL)
        }
    }

    private var caps = false

    /**
     * Popup for the key under the finger. Each new press dismisses the old one before making a new
     * one.
     */
    private var previewWindow: PopupWindow? = null

    /**
     * GridView of pager page 0, stored so addRecentEmoji can swap its adapter. It stays null until
     * that page has been instantiated.
     */
    private var recentPage: GridView? = null
    /**
     * Maps each pager position to an emoji category key. Key 0 builds the recents page, and the
     * others go to EmojiData.getEmojicons.
     */
    private val typeList = listOf(0, 1, 2, 3, 4, 5)

    /**
     * Assigned in onCreateInputView. Any method reaching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputViewBinding: LayoutKeyboardBinding

    /**
     * Parent of the input view's collectors, cancelled when a new input view is made or the
     * service is destroyed.
     */
    private var observers = Job()



    /**
     * The order matters: setupEvents reads the lists that initData fills, and the collectors start
     * last, once views have lists and listeners. If the view is created again, the lists are
     * rebuilt and the earlier collectors are replaced.
     */
    override fun onCreateInputView(): View {
        inputViewBinding = LayoutKeyboardBinding.inflate(layoutInflater)
        initViews()
        initData()
        setupEvents()
        observeData()
        return inputViewBinding.root
    }


    /**
     * The theme is set before super.onCreate, so it is already in place when views are later
     * inflated from this context.
     */
    override fun onCreate() {
        setTheme(R.style.Theme_Font_keyboard)
        super.onCreate()
    }

    /**
     * Cancelling the parent job stops every collector launched in observeData, since they run in
     * viewModelScope rather than in a scope tied to the service.
     */
    override fun onDestroy() {
        observers.cancel()
        super.onDestroy()
    }

    /**
     * KBState.isKBShowing is a shared flag that stays true while the keyboard window is visible
     * and is cleared in onWindowHidden.
     */
    override fun onWindowShown() {
        super.onWindowShown()
        KBState.isKBShowing.value = true
    }


    override fun onWindowHidden() {
        super.onWindowHidden()
        KBState.isKBShowing.value = false
    }

    /**
     * Setting recents to this service means emoji cell taps come back to addRecentEmoji here.
     */
    private fun initViews() {
        inputViewBinding.recyclerCategories.adapter = categoryAdapter


        // Init emoji
        recents = this
        inputViewBinding.layoutEmoji.pagerEmoji.adapter = emojiAdapter
    }

    /**
     * The lists hold views from the current binding, so they have to be rebuilt for every new
     * input view.
     */
    private fun initData() {
        btnList = listOf(
            inputViewBinding.btnQ,
            inputViewBinding.btnW,
            inputViewBinding.btnE,
            inputViewBinding.btnR,
            inputViewBinding.btnT,
            inputViewBinding.btnY,
            inputViewBinding.btnU,
            inputViewBinding.btnI,
            inputViewBinding.btnO,
            inputViewBinding.btnP,

            inputViewBinding.btnA,
            inputViewBinding.btnS,
            inputViewBinding.btnD,
            inputViewBinding.btnF,
            inputViewBinding.btnG,
            inputViewBinding.btnH,
            inputViewBinding.btnJ,
            inputViewBinding.btnK,
            inputViewBinding.btnL,

            inputViewBinding.btnZ,
            inputViewBinding.btnX,
            inputViewBinding.btnC,
            inputViewBinding.btnV,
            inputViewBinding.btnB,
            inputViewBinding.btnN,
            inputViewBinding.btnM,
            inputViewBinding.btnL2,

            inputViewBinding.btnDel,
            inputViewBinding.btnDone,
            inputViewBinding.btnSpace,
            inputViewBinding.btnCaps,
            inputViewBinding.btnDot,
            inputViewBinding.btnSource,
            inputViewBinding.btnNum,
            inputViewBinding.btnPage,
            inputViewBinding.btnEmoji,
            inputViewBinding.layoutEmoji.btnDelEmoji,
            inputViewBinding.layoutEmoji.btnKeyBoard,
        )

        characterBtnList = listOf(
            inputViewBinding.btnQ,
            inputViewBinding.btnW,
            inputViewBinding.btnE,
            inputViewBinding.btnR,
            inputViewBinding.btnT,
            inputViewBinding.btnY,
            inputViewBinding.btnU,
            inputViewBinding.btnI,
            inputViewBinding.btnO,
            inputViewBinding.btnP,

            inputViewBinding.btnA,
            inputViewBinding.btnS,
            inputViewBinding.btnD,
            inputViewBinding.btnF,
            inputViewBinding.btnG,
            inputViewBinding.btnH,
            inputViewBinding.btnJ,
            inputViewBinding.btnK,
            inputViewBinding.btnL,

            inputViewBinding.btnZ,
            inputViewBinding.btnX,
            inputViewBinding.btnC,
            inputViewBinding.btnV,
            inputViewBinding.btnB,
            inputViewBinding.btnN,
            inputViewBinding.btnM,
            inputViewBinding.btnL2
        )

        characterBtnList27 = listOf(
            inputViewBinding.btnQ,
            inputViewBinding.btnW,
            inputViewBinding.btnE,
            inputViewBinding.btnR,
            inputViewBinding.btnT,
            inputViewBinding.btnY,
            inputViewBinding.btnU,
            inputViewBinding.btnI,
            inputViewBinding.btnO,
            inputViewBinding.btnP,

            inputViewBinding.btnA,
            inputViewBinding.btnS,
            inputViewBinding.btnD,
            inputViewBinding.btnF,
            inputViewBinding.btnG,
            inputViewBinding.btnH,
            inputViewBinding.btnJ,
            inputViewBinding.btnK,
            inputViewBinding.btnL,
            inputViewBinding.btnL2,

            inputViewBinding.btnZ,
            inputViewBinding.btnX,
            inputViewBinding.btnC,
            inputViewBinding.btnV,
            inputViewBinding.btnB,
            inputViewBinding.btnN,
            inputViewBinding.btnM
        )

        characterBtnList26 = listOf(
            inputViewBinding.btnQ,
            inputViewBinding.btnW,
            inputViewBinding.btnE,
            inputViewBinding.btnR,
            inputViewBinding.btnT,
            inputViewBinding.btnY,
            inputViewBinding.btnU,
            inputViewBinding.btnI,
            inputViewBinding.btnO,
            inputViewBinding.btnP,

            inputViewBinding.btnA,
            inputViewBinding.btnS,
            inputViewBinding.btnD,
            inputViewBinding.btnF,
            inputViewBinding.btnG,
            inputViewBinding.btnH,
            inputViewBinding.btnJ,
            inputViewBinding.btnK,
            inputViewBinding.btnL,

            inputViewBinding.btnZ,
            inputViewBinding.btnX,
            inputViewBinding.btnC,
            inputViewBinding.btnV,
            inputViewBinding.btnB,
            inputViewBinding.btnN,
            inputViewBinding.btnM
        )

        numBtnList = listOf(
            inputViewBinding.btnQ,
            inputViewBinding.btnW,
            inputViewBinding.btnE,
            inputViewBinding.btnR,
            inputViewBinding.btnT,
            inputViewBinding.btnY,
            inputViewBinding.btnU,
            inputViewBinding.btnI,
            inputViewBinding.btnO,
            inputViewBinding.btnP,
        )
    }

    /**
     * Letter keys get both a click listener through btnList and a touch listener that consumes
     * every event, so their clicks only happen through performClick and performLongClick in
     * setOnTouch.
     */
    private fun setupEvents() {
        // Set click and long click
        setOnClick(btnList)
        setOnTouch(characterBtnList)
        setOnLongClick(numBtnList)

        // A chosen category item is passed straight to the view model, and the collectors then
        // redraw the keys.
        categoryAdapter.onCategoryClick = {
            viewModel.updateFont(it)
        }

        // Delete long press
        inputViewBinding.btnDel.setOnTouchListener { _, event ->
            when (event.action) {
                // The first character is deleted at once on press. Repeating starts after
                // DEL_LONG_PRESS_DELAY and then runs every DEL_DELAY_INTERVAL until ACTION_UP or
                // ACTION_CANCEL. For example, holding for 1.35 s deletes 1 + 5 characters.
                MotionEvent.ACTION_DOWN -> {
                    handleDelete()
                    delHandler.postDelayed(delRunnable, DEL_LONG_PRESS_DELAY)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> delHandler.removeCallbacks(delRunnable)
            }
            // Consuming the gesture keeps btnDel's click listener from also firing, so a press
            // deletes one character rather than two.
            true
        }

        // Emoji delete long press
        inputViewBinding.layoutEmoji.btnDelEmoji.setOnTouchListener { _, event ->
            when (event.action) {
                // Same press-and-repeat behaviour as btnDel, sharing delHandler and delRunnable.
                MotionEvent.ACTION_DOWN -> {
                    handleDelete()
                    delHandler.postDelayed(delRunnable, DEL_LONG_PRESS_DELAY)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> delHandler.removeCallbacks(delRunnable)
            }
            true
        }

        // TabLayout
        inputViewBinding.layoutEmoji.tabEmoji.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0, the recents page.
                    inputViewBinding.layoutEmoji.pagerEmoji.currentItem = tab?.position ?: 0
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // No-op
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // No-op
                }
            }
        )

        // ViewPager
        inputViewBinding.layoutEmoji.pagerEmoji.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // no-op
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab row in step with swipes. Tab and page positions match one to
                    // one.
                    inputViewBinding.layoutEmoji.tabEmoji.getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // no-op
                }
            }
        )


        // An empty listener makes the overlay clickable, so it takes in taps that would otherwise
        // reach the keys beneath it.
        inputViewBinding.layoutNotApplied.setOnClickListener { /* no-op */ }
        inputViewBinding.buttonApply.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK is needed because an activity is started from a service
            // context, which has no task of its own. The current font's id and index go along as
            // extras.
            val intent = Intent(this@FontInputService, FontDetailActivity::class.java)
            intent.putExtra(Constants.KEY_FONT_ID, viewModel.currentFont.value.id)
            intent.putExtra(Constants.KEY_FONT_INDEX, viewModel.currentFontIndex)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)

            viewModel.applyFont()
        }
    }


    /**
     * Displays the "Not Applied" layout and "Apply" button.
     */
    internal fun displayNotApplied() {
        // Also called by the selectedIndex collector in observeData whenever it receives -1.
        inputViewBinding.layoutNotApplied.visibility = View.VISIBLE
        inputViewBinding.buttonApply.visibility = View.VISIBLE
    }

    /**
     * Hides the "Not Applied" layout and "Apply" button.
     */
    internal fun hideNotApplied() {
        inputViewBinding.layoutNotApplied.visibility = View.GONE
        inputViewBinding.buttonApply.visibility = View.GONE
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow runs, so
     * collectors sharing one coroutine would never reach the second. All of them are children of
     * observers.
     */
    private fun observeData(): Job = with(viewModel) {
        // A new input view replaces the collectors of the one before.
        observers.cancel()
        observers = Job()
        viewModelScope.launch(observers) {
            // The collector object is called like a function and is given the view model and this
            // service.
            ObserveDataCollector(viewModel, this@FontInputService)()
        }

        viewModelScope.launch(observers) {
            try {
                // The null case differs from -1. A null value does not show the overlay here, but
                // FontIndexCollector still receives -1 for it.
                DataObject.selectedIndex.collect(object : FlowCollector<Int?> {
                    override suspend fun emit(value: Int?) {
                        // An index of -1 shows the "Not Applied" overlay. Every emission is also
                        // handed to FontIndexCollector.
                        if (value == -1) {
                            displayNotApplied()
                        }
                        FontIndexCollector(this@FontInputService, viewModel).emit(value ?: -1)
                    }
                })
            } catch (e: Exception) {}
        }


        viewModelScope.launch(observers) {
            observeKeyType(viewModel, this@FontInputService)
        }

        viewModelScope.launch(observers) {
            observeCapsState(viewModel, this@FontInputService)
        }

        viewModelScope.launch(observers) {
            observeIsUpdated(viewModel, this@FontInputService)
        }

        viewModelScope.launch(observers) {
            observeFontList(viewModel, this@FontInputService)
        }
    }


    /**
     * Displays the number pad with the first page of number keys and their corresponding labels.
     */
    internal fun showNumberPad1() {
        // bindKeys only takes effect when numberKeys1 has 26 or 27 entries. With renderState true
        // it hides the caps button and hides the letter buttons the layout doesn't use.
        inputViewBinding.btnPage.visibility = View.VISIBLE
        inputViewBinding.btnNum.text = LETTER_KEY_LABEL
        inputViewBinding.btnPage.text = NUM_PAGE_1_LABEL
        bindKeys(numberKeys1, isShowCaps = false)
        inputViewBinding.layoutNumberHint.visibility = View.GONE
    }

    /**
     * Displays the number pad with the second page of number keys and their corresponding labels.
     */
    internal fun showNumberPad2() {
        inputViewBinding.btnPage.visibility = View.VISIBLE
        inputViewBinding.btnNum.text = LETTER_KEY_LABEL
        inputViewBinding.btnPage.text = NUM_PAGE_2_LABEL
        // renderState is false, so caps visibility and hidden buttons stay as they were and only
        // the labels change.
        bindKeys(numberKeys2, false, false)
        inputViewBinding.layoutNumberHint.visibility = View.GONE
    }

    /**
     * Binds a list of key labels to the corresponding buttons.
     *
     * @param keys The list of key labels to bind. Defaults to the keys of the current font.
     * @param renderState Whether to update the caps button, the number hint and hide unused buttons. Defaults to true.
     * @param isShowCaps Whether to show the caps button. Defaults to true.
     */
    internal fun bindKeys(
        keys: List<String> = viewModel.currentFont.value.keys.split(","),
        renderState: Boolean = true,
        isShowCaps: Boolean = true
    ) {
        // The key count picks the button layout. Any other count returns before anything changes,
        // so a font with 25 keys leaves the previous labels on screen.
        val showButtons: List<TextView> = when (keys.size) {
            27 -> characterBtnList27
            26 -> characterBtnList26
            else -> return
        }

        isHideNumberHint = false

        if (renderState) {
            inputViewBinding.btnCaps.visibility = if (isShowCaps) View.VISIBLE else View.GONE
            if (isHideNumberHint) {
                inputViewBinding.layoutNumberHint.visibility = View.GONE
            } else {
                inputViewBinding.layoutNumberHint.visibility = View.VISIBLE
            }

            // With 26 keys this hides only btnL2, and with 27 keys it hides nothing.
            characterBtnList.filter { it !in showButtons }.forEach { it.visibility = View.GONE }
        }

        // Labels are assigned by index, so keys[19] goes to btnL2 for a 27-key font and to btnZ
        // for a 26-key one. Any caps state other than NONE uppercases the labels, and onClick
        // later commits them exactly as shown.
        showButtons.indices.forEach {
            showButtons[it].visibility = View.VISIBLE
            if (viewModel.capsState.value == CapsState.NONE) {
                showButtons[it].text = keys[it]
            } else {
                showButtons[it].text = keys[it].uppercase()
            }
        }
    }

    /**
     * Displays the character pad, hiding the number pad and showing the corresponding label.
     */
    internal fun showCharacterPad() {
        // Calls bindKeys with its defaults, which re-splits the current font's keys and shows the
        // caps button again.
        inputViewBinding.btnNum.text = NUM_KEY_LABEL
        inputViewBinding.btnPage.visibility = View.GONE
        bindKeys()
    }

    /**
     * Shows the default caps icon.
     */
    internal fun resetCaps() {
        inputViewBinding.btnCaps.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_caps
            )
        )
    }

    /**
     * Shows the caps lock icon.
     */
    internal fun enableCaps() {
        inputViewBinding.btnCaps.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_caps_enable
            )
        )
    }

    /**
     * Shows the shift icon.
     */
    internal fun enableShift() {
        inputViewBinding.btnCaps.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_shift
            )
        )
    }

    private fun setOnClick(list: List<View>) {
        list.forEach {
            it.setOnClickListener(this)
        }
    }

    private fun setOnLongClick(list: List<View>) {
        list.forEach {
            it.setOnLongClickListener(this)
        }
    }

    /**
     * Each letter key shows a preview on press and, for top-row keys, schedules the digit hint. On
     * release it hides the preview and decides between click and long click.
     */
    private fun setOnTouch(list: List<View>) {
        list.forEach { view ->
            view.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        showKeyPreview(view)
                        timeDown = Calendar.getInstance().timeInMillis
                        if (numBtnList.contains(view)) {
                            hintRunnable?.let { hintHandler.removeCallbacks(it) }
                            // After LONG_CLICK_DELAY the preview text becomes the key's digit, so
                            // holding btnE changes the preview to "3".
                            hintRunnable = Runnable {
                                val str: CharSequence = when (view) {
                                    inputViewBinding.btnQ -> {
                                        "1"
                                    }
                                    inputViewBinding.btnW -> {
                                        "2"
                                    }
                                    inputViewBinding.btnE -> {
                                        "3"
                                    }
                                    inputViewBinding.btnR -> {
                                        "4"
                                    }
                                    inputViewBinding.btnT -> {
                                        "5"
                                    }
                                    inputViewBinding.btnY -> {
                                        "6"
                                    }
                                    inputViewBinding.btnU -> {
                                        "7"
                                    }
                                    inputViewBinding.btnI -> {
                                        "8"
                                    }
                                    inputViewBinding.btnO -> {
                                        "9"
                                    }
                                    inputViewBinding.btnP -> {
                                        "0"
                                    }
                                    else -> {
                                        (view as TextView).text
                                    }
                                }
                                previewWindow?.contentView?.findViewById<TextView>(R.id.textPreview)
                                    ?.text = str
                            }
                            hintHandler.postDelayed(hintRunnable!!, LONG_CLICK_DELAY)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // Hiding the preview 50 ms after release leaves it on screen briefly.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { hideKeyPreview() },
                            50
                        )
                        // For example, holding btnW for 600 ms calls performLongClick, and
                        // onLongClick commits "2". Holding it for 300 ms calls performClick and
                        // commits the label. Keys outside the top row always click.
                        if (Calendar.getInstance().timeInMillis - timeDown >= LONG_CLICK_DELAY &&
                            numBtnList.contains(view)
                        ) {
                            view.performLongClick()
                        } else {
                            view.performClick()
                        }
                        hintRunnable?.let { hintHandler.removeCallbacks(it) }
                    }
                }
                // The touch is consumed, so the view's own click and long-click detection never
                // runs.
                true
            }
        }
    }

    /**
     * Deletes the selected text in the current input connection, or deletes a single character if nothing is selected.
     */
    private fun handleDelete() {
        // Without an input connection there is nothing to delete from.
        currentInputConnection ?: return

        // If there is a selection, committing an empty string replaces it, so the whole selection
        // is removed at once.
        if (TextUtils.isEmpty(currentInputConnection.getSelectedText(0))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On N and later the count is in code points, so an emoji made of a surrogate pair
                // is removed whole. The older call counts UTF-16 units.
                currentInputConnection.deleteSurroundingTextInCodePoints(
                    1,
                    0
                )
            } else {
                currentInputConnection.deleteSurroundingText(1, 0)
            }
        } else {
            currentInputConnection.commitText("", 1)
        }
    }

    private fun showEmojiKeyboard() {
        inputViewBinding.layoutAction.visibility = View.GONE
        inputViewBinding.layoutKeysRoot.visibility = View.GONE
        inputViewBinding.recyclerCategories.visibility = View.GONE
        inputViewBinding.layoutEmoji.layoutEmojiRoot.visibility = View.VISIBLE

        inputViewBinding.layoutKeys.visibility = View.GONE

        // Page 0 holds recents. Opening on it moves to page 1, the first category.
        if (inputViewBinding.layoutEmoji.pagerEmoji.currentItem == 0) {
            inputViewBinding.layoutEmoji.pagerEmoji.currentItem = 1
        }
    }

    /**
     * Restores every view that showEmojiKeyboard hid and hides the emoji pane.
     */
    private fun hideEmojiKeyBoard() {
        inputViewBinding.layoutKeys.visibility = View.VISIBLE
        inputViewBinding.layoutAction.visibility = View.VISIBLE
        inputViewBinding.layoutKeysRoot.visibility = View.VISIBLE
        inputViewBinding.recyclerCategories.visibility = View.VISIBLE
        inputViewBinding.layoutEmoji.layoutEmojiRoot.visibility = View.GONE
    }


    /**
     * A new popup is built on each press, sized to the key's width. Its y value is the key's
     * screen y minus layoutKeysRoot's screen y: a key at 1800 with the root at 1500 gives 300.
     */
    private fun showKeyPreview(view: View?) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val previewView: View = inflater.inflate(R.layout.item_preview, null, true)
        val textPreview = previewView.findViewById<TextView>(R.id.textPreview)

        textPreview.text = (view as TextView?)?.text
        val width = view?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        previewWindow?.dismiss()
        previewWindow = PopupWindow(previewView, width,
            ViewGroup.LayoutParams.WRAP_CONTENT, false
        )

        previewWindow?.elevation = 12f

        val keyXY = IntArray(2)
        view?.getLocationOnScreen(keyXY)
        inputViewBinding.layoutKeysRoot.getLocationOnScreen(keysRootXY)
        previewWindow?.showAtLocation(view, Gravity.NO_GRAVITY, keyXY[0], keyXY[1] - keysRootXY[1])
    }

    private fun hideKeyPreview() {
        previewWindow?.dismiss()
    }

    /**
     * Nothing happens without an input connection, including mode switches. btnNum goes from
     * CHARACTER to NUMBER1, and from either number page back to CHARACTER. btnPage toggles between
     * the number pages and does nothing in CHARACTER mode.
     */
    override fun onClick(view: View?) {
        val binding = inputViewBinding
        currentInputConnection?.also {
            if (view == binding.btnNum) {
                if (viewModel.keyType.value == KeyType.CHARACTER) {
                    viewModel.updateKeyType(KeyType.NUMBER1)
                } else {
                    viewModel.updateKeyType(KeyType.CHARACTER)
                }
            } else if (view == binding.btnPage) {
                when (viewModel.keyType.value) {
                    KeyType.NUMBER1 -> {
                        viewModel.updateKeyType(KeyType.NUMBER2)
                    }
                    KeyType.NUMBER2 -> {
                        viewModel.updateKeyType(KeyType.NUMBER1)
                    }
                    else -> {}
                }
            } else if (view == binding.btnDel || view == binding.layoutEmoji.btnDelEmoji) {
                handleDelete()
            } else if (view == binding.layoutEmoji.btnKeyBoard) {
                hideEmojiKeyBoard()
            } else if (view == binding.btnCaps) {
                viewModel.switchCaps()
            } else if (view == binding.btnDone) {
                // Enter is sent as a key down and key up pair rather than as committed text, so
                // the editor handles it as its action key.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
            } else if (view == binding.btnEmoji)  {
                showEmojiKeyboard()
            } else {
                // Any other view is treated as a text key, including btnSpace, btnDot and
                // btnSource, and its label is committed.
                var text = (view as TextView?)?.text.toString()
                if (caps) text = text.uppercase()
                it.commitText(text, 1)

                // SHIFT lasts for one character: after it is typed, the caps state is reset.
                if (viewModel.capsState.value == CapsState.SHIFT) viewModel.resetCaps()
            }
        }
    }


    /**
     * Reached from the top-row long-click listeners and from setOnTouch after a hold of at least
     * LONG_CLICK_DELAY. Returning true marks the long press as handled.
     */
    override fun onLongClick(view: View?): Boolean {
        val binding = inputViewBinding
        currentInputConnection?.also {
            val text = when (view) {
                binding.btnQ -> {
                    "1"
                }
                binding.btnW -> {
                    "2"
                }
                binding.btnE -> {
                    "3"
                }
                binding.btnR -> {
                    "4"
                }
                binding.btnT -> {
                    "5"
                }
                binding.btnY -> {
                    "6"
                }
                binding.btnU -> {
                    "7"
                }
                binding.btnI -> {
                    "8"
                }
                binding.btnO -> {
                    "9"
                }
                binding.btnP -> {
                    "0"
                }
                else -> {
                    (view as TextView?)?.text
                }
            }

            it.commitText(text.toString(), 1)
            if (viewModel.capsState.value == CapsState.SHIFT) viewModel.resetCaps()
        }

        return true
    }

    /**
     * Records the emoji, commits it, ends a one-shot SHIFT and rebuilds the recents grid.
     * Reversing and then removing duplicates puts the newest first and lists each emoji once:
     * history [a,b,c,b] becomes [b,c,a].
     */
    override fun addRecentEmoji(context: Context, emoji: EmojiData) {
        EmojiconRecentsManager.getInstance(context).add(emoji)

        val text = emoji.emoji
        currentInputConnection.commitText(text, 1)

        if (viewModel.capsState.value == CapsState.SHIFT) viewModel.resetCaps()

        val recentsManager = EmojiconRecentsManager.getInstance(this)
        val recents = java.util.ArrayList<EmojiData>()
        for (e in recentsManager.reversed().distinct()) recents.add(e)
        recentPage?.adapter = EmojiAdapter(this, recents)
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Each cell's item comes from the EmojiAdapter built in instantiateItem, and it is cast to
        // EmojiData.
        recents?.addRecentEmoji(view.context, parent.getItemAtPosition(position) as EmojiData)
    }


    /**
     * Pages are created as the pager asks for them, and destroyItem removes each GridView from the
     * container.
     */
    inner class EmojiGridPagerAdapter : PagerAdapter() {

        /**
         * Must equal the number of emoji tabs. The tab and pager listeners select by matching
         * index.
         */
        override fun getCount(): Int = typeList.size

        /**
         * instantiateItem returns the GridView itself as the page key, so the view and the key are
         * the same object.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = any == view

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Columns are 64 dp wide, converted with getPx, and AUTO_FIT fits as many as the width
            // allows.
            val view = GridView(container.context).apply {
                columnWidth = getPx(64)
                horizontalSpacing = 0
                numColumns = GridView.AUTO_FIT
                this.layoutParams = layoutParams
            }

            val key = typeList[position]
            val datas = when (key) {
                0 -> {
                    // Updated whenever page 0 is rebuilt, so addRecentEmoji always changes the
                    // grid on screen.
                    recentPage = view
                    val recentsManager = EmojiconRecentsManager.getInstance(container.context)
                    val recents = ArrayList<EmojiData>()

                    for (e in recentsManager.reversed().distinct<EmojiData>()) recents.add(e)
                    recents.toTypedArray()
                }
                else -> EmojiData.getEmojicons(typeList[position])
            }

            view.adapter = EmojiAdapter(container.context, datas)
            // Cell taps go to onItemClick and then to addRecentEmoji.
            view.onItemClickListener = this@FontInputService
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as GridView)
        }
    }


}
