/*
 * Shows one font's details, picked by the id and index in the launching intent, keeps the screen
 * in sync with several state flows, and shows a native ad when remote config and connectivity
 * allow it. onCreate inflates the binding, reads the intent, starts the collectors, wires the
 * clicks and requests the ad, in that order; onNewIntent reads the font again from the new intent.
 * The view model holds fontId and fontIndex, which the update collector compares with emitted
 * indexes before reloading the font. The network receiver is registered in onResume and
 * unregistered in onPause, so each registration is paired with one removal.
 */
package com.norvivik.sticker.keyboardfonts.screens.fontdetail

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.funtion.AdCallback
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.data.model.KBState
import com.norvivik.sticker.keyboardfonts.databinding.ActivityFontDetailBinding
import com.norvivik.sticker.keyboardfonts.utils.Constants
import com.norvivik.sticker.keyboardfonts.utils.NetworkChangeReceiver
import com.norvivik.sticker.keyboardfonts.utils.NetworkState
import com.norvivik.sticker.keyboardfonts.utils.initBg
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvivik.sticker.keyboardfonts.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(BaseActivity::class)
class FontDetailActivity : Hilt_FontDetailActivity() {
    private val viewModel: FontDetailViewModel by viewModels()
    lateinit var viewBinding: ActivityFontDetailBinding
    /**
     * Holds the loaded ad so it can be destroyed when it is replaced or the activity ends; null
     * also means no ad has loaded yet, which the network collector checks before requesting one.
     */
    var nativeAds: NativeAd? = null
    /**
     * One receiver instance is reused, so the register and unregister calls in onResume and
     * onPause act on the same object.
     */
    private val networkReceiver = NetworkChangeReceiver()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityFontDetailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        initViews()

        observeData()
        setupEvents()

        initAds()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent must be replaced before initViews runs, because initViews reads the extras
        // from intent and would otherwise see the old font.
        setIntent(intent)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, intentFilter)

    }


    override fun onPause() {
        super.onPause()
        unregisterReceiver(networkReceiver)
        AppOpenManager.getInstance().onActivityPaused(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAds?.destroy()
    }

    private fun initViews() {
        // Bundle.getInt returns 0 for a missing key, so both blocks run whenever extras exist and
        // a missing id or index becomes 0; only a null extras bundle skips loading.
        intent.extras?.getInt(Constants.KEY_FONT_ID)?.let {
            intent.extras?.getInt(Constants.KEY_FONT_INDEX)?.let { index ->
                viewModel.getFont(it)
                viewModel.fontIndex = index
                // The shared background list is filled only while it is empty, so later openings
                // of this screen reuse it.
                if (DataObject.fontBgList.isEmpty()) {
                    initBg(this)
                }
            }
        }


    }

    /**
     * While loading, the skeleton and loading image stand in for the ad; when remote config
     * disables the ad, the ad view is hidden and nothing is requested.
     */
    fun initAds() {
        val layoutAdsRoot = viewBinding.layoutAdsRoot
        if (FirebaseRemoteConfig.getInstance()
                .getBoolean("native_font_detail_ads_enabled")
        ) {
            layoutAdsRoot.skeletonLayout.showSkeleton()
            layoutAdsRoot.imageAdDescLoading.isVisible = true
            Admod.getInstance()
                .loadNativeAd(this,
                    getString(R.string.native_font_detail_ads_id),
                    object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            // initAds can run more than once, from onCreate and from the network
                            // collector, so the previous ad is released before the new one
                            // replaces it.
                            nativeAds?.destroy()
                            nativeAds = unifiedNativeAd
                            layoutAdsRoot.skeletonLayout.showOriginal()
                            layoutAdsRoot.imageAdDescLoading.isVisible = false
                            Admod.getInstance()
                                .populateUnifiedNativeAdView(unifiedNativeAd,
                                    layoutAdsRoot.adView)
                            layoutAdsRoot.imageIcon.setImageDrawable(unifiedNativeAd.icon?.drawable)
                            layoutAdsRoot.imageContent.setImageDrawable(unifiedNativeAd.mediaContent?.mainImage)
                        }
                    })
        } else {
            layoutAdsRoot.adView.isVisible = false
        }
    }


    private fun observeData() {
        lifecycleScope.launchWhenStarted {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // drops below, so views are not touched while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                KBState.isKBShowing.collect {
                    viewBinding.buttonHideKB.isVisible = it
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                DataObject.isUpdated.collect {
                    // Only updates for this screen's font count: with fontIndex 3, an emitted 3
                    // resets and reloads the font, while an emitted 5 is ignored.
                    if (it == viewModel.fontIndex) {
                        viewModel.resetFont()
                        // The reload is posted to the main looper, so getFont runs in a later
                        // message, after this collect body and resetFont have finished.
                        Handler(Looper.getMainLooper()).post {
                            viewModel.getFont(viewModel.fontId)
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.font.collect {
                    // The apply button is shown only while the font is not applied yet.
                    viewBinding.header.buttonApply.isVisible = !it.isApplied
                    viewBinding.textFontName.text = it.catName
                    viewBinding.textFontNameTop.text = it.catName
                    viewBinding.textDesc.text = it.description
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NetworkState.isHasInternet.collect {
                    // The ad view is shown only when online and enabled remotely; if it becomes
                    // visible before any ad has loaded, for example after the screen opened
                    // offline, an ad is requested.
                    viewBinding.layoutAdsRoot.adView.isVisible =
                        (it && FirebaseRemoteConfig.getInstance()
                            .getBoolean("native_font_detail_ads_enabled"))
                    if (viewBinding.layoutAdsRoot.adView.isVisible) {
                        if (nativeAds == null) {
                            initAds()
                        }
                    }
                }
            }
        }
    }


    private fun setupEvents() {
        viewBinding.buttonHideKB.setOnClickListener {
            hideKB()
        }
        viewBinding.header.buttonSetting.setOnClickListener {
            openSetting()
        }
        viewBinding.header.buttonApply.setOnClickListener {
            viewModel.applyFont()
        }
        viewBinding.imageCopy.setOnClickListener {
            copyTestText()
        }
    }
    /**
     * Copies the test text to the clipboard under the app name as label; when the clipboard
     * service is absent, the cast yields null and nothing is copied.
     */
    private fun copyTestText() {
        val textToCopy = viewBinding.editTestFont.text.toString()
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager?
        val clip = ClipData.newPlainText(getString(R.string.app_name), textToCopy)
        clipboard?.setPrimaryClip(clip)
    }
}
