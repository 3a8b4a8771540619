/*
 * Shows a list of CategoryEntity rows, one CategoryVH each, and styles the row whose position
 * equals selectedIndex as selected. Clicks come back from the holder through onCategoryClick with
 * that row's position.
 */
package com.norvivik.sticker.keyboardfonts.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.databinding.ItemCategoriesBinding

import javax.inject.Inject

class CategoryAdapter @Inject constructor() :
    ListAdapter<CategoryEntity, CategoryVH>(CategoryDiffCallback()) {

    /**
     * Changing this does not redraw anything by itself; only rows bound afterwards use the new
     * value.
     */
    var selectedIndex: Int = 0

    /**
     * Each holder copies this when it is created, so set it before rows are created.
     */
    var onCategoryClick: ((Int) -> Any)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        return CategoryVH(
            ItemCategoriesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onCategoryClick = onCategoryClick
        )
    }

    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        holder.render(getItem(position), position, selectedIndex == position)
    }
}
