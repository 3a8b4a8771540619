/*
 * Shows the terms of use in a WebView under a titled header whose back button calls goBack.
 * onCreate sets the binding before initViews and setupEvents use it.
 */
package com.norvivik.sticker.keyboardfonts.screens.termsofuse

import android.os.Bundle
import com.ads.control.ads.AppOpenManager
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.base.BaseActivity
import com.norvivik.sticker.keyboardfonts.databinding.ActivityTermsOfUseBinding

class TermsOfUseActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityTermsOfUseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTermsOfUseBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initViews()
        setupEvents()
    }

    override fun onPause() {
        super.onPause()
        // Same app-open ad pause hook as SettingActivity.
        AppOpenManager.getInstance().onActivityPaused(this)
    }

    private fun initViews() {
        viewBinding.apply {
            header.textTitle.text = getString(R.string.title_terms_of_use)
            // The page address comes from a string resource, so it can change without any code
            // change.
            webView.loadUrl(getString(R.string.term_url))

        }
    }

    private fun setupEvents() {
        viewBinding.apply {
            header.buttonBack.setOnClickListener { goBack() }
        }
    }

}
