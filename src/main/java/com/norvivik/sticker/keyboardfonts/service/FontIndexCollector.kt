/*
 * Handles each emitted font index: negative values are ignored, and other values are scrolled to,
 * loaded into the model and used to toggle the not-applied notice, all 200 ms later on the main
 * thread.
 */
package com.norvivik.sticker.keyboardfonts.service

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.FlowCollector

class FontIndexCollector(private val service: FontInputService, private val model: KBViewModel) :
  FlowCollector<Int> {
  override suspend fun emit(index: Int) {
    if (index < 0) return
    Handler(Looper.getMainLooper()).postDelayed({
      service.inputViewBinding.recyclerCategories.smoothScrollToPosition(index)
      model.updateFont(index)
      if (!model.currentFont.value.isApplied) service.displayNotApplied()
      else service.hideNotApplied()
    }, 200L)
  }
}
