package com.tordeto.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.tordeto.constants.Utils

fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("onClickOf")
fun onClick(view: View, action: () -> Unit) {
    view.onClick(action)
}

@JvmName("visibleOf")
fun visible(view: View) {
    view.visible()
}

@JvmName("goneOf")
fun gone(view: View) {
    view.gone()
}

@JvmName("invisibleOf")
fun invisible(view: View) {
    view.invisible()
}

/**
 * Shown only when value has text other than blanks.
 */
fun View.visibleOrHide(value: String?) {
    if (value.isNullOrBlank()) gone() else visible()
}

fun String.underline(): SpannableString {
    val text = SpannableString(this)
    text.setSpan(UnderlineSpan(), 0, length, 0)
    return text
}

/**
 * Runs a back press as the system back button would, through the activity's back callbacks.
 */
fun Activity.performBackPress() {
    if (this is ComponentActivity) {
        onBackPressedDispatcher.onBackPressed()
    } else {
        @Suppress("DEPRECATION")
        onBackPressed()
    }
}

@JvmName("performBackPressOf")
fun performBackPress(activity: Activity) {
    activity.performBackPress()
}

/**
 * A back press in the fragment's activity, which pops the fragment when it is on the back stack.
 */
fun performBackPress(fragment: Fragment) {
    fragment.requireActivity().performBackPress()
}

/**
 * Back presses go to handler first: true means it handled the press, false lets the default
 * back behaviour run.
 */
fun Activity.onBackButtonPressed(handler: () -> Boolean) {
    if (this !is ComponentActivity) return
    val dispatcher = onBackPressedDispatcher
    dispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!handler()) {
                isEnabled = false
                dispatcher.onBackPressed()
                isEnabled = true
            }
        }
    })
}

fun showAlertDialog(context: Context, message: String?) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * A ten-digit Indian mobile number (first digit 6 to 9).
 */
fun isValidMobile(mobile: String?): Boolean {
    return mobile != null && Regex("[6-9][0-9]{9}").matches(mobile)
}

fun Context.isOnlySpecialCharacters(text: String?): Boolean {
    return Utils.onlySpecialCharacters(text)
}
