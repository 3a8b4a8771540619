/*
 * Loads one font entity from the repository into a StateFlow for a detail screen and marks it
 * applied. applyFont writes whatever _font holds, so it needs a finished getFont first; otherwise
 * it stores the default CategoryEntity. After the update, the caller-set fontIndex is published
 * through DataObject.isUpdated.
 */
package com.norvivik.sticker.keyboardfonts.screens.fontdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FontDetailViewModel @Inject constructor(private val repository: MainRepository) :
    ViewModel() {

    private val _font = MutableStateFlow(CategoryEntity())
    val font: StateFlow<CategoryEntity>
        get() = _font

    /**
     * Stays -1 until a getFont call completes.
     */
    private var _fontId: Int = -1
    val fontId: Int
        get() = _fontId

    var fontIndex: Int = -1

    fun getFont(id: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _font.value = repository.getFont(id)
            _fontId = id
        }
    }

    fun resetFont() {
        _font.value = CategoryEntity()
    }

    fun applyFont() = viewModelScope.launch{

        withContext(Dispatchers.IO) {
            val font = _font.value
            // Mutates the held object in place; no new StateFlow value is set, so collectors of
            // font see no emission.
            font.isApplied = true
            repository.updateCategory(font)
        }
        // notify observers which font index was updated
        withContext(Dispatchers.IO) {
            DataObject.isUpdated.value = fontIndex
        }
    }


}
