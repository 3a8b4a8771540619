/*
 * Gives the screens that extend it a set of shared helpers. It asks the input-method system
 * whether this app's keyboard is enabled or is the default input method, hides the soft keyboard,
 * finishes the screen and opens SettingActivity. It also keeps one loading dialog in a field.
 * showAdsLoadingDialog builds that dialog on its first call and shows the same instance on later
 * calls, while hideAdsLoadingDialog only dismisses it.
 */
package com.norvivik.sticker.keyboardfonts.base

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.norvivik.sticker.keyboardfonts.R
import com.norvivik.sticker.keyboardfonts.screens.setting.SettingActivity
import com.norvivik.sticker.keyboardfonts.service.FontInputService

abstract class BaseActivity : AppCompatActivity() {

    private var dialog: AlertDialog? = null

    /**
     * Returns true as soon as any enabled input method has this app's package name; an empty
     * enabled list yields false.
     */
    protected fun isKBEnabled(): Boolean {
        val inputManager: InputMethodManager =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethodsList: List<InputMethodInfo> = inputManager.enabledInputMethodList
        for (method in inputMethodsList) {
            if (method.packageName == packageName) {
                return true
            }
        }
        return false
    }

    protected fun isKBActivated(): Boolean {

        // Reads the id of the current default input method from secure settings; a null value
        // never equals SERVICE_NAME, so that case returns false.
        val activatedKeyboardID: String? = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )

        return activatedKeyboardID == FontInputService.SERVICE_NAME
    }

    protected fun hideKB(){
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, currentFocus is null and a null token is passed on.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    protected fun goBack(){
        finish()
    }

    protected fun showAdsLoadingDialog(){


        // The dialog and its views are built only once, so layout or text changes in the branch
        // below apply only to the first build.
        if(dialog != null){
            dialog?.show()
        } else {
            val linearLayout = LinearLayout(this)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            linearLayout.setPadding(30, 30, 30, 30)
            linearLayout.gravity = Gravity.CENTER
            var linearParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            linearParam.gravity = Gravity.CENTER
            linearLayout.layoutParams = linearParam
            val progressBar = ProgressBar(this)


            progressBar.isIndeterminate = true
            progressBar.indeterminateTintList =  ColorStateList.valueOf(getColor(R.color.color_primary))
            progressBar.setPadding(0, 0, 30, 0)
            progressBar.layoutParams = linearParam

            // A new params object is made for the text view, so it does not share the instance
            // already given to the progress bar.
            linearParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            linearParam.gravity = Gravity.CENTER
            var tvText = TextView(this)
            tvText.text = "Loading ads..."
            tvText.setTextColor(Color.parseColor("#000000"))
            tvText.textSize = 20f
            tvText.layoutParams = linearParam
            linearLayout.addView(progressBar)
            linearLayout.addView(tvText)
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setView(linearLayout)
            dialog = builder.create()
            dialog?.show()
            // Copies the current window attributes and replaces only width and height with
            // WRAP_CONTENT, so the dialog fits the spinner and text rather than taking the default
            // dialog width.
            if (dialog?.window != null) {
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog?.window!!.attributes)
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = layoutParams
            }
        }
    }

    /**
     * Does nothing if the dialog was never built; a built dialog is kept for reuse by the next
     * show call.
     */
    protected fun hideAdsLoadingDialog(){
        dialog?.dismiss()
    }

    protected fun openSetting(){
        startActivity(
            Intent(this,
                SettingActivity::class.java)
        )
    }
}
