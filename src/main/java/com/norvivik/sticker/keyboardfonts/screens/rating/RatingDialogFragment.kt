/*
 * Shows a full-screen star-rating dialog. The binding is created in onCreateView, the star list
 * and click handlers are set up in onViewCreated, and the window is stretched in onResume. Tapping
 * a star reads its tag as the rating. Any rating below 4 dismisses the dialog. For every rating
 * from 1 to 5, the stars are filled up to that rating, and the text field and submit button
 * replace the later button. Submit opens the app's store page and closes the dialog.
 */
package com.norvivik.sticker.keyboardfonts.screens.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.databinding.LayoutRatingBinding
import kotlinx.coroutines.launch

class RatingDialogFragment : DialogFragment() {

    var currentRating = 5
    private lateinit var viewBinding: LayoutRatingBinding

    private var stars: List<ImageView> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = LayoutRatingBinding.inflate(inflater, container, false)
        // A transparent window background stops the default dialog frame from showing behind the
        // layout's own drawing.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupEvents()
    }

    override fun onResume() {
        super.onResume()
        // The size is set here rather than in onCreateView, so the full-screen layout is applied
        // each time the dialog resumes.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initViews() {
        // Order matters: index i holds the star with tag i+1, so beginInputRating can fill indices
        // 0 until the rating.
        stars = listOf(viewBinding.star1, viewBinding.star2, viewBinding.star3, viewBinding.star4, viewBinding.star5)
    }

    private fun setupEvents() {
        viewBinding.buttonLater.setOnClickListener { dismiss() }

        viewBinding.buttonSubmit.setOnClickListener {
            rate()
            dismiss()
        }
        viewBinding.star1.setOnClickListener(this::beginInputRating)
        viewBinding.star2.setOnClickListener(this::beginInputRating)
        viewBinding.star3.setOnClickListener(this::beginInputRating)
        viewBinding.star4.setOnClickListener(this::beginInputRating)
        viewBinding.star5.setOnClickListener(this::beginInputRating)
    }

    private fun beginInputRating(view: View) {
        // Each star's tag must be an integer string; a missing or non-numeric tag makes toInt
        // throw. For example, tag "4" fills indices 0..3 and outlines index 4. Tag "2" calls
        // dismiss but still fills 0..1 and outlines 2..4.
        currentRating = view.tag.toString().toInt()
        if (currentRating in 1..5) {
            if (currentRating < 4) dismiss()
            (0 until currentRating).forEach { index ->
                stars[index].setImageResource(R.drawable.ic_star_fill)
            }
            (currentRating until 5).forEach { index ->
                stars[index].setImageResource(R.drawable.ic_star_outline)
            }
            viewBinding.buttonLater.visibility = View.GONE
            viewBinding.editRating.visibility = View.VISIBLE
            viewBinding.buttonSubmit.visibility = View.VISIBLE
        }
    }

    /**
     * Tries the market: URI first and falls back to the web store URL when no activity handles
     * that scheme.
     */
    private fun rate() = lifecycleScope.launch {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
        } catch (ex: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${requireContext().packageName}")))
        }
    }
}
