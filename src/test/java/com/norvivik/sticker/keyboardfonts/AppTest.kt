package com.norvivik.sticker.keyboardfonts

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.norvivik.sticker.keyboardfonts.data.local.database.AppDatabase
import com.norvivik.sticker.keyboardfonts.data.local.datasource.impl.MainLocalDataSourceImpl
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.data.model.KBState
import com.norvivik.sticker.keyboardfonts.data.repository.impl.MainRepositoryImpl
import com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailActivity
import com.norvivik.sticker.keyboardfonts.screens.language.LangData
import com.norvivik.sticker.keyboardfonts.service.emoji.EmojiconRecentsManager
import com.norvivik.sticker.keyboardfonts.utils.NetworkState
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Base of the tests: each starts from a fresh process state, as a new app start would, and plays
 * Android's part (keyboard settings, network) from outside the app's code.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    val repository get() = MainRepositoryImpl(MainLocalDataSourceImpl(AppDatabase(app).keyDao()))

    @Before
    fun resetProcessState() {
        // Robolectric keeps static state between tests; a real new process would not.
        listOf(AppDatabase::class.java, EmojiconRecentsManager::class.java).forEach {
            val instance = it.getDeclaredField("instance").apply { isAccessible = true }
            (instance.get(null) as? AppDatabase)?.close()
            instance.set(null, null)
        }
        DataObject.isUpdated.value = -1
        DataObject.selectedIndex.value = -1
        DataObject.fontBgList = listOf()
        KBState.isKBShowing.value = false
        LangData.isUpdatedLang.value = false
        NetworkState.isHasInternet.value = true
    }

    fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Runs the main looper until [condition] holds; IO work runs on real threads meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    /** The font table, read off the main thread as Room requires. */
    fun storedFonts(): List<CategoryEntity> = runBlocking(Dispatchers.IO) { repository.getAllCategories() }

    /** Opens a stored font's detail as the font list does. */
    fun detailIntent(index: Int) = Intent(app, FontDetailActivity::class.java)
        .putExtra("font_id", storedFonts()[index].id).putExtra("font_index", index)

    /** Fills the font table from res/raw/data as the first run does. */
    fun fillFonts(language: String = "en"): List<CategoryEntity> {
        val job = MainViewModel(repository).initData(app.resources.openRawResource(R.raw.data), language)
        waitUntil { job.isCompleted }
        return storedFonts()
    }

    /** Sets the keyboard's state the way Android keeps it. */
    fun setKeyboard(enabled: Boolean, selected: Boolean) {
        val info = InputMethodInfo(app.packageName, "${app.packageName}.service.FontInputService", "Font Keyboard", null)
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(if (enabled) listOf(info) else listOf())
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            if (selected) "${app.packageName}/.service.FontInputService" else "com.example.ime/.OtherIme"
        )
    }

    /** Connects or disconnects the network and, unless [tellApp] is false, tells the app as Android does. */
    fun setOnline(online: Boolean, tellApp: Boolean = true) {
        val info = ShadowNetworkInfo.newInstance(
            if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true,
            if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        )
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
        if (!tellApp) return
        // Android sends this broadcast sticky, so a receiver registered later hears it too.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }
}
