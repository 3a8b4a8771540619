/*
 * Shows the font list and opens the detail screen for a tapped font, sometimes after showing an
 * interstitial ad, and sends the user to MainActivity whenever the keyboard is not both enabled
 * and selected. The flags isClickedFont and isLoadingAds, the index selectIndex and the cached
 * createInterstitial are shared by the click handler, setupSplashAds, the loadInterCreate
 * callbacks and goToDetail. Together they let a tap wait for an ad that is still loading. The
 * connectivity receiver is registered in onResume and unregistered in onPause, so those two calls
 * must stay paired.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.funtion.AdCallback
import com.norvivik.sticker.keyboardfonts.MainActivity
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.data.model.DataObject
import com.norvivik.sticker.keyboardfonts.databinding.ActivitySelectFontBinding
import com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailActivity
import com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter.FontAdapter
import com.norvivik.sticker.keyboardfonts.utils.Constants
import com.norvivik.sticker.keyboardfonts.utils.NetworkChangeReceiver
import com.norvivik.sticker.keyboardfonts.utils.NetworkState
import com.norvivik.sticker.keyboardfonts.utils.SPUtils
import com.norvivik.sticker.keyboardfonts.utils.initBg
import com.norvivik.sticker.keyboardfonts.utils.isInternetAvailable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvivik.sticker.keyboardfonts.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(BaseActivity::class)
class SelectFontActivity : Hilt_SelectFontActivity() {
    lateinit var viewBinding: ActivitySelectFontBinding
    private val viewModel: SelectFontViewModel by viewModels()
    private val networkReceiver = NetworkChangeReceiver()
    /**
     * True from a font tap until goToDetail or an ad-load callback clears it, so further taps are
     * ignored while one is being handled.
     */
    private var isClickedFont: Boolean = false
    /**
     * Position of the tapped font in viewModel.fontList, read later by goToDetail.
     */
    private var selectIndex: Int = 0
    /**
     * Set only by onInterstitialLoad; while null, setupSplashAds has no ad to show.
     */
    var createInterstitial: InterstitialAd? = null
    /**
     * True while an interstitial request is in flight, so loadInterCreate never starts a second
     * one.
     */
    private var isLoadingAds: Boolean = false

    @Inject
    lateinit var adapter: FontAdapter


    /**
     * The binding must be inflated before the other init steps touch its views, and initViews
     * attaches the adapter before observeData submits any list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySelectFontBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initViews()
        initData()
        observeData()
        setupEvents()
        initBannerAd()
        loadInterCreate()
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)
        // Keyboard state is checked again on each return, since the user may have changed input
        // settings while away.
        updateState()
    }

    /**
     * Focus can come back without onResume, for example after a system dialog closes, so the
     * keyboard state is checked again here too.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            updateState()
        }
    }

    /**
     * With the remote flag off, the banner container is hidden and no banner request is made.
     */
    private fun initBannerAd() {
        if (!FirebaseRemoteConfig.getInstance()
                .getBoolean("banner_home_ads_enabled")
        ) {
            viewBinding.include.visibility = View.GONE
            return
        }
        Admod.getInstance().loadBanner(this, getString(R.string.banner_home_ads_id))
    }

    private fun initViews() {
        viewBinding.recyclerFont.adapter = adapter
    }

    private fun setupEvents() {
        adapter.onFontClick = {
            if (isClickedFont.not()) {
                isClickedFont = true
                selectIndex = it
                setupSplashAds()
            }
        }

        adapter.onApplyClick = {
            viewModel.applyFont(it)
        }

        viewBinding.header.buttonSetting.setOnClickListener {
            openSetting()
        }
    }

    /**
     * Index 3, for example, sends KEY_FONT_ID = fontList.value[3].id and KEY_FONT_INDEX = 3. This
     * assumes the list still has that index. Afterwards the next interstitial is requested so one
     * is ready for the next tap.
     */
    private fun goToDetail() {
        isClickedFont = false
        viewModel.currentIndex = selectIndex
        DataObject.selectedIndex.value = selectIndex
        Intent(this, FontDetailActivity::class.java).run {
            putExtra(
                Constants.KEY_FONT_ID,
                viewModel.fontList.value[selectIndex].id
            )
            putExtra(Constants.KEY_FONT_INDEX, selectIndex)
            startActivity(this)
        }
        loadInterCreate()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(networkReceiver)
        AppOpenManager.getInstance().onActivityPaused(this)
    }

    /**
     * Offline taps skip the ad. Otherwise every ad callback below ends in goToDetail, so the tap
     * reaches the detail screen whether the ad closes, fails or leaves the app.
     */
    private fun setupSplashAds() {
        try {

            if (!isInternetAvailable(this)) {
                goToDetail()
                return
            }
            // With no ad loaded yet the tap stays pending while one is loading: isClickedFont
            // remains true and onInterstitialLoad calls this method again once an ad arrives. With
            // none loading, the tap goes straight to the detail screen.
            if (createInterstitial == null) {
                if (!isLoadingAds) goToDetail()
                return
            }
            Admod.getInstance().setOpenActivityAfterShowInterAds(true)
            Admod.getInstance()
                .forceShowInterstitial(this, createInterstitial, object : AdCallback() {
                    override fun onAdClosed() {
                        goToDetail()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        super.onAdFailedToLoad(error)
                        goToDetail()

                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                        goToDetail()

                    }

                    override fun onAdLeftApplication() {
                        super.onAdLeftApplication()
                        goToDetail()
                    }

                })
        } catch (e: Exception) {
        }

    }

    /**
     * Returns without touching state when the remote flag is off. Offline it clears isLoadingAds
     * so a later call can retry. It does nothing while a request is already running.
     */
    fun loadInterCreate() {
        if (!FirebaseRemoteConfig.getInstance()
                .getBoolean("inter_font_ad_enabled")
        ) {
            return
        }
        if (!isInternetAvailable(this)) {
            isLoadingAds = false
            return
        }
        if (isLoadingAds) {
            return
        }
        isLoadingAds = true
        Admod.getInstance().getInterstitalAds(this, getString(R.string.inter_font_ad_id),
            object : AdCallback() {
                // If a tap is waiting, it is replayed through setupSplashAds as soon as the ad
                // arrives.
                override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
                    createInterstitial = interstitialAd
                    isLoadingAds = false
                    if (isClickedFont) {
                        setupSplashAds()
                        isClickedFont = false
                    }
                }

                // A failed load drops any waiting tap rather than forwarding it, so the user has
                // to tap again.
                override fun onAdFailedToLoad(error: LoadAdError?) {
                    super.onAdFailedToLoad(error)
                    isClickedFont = false
                    isLoadingAds = false
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    isClickedFont = false
                    isLoadingAds = false
                }
                override fun onAdLeftApplication() {
                    super.onAdLeftApplication()
                    isClickedFont = false
                    isLoadingAds = false
                }
            })

    }

    // Step 0: keyboard ready, 1: keyboard not enabled, 2: enabled but not selected
    private fun updateState() {
        // Setting step 1 or 2 makes the currentStep collector open MainActivity and finish this
        // screen.
        if (isKBEnabled()) {
            if (isKBActivated()) {
                viewModel.setStep(0)
            } else {
                viewModel.setStep(2)
            }
        } else {
            viewModel.setStep(1)
        }
    }


    private fun initData() {
        // Restores the saved step first; if it is 1 or 2, the collector leaves this screen as soon
        // as it starts.
        viewModel.setStep(SPUtils.getCurrentStep(this))
        // The background list in DataObject is built only once and then shared by later visits.
        if (DataObject.fontBgList.isEmpty()) {
            initBg(this)
        }
        adapter.bgList = DataObject.fontBgList
    }

    private fun observeData(): Job {
        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentStep.collect {
                    // Every emitted step is saved, so the next launch restores it through
                    // initData.
                    SPUtils.saveCurrentStep(this@SelectFontActivity, it)
                    when (it) {
                        0 -> {
                        }

                        1,2 -> {
                            startActivity(Intent(this@SelectFontActivity, MainActivity::class.java))
                            finish()
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                DataObject.isUpdated.collect {
                    // Any value of zero or above triggers a fresh font load; negative values are
                    // ignored.
                    if (it >= 0) {
                        viewModel.getFonts()
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fontList.collect {
                    // The adapter receives viewModel.displayList, not the emitted value. The
                    // scroll to currentIndex is posted 200 ms later rather than run at once,
                    // giving the new list time to reach the RecyclerView.
                    adapter.submitList(viewModel.displayList)
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewBinding.recyclerFont.scrollToPosition(viewModel.currentIndex)
                    }, 200)
                }
            }
        }

        // Only this last collector's Job is returned; the other three are launched without keeping
        // a reference.
        return lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NetworkState.isHasInternet.collect {
                    // Regaining internet starts an ad load only when no interstitial is cached
                    // yet.
                    if (it && createInterstitial == null) {
                        loadInterCreate()
                    }
                    // The banner shows only when the device is online and the remote flag allows
                    // it.
                    viewBinding.include.visibility =
                        if (it && FirebaseRemoteConfig.getInstance()
                                .getBoolean("banner_home_ads_enabled")
                        ) View.VISIBLE else View.GONE
                }
            }
        }

    }
}
