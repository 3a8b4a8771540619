/*
 * Supplies emoji cells to a GridView, reusing recycled cells through view binding.
 */
package com.norvivik.sticker.keyboardfonts.service.emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.norvivik.sticker.keyboardfonts.databinding.ItemEmojiBinding

/**
 * One emoji page of the panel's GridView.
 */
class EmojiAdapter(context: Context, data: List<EmojiData>) :
    ArrayAdapter<EmojiData>(context, 0, data) {

    /**
     * Lets callers pass EmojiData.getEmojicons's array directly.
     */
    constructor(context: Context, data: Array<EmojiData>) : this(context, data.toList())

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is rebound rather than inflated again; a new one is not attached,
        // because GridView adds it itself.
        val binding = convertView?.let { ItemEmojiBinding.bind(it) }
            ?: ItemEmojiBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.textEmoji.text = getItem(position)?.emoji
        return binding.root
    }
}
