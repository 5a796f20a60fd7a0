/*
 * Collects the patient's symptoms, medical history, height, weight and one optional prescription
 * file for an online doctor consultation, then either moves to the paid consultation screen or
 * books an unpaid request directly. The presenter loads the selectable symptoms and the weight and
 * height bounds into symptomResponse, and validate checks the form against them. Picked files come
 * from the camera, the gallery or the document picker; each goes through size, format and
 * compression steps before one of two add methods puts it into mListImage ahead of a trailing
 * "AddFile" entry. The paid path copies the form into the host DocConsultActivity's fields, while
 * the unpaid path hands it to the presenter and receives the outcome in onRecordUploadResult.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.AddImageAdapter
import com.tordeto.adapter.SymptomAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.BottomSheetCallBinding
import com.tordeto.databinding.BottomSheetRecordUploadBinding
import com.tordeto.databinding.FragmentSymptomBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.CameraHandler
import com.tordeto.helper.CameraImageUtils
import com.tordeto.helper.CameraResultListener
import com.tordeto.helper.DocumentPicker
import com.tordeto.helper.DownloadFile
import com.tordeto.helper.GetFilePathFromUri
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.getPolicyAddress
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.showAlertDialog
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.SymptomModelLocal
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.SymptomModel
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.mvp.view.DownloadImage
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.fragment.BaseFragment
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects to be hosted by DocConsultActivity, which is cast from activity in onCreateView and
 * holds the shared selection and form fields that later screens read.
 */
class SymptomFragment : BaseFragment(), DocConsultationView,DownloadImage, CameraResultListener {


    /**
     * Root view of the form, passed to showToast so messages anchor to this screen.
     */
    var fView: View? = null
    var binding: FragmentSymptomBinding? = null
    /**
     * Voice/video preference sheet built by callDialog; keeping it as a field lets a second tap
     * see that it is already showing.
     */
    var dialog: BottomSheetDialog? = null

    private var docConsultActivityInstance: DocConsultActivity? = null

    private var docConsultPresenter: DocConsultPresenter? = null

    /**
     * Holds either nothing or exactly one picked file followed by the "AddFile" entry, so whenever
     * it is non-empty the picked file sits at index size-2.
     */
    private val mListImage = ArrayList<HealthLockerFile>()
    private val symptomlist = ArrayList<SymptomModelLocal>()
    private val medicalHistoryList = ArrayList<SymptomModelLocal>()
    private var healthLockerFile: HealthLockerFile?=null
    var mMessageDialog: Dialog? = null

    var adapter: AddImageAdapter? = null
    /**
     * Type code sent with the file: 1 for images, 2 for PDFs and 3 for other documents, set just
     * before each file is added.
     */
    private var fileTypeId = 1
    /**
     * Registered at construction because activity-result launchers must exist before the fragment
     * is created; the result is handed to cameraHandler, which reports back through
     * onImageCaptured or onCaptureFailed.
     */
    private val cameraResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        cameraHandler.handleActivityResult(result)
    }
    /**
     * Wires the main button and the upload icon; the button's behaviour depends on the activity's
     * isPaid flag, which also chose its label in onCreateView.
     */
    private fun onClickViews() {
        // Each branch first logs a click event whose name depends on whether the user is a guest,
        // a prospect or a regular member.
        onClick(binding!!.btnContinue) {
            if (docConsultActivityInstance!!.isPaid) {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_symptoms_continue")
                }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_symptoms_continue")
                } else {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_symptoms_continue")
                }
                // The nullable String equals used here returns false for a null mode or flag, so a
                // missing consultation mode counts as unavailable; only when both voice and video
                // are offered does the user get to choose.
                if (docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM01?.isAvailable.equals("Yes") &&
                    docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM02?.isAvailable.equals("Yes")){
                    if (validate()){
                        callDialog()
                    }
                }else{
                    // With at most one of voice and video available, the first mode marked "Yes"
                    // is picked in the order DCCM01, DCCM02, DCCM03, DCCM04; if none is, the
                    // partner id stays as it was.
                    if (validate()){
                        if (docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM01?.isAvailable.equals("Yes")){
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID =
                                docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM01?.partnerId
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID = "DCCM01"
                        }else if (docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM02?.isAvailable.equals("Yes")){
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID =
                                docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM02?.partnerId
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID = "DCCM02"

                        }else if (docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM03?.isAvailable.equals("Yes")){
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID =
                                docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM03?.partnerId
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID = "DCCM03"
                        }else if (docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM04?.isAvailable.equals("Yes")){
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID =
                                docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM04?.partnerId
                            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID = "DCCM04"
                        }

                        // Copies the form into the activity so the EXPERT_CONSULT screen can read
                        // it; callDialog does the same copy on its continue button.
                        docConsultActivityInstance?.SYMPTOM_LIST = returnSympList()
                        docConsultActivityInstance?.MEDICAL_HISTORY_LIST = returnMedHistList()
                        docConsultActivityInstance?.OTHER_SYMPTOMS = binding?.etSymptoms?.text.toString()
                        docConsultActivityInstance?.WEIGHT = binding?.etWeight?.text.toString()
                        docConsultActivityInstance?.HEIGHT = binding?.etHeight?.text.toString()
                        // Thanks to the list layout, a non-empty list always has the picked file
                        // at size-2, with the "AddFile" entry at size-1.
                        if (mListImage.isNotEmpty() && !mListImage[mListImage.size-2].filePath.isNullOrEmpty()){
                            docConsultActivityInstance?.filePrescriptionId = fileTypeId
                            docConsultActivityInstance?.filePrescription =
                                File(mListImage[mListImage.size-2].filePath)
                        }else{
                            docConsultActivityInstance?.filePrescription = null

                        }
                        val bundle = Bundle()
                        docConsultActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.EXPERT_CONSULT,bundle)
                    }
                }
            } else {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_onl_cons_raise_request")
                }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_onl_cons_raise_request")
                } else {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_raise_request")
                }

                if (validate()) {
                    // Ignores a repeated tap while the confirmation dialog is still open, so two
                    // bookings cannot be queued.
                    if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                        return@onClick
                    }

                    mMessageDialog = AsDialog.showMessageDialog(
                            requireContext(),
                            "Online Consultation", "Do you want to proceed for online consultation?",
                            true, object : IDialogCallback {
                                override fun onButtonClick(buttonType: Int, mResponse: Any?) {
                                    // Dismissed for either button; only OK starts the booking
                                    // through uploadFiles.
                                    mMessageDialog!!.dismiss()
                                    if (buttonType == IDialogCallback.BUTTON_OK) {
                                        uploadFiles()
                                    }
                                }

                                override fun onDialogCancel() {

                                }
                            },
                            "Yes", "No"
                    )
                    mMessageDialog!!.show()
                }
            }
        }

        // The upload icon is shown only while no file is picked; once a file is added the list's
        // own add entry takes over.
        onClick(binding!!.imUploadImage) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_upload_presc")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_upload_presc")
            } else {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_upload_presc")
            }
            setupPermissions()
        }
    }

    /**
     * Returns the labels of the ticked medical-history items in list order, or an empty list when
     * none are ticked.
     */
    private fun returnMedHistList(): ArrayList<String> {
        val sympList: ArrayList<String> = ArrayList()

        for (i in 0 until medicalHistoryList.size) {
            if (medicalHistoryList[i].isSelected) {
                sympList.add(medicalHistoryList[i].symptom)
            }
        }

        return sympList
    }

    /**
     * Same as returnMedHistList but for the symptom grid.
     */
    private fun returnSympList(): ArrayList<String> {
        val sympList: ArrayList<String> = ArrayList()

        for (i in 0 until symptomlist.size) {
            if (symptomlist[i].isSelected) {
                sympList.add(symptomlist[i].symptom)
            }
        }

        return sympList
    }

    /**
     * Collects the file, the patient identity and the form, and asks the presenter to book; the
     * result arrives in onRecordUploadResult, which also hides the waiting dialog.
     */
    private fun uploadFiles(showLoading: Boolean = true) {
        var file: File? = null
        // No file is sent when the list is empty or the picked entry has no path.
        if (mListImage.isNotEmpty() && !mListImage[mListImage.size-2].filePath.isNullOrEmpty()) {
            file = File(mListImage[mListImage.size-2].filePath)
        }
        val gMemberId: String
        val gDob: String
        val gGender: String
        val gAge: String?
        val gMemberNo: String
        val isGuestFlow: Boolean
        // Regular members booking for "other" are sent the guest fields with isGuestFlow true;
        // regular members booking for a listed member send that member's details; guest and
        // prospect users send the guest fields with isGuestFlow false.
        if(!Utility.getInstance(mContext).isGuestOrProspect()){
            if (docConsultActivityInstance!!.member != null && docConsultActivityInstance!!.member?.isSelectedOther == true){
                isGuestFlow = true
                gMemberId = docConsultActivityInstance!!.guestMemberId
                gDob = docConsultActivityInstance!!.guestDOB
                gGender = docConsultActivityInstance!!.guestGender
                gAge = docConsultActivityInstance!!.guestAge
                gMemberNo = docConsultActivityInstance!!.guestMemberName
            }else{
                isGuestFlow = false
                // toString is used because these member fields are nullable while the booking call
                // takes plain strings.
                gMemberId = docConsultActivityInstance!!.member?.memberno.toString()
                gDob = docConsultActivityInstance!!.member?.memberdateofbirth.toString()
                gGender = docConsultActivityInstance!!.member?.gender.toString()
                gAge = docConsultActivityInstance!!.member?.membeR_AGE.toString()
                gMemberNo = docConsultActivityInstance!!.member?.membername.toString()
            }
        }else{
            isGuestFlow = false
            gMemberId = docConsultActivityInstance!!.guestMemberId
            gDob = docConsultActivityInstance!!.guestDOB
            gGender = docConsultActivityInstance!!.guestGender
            gAge = docConsultActivityInstance!!.guestAge
            gMemberNo = docConsultActivityInstance!!.guestMemberName
        }
        // Callers can skip the spinner; the default shows it before the request.
        if (showLoading) {
            showWaitingDialog("Please wait...")
        }
        val partnerId = docConsultActivityInstance?.SELECTED_VOICE_VIDEO_PARTNER_ID
        // The booking is sent only when the activity holds a partner id chosen by the earlier mode
        // selection.
        if (partnerId != null) {
            docConsultPresenter?.doctorConsultationBooking(
                isGuestFlow, docConsultActivityInstance!!.isPaid,
                file,docConsultActivityInstance!!.SELECTED_TYPE,"",
                "",partnerId,"","","",
                "",
                returnSympList(),
                binding?.etSymptoms?.text.toString().trim(),
                returnMedHistList(),
                binding?.etHeight?.text.toString(),
                binding?.etWeight?.text.toString(),
                gMemberId,gMemberNo,gDob,gGender,"",gAge,"","",fileTypeId,"","",
                docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,
                getPolicyAddress(docConsultActivityInstance?.policyDetail),
                docConsultActivityInstance?.policyDetail?.getCURRENTADDRESSPINCODE(),
                    ArrayList()
            )
        }
    }
    /**
     * Range limits for validate, filled from the symptom response; while they stay at -1, any
     * entered weight or height falls outside the range, e.g. 70 is above a maximum of -1.
     */
    var minWeight = -1
    var maxWeight = -1
    var minHeight = -1
    var maxHeight = -1

    /**
     * Range errors are checked before the symptom requirement, so a weight outside the range shows
     * its dialog even when no symptom is picked.
     */
    private fun validate(): Boolean {
        // The form counts as filled when at least one symptom is ticked or the free-text symptom
        // box has non-blank text.
        var isViewValid = false
        val count = symptomlist.size
        for (i in 0 until count) {
            if (symptomlist[i].isSelected) {
                isViewValid = true
                break
            }
        }
        if (binding?.etSymptoms?.text.toString().trim().isNotEmpty()) {
            isViewValid = true
        }
        // Weight and height are optional; an empty field skips its check, while a value outside
        // the range fails, e.g. weight 150 with bounds 20-120 gives "Please enter the weight
        // between 20-120 kg".
        if (binding?.etWeight?.text.toString().trim().isNotEmpty()) {
            val weight = binding?.etWeight?.text.toString().trim().toInt()
            if (weight < minWeight || weight > maxWeight){
                val dialogMsg = "Please enter the weight between $minWeight-$maxWeight kg"
               mContext?.let { showAlertDialog(it, dialogMsg) }
               return false
            }
        }
        if (binding?.etHeight?.text.toString().trim().isNotEmpty()) {
            val height = binding?.etHeight?.text.toString().trim().toInt()
            if (height < minHeight || height > maxHeight){
                val dialogMsg = "Please enter the Height between $minHeight-$maxHeight cm"
                mContext?.let { showAlertDialog(it, dialogMsg) }
                return false
            }
        }

        if (!isViewValid) {
            showToast("Please select your ailment symptoms",fView)
            return false
        }
        return true
    }

    private fun setupPermissions() {
        askPermission()
    }

    /**
     * The sheet opens right away only when both camera and read-storage permissions are held;
     * otherwise the permissions are requested, or the user is sent to Settings if any of them was
     * permanently denied.
     */
    private fun askPermission() {
        var areAllPermissionGranted = false
        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(mContext!!,
                READ_STORAGE_PERMISSION!!) == PackageManager.PERMISSION_GRANTED
        ) areAllPermissionGranted = true

        if (areAllPermissionGranted) {
            showBottomSheet()
        } else {
            // Checks camera, write storage and read storage; a single permanently denied one means
            // a new request would not show a prompt, so the Settings dialog is used instead.
            val isPermissionsNeverAsked = PermissionUtils.neverAskAgainSelected(
                requireActivity(),
                Manifest.permission.CAMERA)
                    || PermissionUtils.neverAskAgainSelected(
                requireActivity(),
                WRITE_STORAGE_PERMISSION!!)
                    || PermissionUtils.neverAskAgainSelected(
                requireActivity(),
                READ_STORAGE_PERMISSION!!)
            if (!isPermissionsNeverAsked) {
                requestPermission(arrayOf(READ_STORAGE_PERMISSION!!, WRITE_STORAGE_PERMISSION!!, Manifest.permission.CAMERA))
            } else {
                displayNeverAskAgainDialog()
            }
        }
    }

    /**
     * Runtime requests are made from API M on; below M nothing is requested and the sheet does not
     * open.
     */
    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired()) {
            // The result comes back in onRequestPermissionsResult, which does not look at this
            // request code.
            requestPermissions(permission, 2004)
        }
    }

    protected fun isPermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * MIME type category of the last document picked through the file picker; imageDownloaded
     * reads it later, so it must be set before a Drive download starts.
     */
    lateinit var documentType: String

    /**
     * Offers camera, gallery and file picker; the sheet can only be closed through its buttons,
     * and each option dismisses it before launching its picker.
     */
    private fun showBottomSheet() {
        val dialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        val binding = BottomSheetRecordUploadBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        onClick(binding.llCamera) {
            dialog.dismiss()
            cameraHandler.captureImage(cameraResultLauncher)
        }
        onClick(binding.llImage) {
            dialog.dismiss()
            pickImage()
        }

        onClick(binding.llUpload) {
            dialog.dismiss()
            pickLocalFile()
        }
        onClick(binding.llCancel) {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Assigned in the init block so that, like the other launchers, it is registered before the
     * fragment is created.
     */
    private lateinit var pickLocalFileResult: ActivityResultLauncher<Intent>

    /**
     * A gallery pick is always treated as an image, and cancelled or failed results are ignored.
     */
    private var galleryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            fileTypeId = 1
            setDataURi(result.data!!)
        }
    }
    private fun pickImage() {
        val photoPickerIntent = DocumentPicker.startIntentForImages()
        galleryResultLauncher.launch(photoPickerIntent)
    }
    private fun pickLocalFile() {
        val pickLocalFileIntent = DocumentPicker.startIntentForAllFiles()
        pickLocalFileResult.launch(pickLocalFileIntent)

    }

    /**
     * Path of the cache copy of the last document picked through the file picker; the size check,
     * the compression and the add all work on this copy.
     */
    var galleryFilePath: String? = null

    init {
        // Rejects types that DocumentPicker cannot name; for accepted ones it copies the document
        // into the cache, checks its size, hands Drive documents to a downloader, and adds the
        // rest by type.
        pickLocalFileResult = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {

                val doc = result.data!!.data
                val type = DocumentPicker.getFileType(mContext!!, doc!!)
                if (type.isNotEmpty()) {
                    documentType = type
                    val path = result.data!!.data!!.path
                    val contentUri = Uri.fromFile(File(path))
                    // The extension is taken from the URI path; without one the copy is made but
                    // the 5 MB check below is skipped.
                    val url = MimeTypeMap.getFileExtensionFromUrl(contentUri.toString())
                    if (url.isEmpty()) {
                        val resolver = mContext!!.contentResolver
                        //Persistent read permission from DocumentProvider
                        resolver?.takePersistableUriPermission(
                            result.data!!.data!!,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        )
                        galleryFilePath = DocumentPicker.makeFileCopyInCacheDir(mContext!!, result.data!!.data!!)
                    } else {
                        if (result.data!!.data != null) {
                            val resolver = mContext!!.contentResolver
                            //Persistent read permission from DocumentProvider
                            resolver?.takePersistableUriPermission(
                                result.data!!.data!!,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION,
                            )
                            galleryFilePath = DocumentPicker.makeFileCopyInCacheDir(mContext!!, result.data!!.data!!)
                            Utility.log("GalleryPath", galleryFilePath)
                            if (galleryFilePath != null){
                                // Size is in whole KB, so 5 * 1024 KB is 5 MB; e.g. a
                                // 6,291,456-byte file is 6144 KB and is rejected, and nothing is
                                // added.
                                val fileMBSize = (File(galleryFilePath!!).length() / 1024).toString().toInt()
                                if (fileMBSize > 5 * 1024) {
                                    Toast.makeText(
                                        getActivity(),
                                        getString(R.string.file_size_max_5mb),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return@registerForActivityResult
                                }
                            }
                        }
                    }
                    // Google Drive files are downloaded first and added in imageDownloaded
                    if (doc.authority != null && doc.authority!!.contains("com.google.android.apps.docs.storage")) {
                        // The spinner is hidden again in imageDownloaded, which DownloadFile calls
                        // back through this fragment's DownloadImage interface.
                        binding?.progressBar?.visible()
                        DownloadFile(mContext!!, documentType, doc, this).start()
                        return@registerForActivityResult
                    }
                    if (galleryFilePath != null) {
                        when {
                            DocumentPicker.isFileTypeImage(documentType) -> {
                                val imageFile = File(galleryFilePath!!)
                                val fileMBSize = imageFile.length().div(1024).toString().toInt()
                                // Images over 1024 KB are decoded from the original URI and
                                // recompressed into the cache copy; a failure only prints the
                                // stack trace and the uncompressed copy is still added.
                                if (fileMBSize > 1024){
                                    try {
                                        val imageStream = mContext!!.contentResolver.openInputStream(doc)
                                        val selectedImage = BitmapFactory.decodeStream(imageStream)
                                        CameraImageUtils.compressImageForClaimUpload(selectedImage!!, galleryFilePath!!,fileMBSize)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                                fileTypeId = 1
                                addImageInList(galleryFilePath!!, HealthLockerFile.IMAGE)
                            }
                            DocumentPicker.isFileTypePdf(documentType) -> {
                                // A separate cache copy is used to render the preview, while the
                                // path saved for upload is galleryFilePath.
                                val imgPath = DocumentPicker.makeFileCopyInCacheDir(mContext!!, result.data!!.data!!)
                                if (imgPath != null){
                                    fileTypeId = 2
                                    val pdfCopy = File(imgPath)
                                    Utility.log("filePath",pdfCopy.absolutePath)
                                    addPDFInList(galleryFilePath!!, HealthLockerFile.PDF,Uri.fromFile(pdfCopy))
                                }
                            }
                            else -> {
                                fileTypeId = 3
                                addImageInList(galleryFilePath!!, HealthLockerFile.DOC)
                            }
                        }
                    }

                } else {
                    Toast.makeText(mContext!!, "File format not supported", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    /**
     * Renders the first page of the PDF as the list thumbnail and adds the file with the same
     * one-file rule as addCheckedImageInList; if rendering fails, nothing is added.
     */
    private fun addPDFInList(
            imageUrl: String,
        type: Int,
        uri: Uri,
    ) {
        val image = generateImageFromPdf(uri, mContext!!)
        if (image == null) {
            showToast("Error in loading",fView)
            return
        }
        healthLockerFile = HealthLockerFile(imageUrl, type,image)
        // The "AddFile" entry is created on the first add and always stays last.
        if (mListImage.isEmpty()) {
            val file = HealthLockerFile("AddFile", type)
            mListImage.add(file)
        }
        // With a file already present the size is 2, so a second file is refused; the
        // healthLockerFile field is still overwritten before this check.
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time.",fView)
            return
        }
        // Inserting at size-1 puts the file before the "AddFile" entry, so the list becomes [file,
        // AddFile].
        mListImage.add(mListImage.size-1, healthLockerFile!!)

        // The adapter is built on the first add and swaps the upload icon for the horizontal file
        // list; later changes only refresh it.
        if (adapter == null) {
            binding?.imUploadImage?.gone()
            binding?.llUploadImage?.visible()
            adapter = AddImageAdapter(mListImage, mContext!!)
            binding?.rclAddImage?.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
            binding?.rclAddImage?.adapter = adapter
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }
    /**
     * Handles taps on the file list: position -1 is the add entry, which opens the permission
     * check and picker, and any other position removes that item.
     */
    var mCallbackRecycler: IRecyclerViewClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, mainResponse: Any?) {
            if (position == -1) {
                // Checks the list size, including the "AddFile" entry, before opening the picker.
                if (mListImage.size > 5){
                    showToast("Maximum 5 images/files can be uploaded at one time", fView)
                    return
                }
                setupPermissions()
            } else {
                if ( mListImage.size > position ) {
                    mListImage.removeAt(position)
                    adapter!!.notifyDataSetChanged()
                }

                // When only the "AddFile" entry is left, the list is emptied and the adapter
                // dropped, so the next add rebuilds the list view and the upload icon shows again.
                if (mListImage.size == 1) {
                    mListImage.clear()
                    binding?.imUploadImage?.visible()
                    binding?.llUploadImage?.gone()
                    adapter = null

                }

            }
        }
    }

    /**
     * Folder where rendered PDF preview images are written, created on demand by
     * generateImageFromPdf.
     */
    val FOLDER:String= Constants.MAX_DIRECTORY_PATH+"/PDF";

    /**
     * Renders page 0 at its own point size into an ARGB_8888 bitmap, saves it as a PNG named after
     * the current time in milliseconds, and returns the PNG's path; any exception returns null.
     */
    private fun generateImageFromPdf(pdfUri: Uri, context: Context): String? {
        val pageNumber = 0
        try {
            context.grantUriPermission(
                context.packageName, pdfUri,
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
            val pfd = context.contentResolver
                .openFileDescriptor(pdfUri, "r")
            val renderer = PdfRenderer(pfd!!)
            val page: PdfRenderer.Page = renderer.openPage(pageNumber)
            val bitmap = Bitmap.createBitmap(
                page.width, page.height,
                Bitmap.Config.ARGB_8888
            )
            page.render(
                bitmap, null, null,
                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
            )

            // PdfRenderer requires the open page to be closed before the renderer itself is
            // closed.
            page.close()  // close the page
            renderer.close()  // close the renderer
            var outputStream: FileOutputStream? = null
            try {

                val folder = File(FOLDER)
                if (!folder.exists()) {
                    folder.mkdirs()
                }

                // Create a new file in the folder
                val filename =System.currentTimeMillis().toString()+".png";
                val file = File(folder, filename)

                outputStream = FileOutputStream(file)

                // Compress the bitmap and write it to the FileOutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                return file.absolutePath
            } catch (e: Exception) {
                return null
            } finally {
                try {
                    outputStream?.close()

                } catch (e: Exception) {

                }
            }

        } catch (e: Exception) {
            return null
        }

    }


    /**
     * Resolves the gallery URI to a file path and adds it as an image; an unresolvable path shows
     * "Unable to pick photo" and exceptions are only printed.
     */
    private fun setDataURi(result: Intent) {
        if (result.data != null) {
            try {
                val path = GetFilePathFromUri.getPath(mContext!!, result.data!!)
                if (path != null) {
                    val file = File(path)
                    if (!file.exists()) {
                        Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
                        return
                    }

                    fileTypeId = 1

                    addImageInList(path,HealthLockerFile.IMAGE)
                } else {
                    showToast("Unable to pick photo",fView)
                }
            } catch (ef: Exception) {
                ef.printStackTrace()
            }
        }
    }
    /**
     * Shared entry point for camera, gallery and downloaded files: it checks that the file exists,
     * refuses extensions containing "web", and compresses images over 10 KB before handing them to
     * addCheckedImageInList.
     */
    private fun addImageInList(imageUrl: String, type: Int) {
        val file = File(imageUrl)
        if (!file.exists()) {
            Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
            return
        }
        val ext = Utility.getFileExtension(file).lowercase(Locale.getDefault())
        // Matches any extension containing "web", such as "webp", and refuses the file.
        if (ext.contains("web")){
            Toast.makeText(mContext!!, "Invalid file format.", Toast.LENGTH_SHORT).show()
            return
        }
        if (type == HealthLockerFile.IMAGE
        ) {
            val size = file.length() / 1024
            if (size > 10) {
                // Compressor.compress is a suspend call, so it runs inside lifecycleScope and the
                // list is updated on the main thread once it finishes; e.g. a 2048 KB photo is
                // added as its compressed copy, while an 8 KB one is added as is.
                lifecycleScope.launch {
                    val compressedImageFile:File = Compressor.compress(mContext!!, file)
                    withContext(Dispatchers.Main) {
                        addCheckedImageInList(compressedImageFile.path,type)
                    }
                }
            }else{
                addCheckedImageInList(file.path,type)
            }
        } else {
           addCheckedImageInList(file.path,type)
        }
    }

    /**
     * Stores the path as both the upload path and the preview image, then applies the one-file
     * rule and builds or refreshes the adapter in the same way as addPDFInList.
     */
    fun addCheckedImageInList(imageUrl: String,type: Int) {
        Utility.log("asdfgh", "addCheckedImageInList: $type")
        healthLockerFile = HealthLockerFile(imageUrl, type,imageUrl)
        if (mListImage.isEmpty()) {
            val file = HealthLockerFile("AddFile", type)
            mListImage.add(file)
        }
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time",fView)
            return
        }
        mListImage.add(mListImage.size-1, healthLockerFile!!)

        if (adapter == null) {
            binding?.imUploadImage?.gone()
            binding?.llUploadImage?.visible()
            adapter = AddImageAdapter(mListImage, mContext!!)
            binding?.rclAddImage?.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
            binding?.rclAddImage?.adapter = adapter
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }
    /**
     * Shown when a permission was permanently denied; "Allow Manually" opens this app's details
     * page in system Settings, since the app can no longer prompt for it.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(
                mContext!!)
        builder.setMessage("Required Media Permission to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission")
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialogInterface, i ->
            dialogInterface.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", mContext!!.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * Opens the upload sheet only when every result is granted; an empty result array leaves
     * allAllowed true, so the sheet opens in that case too.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var allAllowed = true
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allAllowed = false
                break
            }
        }
        if (allAllowed) {
            showBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so when the fragment returns from the back
        // stack, the entered form, the loaded lists and the click handlers are reused and the
        // symptoms are not fetched again.
        if (binding == null){
            binding = FragmentSymptomBinding.inflate(inflater,container,false)
            // Keeps the screen on while this form is shown.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            fView = binding?.root
            docConsultActivityInstance = activity as DocConsultActivity?
            Utility.log("policyDetail Data", Gson().toJson(docConsultActivityInstance?.policyDetail))
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_symptoms_loading")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_symptoms_loading")
            } else {
                loadingEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_symptoms_loading")
            }
            docConsultPresenter = DocConsultPresenter(mContext!!)
            docConsultPresenter!!.setConsultationView(this)
            // The waiting dialog is hidden in symptomResponse, which the presenter calls with the
            // result of getSymptomApi.
            showWaitingDialog()
            docConsultPresenter!!.getSymptomApi(docConsultActivityInstance!!.SELECTED_TYPE,docConsultActivityInstance?.SELECTED_SPECIALIZATION?.specializationId)
            if (docConsultActivityInstance!!.isPaid) {
                binding!!.btnContinue.text = mContext!!.resources.getString(R.string.txt_continue)
            } else {
                binding!!.btnContinue.text = mContext!!.resources.getString(R.string.raise_request)
            }
            onClickViews()
        }
        return binding!!.root
    }
    /**
     * The camera handler is created here; the camera launcher's callback and the sheet's camera
     * option both use it later, so it is set before either can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraHandler = CameraHandler(requireContext(), this)
    }
    /**
     * Returns early if the fragment is no longer attached; a null model leaves the form hidden.
     * Otherwise it fills both two-column grids and reads the weight and height bounds, keeping -1
     * for any bound the response leaves empty.
     */
    override fun symptomResponse(
        model: SymptomModel?,
        message: String?
    ) {
        if (!isAdded)
            return
        hideWatingDialog()
        // The symptoms and medical-history lists are only appended to here; they are filled once
        // because onCreateView requests the data only when it first builds the binding.
        if(model != null){
            binding?.nestedScroll?.visible()
            if (!model.symptoms.isNullOrEmpty()) {
                val symptoms = model.symptoms!!
                for (i in symptoms.indices) {
                    symptomlist.add(SymptomModelLocal(symptoms[i]))
                }
                val symptomAdapter = SymptomAdapter(mContext!!, symptomlist)
                binding!!.rlSymptom.layoutManager = GridLayoutManager(mContext!!, 2)
                binding!!.rlSymptom.adapter = symptomAdapter
            }else{
                // Without symptom options, the whole symptoms section is hidden, including the
                // free-text box.
                binding?.txtTellUsSymptom?.gone()
                binding?.txtOthSymp?.gone()
                binding?.etSymptoms?.gone()
            }
            if (!model.medicalHistories.isNullOrEmpty()) {
                val medicalHistories = model.medicalHistories!!
                for (i in 0 until medicalHistories.size) {
                    medicalHistoryList.add(SymptomModelLocal(medicalHistories[i]))
                }
                val medicalHistoryAdapter = SymptomAdapter(mContext!!, medicalHistoryList)
                binding!!.rlMedicalHist.layoutManager = GridLayoutManager(mContext!!, 2)
                binding!!.rlMedicalHist.adapter = medicalHistoryAdapter
            }else{
                binding?.txtMedicalHistory?.gone()
            }

            if (!model.minWeight.isNullOrEmpty()) {
                minWeight = model.minWeight!!.toInt()
            }
            if (!model.maxWeight.isNullOrEmpty()) {
                maxWeight = model.maxWeight!!.toInt()
            }
            if (!model.minHeight.isNullOrEmpty()) {
                minHeight = model.minHeight!!.toInt()
            }
            if (!model.maxHeight.isNullOrEmpty()) {
                maxHeight = model.maxHeight!!.toInt()
            }
        }
    }
    /**
     * Lets the user choose voice (DCCM01) or video (DCCM02) before continuing to the paid
     * consultation screen; nothing is continued until one of them is tapped.
     */
    private fun callDialog(){
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        // Tracks whether voice or video was tapped in this sheet; each new sheet starts
        // unselected.
        var isCallPre = false
        val binding = BottomSheetCallBinding.inflate(layoutInflater)
        dialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
        dialog!!.setContentView(binding.root)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        binding.linearIdentfy.setBackgroundResource(R.drawable.bottom_sheet_corner)
        onClick(binding.conVoice){
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_voicecall_click")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_voicecall_click")
            } else {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_voicecall_click")
            }
            isCallPre = true
            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID = docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM01?.partnerId
            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID = "DCCM01"
            binding.conVoice.setBackgroundResource(R.drawable.bg_selected_blue)
            binding.conVideo.setBackgroundResource(R.drawable.bg_unselected_grey)
        }
        onClick(binding.conVideo){
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_videocall_click")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_videocall_click")
            } else {
                clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_videocall_click")
            }
            isCallPre = true
            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID = docConsultActivityInstance!!.SELECTED_SPECIALIZATION?.DCCM02?.partnerId
            docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID = "DCCM02"
            binding.conVideo.setBackgroundResource(R.drawable.bg_selected_blue)
            binding.conVoice.setBackgroundResource(R.drawable.bg_unselected_grey)

        }
        onClick(binding.btnContinue){
            // When offline, continuing only closes the sheet and nothing is saved or changed.
            if (!ConnectivityReceiver.isConnected()) {
                dialog!!.dismiss()
            } else {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "guest_onl_cons_callpref_continue")
                }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "prospect_onl_cons_callpref_continue")
                } else {
                    clickEventsFirebase(mContext!!, "Online Consultation Home", "onl_cons_callpref_continue")
                }
                val orderId = "xxxxxx"
                if (!isCallPre){
                    showToast("Please select one option",binding.root)
                    return@onClick
                }
                // Inside this method the local binding is the sheet's, so the fragment's form
                // binding has to be reached through this@SymptomFragment.
                val fragmentBinding = this@SymptomFragment.binding
                docConsultActivityInstance?.SYMPTOM_LIST = returnSympList()
                docConsultActivityInstance?.MEDICAL_HISTORY_LIST = returnMedHistList()
                docConsultActivityInstance?.OTHER_SYMPTOMS = fragmentBinding?.etSymptoms?.text.toString()
                docConsultActivityInstance?.WEIGHT = fragmentBinding?.etWeight?.text.toString()
                docConsultActivityInstance?.HEIGHT = fragmentBinding?.etHeight?.text.toString()
                // Same file handoff as the direct paid path: the picked file at size-2 and its
                // type code, or null when no file is picked.
                if (mListImage.isNotEmpty() && !mListImage[mListImage.size-2].filePath.isNullOrEmpty()){
                    docConsultActivityInstance?.filePrescriptionId = fileTypeId
                    docConsultActivityInstance?.filePrescription =
                        File(mListImage[mListImage.size-2].filePath)
                }else{
                    docConsultActivityInstance?.filePrescription = null

                }
                dialog!!.dismiss()
                val bundle = Bundle()
                bundle.putString("orderId",orderId)
                docConsultActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.EXPERT_CONSULT, bundle)
            }
        }
        dialog!!.show()
    }
    private lateinit var cameraHandler: CameraHandler

    /**
     * Receives the local copy of a Drive document, applies the 5 MB limit, then adds it as an
     * image, PDF or other document based on documentType saved when the document was picked.
     */
    override fun imageDownloaded(imageUrl: String?, type: String?){

        // The list, the adapter and the spinner are views or back views, so the work is posted to
        // the main thread whatever thread calls this method.
        requireActivity().runOnUiThread {
            binding?.progressBar?.gone()
            // Whole KB again: more than 5120 KB is refused with the 5 MB message and nothing is
            // added.
            val fileMBSize = (File(imageUrl).length() / 1024).toString().toInt()
            if (fileMBSize > 5 * 1024) {
                Toast.makeText(getActivity(), getString(R.string.file_size_max_5mb),Toast.LENGTH_LONG).show()
                return@runOnUiThread
            }
             if (DocumentPicker.isFileTypeImage(documentType)) {
                fileTypeId = 1
                addImageInList(imageUrl!!, HealthLockerFile.IMAGE)
            }else if (DocumentPicker.isFileTypePdf(documentType)){
                 fileTypeId = 2
                 val pdfFile = File(imageUrl)
                 addPDFInList(imageUrl!!,HealthLockerFile.PDF, Uri.fromFile(pdfFile))
             }else{
                 fileTypeId = 3
                 addImageInList(imageUrl!!, HealthLockerFile.DOC)
             }
        }
    }
    /**
     * Success needs both a model and a status equal to Constants.SUCCESS; otherwise a failure
     * event is logged and, when a status is present, Utility handles the error message.
     */
    override fun onRecordUploadResult(model: BookingModelDC?, message: String?, statusCode: Int?) {
        hideWatingDialog()
        if(model != null &&  statusCode != null && statusCode == Constants.SUCCESS){
            // The success event is logged to both analytics loggers before any dialog logic, so it
            // is recorded even when a dialog is already showing.
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("onl_cons_phy_booking_success"))
            Garvalor.logEvent(requireContext(), "Online Consultation Home", "onl_cons_phy_booking_success", GarvalorEvents.API_STATUS)
            if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                return
            }
            // The success dialog is built only when the server sent a message; OK moves to the
            // RESULT_FOLLOW screen with the booking model passed as JSON.
            mMessageDialog = message?.let { AsDialog.showSuccessCreateSR(
                requireContext(), it,model.details?.messageDes,
                    true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonType: Int, mResponse: Any?) {
                        mMessageDialog!!.dismiss()
                        if (buttonType == IDialogCallback.BUTTON_OK) {
                            val bundle = Bundle()
                            bundle.putString("bookingResponse", Gson().toJson(model))
                            docConsultActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.RESULT_FOLLOW,bundle)
                        }
                    }

                    override fun onDialogCancel() {

                    }
                }
            )
            }
            mMessageDialog?.show()
        }else{
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("onl_cons_phy_booking_failure"))
            Garvalor.logEvent(requireContext(), "Online Consultation Home", "onl_cons_phy_booking_failure", GarvalorEvents.API_STATUS)
            if (statusCode != null) {
                Utility.isServerSendingError(statusCode, mContext, message)
            }
        }
    }

    /**
     * Called by the presenter to hide the waiting dialog, for example after a failed request.
     */
    override fun hideProgressbar() {
        hideWatingDialog()
    }

    /**
     * Camera captures are always images and follow the same exists, format and compression checks
     * as gallery picks.
     */
    override fun onImageCaptured(filePath: String) {
        fileTypeId = 1
        addImageInList(filePath,HealthLockerFile.IMAGE)

    }

    /**
     * Shows a short "File does not exist!" toast and leaves the file list unchanged.
     */
    override fun onCaptureFailed() {
        Toast.makeText(requireContext(),"File does not exist!",Toast.LENGTH_SHORT).show()

    }
}
