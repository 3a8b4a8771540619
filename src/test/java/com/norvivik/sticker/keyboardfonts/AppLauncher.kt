package com.norvivik.sticker.keyboardfonts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.norvivik.sticker.keyboardfonts.screens.language.ActivityLanguage
import com.norvivik.sticker.keyboardfonts.service.FontInputService
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app inside Robolectric as Android would: the manifest's Application, the launcher
 * activity created, started and resumed (and the language choice it hands on to on a first run),
 * and the keyboard service with its input view. Saves a screenshot of each under target/, on a
 * phone's screen (360x640dp, xxhdpi). Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screenshot(activity.window.decorView, "main-activity.png", View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // With no language saved, the launcher hands on to the language choice and finishes.
        if (activity.isFinishing) {
            val language = Robolectric.buildActivity(ActivityLanguage::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screenshot(language.window.decorView, "language.png", View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        }

        val service = Robolectric.buildService(FontInputService::class.java).create().get()
        val inputView = service.onCreateInputView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screenshot(inputView, "keyboard.png", View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    private fun screenshot(view: View, name: String, heightSpec: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
