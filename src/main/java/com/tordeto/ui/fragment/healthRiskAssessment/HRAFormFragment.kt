/*
 * Runs a paged health risk assessment questionnaire. It asks the hosting HRAActivity's presenter
 * for the questions and shows one question per page in a ViewPager2 with swiping turned off, so
 * pages change only through the Next and Previous buttons. The page-change callback keeps
 * currentPosition in step with the pager. Once a scroll settles, it enables Next and Submit only
 * if the current question has a selected answer, and it swaps Next for Submit on the last page.
 * Submitting goes through a confirmation dialog, copies each question with just its selected
 * answers into request objects, and sends them with guest or member details to the presenter. The
 * presenter answers through the HRAView callbacks, which build the pager, open the result screen
 * or show a message.
 */
package com.tordeto.ui.fragment.healthRiskAssessment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.HRAQuestionAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHraFormBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.HRAQuestionRequest
import com.tordeto.model.HRAQuestionResponse
import com.tordeto.model.HRASubmitResponse
import com.tordeto.mvp.view.HRAView
import com.tordeto.ui.activity.HRAActivity
import com.tordeto.ui.fragment.BaseFragment
import java.text.DecimalFormat

/**
 * Serves as the HRAView for the presenter that the activity holds; every request first points the
 * presenter's view at this fragment, so both responses arrive here.
 */
class HRAFormFragment : BaseFragment(), HRAView {
    /**
     * The layout is inflated, the loading event logged and the questions requested only on an
     * onCreateView call that finds this null; any later call returns the same root.
     */
    var binding: FragmentHraFormBinding? = null
    /**
     * Starts empty and is replaced in setViewPager by the activity's hraQuestionList; validation
     * and submission read isSelected and value straight from these objects.
     */
    var questionList: List<HRAQuestionResponse> = ArrayList()
    /**
     * Index of the page on screen. It is written only in onPageSelected, and Next and Previous
     * move one step from it.
     */
    var currentPosition: Int = 0
    var adapter: HRAQuestionAdapter? = null
    private var hraActivity: HRAActivity? = null
    /**
     * Holds whichever was shown last, the range alert or the submit confirmation, so that its own
     * callback can dismiss it; the message in hraUpdateResponse uses the base class's mDialog
     * instead.
     */
    var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentHraFormBinding.inflate(inflater, container, false)
            // The cast ties this fragment to HRAActivity, whose isGuest flag, presenter, question
            // list and selected member are read throughout.
            hraActivity = requireActivity() as HRAActivity
            // Three analytics variants: if both the activity and UserPref flag a guest, the guest_
            // event is logged; if only the activity does, the prospect_ event; otherwise the plain
            // name. Every button handler below repeats the same three-way split for FAnalytics and
            // Garvalor.
            if (hraActivity!!.isGuest && UserPref.getInstance(mContext!!).isGuestUser) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("guest_hra_question_loading")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "guest_hra_question_loading",
                    GarvalorEvents.LOADING
                )
            } else if (hraActivity!!.isGuest) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_hra_question_loading")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "prospect_hra_question_loading",
                    GarvalorEvents.LOADING
                )
            } else {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("hra_question_loading")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "hra_question_loading",
                    GarvalorEvents.LOADING
                )
            }
            // Questions are requested before the buttons are wired, but the pager itself is only
            // built once hraQuestionResponse delivers the list.
            getHRAQuestions()
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        binding!!.tvNext.onClick {
            Utility.hideKeyboard(binding!!.root, mContext!!)
            // Disabled at once; onPageScrollStateChanged calls enableNext when the pager comes to
            // rest, and that call decides whether Next is turned back on.
            binding!!.tvNext.isEnabled = false
            if (hraActivity!!.isGuest && UserPref.getInstance(mContext!!).isGuestUser) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("guest_hra_question_continue_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "guest_hra_question_continue_click",
                    GarvalorEvents.CLICK
                )
            } else if (hraActivity!!.isGuest) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_hra_question_continue_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "prospect_hra_question_continue_click",
                    GarvalorEvents.CLICK
                )
            } else {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("hra_question_continue_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "hra_question_continue_click",
                    GarvalorEvents.CLICK
                )
            }
            // numeric answer categories must lie within the question's min-max range
            if (questionList[currentPosition]?.answerCategory.equals(
                    "HRARECAT03",
                    true
                ) ||
                questionList[currentPosition]?.answerCategory.equals("HRARECAT06", true)
            ) {
                // min and max become whole numbers, while the answer is compared as a Double. With
                // min 30 and max 200, an answer of 29.5 fails and 200.0 passes.
                val max: Int? = questionList[currentPosition]?.max?.toInt()
                val min: Int? = questionList[currentPosition]?.min?.toInt()
                try {
                    // Only the first answer entry's value is checked. A missing entry, a null
                    // value or a value that cannot become a Double throws, and the catch shows the
                    // same range alert.
                    val userAns: Double = questionList[currentPosition]?.answerResponse?.get(0)
                        ?.value?.toDouble()!!
                    if (userAns < min!! || userAns > max!!) {
                        if (max != null) {
                            showAlert(min, max)
                        }
                    } else {
                        // Only moves the pager; currentPosition follows later in onPageSelected.
                        binding!!.viewPager.setCurrentItem(currentPosition + 1, true)
                    }
                } catch (e: Exception) {
                    showAlert(min!!, max!!)
                }
            } else {
                // Answer categories other than the two listed above advance with no range check.
                binding!!.viewPager.setCurrentItem(currentPosition + 1, true)
            }
        }
        binding!!.tvPrevious.onClick {
            Utility.hideKeyboard(binding!!.root, mContext!!)
            if (hraActivity!!.isGuest && UserPref.getInstance(mContext!!).isGuestUser) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("guest_hra_question_back_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "guest_hra_question_back_click",
                    GarvalorEvents.CLICK
                )
            } else if (hraActivity!!.isGuest) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_hra_question_back_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "prospect_hra_question_back_click",
                    GarvalorEvents.CLICK
                )
            } else {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("hra_question_back_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "hra_question_back_click",
                    GarvalorEvents.CLICK
                )
            }
            // onPageScrollStateChanged makes tvPrevious invisible on page 0, so this normally runs
            // from page 1 onward.
            binding!!.viewPager.setCurrentItem(currentPosition - 1, true)
        }
        binding!!.btnSubmit.onClick {
            Utility.hideKeyboard(binding!!.root, mContext!!)
            if (hraActivity!!.isGuest && UserPref.getInstance(mContext!!).isGuestUser) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("guest_hra_question_submit_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "guest_hra_question_submit_click",
                    GarvalorEvents.CLICK
                )
            } else if (hraActivity!!.isGuest) {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_hra_question_submit_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "prospect_hra_question_submit_click",
                    GarvalorEvents.CLICK
                )
            } else {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("hra_question_submit_click")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Health Assessment Question",
                    "hra_question_submit_click",
                    GarvalorEvents.CLICK
                )
            }
            // Returns early while the base class's mDialog is showing, such as the message left by
            // a failed submit.
            if (mDialog != null && mDialog?.isShowing == true)
                return@onClick
            showDialog()
        }
    }

    /**
     * Shows the allowed range as whole numbers, e.g. "Please enter the value between 30-200";
     * either button only dismisses it and leaves the page unchanged.
     */
    private fun showAlert(min: Int, max: Int) {
        dialog = AsDialog.showMessageDialog(
            mContext!!,
            mContext!!.resources.getString(R.string.app_name1),
            "Please enter the value between $min-$max",
            false,
            object : IDialogCallback {
                override fun onButtonClick(btnStatus: Int, data: Any?) {
                    dialog?.dismiss()
                }

                override fun onDialogCancel() {}
            }, "OK", "Cancel"
        )
        dialog?.show()
    }


    private fun getHRAQuestions() {
        // The presenter belongs to the activity, so the view is set again before each call.
        hraActivity!!.hraPresenter?.view = this@HRAFormFragment
        // hraQuestionResponse closes this waiting dialog.
        showWaitingDialog("Please Wait")
        hraActivity!!.hraPresenter?.getHRAQuestions(hraActivity!!.isGuest)
    }

    /**
     * Runs from hraQuestionResponse after the list has been stored on the activity.
     */
    private fun setViewPager() {
        if (isAdded) {
            adapter = HRAQuestionAdapter(this)
            binding!!.viewPager.adapter = adapter
            // With swiping off, pages change only through the buttons, which lets Next run its
            // range check before moving.
            binding!!.viewPager.isUserInputEnabled = false
            binding!!.viewPager.offscreenPageLimit = 1
            questionList = hraActivity!!.hraQuestionList
            // The seekbar max equals the question count and its progress is position plus one, so
            // the last page fills it: with 12 questions, index 11 gives progress 12 of 12.
            binding!!.seekbar.max = questionList.size
            adapter!!.setItems(questionList)
            Utility.log("questionList", "${questionList.size}.....")
        }

        binding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Utility.log("positionOnSCroll", (position).toString())
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Utility.log("selectedPage", ">>$position")
                // The only place currentPosition is written; the button handlers and
                // onPageScrollStateChanged all read the value set here.
                currentPosition = position
                binding!!.tvEstimatedTime.text =
                    questionList[currentPosition]?.estimatedTime
                binding!!.seekbar.setProgress(currentPosition + 1, true)
                // Pads the one-based page number to two digits: index 4 of 12 questions shows
                // "05/12 to complete".
                binding!!.tvQuestionPosition.text =
                    "${DecimalFormat("00").format(currentPosition + 1)}/${questionList.size} to complete"
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                var isNext = false
                // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the buttons refresh only after a
                // page has settled, using the currentPosition that onPageSelected set.
                if (state == 0) {
                    // Any answer with isSelected on the current question enables Next and Submit;
                    // if none is selected, or the answer list is null, both stay dimmed.
                    questionList[currentPosition]?.answerResponse?.forEach {
                        if (it.isSelected) {
                            isNext = true
                        }
                    }
                    enableNext(isNext)
                    // On the last page Submit replaces Next and Previous is shown; on any other
                    // page Next is shown, and only the first page hides Previous.
                    if (currentPosition == questionList.size - 1) {
                        binding!!.btnSubmit.visible()
                        binding!!.tvPrevious.visible()
                        binding!!.tvNext.gone()
                    } else {
                        binding!!.btnSubmit.gone()
                        binding!!.tvNext.visible()
                        if (currentPosition == 0)
                            binding!!.tvPrevious.invisible()
                        else
                            binding!!.tvPrevious.visible()
                    }
                }
            }
        })
    }

    /**
     * Submission goes ahead only when the callback reports BUTTON_OK; Cancel just closes the
     * dialog.
     */
    private fun showDialog() {
        dialog = AsDialog.showMessageDialog(
            mContext!!,
            "Confirmation",
            "After submitting, you will not be able to edit your assessment.",
            true,
            object : IDialogCallback {
                override fun onButtonClick(btnStatus: Int, data: Any?) {
                    dialog?.dismiss()
                    if (btnStatus == IDialogCallback.BUTTON_OK) {
                        val resultQuestionList = ArrayList<HRAQuestionRequest>()
                        Utility.log("questionList", Gson().toJson(questionList))
                        // Every question is sent, each carrying only the responseId and value of
                        // its selected answers; a question with nothing selected goes with an
                        // empty answer list.
                        questionList.forEach { questionData ->
                            val questionRequest = HRAQuestionRequest()
                            questionRequest.question = questionData?.question
                            questionRequest.questionId = questionData?.questionId
                            questionRequest.questionCategory = questionData?.questionCategory
                            val answerResponseList =
                                ArrayList<HRAQuestionRequest.AnswerResponse>()
                            questionData?.answerResponse?.forEach {
                                if (it.isSelected) {
                                    val answerResponse = HRAQuestionRequest.AnswerResponse()
                                    answerResponse.responseId = it.responseId
                                    answerResponse.value = it.value
                                    answerResponseList.add(answerResponse)
                                }
                            }
                            questionRequest.answerResponse = answerResponseList
                            resultQuestionList.add(questionRequest)
                            Utility.log(
                                "resultQuestionList",
                                Gson().toJson(resultQuestionList)
                            )
                        }
                        submitHRAQuestions(resultQuestionList)
                    }
                }

                override fun onDialogCancel() {
                }
            }, "Proceed", "Cancel"
        )
        dialog?.show()
    }

    private fun submitHRAQuestions(resultQuestionList: List<HRAQuestionRequest>) {
        hraActivity!!.hraPresenter?.view = this@HRAFormFragment
        val map = HashMap<String, Any>()
        // Guests send only is_guest and hra; members also send the selected member's number, date
        // of birth and gender.
        map["is_guest"] = hraActivity!!.isGuest
        if (!hraActivity!!.isGuest) {
            // With no selected member, submission stops here: the confirmation has already closed,
            // and no waiting dialog or request follows.
            if (hraActivity!!.selectedMember == null)
                return
            map["memberId"] = hraActivity!!.selectedMember?.memberno!!
            map["dob"] = hraActivity!!.selectedMember?.memberdateofbirth!!
            map["gender"] = hraActivity!!.selectedMember?.getGENDER()!!
        }
        map["hra"] = resultQuestionList
        // hraUpdateResponse closes this waiting dialog.
        showWaitingDialog("Please Wait")
        hraActivity!!.hraPresenter?.submitHRAQuestions(map)
    }

    /**
     * A null list only closes the waiting dialog; clMain is made visible and the pager is built
     * only when data arrives.
     */
    override fun hraQuestionResponse(dataInList: List<HRAQuestionResponse>?) {
        hideWatingDialog()
        if (dataInList != null) {
            binding!!.clMain.visible()
            // Stored on the activity first because setViewPager reads the list from there rather
            // than from this parameter.
            hraActivity!!.hraQuestionList = dataInList
            setViewPager()
        }
    }

    override fun hraUpdateResponse(hraSubmitResponseData: HRASubmitResponse?, message: String?) {
        hideWatingDialog()
        // On success, the whole response is passed as JSON under hra_result, and the activity
        // changes to the HRA_RESULT fragment. Otherwise a non-null message is shown in mDialog,
        // which the submit handler checks before opening a new confirmation.
        if (hraSubmitResponseData != null) {
            val bundle = Bundle()
            bundle.putString("hra_result", Gson().toJson(hraSubmitResponseData))
            hraActivity!!.onFragmentChange(IFragmentCallback.FragmentType.HRA_RESULT, bundle)
        } else if (message != null) {
            mDialog = AsDialog.showMessageDialog(
                mContext!!,
                mContext!!.resources.getString(R.string.app_name1),
                message,
                false,
                object : IDialogCallback {
                    override fun onButtonClick(btnStatus: Int, data: Any?) {
                        mDialog?.dismiss()
                    }

                    override fun onDialogCancel() {}
                }, "OK", "Cancel"
            )
            mDialog?.show()
        }
    }

    /**
     * Next and Submit always share one state: fully opaque and enabled, or 0.3 alpha and disabled.
     */
    fun enableNext(enable: Boolean) {
        if (enable) {
            binding!!.tvNext.alpha = 1f
            binding!!.tvNext.isEnabled = true
            binding!!.btnSubmit.alpha = 1f
            binding!!.btnSubmit.isEnabled = true
        } else {
            binding!!.tvNext.alpha = 0.3f
            binding!!.tvNext.isEnabled = false
            binding!!.btnSubmit.alpha = 0.3f
            binding!!.btnSubmit.isEnabled = false
        }
    }

    /**
     * The error is shown only while the fragment is attached and its binding exists; a null
     * message is replaced with an empty string.
     */
    override fun onError(message: String?) {
        if (isAdded && binding != null)
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }
}
