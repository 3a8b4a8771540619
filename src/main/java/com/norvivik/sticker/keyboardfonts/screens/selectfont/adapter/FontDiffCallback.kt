/*
 * Tells ListAdapter which rows changed. Only pairs of category rows can ever match, so ad rows are
 * always treated as new items.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.FontModel

class FontDiffCallback : DiffUtil.ItemCallback<FontModel>() {
    override fun areItemsTheSame(oldItem: FontModel, newItem: FontModel): Boolean {
        // Object identity, not id, decides sameness, so an equal category in a freshly built
        // object counts as a different item.
        return oldItem is CategoryEntity && newItem is CategoryEntity && oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: FontModel, newItem: FontModel): Boolean {
        // A change in the applied flag marks the row changed, so its add button is re-rendered.
        return oldItem is CategoryEntity && newItem is CategoryEntity && oldItem.id == newItem.id && oldItem.isApplied == newItem.isApplied
    }
}
