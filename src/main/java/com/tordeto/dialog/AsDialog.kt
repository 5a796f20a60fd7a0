/*
 * Builds ready-made Android Dialog objects for the app's screens: date picking, package and test
 * details, acknowledgements, loaders, status messages, success notices, an OTP prompt and package
 * selection. Each factory method inflates a layout, by resource id or by view binding, fills its
 * views from the arguments, and wires buttons either to dismiss() or to an IDialogCallback that
 * receives BUTTON_OK, BUTTON_CANCEL or another code with optional data. No method calls show(), so
 * the caller decides when the dialog appears. Most button handlers only report to the callback and
 * leave dismissing to the caller. The object keeps no state of its own, but several success
 * dialogs set the static DiagnosticsActivity.CALLRATEBOOKING flag as a side effect of being built.
 */
package com.tordeto.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tordeto.R
import com.tordeto.adapter.AddonPackageAdapter
import com.tordeto.adapter.ManualStepAdapter
import com.tordeto.adapter.PhysiotherapyBulletPointAdapter
import com.tordeto.adapter.TestCoveredAdapter
import com.tordeto.databinding.DialogAppWithImageBinding
import com.tordeto.databinding.DialogOtpBinding
import com.tordeto.databinding.DialogPackageSelectionBinding
import com.tordeto.databinding.DialogPhysiotherapyDescriptionBinding
import com.tordeto.helper.datepicker.spinnerdatepicker.DatePicker
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.mvp.view.LabTestView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.SplashActivityJAVA
import com.raltenex.helper.DateWithSteps
import java.util.Calendar
import java.util.Date

object AsDialog {

    /*on done the callback gets 1 and the selected date as "day-month-year"*/

    fun showDatePicker(
        mContext: Context,
        year: Int,
        month: Int,
        date: Int,
        mCallback: IDialogCallback?
    ): Dialog {

        // A Dialog made from a context already has a window, so the window!! calls below hold. The
        // transparent background removes the default dialog frame, which leaves only the layout's
        // own background drawn.
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.setContentView(R.layout.dialog_date_picker)
        // The width is 80% of the screen width in pixels, truncated. For example, a 1080 px wide
        // screen gives (1080 * 0.80).toInt() = 864 px, and the height wraps the content. Unlike
        // the other dialogs, this one is sized after setContentView.
        val width = (mContext.resources.displayMetrics.widthPixels * 0.80).toInt()
        dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val container = dialog.findViewById<ViewGroup>(R.id.datePickerContainer)
        val datePicker = DatePicker(container, -1)

        val minCalendar = Calendar.getInstance()
        // The lower bound is this same instant moved back 100 years, so the picker never goes
        // further back than that.
        minCalendar.add(Calendar.YEAR, -100)
        val minTimeInMilliSeconds = minCalendar.timeInMillis

        // The upper bound is the moment the dialog is built, so no future date can be chosen. If
        // the dialog stays open past midnight, the new day is still out of range.
        val maxTimeInMilliSeconds = Date().time

        datePicker.setMinDate(minTimeInMilliSeconds)
        datePicker.maxDate = maxTimeInMilliSeconds
        // The change listener is empty. The selection is read from the picker only when Done is
        // tapped, so scrolling the spinners reports nothing.
        datePicker.init(year, month, date, true) { view, year, month, day -> }

        val tvDone = dialog.findViewById<View>(R.id.btn_done)
        tvDone.setOnClickListener {
            // The string is joined from the raw dayOfMonth, month and year getters with no zero
            // padding. For example, day 5, month 3 and year 1990 give "5-3-1990". The month passes
            // through in whatever base the picker uses.
            mCallback?.onButtonClick(
                IDialogCallback.BUTTON_OK,
                "" + datePicker.dayOfMonth
                        + "-" + datePicker.month + "-" + datePicker.year
            )
            // The callback runs before dismiss(), so it still sees the dialog as showing.
            dialog.dismiss()
        }

        // An outside tap cancels the dialog without calling mCallback, so the caller hears nothing
        // in that case.
        dialog.setCanceledOnTouchOutside(true)
        return dialog

    }


    /**
     * Shows either a lab package, when testPackage is non-null, or a single diagnostic test. If
     * both are given, the package wins and diagnosticTestModel is ignored. OK only dismisses, and
     * no callback is involved.
     */
    @JvmStatic
    fun showPackageDescription(
        mContext: Context,
        testPackage: TestsPackagesResponse.Package?,
        diagnosticTestModel: DiagnosticTestModel?,
    ): Dialog {
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.dialog_package_description)
        val tvPackageDetail = dialog.findViewById<TextView>(R.id.tvPackageDetail)
        val tvPackageHeading = dialog.findViewById<TextView>(R.id.tvPackageHeading)
        val tvSampleHeading = dialog.findViewById<TextView>(R.id.tvSampleRequired)
        val tvCoverTestHeading = dialog.findViewById<TextView>(R.id.tvTestCovered)
        val llSample = dialog.findViewById<LinearLayout>(R.id.ll_sampleDescription)

        val rvAddOns = dialog.findViewById<RecyclerView>(R.id.rv_tests)
        if (testPackage != null) {
            tvSampleHeading.text = testPackage.sampleRequired
            // The package name is placed inside <u> tags and parsed as HTML. Any tags inside the
            // name are therefore rendered as well, not shown as text.
            tvPackageHeading.text =
                Html.fromHtml("<u>" + testPackage.packageName + "</u>")
            // The flexbox manager lays the covered tests out left-aligned in rows that wrap to new
            // lines, rather than one test per row.
            val layoutManager = FlexboxLayoutManager(mContext)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            rvAddOns.layoutManager = layoutManager
            // When testCovered is null, the list gets no adapter and stays empty, while its
            // heading still shows.
            testPackage.testCovered?.let {
                rvAddOns.adapter = TestCoveredAdapter(mContext, it)
            }
            tvPackageDetail.text = testPackage.packageDescription
        } else {
            // In single-test mode the sample and covered-tests sections are hidden. If
            // diagnosticTestModel is also null, string concatenation turns the heading into an
            // underlined "null", and the detail text becomes empty.
            tvSampleHeading.gone()
            tvCoverTestHeading.gone()
            rvAddOns.gone()
            llSample.gone()
            tvPackageHeading.text =
                Html.fromHtml("<u>" + diagnosticTestModel?.testName + "</u>")
            tvPackageDetail.text = diagnosticTestModel?.detailDescription
            // Only this branch lets the detail text scroll inside its own bounds.
            tvPackageDetail.movementMethod = ScrollingMovementMethod()
        }

        val btnOk = dialog.findViewById<View>(R.id.btn_ok)
        btnOk.setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * The acknowledgement text gets a clickable tail through setSpan. The OK button's enabled
     * state follows the checkbox.
     */
    fun showHRAAcknowledgment(
        mContext: Context,
        message: String,
        callback: IDialogCallback,
    ): Dialog {
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.dialog_hra_acknowledgment)
        val tvPackageDetail = dialog.findViewById<TextView>(R.id.tvSubheading)
        val tvAcknowledge = dialog.findViewById<TextView>(R.id.tv_acknowledge)
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)
        val cbAcknowledge = dialog.findViewById<CheckBox>(R.id.cb_acknowledge)
        setSpan(mContext, tvAcknowledge, callback, message)

        // The box is checked before the listener is attached, so the listener does not fire for
        // this starting state. OK keeps the enabled state and opacity it has in the layout until
        // the user toggles the box.
        cbAcknowledge.isChecked = true
        // Unchecking disables OK and dims it to 20% opacity. Checking again re-enables it at full
        // opacity.
        cbAcknowledge.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                btnOk.isEnabled = true
                btnOk.alpha = 1f
            } else {
                btnOk.isEnabled = false
                btnOk.alpha = 0.2f
            }
        }

        // This finds the same view as btnOk, because both use R.id.btn_ok. OK reports BUTTON_OK
        // with null data and does not dismiss the dialog.
        val btnOk1 = dialog.findViewById<View>(R.id.btn_ok)
        btnOk1.setOnClickListener {
            callback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Turns part of acknowledgeString into a link. Tapping it reports code 110 with null data to
     * iDialogCallback.
     */
    private fun setSpan(
        mContext: Context,
        textView: TextView,
        iDialogCallback: IDialogCallback,
        acknowledgeString: String,
    ) {
        val ss = SpannableString(acknowledgeString)
        // the text after the first sentence is the clickable link
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                iDialogCallback.onButtonClick(110, null)
            }
            
            // Keeps the paint that super applies for the link and adds an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        ss.setSpan(
            clickableSpan, acknowledgeString.indexOf(".") + 2, acknowledgeString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ss
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link never
        // fires. The transparent highlight hides the colour a pressed link would otherwise show.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Lists DateWithSteps entries through ManualStepAdapter. OK only dismisses.
     */
    fun showManualStepsDialog(
        mContext: Context,
        dateStepList: ArrayList<DateWithSteps>?,
    ): Dialog {
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.dialog_manual_steps)

        val rvDate = dialog.findViewById<RecyclerView>(R.id.rvDates)

        // The !! makes a null dateStepList throw NullPointerException here, before any dialog is
        // returned.
        rvDate.adapter = ManualStepAdapter(mContext, dateStepList!!)

        val btnOk = dialog.findViewById<View>(R.id.btn_ok)
        btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    @JvmStatic
    @JvmOverloads
    fun showLoading(mContext: Context, message: String? = mContext.getString(R.string.alert_verifing)): Dialog {
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.dialog_loader)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.pgbar)
        // SRC_IN keeps the indeterminate drawable's shape and replaces its colours with white. The
        // tint is skipped when the bar has no indeterminate drawable.
        if (progressBar.indeterminateDrawable != null) progressBar.indeterminateDrawable.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )
        dialog.findViewById<TextView>(R.id.tv_msg_dialog).text = message
        // Back press and outside taps are both blocked, so the caller must dismiss the loader when
        // its work ends.
        dialog.setCancelable(false)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Passes a null message to the full form. Each type then uses its default text, except
     * MPIN_FAILURE, which sets up nothing without a message.
     */
    @JvmStatic
    fun showPinSuccessDialog(
        mContext: Context,
        type: DIALOG_TYPE,
        callback: IDialogCallback?
    ): Dialog {
        return showPinSuccessDialog(mContext, type, callback, null)
    }

    /**
     * Selects what showPinSuccessDialog fills in. NON and NEW_PIN have no branch and reach the
     * empty else, so they show the layout exactly as inflated.
     */
    enum class DIALOG_TYPE {
        NON,
        NON_CHANGE,
        WRONG_MPIN,
        EMAIL_VERIFY,
        SIM_NOT_DETECTED,
        WELCOME_FINGE_RPRINT,
        PIN_CHANGE_SUCCESS,
        MOBILE_NUMBER_UPDATE,
        MPIN_FAILURE,
        SIM_CHANGED,
        FINGER_PRINT_ERROR,
        SUCCESS_FINGER_PRINT,
        GOQUII_ERROR,
        NEW_PIN,
        DEVICE_IS_ROOTED
    }


    fun showPinSuccessDialog(
        mContext: Context,
        type: DIALOG_TYPE,
        callback: IDialogCallback?,
        message: String?
    ): Dialog {

        // Every type shares one layout. Each branch below overwrites only the views it needs, so
        // anything it does not set keeps the layout's defaults, including which buttons are
        // visible.
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_pin_success)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // setAnimation(String) on this Lottie view loads the named JSON file from the app's
        // assets.
        val ivIcon = dialog.findViewById<View>(R.id.im_diloag_icon) as LottieAnimationView
        val tvTitle = dialog.findViewById<View>(R.id.tv_dialog_title) as TextView
        val tvDescription = dialog.findViewById<View>(R.id.tv_dialog_desc) as TextView
        val tvOk = dialog.findViewById<TextView>(R.id.tvOk)

        // Only EMAIL_VERIFY and WRONG_MPIN set this flag. At the end of the method it decides
        // whether the dialog can be closed without a button.
        var isPinFailure = false
        val btnAction = dialog.findViewById<Button>(R.id.btn_action)
        when (type) {
            DIALOG_TYPE.EMAIL_VERIFY -> {
                val sMessage = message ?: mContext.getString(R.string.txt_dummy_attempt_left)
                isPinFailure = true

                ivIcon.setAnimation("done.json")
                tvTitle.setText(R.string.txt_grt_job)
                tvDescription.setText(R.string.txt_email_verified)
                btnAction.setText("Continue")
                btnAction.visible()

                btnAction.setOnClickListener {
                    callback?.onButtonClick(IDialogCallback.BUTTON_OK, null)
                }
            }

            DIALOG_TYPE.PIN_CHANGE_SUCCESS -> {
                // A non-null message replaces the default success text shown in the description.
                val sMessage = message ?: mContext.getString(R.string.mPin_changed_successfully)
                ivIcon.setAnimation("done.json")
                tvTitle.setText(R.string.txt_great)
                tvDescription.text = sMessage
                tvOk.setBackgroundResource(R.drawable.btn_round_blue_revamp)
                tvOk.visible()
                tvOk.setOnClickListener {
                    callback?.onButtonClick(IDialogCallback.BUTTON_OK, null)
                }
            }
            DIALOG_TYPE.MOBILE_NUMBER_UPDATE -> {
                val sMessage = message ?: mContext.getString(R.string.mobile_changed_successfully)
                ivIcon.setAnimation("done.json")
                tvTitle.setText(R.string.all_done)
                tvDescription.text = sMessage
                // Adds 3 px of extra spacing between lines and keeps the line height multiplier at
                // 1.
                tvDescription.setLineSpacing(3.0f, 1.0f)
                tvOk.setBackgroundResource(R.drawable.btn_round_blue_revamp)
                tvOk.visible()
                tvOk.text = "Done"
                tvOk.setOnClickListener {
                    callback?.onButtonClick(IDialogCallback.BUTTON_OK, null)
                }
            }

            // This branch needs a message. With null it does nothing, so the layout's defaults
            // show and no button listener is attached.
            DIALOG_TYPE.MPIN_FAILURE -> if (message != null) {
                ivIcon.setAnimation("failed.json")
                tvTitle.setText(R.string.txt_ouch)
                tvDescription.text = message
                tvOk.setBackgroundResource(R.drawable.btn_round_blue_revamp)
                tvOk.visible()
                tvOk.setOnClickListener {
                    callback?.onButtonClick(IDialogCallback.BUTTON_OK, null)
                }
            }

            // Only the description changes, and no button gets a listener, so only the caller can
            // close this dialog.
            DIALOG_TYPE.NON_CHANGE -> tvDescription.setText(R.string.txt_success_mpin_change)
            DIALOG_TYPE.WRONG_MPIN -> {
                val sMessage = message ?: mContext.getString(R.string.txt_dummy_attempt_left)
                isPinFailure = true
                ivIcon.setAnimation("failed.json")
                tvTitle.setText(R.string.txt_ouch)
                // The comparison ignores case. If the message is that no-policy text, the
                // description is hidden and tvOk reports BUTTON_OK with "ok". The action button is
                // made unclickable and gets no listener. Any other message makes the action button
                // report BUTTON_OK with null data.
                if (sMessage.equals(
                        "YOU DON'T HAVE ANY POLICY ATTACHED WITH THIS NUMBER.",
                        ignoreCase = true
                    )
                ) {
                    tvDescription.gone()
                    tvOk.visible()
                    btnAction.isClickable = false
                    tvOk.setOnClickListener {
                        callback?.onButtonClick(IDialogCallback.BUTTON_OK, "ok")
                    }
                } else btnAction.setOnClickListener {
                    callback?.onButtonClick(IDialogCallback.BUTTON_OK, null)
                }
                // This text is set in every case, but if the description was hidden above, setting
                // it does not make it visible again.
                tvDescription.setText(R.string.txt_mpin_error)
                btnAction.setAllCaps(false)
                // The action button doubles as the message label: its text is the message or the
                // default attempts-left text. All caps is turned off so the text appears as given.
                btnAction.text = sMessage
                btnAction.visible()
            }
            // Replaces the animation with a static drawable and sets the icon to 280 by 280.
            // LayoutParams sizes are raw pixels, not dp, so the icon's on-screen size changes with
            // screen density.
            DIALOG_TYPE.WELCOME_FINGE_RPRINT -> {
                ivIcon.setImageResource(R.drawable.ic_fingerprint_black)
                val lp = ivIcon.layoutParams
                lp.width = 280
                lp.height = 280
                ivIcon.layoutParams = lp
                tvTitle.setText(R.string.txt_finger_print_verification)
                tvDescription.setText(R.string.txt_finger_print_ver_desc)
            }
            DIALOG_TYPE.FINGER_PRINT_ERROR -> {
                ivIcon.setAnimation("failed.json")
                tvTitle.setText(R.string.txt_finger_print_error)
                tvDescription.setText(R.string.txt_finger_print_desc)
                btnAction.setText(R.string.txt_try_again)
                btnAction.visible()
                btnAction.setOnClickListener {
                    callback?.onButtonClick(IDialogCallback.BUTTON_OK, null)
                }
            }

            // Only resizes the icon and changes the texts. The icon keeps whatever the layout
            // supplies, and no button gets a listener.
            DIALOG_TYPE.SUCCESS_FINGER_PRINT -> {
                val params = ivIcon.layoutParams
                params.width = 280
                params.height = 280
                ivIcon.setLayoutParams(params)
                tvTitle.setText(R.string.txt_finger_print_success)
                tvDescription.setText(R.string.txt_finger_print_success_desc)
            }
            DIALOG_TYPE.SIM_CHANGED -> {
                ivIcon.setImageResource(R.drawable.ic_detected)
                tvTitle.setText(R.string.txt_different_sim)
                tvDescription.setText(R.string.txt_sim_changed)
            }
            DIALOG_TYPE.GOQUII_ERROR -> {
                ivIcon.gone()
                tvTitle.text = ""
                tvDescription.text = "No record found for this user."
            }

            DIALOG_TYPE.SIM_NOT_DETECTED -> {
                ivIcon.setImageResource(R.drawable.ic_sim_missing)
                tvTitle.setText(R.string.txt_sim_miss_title)
                tvDescription.setText(R.string.txt_sim_missed)
            }
            DIALOG_TYPE.DEVICE_IS_ROOTED -> {
                ivIcon.gone()
                tvTitle.text = "Rooted device found"
                tvDescription.text = "App can't be continued on a rooted device."
                btnAction.visible()
                btnAction.text = "OK"
                // The whole app is left. Pressing OK opens the home screen and then finishes the
                // hosting activity.
                btnAction.onClick {
                    // closeApp
                    val homeIntent = Intent(Intent.ACTION_MAIN)
                    homeIntent.addCategory(Intent.CATEGORY_HOME)
                    homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // FLAG_ACTIVITY_NEW_TASK starts the home screen in its own task. The next line
                    // casts mContext to SplashActivityJAVA, so any other context throws
                    // ClassCastException after the home screen has already been launched.
                    mContext.startActivity(homeIntent)
                    (mContext as SplashActivityJAVA).finish()
                }
            }
            else -> {}
        }
        // By default no type can be closed by back press or outside tap. The user leaves through a
        // button the branch wired, or the caller dismisses the dialog.
        dialog.setCancelable(false)
        // setCanceledOnTouchOutside(true) also turns cancelable back on. For EMAIL_VERIFY and
        // WRONG_MPIN, both back press and outside taps therefore close the dialog, without calling
        // the callback.
        if (isPinFailure) dialog.setCanceledOnTouchOutside(true)

        return dialog
    }


    /**
     * If isCancelButton is true, the two-button layout is used and each button reports BUTTON_OK
     * or BUTTON_CANCEL; otherwise the OK-only layout is used. Buttons do not dismiss. Cancelling
     * is left at the Dialog defaults, so a back press can close the dialog without any callback.
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        isCancelButton: Boolean, callback: IDialogCallback,
    ): Dialog {

        val dialog = Dialog(context)

        return if (isCancelButton) {
            dialog.setContentView(R.layout.dialog_app)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
            val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)

            tvTitle.text = title
            tvSubTitle.text = message

            dialog.findViewById<View>(R.id.btn_ok).onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            // Calling findViewById on btnCancel with its own id returns btnCancel itself, because
            // a view matches its own id first.
            btnCancel.findViewById<View>(R.id.btn_cancel).onClick { callback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null) }

            dialog
        } else {
            dialog.setContentView(R.layout.dialog_without_cancel)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)

            tvTitle.text = title
            tvSubTitle.text = message
            dialog.findViewById<View>(R.id.btn_ok).onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            dialog
        }
    }


    /**
     * buttonOne labels OK and buttonTwo labels Cancel. A null label sets empty text. Unlike the
     * overload above, this dialog cannot be closed by back press or outside tap.
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        isCancelButton: Boolean, callback: IDialogCallback,
        buttonOne: String?, buttonTwo: String?,
    ): Dialog {

        val dialog = Dialog(context)

        return if (isCancelButton) {
            dialog.setContentView(R.layout.dialog_app)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
            val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)


            tvTitle.text = title
            tvSubTitle.text = message
            btnOk.text = buttonOne

            btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            btnCancel.findViewById<View>(R.id.btn_cancel).onClick {
                callback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null)
            }
            btnCancel.text = buttonTwo
            dialog
        } else {
            // In the single-button branch buttonTwo is not used.
            dialog.setContentView(R.layout.dialog_without_cancel)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)


            tvTitle.text = title
            tvSubTitle.text = message
            btnOk.text = buttonOne

            btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            dialog
        }
    }

    /**
     * Matches the labelled showMessageDialog, except that the two-button case inflates
     * dialog_request_callback. The single-button case uses the same OK-only layout.
     */
    @JvmStatic
    fun showCallbackDialog(
        context: Context,
        title: String?,
        message: String?,
        isCancelButton: Boolean, callback: IDialogCallback,
        buttonOne: String?, buttonTwo: String?,
    ): Dialog {

        val dialog = Dialog(context)

        return if (isCancelButton) {
            dialog.setContentView(R.layout.dialog_request_callback)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
            val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)


            tvTitle.text = title
            tvSubTitle.text = message
            btnOk.text = buttonOne

            btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            btnCancel.findViewById<View>(R.id.btn_cancel).onClick {
                callback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null)
            }
            btnCancel.text = buttonTwo
            dialog
        } else {
            dialog.setContentView(R.layout.dialog_without_cancel)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)


            tvTitle.text = title
            tvSubTitle.text = message
            btnOk.text = buttonOne

            btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            dialog
        }
    }


    /**
     * Shows a fixed placeholder title and message. OK reports BUTTON_OK without dismissing, and
     * cancelling stays at the Dialog defaults.
     */
    fun showInDevelopment(context: Context, callback: IDialogCallback): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_without_cancel)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)


        tvTitle.text = context.resources.getString(R.string.app_name1)
        tvSubTitle.text = "Under Development"
        btnOk.text = "OK"

        btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }

        return dialog
    }

    @JvmStatic
    fun showSuccessBookedAHC(
        mContext: Context,
        bookingIdStr: String,
        message: String?,
        isAHCFLow: Boolean,
        precations: String?,
        iDialogCallback: IDialogCallback,
    ): Dialog {
        // The flag is set as soon as this method runs, whether or not the dialog is ever shown.
        DiagnosticsActivity.CALLRATEBOOKING = true
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_success_ahc)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val orderId = dialog.findViewById<TextView>(R.id.tv_order_id)
        val tvRemember = dialog.findViewById<TextView>(R.id.tv_remember)
        val btnOk = dialog.findViewById<TextView>(R.id.tvOk)

        tvMessage.text = message
        btnOk.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }
        // The order line is a fixed prefix plus bookingIdStr. For example, "AB12" gives "Your
        // Order ID is: AB12".
        orderId.text = "Your Order ID is: " + bookingIdStr
        tvRemember.text = precations
        // setCancelable(false) blocks both back press and outside taps, so the dialog closes only
        // when the caller reacts to BUTTON_OK.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Reuses the AHC success layout with the remember line hidden and a fixed thank-you title. It
     * sets CALLRATEBOOKING like the booking dialog does.
     */
    @JvmStatic
    fun showSuccessCreateSR(
        mContext: Context,
        bookingIdStr: String,
        message: String?,
        fromVisitor: Boolean,
        iDialogCallback: IDialogCallback,
    ): Dialog {
        DiagnosticsActivity.CALLRATEBOOKING = true
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_success_ahc)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
        val orderId = dialog.findViewById<TextView>(R.id.tv_order_id)
        val tvRemember = dialog.findViewById<TextView>(R.id.tv_remember)
        val btnOk = dialog.findViewById<TextView>(R.id.tvOk)
        tvRemember.gone()
        tvMessage.text = message
        tvTitle.text = "Thank You!"
        // When fromVisitor is true, bookingIdStr is shown as it is. Otherwise it gets the case-ID
        // prefix, for example "Your Case ID is: 77".
        if (fromVisitor) {
            orderId.text = bookingIdStr
        } else {
            orderId.text = "Your Case ID is: " + bookingIdStr
        }
        btnOk.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }

        // setCanceledOnTouchOutside(true) would turn cancelable back on. With false, as here, the
        // order of these two calls does not matter.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Unlike the neighbouring success dialogs, this one leaves DiagnosticsActivity.CALLRATEBOOKING
     * unchanged. OK reports BUTTON_OK without dismissing.
     */
    @JvmStatic
    fun showSurpriseBenefitSuccess(
        mContext: Context,
        title: String,
        message: String?,
        image: String?,
        iDialogCallback: IDialogCallback,
    ): Dialog {

        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_surprise_benefit)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)

        val btnOk = dialog.findViewById<TextView>(R.id.tvOk)
        tvMessage.text = message
        tvTitle.text = title
        btnOk.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    @JvmStatic
    fun showSuccessProgramRegistraion(
        mContext: Context,
        title: String,
        message: String?,
        buttonTitle: String,
        iDialogCallback: IDialogCallback,
    ): Dialog {
        DiagnosticsActivity.CALLRATEBOOKING = true
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_success_ahc)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
        val orderId = dialog.findViewById<TextView>(R.id.tv_order_id)
        val tvRemember = dialog.findViewById<TextView>(R.id.tv_remember)
        val btnOk = dialog.findViewById<TextView>(R.id.tvOk)
        // Both the remember line and the order line are hidden, so only the title, the message and
        // the relabelled button remain.
        tvRemember.gone()
        orderId.gone()
        tvMessage.text = message
        tvTitle.text = title
        btnOk.text = buttonTitle
        btnOk.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }


    fun showMessageDialogWithImage(
        mContext: Fragment,
        title: String,
        message: String?,
        description: String,
        isCancelButton: Boolean,
        iDialogCallback: IDialogCallback,
        btnOkTitle: String?,
        btnCancelTitle: String?,
        showImage: Boolean
    ): Dialog {
        DiagnosticsActivity.CALLRATEBOOKING = true
        // Both the binding and the dialog come from the fragment. requireContext() throws
        // IllegalStateException if the fragment is not attached.
        val binding = DialogAppWithImageBinding.inflate(mContext.layoutInflater)
        val dialog = Dialog(mContext.requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)

        if (showImage) {
            binding.ivImage.visible()
            binding.ivWelcome.gone()
        } else {
            binding.ivImage.gone()
            binding.ivWelcome.visible()
        }

        binding.tvTitle.text = title
        // A null or empty message hides both the message and the cancel button. Cancel's
        // visibility is then set again from isCancelButton, so with isCancelButton true the cancel
        // button reappears without the message.
        if (message.isNullOrEmpty()) {
            binding.tvMessage.gone()
            binding.btnCancel.gone()
        }
        if (description.isEmpty()) {
            binding.tvDescription.gone()
        }
        binding.tvMessage.text = message
        binding.tvDescription.text = description
        // Null titles leave the button labels from the layout in place.
        if (btnOkTitle != null) {
            binding.btnOk.text = btnOkTitle
        }
        if (btnCancelTitle != null) {
            binding.btnCancel.text = btnCancelTitle
        }
        if (isCancelButton) {
            binding.btnCancel.setVisibility(View.VISIBLE)
        } else {
            binding.btnCancel.visibility = View.GONE
        }


        binding.btnOk.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }
        binding.btnCancel.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null)
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Fixes the image layout to a yes/no location prompt: the map image, fixed texts, and both
     * buttons visible. Yes reports BUTTON_OK and No reports BUTTON_CANCEL. Neither dismisses, and
     * back press or outside taps are blocked.
     */
    fun showPolicyLocationChangeDialog(
        mContext: Activity,
        iDialogCallback: IDialogCallback,
    ): Dialog {
        val binding = DialogAppWithImageBinding.inflate(mContext.layoutInflater)
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        binding.ivImage.visible()
        binding.ivImage.setImageResource(R.drawable.ic_map_colored)
        binding.ivWelcome.gone()
        binding.tvTitle.text = "Confirm Your Location"
        binding.tvMessage.text = "Confirming your location ensures accurate better and Smooth service"
        binding.btnOk.text = "Yes"
        binding.btnCancel.text = "No"
        binding.tvDescription.gone()
        binding.btnCancel.setVisibility(View.VISIBLE)

        binding.btnOk.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }
        binding.btnCancel.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null)
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    fun showPhysioCareDialog(
        mContext: Activity,
        title: String,
        message: String,
        iDialogCallback: IDialogCallback
    ): Dialog {
        val binding = DialogAppWithImageBinding.inflate(mContext.layoutInflater)
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        binding.ivImage.visible()
        binding.ivImage.setImageResource(R.drawable.ic_physio_warning)
        binding.ivWelcome.gone()
        // Swaps the OK/Cancel row for a single try button plus a close icon. The icon reports
        // BUTTON_CANCEL rather than dismissing, so the caller must close the dialog.
        binding.ivCancel.visible()
        binding.llBtn.gone()
        binding.btnTryPhysioCare.visible()
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnTryPhysioCare.text = "Try PhysioCare"
        binding.tvDescription.gone()

        binding.btnTryPhysioCare.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }
        binding.ivCancel.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Like showSuccessCreateSR, with one addition: isTitleVisible false hides the title. The title
     * text is still set, so making the title visible later shows "Thank You!".
     */
    @JvmStatic
    fun showSuccessWithThankYou(
        mContext: Context,
        bookingIdStr: String,
        message: String?,
        fromVisitor: Boolean,
        isTitleVisible: Boolean,
        iDialogCallback: IDialogCallback,
    ): Dialog {
        DiagnosticsActivity.CALLRATEBOOKING = true
        val dialog = Dialog(mContext)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_success_ahc)
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
        val orderId = dialog.findViewById<TextView>(R.id.tv_order_id)
        val tvRemember = dialog.findViewById<TextView>(R.id.tv_remember)
        val btnOk = dialog.findViewById<TextView>(R.id.tvOk)
        tvRemember.visibility = View.GONE
        tvMessage.text = message
        if (!isTitleVisible) {
            tvTitle.visibility = View.GONE
        }
        tvTitle.text = "Thank You!"
        if (fromVisitor) {
            orderId.text = bookingIdStr
        } else {
            orderId.text = "Your Case ID is: " + bookingIdStr
        }
        btnOk.setOnClickListener {
            iDialogCallback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    fun showMessageDialogNew(
        context: Context,
        title: String?,
        message: String?,
        isCancelButton: Boolean, callback: IDialogCallback,
        buttonOne: String?, buttonTwo: String?,
    ): Dialog {

        val dialog = Dialog(context)

        return if (isCancelButton) {
            dialog.setContentView(R.layout.dialog_app)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
            val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)


            tvTitle.text = title
            tvSubTitle.text = message
            btnOk.text = buttonOne

            btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            btnCancel.findViewById<View>(R.id.btn_cancel).onClick {
                callback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null)
            }
            btnCancel.text = buttonTwo
            dialog
        } else {
            dialog.setContentView(R.layout.dialog_without_cancel)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = dialog.findViewById<TextView>(R.id.tv_subTitle)
            val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)


            tvTitle.text = title
            tvSubTitle.text = message
            btnOk.text = buttonOne

            btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, null) }
            dialog
        }
    }

    /**
     * Asks for an OTP. OK passes the field's current text to the callback, which may be empty, and
     * leaves the dialog open, so the caller must dismiss it.
     */
    @JvmStatic
    fun showOTPDialog(context: Activity, callback: IDialogCallback): Dialog {
        val binding = DialogOtpBinding.inflate(context.layoutInflater)
        val dialog = Dialog(context)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        // lets the OTP field take focus and show the keyboard
        dialog.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        binding.tvTitle.text = "Important"
        binding.tvSubTitle.text = "Your session is expired. Please enter OTP sent on your registered mobile number."
        binding.btnOk.onClick { callback.onButtonClick(IDialogCallback.BUTTON_OK, binding.otp.text.toString()) }
        return dialog
    }

    /**
     * Shows a name, a description and a bullet list. OK only dismisses.
     */
    fun showPhysiotherapyDescriptionDialog(
        requireContext: Fragment,
        physiotherapyName: String,
        description: String,
        bulletPoints: List<String>?
    ): Dialog {
        val binding = DialogPhysiotherapyDescriptionBinding.inflate(requireContext.layoutInflater)
        val dialog = Dialog(requireContext.requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvPackageHeading.text = physiotherapyName
        binding.tvPackageDetail.text = description
        // bulletPoints must be a non-null ArrayList. A null value or another List type makes this
        // cast throw before the dialog is returned.
        binding.rvBulletPoints.adapter = PhysiotherapyBulletPointAdapter(
            bulletPoints as ArrayList<String>
        )

        binding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        // This call turns cancelable back on after the setCancelable(false) above, so back press
        // and outside taps both close the dialog.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Lists packages through AddonPackageAdapter, with labTestView handed to the adapter before it
     * is attached. OK reports BUTTON_OK and Skip reports BUTTON_CANCEL, and neither dismisses.
     */
    fun showPackageSelectionDialog(
        requireContext: Fragment,
        title: String,
        description: String,
        packageList: ArrayList<TestsPackagesResponse.Package>,
        labTestView: LabTestView,
        callback: IDialogCallback
    ): Dialog {
        val binding =
            DialogPackageSelectionBinding.inflate(requireContext.layoutInflater)
        val dialog = Dialog(requireContext.requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvPackageHeading.text = title
        binding.tvPackageDetail.text = description
        val addOnAdapter =
            AddonPackageAdapter(
                requireContext.requireContext(),
                packageList,
                false
            )
        addOnAdapter.setPackageView(labTestView)
        binding.rvBulletPoints.adapter = addOnAdapter

        binding.btnOk.setOnClickListener {
            callback.onButtonClick(IDialogCallback.BUTTON_OK, null)
        }
        binding.btnSkip.setOnClickListener {
            callback.onButtonClick(IDialogCallback.BUTTON_CANCEL, null)
        }
        // As in the physiotherapy dialog, this re-enables cancelling. A back press or outside tap
        // closes the dialog without calling the callback.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


}
