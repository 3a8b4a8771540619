/*
 * Reads and writes three settings in one private preferences file: a step number, a first-launch
 * flag and a language code. Every call opens the file by name again. Writes use apply, so memory
 * is updated at once and the disk write runs without blocking.
 */
package com.norvivik.sticker.keyboardfonts.utils

import android.content.Context

object SPUtils {

    private const val FONT_KB_SP_KEY = "FontSP"

    private const val CURRENT_STEP_KEY = "CurrentStep"

    fun saveCurrentStep(context: Context, step: Int) {
        context.getSharedPreferences(FONT_KB_SP_KEY, Context.MODE_PRIVATE)
            .edit().putInt(CURRENT_STEP_KEY, step).apply()
    }

    /**
     * Returns 1 when no step has been saved yet.
     */
    fun getCurrentStep(context: Context): Int {
        return context.getSharedPreferences(FONT_KB_SP_KEY, Context.MODE_PRIVATE)
            .getInt(CURRENT_STEP_KEY, 1)
    }

    private const val FIRST_TIME_KEY = "IsFirstTime2"

    /**
     * Only writes false, so isFirstTime returns true until this is first called.
     */
    fun saveFirstTimeLaunched(context: Context) {
        context.getSharedPreferences(FONT_KB_SP_KEY, Context.MODE_PRIVATE)
            .edit().putBoolean(FIRST_TIME_KEY, false).apply()
    }

    fun isFirstTime(context: Context): Boolean {
        return context.getSharedPreferences(FONT_KB_SP_KEY, Context.MODE_PRIVATE)
            .getBoolean(FIRST_TIME_KEY, true)
    }

    private const val CURRENT_LANG_KEY = "CurrentKey"

    fun saveCurrentLang(context: Context, langCode: String) {
        context.getSharedPreferences(FONT_KB_SP_KEY, Context.MODE_PRIVATE)
            .edit().putString(CURRENT_LANG_KEY, langCode).apply()
    }

    /**
     * Falls back to an empty string when no code has been saved.
     */
    fun getCurrentLang(context: Context): String? {
        return context.getSharedPreferences(FONT_KB_SP_KEY, Context.MODE_PRIVATE)
            .getString(CURRENT_LANG_KEY, "")
    }
}
