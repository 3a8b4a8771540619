/*
 * Runs a keyboard setup screen that first applies the saved language and may show a splash
 * interstitial, then walks the user through enabling the keyboard in three steps. Every splash
 * path ends in start(). start() sends users with no saved language to ActivityLanguage; otherwise
 * it builds the views, observers and click handlers and loads a native ad one second later. Steps
 * flow through viewModel.currentStep. updateState maps the keyboard state to steps 1–3, step 0
 * opens SelectFontActivity, and each collected step is saved with SPUtils. App-open resume ads are
 * switched off during the splash and while system settings are open, then switched back on.
 */
package com.norvivik.sticker.keyboardfonts

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.funtion.AdCallback
import com.norvivik.sticker.keyboardfonts.databinding.ActivityMainBinding
import com.norvivik.sticker.keyboardfonts.screens.language.ActivityLanguage
import com.norvivik.sticker.keyboardfonts.screens.language.LangData
import com.norvivik.sticker.keyboardfonts.screens.selectfont.SelectFontActivity
import com.norvivik.sticker.keyboardfonts.utils.NetworkChangeReceiver
import com.norvivik.sticker.keyboardfonts.utils.NetworkState
import com.norvivik.sticker.keyboardfonts.utils.SPUtils
import com.norvivik.sticker.keyboardfonts.utils.isInternetAvailable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norvivik.sticker.keyboardfonts.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import java.util.Locale
import kotlin.system.exitProcess

/**
 * The class extends Hilt_MainActivity, which Hilt generates from this annotation, so BaseActivity
 * becomes the actual superclass.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()
    internal lateinit var viewBinding: ActivityMainBinding

    private val networkReceiver: NetworkChangeReceiver = NetworkChangeReceiver()
    /**
     * Set by the step-1 button just before it opens input method settings, and cleared in onStart
     * so that resume ads are re-enabled only after that trip.
     */
    private var isOpenSetting = false

    private lateinit var createInterstitial: InterstitialAd
    /**
     * True only while the splash interstitial request in loadInterCreate is pending; every one of
     * its callbacks resets it.
     */
    private var isLoadingAds = false
    /**
     * Holds the native ad currently bound to adView. It is destroyed when replaced or when the
     * activity is destroyed. While it is null, the network observer requests a new one.
     */
    internal var nativeAds: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLanguage()
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.viewStart.visibility = View.VISIBLE
        // Resume ads are blocked for this activity while the splash runs; start() re-enables them
        // on every path.
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
        // When LangData.isUpdatedLang is false, setup waits for the splash interstitial flow,
        // whose callbacks all end in start(). Otherwise setup begins at once, and the flag is
        // cleared so a later start shows the splash again.
        if (!LangData.isUpdatedLang.value) {
            loadInterCreate()
        } else {
            LangData.isUpdatedLang.value = false
            start()
        }
    }

    override fun onStart() {
        if (isOpenSetting) {
            isOpenSetting = false
            // The timer serves only as a one-shot one-second delay, since onTick does nothing.
            // When it finishes, resume ads are re-enabled only if the remote flag
            // "resume_ads_enabled" is true.
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    if (!FirebaseRemoteConfig.getInstance().getBoolean("resume_ads_enabled")) {
                        return
                    }
                    AppOpenManager.getInstance()
                        .enableAppResumeWithActivity(MainActivity::class.java)
                }
            }.start()
        }
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAds?.destroy()
    }

    override fun onPause() {
        super.onPause()
        AppOpenManager.getInstance().onActivityPaused(this)
        // Pairs with registerReceiver in onResume, so each resume and pause registers and
        // unregisters the receiver exactly once.
        unregisterReceiver(networkReceiver)
    }

    /**
     * Shows the interstitial loaded by loadInterCreate; it is called only after createInterstitial
     * has been assigned. Closing, leaving the app, or failing to load or show all call start(), so
     * setup continues whether or not the ad appears.
     */
    private fun setupSplashAds() {
        Admod.getInstance()
            .forceShowInterstitial(this, createInterstitial, object : AdCallback() {
                override fun onAdClosed() {
                    start()
                }

                override fun onAdLeftApplication() {
                    super.onAdLeftApplication()
                    start()
                }

                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    super.onAdFailedToLoad(adError)
                    start()
                }

                override fun onAdFailedToShow(error: AdError?) {
                    super.onAdFailedToShow(error)
                    start()
                }
            })
    }

    /**
     * The checks run in order: the remote flag "inter_splash_ad_enabled", then connectivity, then
     * the ad request. If either check fails, start() runs at once. A loaded ad goes to
     * setupSplashAds, and any other callback calls start().
     */
    private fun loadInterCreate() {
        if (!FirebaseRemoteConfig.getInstance().getBoolean("inter_splash_ad_enabled")) {
            start()
            return
        }
        if (!isInternetAvailable(this)) {
            isLoadingAds = false
            start()
            return
        }
        isLoadingAds = true
        Admod.getInstance()
            .setOpenActivityAfterShowInterAds(true)

        Admod.getInstance()
            .getInterstitalAds(this, getString(R.string.inter_splash_ad_id), object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
                    createInterstitial = interstitialAd
                    isLoadingAds = false
                    setupSplashAds()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    isLoadingAds = false
                    start()
                }

                override fun onAdLeftApplication() {
                    super.onAdLeftApplication()
                    isLoadingAds = false
                    start()
                }

                override fun onAdFailedToLoad(error: LoadAdError?) {
                    super.onAdFailedToLoad(error)
                    isLoadingAds = false
                    start()
                }
            })
    }

    private fun setupSplashAdsStart() {
        Admod.getInstance()
            .setOpenActivityAfterShowInterAds(true)
        Admod.getInstance()
            .forceShowInterstitial(this, createInterstitial, object : AdCallback() {
                override fun onAdClosed() {
                    viewModel.setStep(0)
                }

                override fun onAdFailedToLoad(error: LoadAdError?) {
                    super.onAdFailedToLoad(error)
                    viewModel.setStep(0)
                }

                override fun onAdFailedToShow(error: AdError?) {
                    super.onAdFailedToShow(error)
                    viewModel.setStep(0)
                }

                override fun onAdLeftApplication() {
                    super.onAdLeftApplication()
                    viewModel.setStep(0)
                }
            })
    }

    private fun loadInterCreateStart() {
        if (!isInternetAvailable(this)) {
            isLoadingAds = false
            viewModel.setStep(0)
        }
    }

    /**
     * finish() runs first, and exitProcess(0) is posted to the main looper, so the process ends
     * only after the current message completes.
     */
    override fun onBackPressed() {
        finish()
        Handler(Looper.getMainLooper()).post {
            exitProcess(0)
        }
    }

    /**
     * If no language is saved, the user is handed to ActivityLanguage and this activity finishes
     * without building any UI. Otherwise initViews restores the saved step before observeData
     * starts collecting, and the native ad request is delayed by 1000 ms.
     */
    private fun start() {
        AppOpenManager.getInstance()
            .enableAppResumeWithActivity(MainActivity::class.java)
        if (SPUtils.getCurrentLang(this).isNullOrEmpty()) {
            startActivity(Intent(this, ActivityLanguage::class.java))
            finish()
            return
        }
        initData()
        initViews()
        observeData()
        setupEvents()
        Handler(Looper.getMainLooper()).postDelayed({
            loadAdsMain()
        }, 1000)
    }

    /**
     * When the remote flag "native_setup_ad_enabled" is off, the ad container is hidden and
     * nothing is requested. On load, any earlier ad is destroyed before it is replaced. The new ad
     * is bound to adView, and the skeleton placeholder and loading image give way to the real
     * content and its main image.
     */
    internal fun loadAdsMain() {
        if (!FirebaseRemoteConfig.getInstance().getBoolean("native_setup_ad_enabled")) {
            viewBinding.adView.visibility = View.GONE
            return
        }
        Admod.getInstance()
            .loadNativeAd(this, getString(R.string.native_setup_ad_id), object : AdCallback() {
                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                    nativeAds?.destroy()
                    nativeAds = unifiedNativeAd
                    Admod.getInstance()
                        .populateUnifiedNativeAdView(unifiedNativeAd, viewBinding.adView)
                    viewBinding.skeletonLayout.showOriginal()
                    viewBinding.imageAdDescLoading.visibility = View.GONE
                    viewBinding.imageContent.setImageDrawable(unifiedNativeAd.mediaContent?.mainImage)
                }
            })
    }

    private fun initData() {}

    /**
     * Hides the start overlay and shows the ad container with a skeleton until loadAdsMain fills
     * it. The saved step is shown until updateState recomputes it on resume or focus.
     */
    private fun initViews() = viewBinding.run {
        viewStart.visibility = View.GONE
        adView.visibility = View.VISIBLE
        viewModel.setStep(SPUtils.getCurrentStep(this@MainActivity))
        skeletonLayout.showSkeleton()
        viewBinding.imageAdDescLoading.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, intentFilter)
        updateState()
    }

    /**
     * The input method picker opened by the step-2 button takes window focus without necessarily
     * pausing the activity. Regaining focus is therefore the cue to recheck the keyboard state.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            updateState()
        }
    }

    /**
     * Not enabled gives step 1, enabled but not activated gives step 2, and both give step 3. Step
     * 0 is never set here; it comes only from the step-3 button.
     */
    private fun updateState() {
        if (isKBEnabled()) {
            if (isKBActivated()) {
                viewModel.setStep(3)
            } else {
                viewModel.setStep(2)
            }
        } else {
            viewModel.setStep(1)
        }
    }

    /**
     * Starts two collectors. The first saves each step to SPUtils and renders it; step 0 opens
     * SelectFontActivity. The second shows adView only when there is network and the native ad
     * flag is on.
     */
    private fun observeData(): Job = lifecycleScope.run {
        launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.currentStep.collect { step ->
                    SPUtils.saveCurrentStep(this@MainActivity, step)
                    when (step) {
                        0 -> displayStepsDone()
                        1 -> displayStep1()
                        2 -> displayStep2()
                        3 -> displayStep3()
                    }
                }
            }
        }

        launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NetworkState.isHasInternet.collect { isNetwork ->
                    viewBinding.adView.isVisible =
                        (isNetwork && FirebaseRemoteConfig.getInstance()
                            .getBoolean("native_setup_ad_enabled")).apply {
                            // Inside apply, this is the visibility just computed. For example,
                            // when the network returns while nativeAds is null, it is true, so
                            // loadAdsMain runs before adView is made visible.
                            if (this && nativeAds == null) loadAdsMain()
                        }
                }
            }
        }
    }

    /**
     * The step-1 button sets isOpenSetting and blocks resume ads before opening settings, so
     * onStart can re-enable them one second after the user returns.
     */
    private fun setupEvents() = viewBinding.run {
        buttonStep1.setOnClickListener {
            isOpenSetting = true
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(MainActivity::class.java)
            startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
        }

        buttonStep2.setOnClickListener {
            val imeManager =
                applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imeManager.showInputMethodPicker()
        }

        buttonStep3.setOnClickListener {
            viewModel.setStep(0)
        }

        header.buttonSetting.setOnClickListener {
            openSetting()
        }
    }

    /**
     * In each displayStepN, only button N is enabled and highlighted, and the done marks appear
     * for the steps before N. For step 1, no marks are shown.
     */
    internal fun displayStep1() = viewBinding.run {
        buttonStep1.isEnabled = true
        buttonStep2.isEnabled = false
        buttonStep3.isEnabled = false

        buttonStep1.setBackgroundResource(R.drawable.bg_primary_round)
        buttonStep2.setBackgroundResource(R.drawable.bg_grey_round)
        buttonStep3.setBackgroundResource(R.drawable.bg_grey_round)

        imageStep1Done.visibility = View.GONE
        imageStep2Done.visibility = View.GONE
        imageStep3Done.visibility = View.GONE
    }

    internal fun displayStep2() = viewBinding.run {
        buttonStep1.isEnabled = false
        buttonStep2.isEnabled = true
        buttonStep3.isEnabled = false

        buttonStep2.setBackgroundResource(R.drawable.bg_primary_round)
        buttonStep1.setBackgroundResource(R.drawable.bg_grey_round)
        buttonStep3.setBackgroundResource(R.drawable.bg_grey_round)

        imageStep1Done.visibility = View.VISIBLE
        imageStep2Done.visibility = View.GONE
        imageStep3Done.visibility = View.GONE

    }

    internal fun displayStep3() = viewBinding.run {
        buttonStep1.isEnabled = false
        buttonStep2.isEnabled = false
        buttonStep3.isEnabled = true

        buttonStep3.setBackgroundResource(R.drawable.bg_primary_round)
        buttonStep2.setBackgroundResource(R.drawable.bg_grey_round)
        buttonStep1.setBackgroundResource(R.drawable.bg_grey_round)

        imageStep1Done.visibility = View.VISIBLE
        imageStep2Done.visibility = View.VISIBLE
        imageStep3Done.visibility = View.GONE
    }

    /**
     * Starts SelectFontActivity without finishing this activity. The observer has already saved
     * step 0 before calling this.
     */
    internal fun displayStepsDone() {
        val intent = Intent(this@MainActivity, SelectFontActivity::class.java)
        startActivity(intent)
    }

    private fun initFontData() {
        viewModel.initData(
            resources.openRawResource(R.raw.data),
            SPUtils.getCurrentLang(this).orEmpty()
        )
    }

    /**
     * Runs before the layout is inflated, so views are built with the saved locale. For example, a
     * saved "fr" sets the default locale and the resource configuration to French, while an empty
     * value leaves both unchanged.
     */
    private fun setupLanguage() {
        val currentLang = SPUtils.getCurrentLang(this).orEmpty()
        if (currentLang.isNotEmpty()) {
            val res = resources
            val conf = res.configuration
            val locale = Locale(currentLang)
            Locale.setDefault(locale)
            conf.setLocale(locale)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(conf)
            }
            res.updateConfiguration(conf, res.displayMetrics)
        }
    }
}
