/*
 * Shows a settings screen with four option rows that open a rating dialog, the terms of use, the
 * privacy policy and a feedback mail. onCreate inflates the view binding first, then setupEvents
 * wires each row's click and initViews fills in its label and icon. Both of those methods depend
 * on viewBinding already being set. Rows are matched to actions only by their option1 to option4
 * positions, which the two methods share.
 */
package com.norvivik.sticker.keyboardfonts.screens.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ads.control.ads.AppOpenManager
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.databinding.ActivitySettingBinding
import com.norvivik.sticker.keyboardfonts.databinding.ItemOptionBinding
import com.norvivik.sticker.keyboardfonts.screens.privacypolicy.PrivacyPolicyActivity
import com.norvivik.sticker.keyboardfonts.screens.rating.RatingDialogFragment
import com.norvivik.sticker.keyboardfonts.screens.termsofuse.TermsOfUseActivity
import com.norvivik.sticker.keyboardfonts.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SettingActivity : Hilt_SettingActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupEvents()
        initViews()
    }

    override fun onPause() {
        super.onPause()
        // Reports the pause to the app-open ad manager, as TermsOfUseActivity also does.
        AppOpenManager.getInstance().onActivityPaused(this)
    }

    private fun setupEvents() {
        viewBinding.apply {
            header.buttonBack.setOnClickListener { goBack() }
            // Each tap shows a new dialog instance under a fixed tag, which lets it be looked up
            // through the fragment manager.
            option1.layoutOption.setOnClickListener { RatingDialogFragment().show(supportFragmentManager, "RatingDialogFragment") }
            option2.layoutOption.setOnClickListener { startActivity(Intent(this@SettingActivity, TermsOfUseActivity::class.java)) }
            option3.layoutOption.setOnClickListener { startActivity(Intent(this@SettingActivity, PrivacyPolicyActivity::class.java)) }
            // Opens the mail composer; the user picks the address. With no mail app nothing happens.
            option4.layoutOption.setOnClickListener {
                // A mailto URI with no address, sent with ACTION_SENDTO, lets only mail-capable
                // apps answer.
                try {
                    startActivity(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    )
                } catch (ex: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * Row order here must match setupEvents: option1 is rate, option2 terms, option3 privacy and
     * option4 feedback. Changing only one side gives rows labels that don't match what they open.
     */
    private fun initViews(): ItemOptionBinding = with(viewBinding) {
        header.textTitle.text = getString(R.string.title_setting)
        option1.apply {
            textOptionName.text = getString(R.string.title_rates_us)
            imageOptionType.setImageResource(R.drawable.ic_rate)
        }
        option2.apply {
            textOptionName.text = getString(R.string.title_terms_of_use)
            imageOptionType.setImageResource(R.drawable.ic_tou)
        }
        option3.apply {
            textOptionName.text = getString(R.string.title_privacy_policy)
            imageOptionType.setImageResource(R.drawable.ic_pp)
        }
        option4.apply {
            textOptionName.text = getString(R.string.title_feedback)
            imageOptionType.setImageResource(R.drawable.ic_feedback)
        }
    }

}
