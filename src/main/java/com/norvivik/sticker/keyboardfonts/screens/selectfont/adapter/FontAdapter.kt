/*
 * Builds the select-font list from FontModel items, placing a font row for each CategoryEntity and
 * an ad row for every other model. FontDiffCallback supplies the diffing. The click callbacks and
 * background drawables are set on the adapter from outside and passed into the font holders.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.FontModel
import com.norvivik.sticker.keyboardfonts.databinding.ItemAdsListBinding
import com.norvivik.sticker.keyboardfonts.databinding.ItemFontLargeBinding
import javax.inject.Inject

class FontAdapter @Inject constructor(
) : ListAdapter<FontModel, BaseVH>(FontDiffCallback()) {
    var onFontClick: ((Int) -> Any)? = null
    var onApplyClick: ((Int) -> Any)? = null
    /**
     * Must hold at least one drawable before any font row is bound. Backgrounds repeat by
     * position: with 3 drawables, position 4 gets index 1.
     */
    var bgList: List<Drawable> = listOf()
    /**
     * The click callbacks are copied into each holder when it is created, so assign them before
     * the list first lays out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return when (viewType) {
            0 -> FontVH(
                ItemFontLargeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), onFontClick = onFontClick, onApplyClick = onApplyClick
            )
            else -> AdsVH(
                ItemAdsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * The position passed to render becomes the index that the row's clicks report.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        when (holder) {
            is FontVH -> holder.render(getItem(position), position,bgList[position%bgList.size])
            is AdsVH -> holder.displayAds()
        }
    }

    // 0 for font categories, 1 for ad slots
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is CategoryEntity) 0 else 1
    }


}
