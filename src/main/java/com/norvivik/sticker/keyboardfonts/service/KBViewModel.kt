/*
 * Holds the keyboard's UI state as StateFlows for observers: caps mode, the font list read from
 * MainRepository, the chosen font and the key layout. Font loading and selection run on the IO
 * dispatcher inside viewModelScope. updateFont does nothing until the list has loaded, and
 * applyFont works on whichever index updateFont last stored.
 */
package com.norvivik.sticker.keyboardfonts.service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KBViewModel
@Inject
constructor (private val repository: MainRepository) : ViewModel() {

    // Index into fontList of the last selected font. It starts at 0 and is what applyFont reads.
    var currentFontIndex = 0
        private set
    private val _capsState = MutableStateFlow(CapsState.NONE)
    val capsState: StateFlow<CapsState>
        get() = _capsState
    private val _currentFont = MutableStateFlow(CategoryEntity())
    val currentFont: StateFlow<CategoryEntity>
        get() = _currentFont
    private val _fontList = MutableStateFlow(listOf<CategoryEntity>())
    val fontList: StateFlow<List<CategoryEntity>>
        get() = _fontList
    private val _keyType = MutableStateFlow(KeyType.CHARACTER)
    val keyType: StateFlow<KeyType>
        get() = _keyType

    // Loads the list once at creation so updateFont has entries to pick from. getFonts repeats the
    // same load.
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                _fontList.value = repository.getAllCategories()
            }
        }
    }

    // Cycles through three states, so three calls bring it back to NONE.
    fun switchCaps() {
        _capsState.value = when (_capsState.value) {
            CapsState.NONE -> CapsState.SHIFT
            CapsState.SHIFT -> CapsState.CAPSLOCK
            CapsState.CAPSLOCK -> CapsState.NONE
        }
    }

    fun resetCaps() {
        _capsState.value = CapsState.NONE
    }

    fun getFonts() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _fontList.value = repository.getAllCategories()
        }
    }

    fun updateFont(position: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // While the list is still empty, nothing changes and currentFont keeps its default
            // entity.
            if(_fontList.value.isNotEmpty()){
                _currentFont.value = _fontList.value[position]
                currentFontIndex = position
                // Choosing a font switches the layout back to character keys.
                _keyType.value = KeyType.CHARACTER
            }
        }
    }

    fun updateKeyType(type: KeyType) {
        _keyType.value = type
    }

    fun applyFont() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            try {
                // Sets the flag on the list element itself, then saves that same object.
                _fontList.value[currentFontIndex].isApplied = true
                repository.updateCategory(_fontList.value[currentFontIndex])
            } catch (ex: Exception) {
                // Failures are ignored; the current index is published either way.
            } finally {
                DataObject.isUpdated.value = currentFontIndex
            }
        }
    }
}
