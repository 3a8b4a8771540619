/*
 * Robolectric tests of the settings screen, its rating dialog and the terms and privacy web pages.
 * Private view bindings are read by reflection through field(), and drawables are compared by the
 * resource id Robolectric records when they are created. openRating() opens settings, taps the
 * first row and fetches the dialog by tag; the rating tests then tap stars and buttons and check
 * which intent the host activity started. The store tests show a market link is tried first and
 * the web page only when nothing can open it.
 */
package com.norvivik.sticker.keyboardfonts

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.norvivik.sticker.keyboardfonts.databinding.ActivitySettingBinding
import com.norvivik.sticker.keyboardfonts.databinding.LayoutRatingBinding
import com.norvivik.sticker.keyboardfonts.screens.privacypolicy.PrivacyPolicyActivity
import com.norvivik.sticker.keyboardfonts.screens.rating.RatingDialogFragment
import com.norvivik.sticker.keyboardfonts.screens.setting.SettingActivity
import com.norvivik.sticker.keyboardfonts.screens.termsofuse.TermsOfUseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    /**
     * The cast to T is unchecked, so a wrong type argument fails only where the value is used; a
     * wrong field name throws NoSuchFieldException.
     */
    private fun <T> Any.field(name: String): T =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    private fun openRating(): Pair<RatingDialogFragment, LayoutRatingBinding> {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.field<ActivitySettingBinding>("viewBinding").option1.layoutOption.performClick()
        // Lets the pending fragment transaction that adds the dialog run; before it
        // findFragmentByTag can give null, and the cast below would throw.
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("RatingDialogFragment") as RatingDialogFragment
        return dialog to dialog.field("viewBinding")
    }

    /**
     * createdFromResId is the resource id the drawable was loaded from, so icons compare as
     * R.drawable ids.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun settingsRowsOpenTheirJobs() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.field<ActivitySettingBinding>("viewBinding")
        assertEquals(app.getString(R.string.title_setting), binding.header.textTitle.text.toString())
        val rows = listOf(binding.option1, binding.option2, binding.option3, binding.option4)
        assertEquals(
            listOf(R.string.title_rates_us, R.string.title_terms_of_use, R.string.title_privacy_policy, R.string.title_feedback)
                .map { app.getString(it) },
            rows.map { it.textOptionName.text.toString() }
        )
        // Titles and icons run in the order rate, terms, privacy, feedback.
        assertEquals(listOf(R.drawable.ic_rate, R.drawable.ic_tou, R.drawable.ic_pp, R.drawable.ic_feedback), rows.map { icon(it.imageOptionType) })

        binding.option2.layoutOption.performClick()
        assertEquals(TermsOfUseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        binding.option3.layoutOption.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        binding.option4.layoutOption.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        assertEquals(app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // With no mail app the tap does nothing.
        shadowOf(app).checkActivities(true)
        // checkActivities(true) above makes Robolectric throw ActivityNotFoundException for an
        // intent nothing can handle, and no mail app is registered, so this tap is expected to
        // handle that without finishing the screen.
        binding.option4.layoutOption.performClick()
        assertFalse(activity.isFinishing)

        binding.header.buttonBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun highRatingAsksForTextThenOpensTheStore() {
        val (dialog, rating) = openRating()
        val stars = listOf(rating.star1, rating.star2, rating.star3, rating.star4, rating.star5)
        // Four stars counts as high: four filled and one outline star, Later hidden, the text box
        // and Submit shown, and the dialog kept open.
        rating.star4.performClick()
        assertEquals(List(4) { R.drawable.ic_star_fill } + R.drawable.ic_star_outline, stars.map { icon(it) })
        assertEquals(View.GONE, rating.buttonLater.visibility)
        assertEquals(View.VISIBLE, rating.editRating.visibility)
        assertEquals(View.VISIBLE, rating.buttonSubmit.visibility)
        assertTrue(dialog.isAdded)

        val activity = dialog.requireActivity()
        // Submit is expected to start the market link for this package and dismiss the dialog.
        rating.buttonSubmit.performClick()
        idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=${app.packageName}", store.data.toString())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun lowRatingCloses() {
        val (dialog, rating) = openRating()
        // Three stars closes the dialog at once, so the high range starts at four.
        rating.star3.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun laterCloses() {
        val (dialog, rating) = openRating()
        // Later closes the dialog without any rating.
        rating.buttonLater.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun storeFallsBackToTheWebPageWithoutAStoreApp() {
        // Only this http page resolves; with activity checks on, the market link has no handler
        // and throws, so the dialog must fall back to this exact URL.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(
            web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        shadowOf(app).checkActivities(true)
        val (dialog, rating) = openRating()
        val activity = dialog.requireActivity()
        // Five stars, like four, leads to Submit and the store.
        rating.star5.performClick()
        rating.buttonSubmit.performClick()
        idle()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun termsAndPrivacyLoadTheirPages() {
        // Both pages share the header, WebView and back-button ids, so one loop checks each page's
        // title, loaded URL and back button.
        for ((type, title, url) in listOf(
            Triple(TermsOfUseActivity::class.java, R.string.title_terms_of_use, R.string.term_url),
            Triple(PrivacyPolicyActivity::class.java, R.string.title_privacy_policy, R.string.policy_url)
        )) {
            val activity = Robolectric.buildActivity(type).setup().get()
            val header = activity.findViewById<android.widget.TextView>(R.id.textTitle)
            assertEquals(app.getString(title), header.text.toString())
            // lastLoadedUrl is the URL the WebView was last asked to load.
            assertEquals(app.getString(url), shadowOf(activity.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
            activity.findViewById<View>(R.id.buttonBack).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
