/*
 * Binds one font category row. It loads the given background drawable with Glide, shows the name
 * and description, and hides the add button once the category is applied. The click listeners are
 * set once per holder and read the index stored by the latest render. Callers therefore receive
 * the currently bound position, not one captured when the holder was created.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.FontModel
import com.norvivik.sticker.keyboardfonts.databinding.ItemFontLargeBinding

class FontVH(
    private val itemViewBinding: ItemFontLargeBinding,
    private val onFontClick: ((Int) -> Any)?,
    private val onApplyClick: ((Int) -> Any)? = null
) : BaseVH(itemViewBinding) {
    /**
     * Before the first render this is 0, so a click at that point reports position 0.
     */
    private var index: Int = 0

    init {
        itemViewBinding.imageFont.setOnClickListener {
            onFontClick?.invoke(index)
        }
        itemViewBinding.buttonAdd.setOnClickListener {
            onApplyClick?.invoke(index)
            // Hidden at once on tap without waiting for a list update. The next render resets it
            // from isApplied.
            itemViewBinding.buttonAdd.visibility = View.GONE
        }
    }

    fun render(item: FontModel, index: Int, imageBg: Drawable) {
        // Non-category models leave the row showing whatever it last displayed.
        if (item is CategoryEntity) {
            this.index = index
            Glide.with(itemViewBinding.imageFont.context).load(imageBg)
                .into(itemViewBinding.imageFont)
            itemViewBinding.apply {
                textFontName.text = item.catName
                textDesc.text = item.description
                itemViewBinding.buttonAdd.visibility =
                    if (item.isApplied) View.GONE else View.VISIBLE
            }
        }
    }
}
