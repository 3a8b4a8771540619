/*
 * Room row in table_font describing one font entry. An id of 0 lets Room generate the key on
 * insert, and isApplied starts as false.
 */
package com.norvivik.sticker.keyboardfonts.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_font")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var catName: String = "",
    var catNameRaw: String = "",
    var description: String = "",
    var keyMapName: String = "",
    var keys: String = "",
    var keysUpper: String = "",
    var isApplied: Boolean = false
): FontModel
