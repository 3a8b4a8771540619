/*
 * Draws one category name and switches its background and text colour between the selected and
 * plain styles. render stores the bound position, and the click listener, set once in init, passes
 * that position to onCategoryClick.
 */
package com.norvivik.sticker.keyboardfonts.service.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.databinding.ItemCategoriesBinding

class CategoryVH(
    private val itemViewBinding: ItemCategoriesBinding,
    private val onCategoryClick: ((Int) -> Any)?
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    /**
     * Rewritten on every render, so a recycled holder reports the position it was last bound to.
     */
    private var index = 0

    init {
        itemViewBinding.textName.setOnClickListener {
            onCategoryClick?.invoke(index)
        }
    }

    fun render(item: CategoryEntity, index: Int, isSelected: Boolean) {
        itemViewBinding.textName.apply {
            this@CategoryVH.index = index
            text = item.catName
            // Both branches set background and colour, so a recycled view never keeps the other
            // style.
            if (isSelected) {
                background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_category_selected)
                setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_category)
                setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }
        }
    }
}
