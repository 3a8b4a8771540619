/*
 * Shows a native ad row in the font list. On bind it reuses the ad this holder already has;
 * otherwise it shows a skeleton and asks Admod to load one. When the ad arrives it fills the icon,
 * headline, body and call-to-action views. The ad is kept per holder, so a recycled holder shows
 * its earlier ad again instead of requesting a new one.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter

import android.view.View
import com.ads.control.ads.Admod
import com.ads.control.funtion.AdCallback
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.databinding.ItemAdsListBinding
import com.google.android.gms.ads.nativead.NativeAd

class AdsVH(private val adViewBinding: ItemAdsListBinding) : BaseVH(adViewBinding) {
    private var ad: NativeAd? = null

    init {
        adViewBinding.buttonInstall.setOnClickListener {
            // Install taps are reported by hand, which only counts after display() has enabled
            // custom click gestures on the ad.
            this.ad?.recordCustomClickGesture()
        }
    }

    fun displayAds() {
        if (ad != null) display()
        else {
            // The skeleton and loading image stay up until the load callback calls display(),
            // which reverses both.
            adViewBinding.skeletonLayout.showSkeleton()
            adViewBinding.apply {
                imageAdDescLoading.visibility = View.VISIBLE
            }
            Admod.getInstance().loadNativeAd(
                itemView.context,
                itemView.context.getString(R.string.native_home_ad_id),
                object : AdCallback() {
                    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                        // Release any ad already held before replacing it, in case more than one
                        // load finishes for this holder.
                        ad?.destroy()
                        ad = unifiedNativeAd
                        display()
                    }
                },
            )
        }
    }
    private fun display() {
        ad?.enableCustomClickGesture()
        adViewBinding.skeletonLayout.showOriginal()
        adViewBinding.apply {
            imageAdDescLoading.visibility = View.GONE
            layoutContent.visibility = View.VISIBLE
            adView.visibility = View.VISIBLE
            Admod.getInstance().populateUnifiedNativeAdView(ad, adView)
            imageIcon.setImageDrawable(ad?.icon?.drawable)
            textHeader.text = ad?.headline
            textDesc.text = ad?.body
            buttonInstall.text = ad?.callToAction
        }
    }
}
