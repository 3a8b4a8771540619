/*
 * Creates a new Handler bound to the main looper on each call.
 */
package com.norvivik.sticker.keyboardfonts.service

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
  override fun invoke(): Handler {
    return Handler(Looper.getMainLooper())
  }
}
