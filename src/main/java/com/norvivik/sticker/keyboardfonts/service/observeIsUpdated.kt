/*
 * For each index from the shared update flow, reloads the fonts, refreshes that adapter item 100
 * ms later, and shows or hides the not-applied notice when that index is the current font.
 */
package com.norvivik.sticker.keyboardfonts.service

import android.os.Handler
import android.os.Looper
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import kotlinx.coroutines.flow.collect

suspend fun observeIsUpdated(model: KBViewModel, service: FontInputService) {
  DataObject.isUpdated.collect { index ->
    try {
      model.getFonts()
      Handler(Looper.getMainLooper()).postDelayed({
          service.categoryAdapter.notifyItemChanged(index)
        }, 100L)
      // Other indexes only get the delayed item refresh.
      if (model.currentFontIndex == index) {
        model.updateFont(index)
        if (!model.currentFont.value.isApplied) service.displayNotApplied()
        else service.hideNotApplied()
      }
    } catch (_: Exception) {}
  }
}
