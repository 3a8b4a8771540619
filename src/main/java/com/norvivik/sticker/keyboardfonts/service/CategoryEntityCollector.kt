/*
 * Reacts to each emitted category by syncing the category strip's selection to the model's current
 * font index, scrolling to it, rebinding character keys and showing or hiding the not-applied
 * notice.
 */
package com.norvivik.sticker.keyboardfonts.service

import android.os.Handler
import android.os.Looper
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import kotlinx.coroutines.flow.FlowCollector

class CategoryEntityCollector(
  private val service: FontInputService,
  private val model: KBViewModel,
) : FlowCollector<CategoryEntity> {

  override suspend fun emit(category: CategoryEntity) {
    // Any exception here is swallowed, so a failure silently skips whatever steps remain.
    try {
      service.categoryAdapter.apply {
        selectedIndex = model.currentFontIndex
        notifyDataSetChanged()
      }

      if (model.currentFontIndex > 0) {
        // The scroll is posted to the main looper 100 ms later, and only for indexes above 0.
        Handler(Looper.getMainLooper())
          .postDelayed({ service.inputViewBinding.recyclerCategories.smoothScrollToPosition(model.currentFontIndex) }, 100L)
      }

      if (model.keyType.value == KeyType.CHARACTER) service.bindKeys()

      if (!category.isApplied) service.displayNotApplied() else service.hideNotApplied()
    } catch (_: Exception) {}
  }
}
