/*
 * Shows a five-language picker, applies the chosen locale, stores it and then opens MainActivity.
 * onCreate runs initViews, initData, setupEvents and loadAds in that order. initData puts the
 * device language first when it is supported, and langList, selectedItem and the five rows all
 * share that order. A native ad is shown only when the remote config flag is on and the device is
 * online. A collector on NetworkState.isHasInternet keeps the ad area in step with connectivity,
 * and networkReceiver listens for connectivity broadcasts only between onResume and onPause.
 */
package com.norvivik.sticker.keyboardfonts.screens.language

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.Admod
import com.ads.control.funtion.AdCallback
import com.norvivik.sticker.keyboardfonts.MainActivity
import com.norvivik.sticker.keyboardfonts.MainViewModel
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.databinding.ActivityLanguageBinding
import com.norvivik.sticker.keyboardfonts.language.LanguageModel
import com.norvivik.sticker.keyboardfonts.utils.NetworkChangeReceiver
import com.norvivik.sticker.keyboardfonts.utils.NetworkState
import com.norvivik.sticker.keyboardfonts.utils.SPUtils
import com.norvivik.sticker.keyboardfonts.utils.isInternetAvailable
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvivik.sticker.keyboardfonts.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class ActivityLanguage : Hilt_ActivityLanguage() {

    /**
     * Holds the ad now on screen; null means none has loaded yet, and initViews uses that to
     * decide whether to load one. A replaced ad is destroyed in the load callback, and the last
     * one is destroyed in onDestroy.
     */
    var nativeAds: NativeAd? = null

    /**
     * Index into the reordered langList, not a LanguageModel id; it starts at 0 to match the first
     * row, which initData checks.
     */
    private var selectedItem: Int = 0
    private lateinit var viewBinding: ActivityLanguageBinding
    /**
     * Entries 0 to 4 match rows lang1 to lang5 after initData reorders them.
     */
    private var langList = mutableListOf<LanguageModel>()

    private val viewModel: MainViewModel by viewModels()
    private val networkReceiver = NetworkChangeReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Must run before initData, because it unchecks every radio and initData then checks
        // lang1; in the other order no row would start checked.
        initViews()

        initData()

        setupEvents()

        loadAds()
    }


    private fun setupEvents() {
        viewBinding.header.buttonApply.setOnClickListener {
            // Example: on a French device langList is fr, en, pt, es, hi, so leaving the first row
            // selected applies "fr".
            val fill = applyLanguage(langList[selectedItem].langCode)
            // Set before navigating so MainActivity finds it already true.
            LangData.isUpdatedLang.value = true
            // Finishing destroys this screen's ViewModel, so the first fill is waited for first.
            lifecycleScope.launch {
                // fill is null after the first run, so the launch goes ahead at once.
                fill?.join()
                startActivity(Intent(this@ActivityLanguage, MainActivity::class.java))
                finish()
            }
        }

        // Each row's radio passes its own position, which is also its langList index.
        viewBinding.lang1.radioChoose.setOnClickListener {
            selectLang(0)
        }

        viewBinding.lang2.radioChoose.setOnClickListener {
            selectLang(1)
        }

        viewBinding.lang3.radioChoose.setOnClickListener {
            selectLang(2)
        }

        viewBinding.lang4.radioChoose.setOnClickListener {
            selectLang(3)
        }

        viewBinding.lang5.radioChoose.setOnClickListener {
            selectLang(4)
        }
    }

    private fun initData() {
        // Same order as the entries built below, so indexOf gives a language's index before the
        // reorder.
        val supportedLanguages = listOf("en", "pt", "es", "fr", "hi")
        // If the device language is not in the list, for example "de", isContain is false and the
        // list keeps its built order.
        val languageCodeDefault = Locale.getDefault().language
        val isContain = supportedLanguages.contains(languageCodeDefault)

        langList = mutableListOf(
            LanguageModel(
                0,
                "English",
                ContextCompat.getDrawable(this, R.drawable.flag_england),
                "en"
            ),
            LanguageModel(
                1,
                "Portugal",
                ContextCompat.getDrawable(this, R.drawable.flag_portugal),
                "pt"
            ),
            LanguageModel(
                2,
                "Spanish",
                ContextCompat.getDrawable(this, R.drawable.flag_spain),
                "es"
            ),
            LanguageModel(
                3,
                "France",
                ContextCompat.getDrawable(this, R.drawable.flag_france),
                "fr"
            ),
            LanguageModel(
                4,
                "भारतीय",
                ContextCompat.getDrawable(this, R.drawable.flag_india),
                "hi"
            ),
        )
        if (isContain) {
            // Example: for device language "es" the index is 2, so Spanish is moved to the front
            // and the list becomes es, en, pt, fr, hi; the others keep their relative order.
            val langDefault = langList[supportedLanguages.indexOf(languageCodeDefault)]
            langList.removeAt(supportedLanguages.indexOf(languageCodeDefault))
            langList.add(0, langDefault)
        }

        // The first row shows the language moved to the front and starts checked, matching
        // selectedItem 0.
        viewBinding.lang1.imageFlag.setImageDrawable(langList[0].flag)
        viewBinding.lang1.textName.text = langList[0].langName
        viewBinding.lang1.radioChoose.isChecked = true

        viewBinding.lang2.imageFlag.setImageDrawable(langList[1].flag)
        viewBinding.lang2.textName.text = langList[1].langName

        viewBinding.lang3.imageFlag.setImageDrawable(langList[2].flag)
        viewBinding.lang3.textName.text = langList[2].langName

        viewBinding.lang4.imageFlag.setImageDrawable(langList[3].flag)
        viewBinding.lang4.textName.text = langList[3].langName

        viewBinding.lang5.imageFlag.setImageDrawable(langList[4].flag)
        viewBinding.lang5.textName.text = langList[4].langName
    }

    /**
     * Clears all five radios and then checks one, so the radios in separate row layouts act as a
     * single group. position must be 0 to 4, or the list index throws IndexOutOfBoundsException.
     */
    private fun selectLang(position: Int) {
        listOf(
            viewBinding.lang1.radioChoose,
            viewBinding.lang2.radioChoose,
            viewBinding.lang3.radioChoose,
            viewBinding.lang4.radioChoose,
            viewBinding.lang5.radioChoose,
        ).forEach {
            it.isChecked = false
        }

        listOf(
            viewBinding.lang1.radioChoose,
            viewBinding.lang2.radioChoose,
            viewBinding.lang3.radioChoose,
            viewBinding.lang4.radioChoose,
            viewBinding.lang5.radioChoose,
        )[position].isChecked = true

        selectedItem = position
    }

    private fun initViews(): Job {
        viewBinding.lang1.radioChoose.isChecked = false
        viewBinding.lang2.radioChoose.isChecked = false
        viewBinding.lang3.radioChoose.isChecked = false
        viewBinding.lang4.radioChoose.isChecked = false
        viewBinding.lang5.radioChoose.isChecked = false

        // While the screen is started, each connectivity emission shows the ad area only when
        // online and the remote flag is on. A load starts only if no ad is held yet. INVISIBLE
        // rather than GONE keeps the area's space in the layout.
        return lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NetworkState.isHasInternet.collect {
                    if (it && FirebaseRemoteConfig.getInstance()
                            .getBoolean("native_language_ad_enable")
                    ) {
                        if (nativeAds == null) {
                            loadAds()
                        }

                        viewBinding.layoutAds.visibility = View.VISIBLE
                    } else {
                        viewBinding.layoutAds.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Sets the default locale and this activity's resources to languageCode, then stores it. Returns
     * the first run's table fill, or null when none was started.
     */
    private fun applyLanguage(languageCode: String): Job? {
        // This is the resources' own configuration object, so setLocale below changes it in place
        // before updateConfiguration applies it.
        val configuration = resources.configuration
        val locale = Locale(languageCode)

        // Config locale mới cho api mới
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(configuration)
        }
        // Cập nhật configuration cũ
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)


        // Saved before the first-run check, so getCurrentLang below reads this same code; the ""
        // fallback applies only if it returns null.
        SPUtils.saveCurrentLang(this, languageCode)

        // On the first run only, the raw data resource is passed to viewModel.initData. The first
        // launch is then marked done, so every later apply returns null.
        if (SPUtils.isFirstTime(this)) {
            val inputStream = resources.openRawResource(R.raw.data)
            val fill = viewModel.initData(inputStream, SPUtils.getCurrentLang(this) ?: "")

            SPUtils.saveFirstTimeLaunched(this)
            return fill
        }
        return null
    }

    fun loadAds() {
        // With the flag off the area is hidden. With the flag on but no connection nothing changes
        // here, and the collector in initViews handles that case.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("native_language_ad_enable")) {
            viewBinding.layoutAds.visibility = View.INVISIBLE
        } else if (isInternetAvailable(this)) {
            viewBinding.skeletonLayout.showSkeleton()
            viewBinding.apply {
                Admod.getInstance().loadNativeAd(
                    this@ActivityLanguage,
                    getString(R.string.native_language_ad_id),
                    object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            // Destroys the ad already held before keeping the new one, so repeated
                            // loads do not leave earlier ads undestroyed.
                            this@ActivityLanguage.nativeAds?.destroy()
                            this@ActivityLanguage.nativeAds = unifiedNativeAd
                            viewBinding.skeletonLayout.showOriginal()
                            viewBinding.imageAdDescLoading.visibility = View.GONE
                            Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, viewBinding.adView)
                            viewBinding.imageIcon.setImageDrawable(unifiedNativeAd.icon?.drawable)
                            viewBinding.imageContent.setImageDrawable(unifiedNativeAd.mediaContent?.mainImage)
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered here and unregistered in onPause, so each register has a matching unregister;
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        this.registerReceiver(networkReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(networkReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last ad loaded; earlier ones were destroyed when they were replaced.
        nativeAds?.destroy()
    }
}
