/*
 * Shows the privacy policy screen: onCreate inflates the binding and sets it as content, then puts
 * the title string in the header, loads the policy URL string resource into the web view, and
 * makes the back button call goBack. onPause also passes the pause on to AppOpenManager.
 */
package com.norvivik.sticker.keyboardfonts.screens.privacypolicy

import android.os.Bundle
import com.ads.control.ads.AppOpenManager
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.base.BaseActivity
import com.norvivik.sticker.keyboardfonts.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initViews and setupEvents run, because both read it.
        viewBinding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initViews()
        setupEvents()
    }

    override fun onPause() {
        super.onPause()
        AppOpenManager.getInstance().onActivityPaused(this)
    }

    private fun initViews() {
        viewBinding.header.textTitle.text = getString(R.string.title_privacy_policy)
        viewBinding.webView.loadUrl(getString(R.string.policy_url))
    }

    private fun setupEvents() {
        viewBinding.header.buttonBack.setOnClickListener { goBack() }
    }
}
