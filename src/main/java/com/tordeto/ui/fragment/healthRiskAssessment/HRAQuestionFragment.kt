/*
 * Shows one assessment question, read as a serialized HRAQuestionResponse from the "hra_question"
 * argument, and builds its input from answerCategory: a shared text field for text, number and
 * date answers, generated radio buttons, or a checkbox list backed by HRACheckBoxAdapter. Each
 * answer change is written back into isSelected (and value, for typed answers) on the same
 * question object's answerResponse entries. enableNext then scans those entries and reports to the
 * parent HRAFormFragment whether Next may be enabled. The NONE_OF_THE_ABOVE response is exclusive:
 * choosing it clears the other entries, and while it is selected other checkbox picks are refused
 * with a message dialog.
 */
package com.tordeto.ui.fragment.healthRiskAssessment

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.adapter.HRACheckBoxAdapter
import com.tordeto.databinding.ItemHraQuestionBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.HRAQuestionResponse
import com.tordeto.ui.fragment.BaseFragment
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HRAQuestionFragment : BaseFragment() {

    /**
     * Once inflated it is reused by onCreateView, so setQuestion runs only once per fragment
     * instance.
     */
    var binding : ItemHraQuestionBinding?=null
    private var currentQuestion : HRAQuestionResponse?=null
    var adapter : HRACheckBoxAdapter?=null
    private var isDataSelected = false
    /**
     * Seeded from the answer data in setQuestion and toggled in updateAnswer; while true, other
     * checkbox choices are blocked.
     */
    private var isNoneOfTheAboveSelected = false
    /**
     * answerCategory codes, compared case-insensitively in setQuestion to pick the input kind.
     */
    private var TEXT = "HRARECAT01"
    private var RADIO = "HRARECAT02"
    private var NUMBER = "HRARECAT03"
    private var CHECKBOX = "HRARECAT04"
    private var DATE = "HRARECAT05"
    private var NUMBER_WITHOUT_DECIMAL = "HRARECAT06"
    /**
     * responseId of the exclusive option; its value text is kept in heading and quoted in the
     * blocking dialog.
     */
    private var NONE_OF_THE_ABOVE = "HRAQN00RE99"
    private var heading = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        if(binding==null){
            binding=ItemHraQuestionBinding.inflate(inflater,container,false)
            arguments?.let {
                currentQuestion = Utility.getSerializable(it,"hra_question", HRAQuestionResponse::class.java)
                setQuestion(currentQuestion!!)
            }
        }
        return binding!!.root
    }

    private fun setQuestion(currentQuestion: HRAQuestionResponse) {
        // Restores the exclusive state from the saved selections, so the checkbox list starts
        // consistent when a question is shown again.
        currentQuestion.answerResponse?.forEach {
            if (it.responseId.equals(NONE_OF_THE_ABOVE, ignoreCase = true)){
                isNoneOfTheAboveSelected = it.isSelected
                heading = it.value
            }
        }
        binding!!.tvQuestion.text = currentQuestion.question
        if(currentQuestion.questionImage.isNotEmpty()){
            binding!!.ivQuestion.visible()
            Picasso.get().load(currentQuestion.questionImage).into(binding!!.ivQuestion)
        }

        // etAnswer is used for text, number and date answers; it is hidden for radio, for checkbox
        // and when there are no answer entries.
        if(currentQuestion.answerResponse?.isNotEmpty()!!){
            if(currentQuestion.answerCategory.equals(TEXT, ignoreCase = true)){
                binding!!.etAnswer.hint = currentQuestion.placeHolder
                binding!!.etAnswer.inputType = InputType.TYPE_CLASS_TEXT
                // The length limit is parsed from the answerMaxLength string, so "3" allows at
                // most three characters.
                binding!!.etAnswer.filters = arrayOf(InputFilter.LengthFilter(currentQuestion.answerMaxLength.toInt()!!))
            }else if(currentQuestion.answerCategory.equals(NUMBER,ignoreCase = true)
                || currentQuestion.answerCategory.equals(NUMBER_WITHOUT_DECIMAL,ignoreCase = true)){
                binding!!.etAnswer.hint = currentQuestion.placeHolder
                // NUMBER accepts a decimal point; NUMBER_WITHOUT_DECIMAL accepts digits only.
                binding!!.etAnswer.inputType = if (currentQuestion.answerCategory.equals(NUMBER,true))InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
                binding!!.etAnswer.filters = arrayOf(InputFilter.LengthFilter(currentQuestion.answerMaxLength.toInt()!!))
            }else if(currentQuestion.answerCategory.equals(DATE,ignoreCase = true)){
                binding!!.etAnswer.hint = currentQuestion.placeHolder
                // Not focusable so a tap opens the date picker instead of the keyboard; the picked
                // date reaches the watcher below through setText.
                binding!!.etAnswer.isFocusable = false
                binding!!.etAnswer.isClickable = true
                binding!!.etAnswer.setOnClickListener {
                    showDatePickerDialog()
                }
            }else{
                binding!!.etAnswer.gone()
                if(currentQuestion.answerCategory.equals(RADIO,ignoreCase = true)){
                    // Each button's id is its list index, which links a check back to its answer
                    // entry.
                    for (i in currentQuestion.answerResponse!!.indices) {
                        addRadioButtonToView(i)
                    }
                }else if(currentQuestion.answerCategory.equals(CHECKBOX,ignoreCase = true)){
                    adapter = HRACheckBoxAdapter(this)
                    adapter!!.updateList(currentQuestion.answerResponse,isNoneOfTheAboveSelected)
                    binding!!.rvAnswer.adapter = adapter
                }
            }

            // Attached in every non-empty case, but since etAnswer is hidden for radio and
            // checkbox, only typed and picked dates fire it.
            binding!!.etAnswer.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Typed answers are stored in the first answer entry
                    if (s.isNotEmpty()) {
                        currentQuestion.answerResponse?.get(0)?.isSelected = true
                        currentQuestion.answerResponse?.get(0)?.value = s.toString()
                    }else{
                        // Clearing the text unselects the entry but leaves its last value in
                        // place.
                        currentQuestion.answerResponse?.get(0)?.isSelected = false
                    }
                    enableNext(currentQuestion)
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
            })
        }else{
            binding!!.etAnswer.gone()
        }
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            OnDateSetListener { _, pickedYear, pickedMonth, dayOfMonth ->

                val selectedDate = Calendar.getInstance()
                // Sets year, month and day in one call; the month is zero-based, as the picker
                // delivers it.
                selectedDate[pickedYear, pickedMonth] = dayOfMonth
                // Day, abbreviated month name and year, in the device's default locale.
                val sdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                val formattedDate = sdf.format(selectedDate.time)
                binding!!.etAnswer.setText(formattedDate)
            }, year, month, day
        )

        // min and max are month offsets back from the current date
        var min = 0
        var max = 0
        // If either parse throws, min falls back to 0 and max keeps whatever was assigned before
        // the failure.
        try {
            min = currentQuestion!!.min.toInt()!!
            max = currentQuestion!!.max.toInt()!!
        }catch (e : Exception){
            min = 0
        }

        // min is how many months back the latest selectable date lies; with min 6, maxDate is six
        // months before today, and a negative month rolls into the previous year through
        // Calendar's lenient handling.
        if(min>0){
            val maxCalendar = Calendar.getInstance()
            maxCalendar[Calendar.MONTH] = calendar.get(Calendar.MONTH) - min
            datePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
        }else{
            // Without a positive min, no future date can be picked.
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        }

        if(max>0){
            // The earliest date is set only when it lies further back than the latest, e.g. min 6
            // and max 24 allow dates from 24 to 6 months ago.
            if(min<max){
                val minCalendar = Calendar.getInstance()
                minCalendar[Calendar.MONTH] = calendar.get(Calendar.MONTH) - max
                datePickerDialog.datePicker.minDate = minCalendar.timeInMillis
            }
        }
        datePickerDialog.show()
    }

    private fun addRadioButtonToView(position: Int) {
        val radioButton = RadioButton(mContext!!)
        radioButton.text =currentQuestion!!.answerResponse?.get(position)?.value
        radioButton.id = position
        radioButton.textSize = 16f
        radioButton.setTextColor(ContextCompat.getColor(mContext!!, R.color.dark_grey))
        radioButton.setPadding(35, 24, 35, 24)
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 18, 0, 18)
        radioButton.layoutParams = params
        // Removing the button drawable hides the radio circle; the selector background shows the
        // checked state.
        radioButton.buttonDrawable = null
        radioButton.background = ContextCompat.getDrawable(mContext!!, R.drawable.radio_btn_rectangle_selector)
        binding!!.rgAnswer.addView(radioButton)

        // Checking one button unchecks the previous one in the RadioGroup, which fires this
        // listener with false, so only one entry stays selected.
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            currentQuestion!!.answerResponse?.get(position)?.isSelected = isChecked
            enableNext(currentQuestion!!)
        }
    }

    /**
     * Next is enabled when any entry is selected; this needs the fragment to be hosted inside an
     * HRAFormFragment.
     */
    fun enableNext(currentQuestion: HRAQuestionResponse) {
        isDataSelected = false
        currentQuestion.answerResponse?.forEach {
            if(it.isSelected){
                isDataSelected = true
            }
        }
        parent!!.enableNext(isDataSelected)
    }

    val parent: HRAFormFragment?
        get() = parentFragment as HRAFormFragment?

    fun updateAnswer(answerResponse: HRAQuestionResponse.AnswerResponse, isChecked: Boolean) {
        // Choosing or clearing the exclusive option first unselects every entry, then sets only
        // this one; the list refresh is posted so the adapter redraws after the current click has
        // been handled.
        if(answerResponse.responseId.equals(NONE_OF_THE_ABOVE,true)){
            heading = answerResponse.value
            isNoneOfTheAboveSelected = isChecked
            currentQuestion!!.answerResponse?.forEach {
                it.isSelected = false
            }
            answerResponse.isSelected = isNoneOfTheAboveSelected
            binding!!.rvAnswer.post {
                adapter!!.updateList(currentQuestion!!.answerResponse,isNoneOfTheAboveSelected)
            }
            enableNext(currentQuestion!!)
            return
        }

        // Other options change only while the exclusive option is off.
        if(!isNoneOfTheAboveSelected){
            answerResponse.isSelected = isChecked
            enableNext(currentQuestion!!)
        }else{
            // Prevents stacking a second message dialog on repeated taps.
            if (mDialog?.isShowing == true) return
            mDialog = AsDialog.showMessageDialog(mContext!!,
                mContext!!.resources.getString(R.string.app_name1),
                "Please uncheck '$heading' to select other options.",
                false,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog?.dismiss()
                    }

                    override fun onDialogCancel() {
                    }
                },"OK","Cancel")
            mDialog?.show()
        }
    }

}
