/*
 * Converts pixels to dp and back with the system density, truncating; at density 2.75, 10.px is
 * 27.
 */
package com.norvivik.sticker.keyboardfonts.utils

import android.content.res.Resources

val Int.dp: Int
    get() {
        return (this / Resources.getSystem().displayMetrics.density).toInt()
    }

val Int.px: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
