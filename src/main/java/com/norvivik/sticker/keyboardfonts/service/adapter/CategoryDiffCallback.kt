/*
 * DiffUtil rules for category lists.
 */
package com.norvivik.sticker.keyboardfonts.service.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity

class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryEntity>() {
    /**
     * Identity, not equality: a reloaded row or a copy counts as a new item even with the same id.
     */
    override fun areItemsTheSame(oldItem: CategoryEntity, newItem: CategoryEntity): Boolean =
        oldItem === newItem

    /**
     * Only id and isApplied count; a change to any other field doesn't rebind.
     */
    override fun areContentsTheSame(oldItem: CategoryEntity, newItem: CategoryEntity): Boolean =
        oldItem.id == newItem.id && oldItem.isApplied == newItem.isApplied
}
