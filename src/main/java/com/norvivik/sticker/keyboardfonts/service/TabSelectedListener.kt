/*
 * Mirrors tab selection to the emoji pager with a smooth scroll. Together with PageChangeListener,
 * this keeps both views on the same index.
 */
package com.norvivik.sticker.keyboardfonts.service

import com.norvivik.sticker.keyboardfonts.databinding.LayoutKeyboardBinding
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val binding: LayoutKeyboardBinding) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Reads the strip's selected position rather than the passed tab.
        binding.layoutEmoji.pagerEmoji.setCurrentItem(
            binding.layoutEmoji.tabEmoji.selectedTabPosition,
            true
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
