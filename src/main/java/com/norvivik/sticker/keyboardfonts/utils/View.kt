package com.norvivik.sticker.keyboardfonts.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.data.model.DataObject

/**
 * Each call replaces DataObject.fontBgList with a fresh list, so this must run before anything
 * reads that list.
 */
fun initBg(context: Context) {
    // Order matters here, because entry i is img_font_(i+1), so index 0 maps to img_font_1 and
    // index 24 to img_font_25. ContextCompat.getDrawable may return null; listOfNotNull drops such
    // an entry so the list holds only drawables.
    DataObject.fontBgList = listOfNotNull(
        ContextCompat.getDrawable(context, R.drawable.img_font_1),
        ContextCompat.getDrawable(context, R.drawable.img_font_2),
        ContextCompat.getDrawable(context, R.drawable.img_font_3),
        ContextCompat.getDrawable(context, R.drawable.img_font_4),
        ContextCompat.getDrawable(context, R.drawable.img_font_5),
        ContextCompat.getDrawable(context, R.drawable.img_font_6),
        ContextCompat.getDrawable(context, R.drawable.img_font_7),
        ContextCompat.getDrawable(context, R.drawable.img_font_8),
        ContextCompat.getDrawable(context, R.drawable.img_font_9),
        ContextCompat.getDrawable(context, R.drawable.img_font_10),
        ContextCompat.getDrawable(context, R.drawable.img_font_11),
        ContextCompat.getDrawable(context, R.drawable.img_font_12),
        ContextCompat.getDrawable(context, R.drawable.img_font_13),
        ContextCompat.getDrawable(context, R.drawable.img_font_14),
        ContextCompat.getDrawable(context, R.drawable.img_font_15),
        ContextCompat.getDrawable(context, R.drawable.img_font_16),
        ContextCompat.getDrawable(context, R.drawable.img_font_17),
        ContextCompat.getDrawable(context, R.drawable.img_font_18),
        ContextCompat.getDrawable(context, R.drawable.img_font_19),
        ContextCompat.getDrawable(context, R.drawable.img_font_20),
        ContextCompat.getDrawable(context, R.drawable.img_font_21),
        ContextCompat.getDrawable(context, R.drawable.img_font_22),
        ContextCompat.getDrawable(context, R.drawable.img_font_23),
        ContextCompat.getDrawable(context, R.drawable.img_font_24),
        ContextCompat.getDrawable(context, R.drawable.img_font_25)
    )

}

/**
 * dp to pixels for view code; the same conversion as Int.px, whose getter already takes the JVM
 * name getPx(int) in Int.kt.
 */
fun getPx(dp: Int): Int = dp.px
