/*
 * Builds the font-category table for the keyboard and tracks a step number as observable state.
 * initData reads a JSON stream on the IO dispatcher and turns each element into a CategoryEntity.
 * For French, Spanish, Portuguese and Hindi it splices extra categories in at position 1. It then
 * marks the first five categories as applied and replaces everything in MainRepository with the
 * new list. setStep and currentStep form a separate StateFlow that starts at -1.
 */
package com.norvivik.sticker.keyboardfonts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository
import com.norvivik.sticker.keyboardfonts.language.LanguageFonts
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository,
    ) : ViewModel() {
    /**
     * Holds -1 until the first setStep call; other code reads it only through the read-only
     * currentStep view.
     */
    private val _currentStep: MutableStateFlow<Int> = MutableStateFlow(-1)
    val currentStep: StateFlow<Int>
        get() = _currentStep

    fun setStep(step: Int) {
        _currentStep.value = step
    }

    /**
     * Returns the launched Job so the caller can join or cancel it. A malformed stream or a
     * missing key throws before the repository is touched, so the existing rows stay in place.
     */
    fun initData(inputStream: InputStream, currentLanguage: String): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val input = readTextFile(inputStream)
                val jsonArray = JSONArray(input)
                val list = ArrayList<CategoryEntity>()
                // The insert runs before element 1 is read, so the language categories land at
                // index 1. For "hi" with six JSON elements, the list becomes json0, india1,
                // india2, json1 through json5, eight entries in all. Any other language code adds
                // nothing.
                for (i in 0 until jsonArray.length()) {
                    // Language-specific fonts go in right after the first category
                    if (i == 1) {
                        when (currentLanguage) {
                            "fr" -> {
                                // The fr, es and pt categories always get keyMapName "cap", while
                                // hi takes keyMapName from LanguageFonts.
                                list.add(
                                    CategoryEntity(
                                        catName = LanguageFonts.franceFont1.catName,
                                        catNameRaw = LanguageFonts.franceFont1.catNameRaw,
                                        description = LanguageFonts.franceFont1.description,
                                        keyMapName = "cap",
                                        keys = LanguageFonts.franceFont1.keys,
                                        keysUpper = LanguageFonts.franceFont1.keysUpper
                                    )
                                )
                            }

                            "es" -> {
                                list.add(
                                    CategoryEntity(
                                        catName = LanguageFonts.spanishFont1.catName,
                                        catNameRaw = LanguageFonts.spanishFont1.catNameRaw,
                                        description = LanguageFonts.spanishFont1.description,
                                        keyMapName = "cap",
                                        keys = LanguageFonts.spanishFont1.keys,
                                        keysUpper = LanguageFonts.spanishFont1.keysUpper
                                    )
                                )
                            }

                            "pt" -> {
                                list.add(
                                    CategoryEntity(
                                        catName = LanguageFonts.portugueFont1.catName,
                                        catNameRaw = LanguageFonts.portugueFont1.catNameRaw,
                                        description = LanguageFonts.portugueFont1.description,
                                        keyMapName = "cap",
                                        keys = LanguageFonts.portugueFont1.keys,
                                        keysUpper = LanguageFonts.portugueFont1.keysUpper
                                    )
                                )
                            }

                            "hi" -> {
                                list.add(
                                    CategoryEntity(
                                        catName = LanguageFonts.indiaFont1.catName,
                                        catNameRaw = LanguageFonts.indiaFont1.catNameRaw,
                                        description = LanguageFonts.indiaFont1.description,
                                        keyMapName = LanguageFonts.indiaFont1.keyMapName,
                                        keys = LanguageFonts.indiaFont1.keys,
                                        keysUpper = LanguageFonts.indiaFont1.keysUpper
                                    )
                                )
                                list.add(
                                    CategoryEntity(
                                        catName = LanguageFonts.indiaFont2.catName,
                                        catNameRaw = LanguageFonts.indiaFont2.catNameRaw,
                                        description = LanguageFonts.indiaFont2.description,
                                        keyMapName = LanguageFonts.indiaFont2.keyMapName,
                                        keys = LanguageFonts.indiaFont2.keys,
                                        keysUpper = LanguageFonts.indiaFont2.keysUpper
                                    )
                                )
                            }
                        }
                    }
                    // getString throws if a key is absent. Both keys and keysUpper are filled from
                    // the same "key_map" field.
                    val jsonObject = jsonArray.getJSONObject(i)
                    val entity = CategoryEntity(
                        catName = jsonObject.getString("cate_name"),
                        catNameRaw = jsonObject.getString("cate_name_raw"),
                        description = jsonObject.getString("description"),
                        keyMapName = jsonObject.getString("key_map_cate_name"),
                        keys = jsonObject.getString("key_map"),
                        keysUpper = jsonObject.getString("key_map")
                    )
                    list.add(entity)
                }
                // The first five categories start out applied
                list[0].isApplied = true
                list[1].isApplied = true
                list[2].isApplied = true
                list[3].isApplied = true
                list[4].isApplied = true

                // Deleting and inserting only after the whole list is built means the table is
                // fully replaced in one pass. Rows from an earlier call never mix with new ones.
                repository.deleteAllCategories()
                repository.insertEntities(list)
            }
        }
    }

    /**
     * Copies the stream into memory in 1 KB chunks and decodes it with the platform default
     * charset. On an IOException the bytes read so far are returned as a partial string.
     */
    private fun readTextFile(inputStream: InputStream): String {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length: Int
        try {
            // read returns -1 at end of stream; also assigns the byte count, which may be fewer
            // than 1024 on the last chunk.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {

        }
        return outputStream.toString()
    }
}
