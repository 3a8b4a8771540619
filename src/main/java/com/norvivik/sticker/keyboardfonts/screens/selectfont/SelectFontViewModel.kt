/*
 * Holds the font categories for the font selection screen. init starts getFonts, which fetches
 * every category from the repository on the IO dispatcher and publishes the result in the fontList
 * StateFlow and as a separate list in displayList. applyFont marks one category as applied, saves
 * it and writes its index to DataObject.isUpdated. currentStep is a separate StateFlow that only
 * setStep changes.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.data.model.FontModel
import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SelectFontViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    private val _fontList = MutableStateFlow(emptyList<CategoryEntity>())
    val fontList: StateFlow<List<CategoryEntity>> = _fontList
    private var _displayList: List<FontModel> = ArrayList()
    val displayList: List<FontModel>
        get() = _displayList

    /**
     * Starts at -1 until setStep is first called.
     */
    private val _currentStep = MutableStateFlow(-1)
    val currentStep: StateFlow<Int> = _currentStep
    var currentIndex = 0

    init {
        getFonts()
    }

    fun getFonts(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response = repository.getAllCategories()
            _displayList = response.toList()
            _fontList.value = response
        }
    }

    fun setStep(step: Int) {
        _currentStep.value = step
    }

    fun applyFont(index: Int) = viewModelScope.launch {
        // Recorded on the main thread before the IO work starts.
        currentIndex = index
        withContext(Dispatchers.IO) {
            // The index must lie within the current list, or the lookup throws inside the
            // coroutine. The entity is changed in place, so fontList emits nothing new;
            // DataObject.isUpdated carries the change instead.
            val font = _fontList.value[index].apply {
                isApplied = true
            }
            repository.updateCategory(font)
            DataObject.isUpdated.value = index
        }
    }
}
