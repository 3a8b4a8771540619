/*
 * Keeps the emoji tab strip in step with the emoji pager. When a page is selected, the tab at the
 * same position is selected, and scroll callbacks are ignored.
 */
package com.norvivik.sticker.keyboardfonts.service

import androidx.viewpager.widget.ViewPager
import com.norvivik.sticker.keyboardfonts.databinding.LayoutKeyboardBinding

class PageChangeListener(private val binding: LayoutKeyboardBinding) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        binding.layoutEmoji.tabEmoji.selectTab(binding.layoutEmoji.tabEmoji.getTabAt(position))
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
