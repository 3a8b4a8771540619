/*
 * Common supertype that lets the font adapter hold font rows and ad rows in one list.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseVH(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
