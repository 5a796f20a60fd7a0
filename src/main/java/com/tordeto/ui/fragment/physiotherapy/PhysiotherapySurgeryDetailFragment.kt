/*
 * Shows the surgery-detail step of a physiotherapy booking: it asks for the selected service's
 * medical conditions and upload settings, lets the user tick reasons, attach documents and enter
 * other symptoms, then shows a contact-and-address sheet that leads on to visit slots. All shared
 * state, such as the presenter, selections, address, member data and slots, lives on the hosting
 * PhysiotherapyActivity reached through activityInstance. An upload runs in order: uploadDocument
 * stores docId and key, the permission check opens the source sheet, a camera, gallery or file
 * result reaches uploadhitApi, and onUploadDocumentResult records the file. Continue is allowed
 * only once every mandatory config id is among the recorded uploads.
 */
package com.tordeto.ui.fragment.physiotherapy

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.R
import com.tordeto.adapter.PhysiotherapyDocumentAdapter
import com.tordeto.adapter.PhysiotherapyHospitalizationReasonAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.BottomSelectTimeSlotBinding
import com.tordeto.databinding.BottomSheetRecordUploadBinding
import com.tordeto.databinding.FragmentPhysiotherapySurgeryDetailBinding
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
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.model.physiotherapy.DocModel
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.view.DownloadImage
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.fragment.BaseFragment
import java.io.File

class PhysiotherapySurgeryDetailFragment : BaseFragment(), PhysiotherapyView, DownloadImage, CameraResultListener {

    /**
     * Hosting activity, cast once in onCreateView; every screen selection and server result is
     * read from and written to it.
     */
    var activityInstance: PhysiotherapyActivity? = null
    var adapter: PhysiotherapyHospitalizationReasonAdapter? = null
    var docAdapter: PhysiotherapyDocumentAdapter? = null

    var binding: FragmentPhysiotherapySurgeryDetailBinding? = null
    var mAddressDialog: Dialog? = null
    private var strAddress: String? = null

    lateinit var documentType: String
    private var mImageCaptureUri: String? = null
    private var emailVal: String? = null
    private var phoneVal: String? = null

    /**
     * Id of the upload config the user is filling now, kept as text; uploadDocument sets it and
     * onUploadDocumentResult reads it when the response arrives.
     */
    var docId: String = ""
    var key: String = ""

    /**
     * Ids of the upload configs marked mandatory; the Continue button needs each one among the
     * uploaded documents.
     */
    var docConfig: ArrayList<Int> = arrayListOf()
    private lateinit var cameraHandler: CameraHandler

    /**
     * The handler gets this fragment as its CameraResultListener, so its results come back through
     * onImageCaptured and onCaptureFailed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraHandler = CameraHandler(requireContext(), this)
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The setup runs only the first time a view is built for this instance; a later
        // onCreateView returns the same root without fetching again or clearing the activity's
        // selections.
        if (binding == null) {
            binding = FragmentPhysiotherapySurgeryDetailBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // mContext is assigned here and reused with !! across the fragment, so no code that
            // reads it can run before this line.
            mContext = activity
            activityInstance = activity as PhysiotherapyActivity?
            activityInstance?.otherReason = ""
            // The event name depends on the user type, guest, prospect or regular, and ends with
            // the service's psId; with psId 7 a regular user logs "physio_sprt_detl_load_7", and a
            // null psId yields the text "null" at the end.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!, "Physiotherapy",
                    "guest_physio_sprt_detl_load_${activityInstance?.SELECTED_SERVICE?.psId}"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!, "Physiotherapy",
                    "prospect_physio_sprt_detl_load_${activityInstance?.SELECTED_SERVICE?.psId}"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!, "Physiotherapy",
                    "physio_sprt_detl_load_${activityInstance?.SELECTED_SERVICE?.psId}"
                )
            }
            // The presenter has to be on the activity before getDataFromApi, whose request goes
            // through activityInstance?.presenter and would otherwise be skipped without a sign.
            activityInstance?.presenter = PhysiotherapyPresenter(this, requireContext())
            activityInstance?.getSlots()
            // Clearing here means the Continue check and the chosen conditions only ever count
            // what the user does on this screen.
            activityInstance?.selectedDocsArray?.clear()
            activityInstance?.SELECTED_MEDICAL_CONDITION?.clear()
            getDataFromApi()
            setUpClick()
            addTextChangeListener()
        }
        return binding!!.root
    }

    private fun addTextChangeListener() {
        binding!!.etSymptoms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the activity's otherReason equal to the field's current text on every
                // keystroke, with "" for an empty field.
                activityInstance?.otherReason = if (s.isNullOrEmpty()) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Builds the request map for the medical-conditions call; the parsed response comes back
     * through onGettingMedicalConditions, the PhysiotherapyView callback of this fragment.
     */
    private fun getDataFromApi() {
        val serviceParams: HashMap<String, String?> = HashMap()
        serviceParams["psId"] = activityInstance?.SELECTED_SERVICE?.psId
        serviceParams["categoryId"] = activityInstance?.selectedCityObject?.categoryId
        serviceParams["partnerId"] = activityInstance?.selectedCityObject?.partnerId
        // A missing or empty coordinate is sent as the text "0.0" instead of null.
        serviceParams["latitude"] =
            if (activityInstance?.selectedAddress?.latitude.isNullOrEmpty()) "0.0" else activityInstance?.selectedAddress?.latitude
        serviceParams["longitude"] =
            if (activityInstance?.selectedAddress?.longitude.isNullOrEmpty()) "0.0" else activityInstance?.selectedAddress?.longitude
        // physiotherapyId is added only when a physiotherapy service was chosen, so the key is
        // absent rather than null otherwise.
        if (activityInstance?.selectedPhysiotherapyService != null) {
            serviceParams["physiotherapyId"] = activityInstance?.selectedPhysiotherapyService?.physiotherapyId
        }
        // The cast only changes the static type; the values stay strings or nulls.
        activityInstance?.presenter?.getPhysiotherapistMedicalConditions(serviceParams as HashMap<String, Any>)
    }

    private fun setUpClick() {
        binding!!.btnContinue.onClick {
            // Converts each uploaded document id to Int so it can be compared with the Int ids in
            // docConfig.
            val uploadedDocIds: ArrayList<Int> = arrayListOf()
            activityInstance?.selectedDocsArray?.forEach {
                uploadedDocIds.add(it.documentId.toInt())
            }
            // containsAll passes when docConfig is empty, and extra or repeated uploads don't
            // matter: with docConfig [3, 5], uploads [5, 3, 7] pass and uploads [3] show the
            // toast.
            if (uploadedDocIds.containsAll(docConfig)) {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Physiotherapy",
                        "guest_physio_sprt_continue_${activityInstance?.SELECTED_SERVICE?.psId}"
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Physiotherapy",
                        "prospect_physio_sprt_continue_${activityInstance?.SELECTED_SERVICE?.psId}"
                    )
                } else {
                    clickEventsFirebase(
                        mContext!!,
                        "Physiotherapy",
                        "physio_sprt_continue_${activityInstance?.SELECTED_SERVICE?.psId}"
                    )
                }
                showAddressBottomSheet()
            } else {
                showToast("Please upload required documents.", binding!!.root)
            }
        }
    }

    /**
     * A kept sheet reference means the sheet was hidden, not dismissed, when the user left; a
     * fresh sheet is built so it shows the current address and contact values.
     */
    override fun onResume() {
        super.onResume()
        if (mAddressDialog != null) {
            showAddressBottomSheet()
        }
    }

    /**
     * With selectedLocation 0, or a pincode on the updated policy, the sheet is dismissed and
     * forgotten before slots open; otherwise it is only hidden, so the kept reference makes
     * onResume rebuild it after the address dialog.
     */
    private fun showSlots() {
        if (activityInstance!!.selectedLocation == 0) {
            if (mAddressDialog != null) {
                if (mAddressDialog?.isShowing == true) {
                    mAddressDialog?.dismiss()
                }
            }
            mAddressDialog = null
            activityInstance!!.showSlots()
        } else if (activityInstance!!.updatedPolicyDetail != null && activityInstance!!.updatedPolicyDetail!!.pincode != null) {
            if (mAddressDialog != null) {
                if (mAddressDialog?.isShowing == true) {
                    mAddressDialog?.dismiss()
                }
            }
            mAddressDialog = null
            activityInstance!!.showSlots()
        } else {
            if (mAddressDialog != null) {
                if (mAddressDialog?.isShowing == true) {
                    mAddressDialog?.hide()
                }
            }

            activityInstance!!.showEditAddressDialog()
        }
    }

    private fun showAddressBottomSheet() {
        // An open sheet is dismissed first so that two address sheets never stack.
        if (mAddressDialog != null) {
            if (mAddressDialog!!.isShowing) {
                mAddressDialog!!.dismiss()
            }
        }
        val bindingSheet = BottomSelectTimeSlotBinding.inflate(layoutInflater)
        mAddressDialog = BottomSheetDialog(requireContext())
        mAddressDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAddressDialog?.setContentView(bindingSheet.root)
        // Clearing these window flags lets the sheet take focus and use the soft keyboard.
        mAddressDialog?.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        setAddress(bindingSheet)
        mAddressDialog?.show()
    }

    /**
     * Picks name, phone and email, builds the address text, fills the sheet's views and wires its
     * two buttons.
     */
    private fun setAddress(data: BottomSelectTimeSlotBinding) {
        var name: String
        var phone: String
        var email: String

        data.txtAddAddress.gone()
        // Registered users take contact details from the chosen member, or from memberData when
        // "other" is selected; guests and prospects always use memberData.
        if (!Utility.getInstance(mContext!!).isGuestOrProspect()) {
            if (activityInstance?.selectedMember!!.isSelectedOther) {
                name = activityInstance!!.memberData!!.name
                phone = activityInstance!!.memberData!!.mobile
                email = activityInstance!!.memberData!!.email
            } else {
                name = activityInstance?.selectedMember!!.membername.toString()
                // Phone falls back to the stored account number when the member has none; email
                // falls back first to the policy's email and then to the stored account email.
                phone = if (activityInstance?.selectedMember!!.mobileno.isNullOrEmpty()) {
                    UserPref.getInstance(mContext!!).mobileNumber
                } else {
                    activityInstance?.selectedMember!!.mobileno
                        ?: ""
                }
                if (phone.isEmpty()) {
                    phone = UserPref.getInstance(mContext!!).mobileNumber
                }
                email = if (activityInstance?.selectedMember?.custemail.isNullOrEmpty()) {
                    activityInstance!!.policyDetail!!.custemail
                } else {
                    activityInstance!!.selectedMember!!.custemail
                }
                if (email.isEmpty()) {
                    email = UserPref.getInstance(mContext!!).emailId
                }
            }
        } else {
            name = activityInstance!!.memberData!!.name
            phone = activityInstance!!.memberData!!.mobile
            email = activityInstance!!.memberData!!.email
        }
        // strAddress changes only when an address is selected, so without one the sheet shows the
        // value from an earlier call, or nothing on the first.
        if (activityInstance!!.selectedAddress != null) {
            var cityPart: String? = null
            cityPart = activityInstance!!.selectedAddress!!.city
            var address = ""
            address += activityInstance!!.selectedAddress!!.address + ", "
            if (activityInstance!!.selectedAddress!!.loacality.isNotEmpty()) {
                address += activityInstance!!.selectedAddress!!.loacality + ", "
            }
            if (activityInstance!!.selectedAddress!!.landmark.isNotEmpty()) {
                address += activityInstance!!.selectedAddress!!.landmark + ", "
            }
            // cityPart is a nullable String, so a null city becomes the text "null, " here.
            cityPart += ", "
            var statePart: String? = null
            statePart = activityInstance!!.selectedAddress!!.state
            statePart += ", "
            statePart += activityInstance!!.selectedAddress!!.pincode
            statePart += ", India\n                "
            // trimIndent drops the blank first and last lines and the shared 16-space indent; name
            // "A", address "12 Main Rd", landmark "Park", city "Springfield", state "State",
            // pincode "123456" gives "A\n12 Main Rd, Park, Springfield, State, 123456, India".
            strAddress = ("\n                " +
                    name + "\n                " +
                    address + cityPart + statePart).trimIndent()

            emailVal = "" + email.trimIndent()
            phoneVal = "" + phone.trimIndent()
        }

        // Keeps the last 10 characters once spaces are removed: "+12 3456 789012" becomes
        // "+123456789012", then "3456789012". A value of 10 or fewer characters keeps any spaces.
        if (phone.length > 10) {
            val phoneWithoutSpaces = phone.replace(" ", "")
            phone = phoneWithoutSpaces.substring(maxOf(0, phoneWithoutSpaces.length - 10))
        }

        emailVal = "" + email.trimIndent()
        phoneVal = "" + phone.trimIndent()

        data.tvEmail.text = emailVal
        data.tvPhone.text = phoneVal
        data.txtAddress.text = strAddress

        // The sheet is hidden, not dismissed, so mAddressDialog stays set and onResume rebuilds
        // the sheet after the address is edited.
        data.txtAddAddress.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("physio_edit_address_click"))
            Garvalor.logEvent(mContext!!, "Physiotherapy", "physio_edit_address_click", GarvalorEvents.CLICK)
            if (mAddressDialog != null) {
                if (mAddressDialog?.isShowing == true) {
                    mAddressDialog?.hide()
                }
            }
            activityInstance!!.navigateToEditAddressFragment()
        }

        data.tvSelectLab.onClick {
            // Slots loaded go to showSlots; a slot response with no slots shows its message;
            // before any response arrives the tap does nothing.
            if (!activityInstance!!.visitSlots.isNullOrEmpty()) {
                showSlots()
            } else if (activityInstance!!.visitslotResponse != null) {
                Utility.showOkDialog(
                    requireContext(),
                    activityInstance!!.visitslotResponse!!.message,
                    "Example Health"
                )
            }
        }
    }

    /**
     * A null result leaves the main layout hidden. Reasons are wrapped as unselected MedicalReason
     * items and laid out in left-aligned flexbox rows.
     */
    override fun onGettingMedicalConditions(result: PhysiotherapyMedicalConditionResponse?) {
        result?.let { data ->
            binding!!.llMain.visible()
            if (data.otherReason) {
                binding!!.txtOthSymp.visible()
                binding!!.etSymptoms.visible()
            } else {
                binding!!.txtOthSymp.gone()
                binding!!.etSymptoms.gone()
            }
            if (!data.symptomsArr.isNullOrEmpty()) {
                val listOfReason = arrayListOf<PhysiotherapyMedicalConditionResponse.MedicalReason>()
                data.symptomsArr.forEach {
                    listOfReason.add(PhysiotherapyMedicalConditionResponse.MedicalReason(it, false))
                }
                adapter = PhysiotherapyHospitalizationReasonAdapter(this, listOfReason)
                val layoutManager = FlexboxLayoutManager(mContext!!)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.FLEX_START
                binding!!.rvCondition.layoutManager = layoutManager
                binding!!.rvCondition.adapter = adapter
                binding!!.tvTitle.visible()
            }
            if (!data.uploadConfigs.isNullOrEmpty()) {
                // Mandatory ids are appended without clearing, so a repeated response adds
                // duplicates, which the containsAll check ignores.
                for (value in data.uploadConfigs) {
                    if (value.isMandatory) {
                        docConfig.add(value.id)
                    }
                }
                binding!!.tvNoteDescription.visible()
                docAdapter = PhysiotherapyDocumentAdapter(
                    this,
                    data.uploadConfigs as ArrayList<PhysiotherapyMedicalConditionResponse.UploadConfig>
                )
                binding!!.rvDocuments.adapter = docAdapter
            }
        }
    }

    /**
     * The fileType argument does not reach the request; the upload is tagged with the current
     * docId, and the three !! values have to be present or the call throws before reaching the
     * presenter.
     */
    private fun uploadhitApi(mPath: File, fileType: Int) {
        showWaitingDialog()
        activityInstance?.presenter?.uploadDocument(
            mPath, docId,
            activityInstance?.selectedCityObject?.categoryId!!,
            activityInstance?.selectedCityObject?.partnerId!!,
            activityInstance?.SELECTED_SERVICE?.psId!!,
        )
    }

    /**
     * The waiting dialog closes whatever the outcome; only a non-null response is recorded, as a
     * DocModel with the docId and key current at this moment, and the document row with that id is
     * updated.
     */
    override fun onUploadDocumentResult(baseResponse: PhysiotherapyUploadResponse?, message: String, statusCode: Int) {
        hideWatingDialog()
        baseResponse?.let {
            activityInstance?.selectedDocsArray?.add(
                DocModel(
                    baseResponse.filename ?: "",
                    baseResponse.url,
                    docId,
                    key
                )
            )
            docAdapter?.updateItem(docId.toInt(), baseResponse)
        }
    }

    /**
     * The sheet can't be cancelled by tapping outside or pressing back; each option dismisses it
     * before opening its source.
     */
    @SuppressLint("WrongConstant")
    private fun showBottomSheet(){
        val dialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        val sheetBinding = BottomSheetRecordUploadBinding.inflate(layoutInflater)
        dialog.setContentView(sheetBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        sheetBinding.llCamera.onClick {
            dialog.dismiss()
            cameraHandler.captureImage(cameraResultLauncher)
        }
        sheetBinding.llImage.onClick {
            dialog.dismiss()
            pickImage()
        }
        sheetBinding.llUpload.onClick {
            dialog.dismiss()
            pickLocalFile()
        }
        sheetBinding.llCancel.onClick { dialog.dismiss() }
        dialog.show()
    }

    private fun setupPermissions() {
        askPermission()
    }

    /**
     * Both camera and read-storage granted opens the source sheet; if any of the three permissions
     * is marked never-ask-again, the user is sent to settings; otherwise all three are requested.
     */
    private fun askPermission() {
        if (ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(mContext!!, READ_STORAGE_PERMISSION!!) == PackageManager.PERMISSION_GRANTED
        ) {
            showBottomSheet()
        } else if (PermissionUtils.neverAskAgainSelected(
                requireActivity(),
                Manifest.permission.CAMERA
            ) ||
            PermissionUtils.neverAskAgainSelected(
                requireActivity(),
                WRITE_STORAGE_PERMISSION!!
            ) ||
            PermissionUtils.neverAskAgainSelected(requireActivity(), READ_STORAGE_PERMISSION!!)
        ) {
            displayNeverAskAgainDialog()
        } else {
            requestPermission(
                arrayOf(
                    READ_STORAGE_PERMISSION!!,
                    WRITE_STORAGE_PERMISSION!!,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Below API 23 nothing is requested, since the platform grants permissions at install time
     * there.
     */
    @TargetApi(Build.VERSION_CODES.M)
    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired())
            requestPermissions(
                permission,
                2004
            )
    }

    /**
     * Opens this app's details page in system settings, built from a package URI for mContext's
     * package name.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage("Required Media Permission to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission")
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", mContext!!.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    protected fun isPermissionRequired(): Boolean {
        // True from API 23 (M), where runtime permissions start.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Entry point for one upload config: it stores the config id as text and its key for the later
     * upload and record, then starts the permission flow.
     */
    fun uploadDocument(data: PhysiotherapyMedicalConditionResponse.UploadConfig) {
        docId = data.id.toString()
        key = data.key
        setupPermissions()
    }

    private fun pickImage() {
        val intent = DocumentPicker.startIntentForImages()
        galleryResultLauncher.launch(intent)
    }

    // Handle image picked from gallery
    private var galleryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setDataURi(result.data!!)
            }
        }

    /**
     * Resolves the picked URI to a file path; a null path or missing file shows a message, and any
     * exception is printed and swallowed, so nothing is uploaded.
     */
    private fun setDataURi(data: Intent) {
        if (data.data != null) {
            try {
                val path = GetFilePathFromUri.getPath(mContext!!, data.data!!)
                if (path == null) {
                    showToast("Unable to pick photo", binding!!.root)
                    return
                }
                val file = File(path)
                if (!file.exists()) {
                    Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
                    return
                }
                mImageCaptureUri = path
                uploadhitApi(File(mImageCaptureUri!!), HealthLockerFile.IMAGE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the camera result to CameraHandler, which reports back through onImageCaptured or
     * onCaptureFailed.
     */
    private val cameraResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            cameraHandler.handleActivityResult(result)
        }

    private fun pickLocalFile() {
        val intent = DocumentPicker.startIntentForAllFiles()
        pickLocalFileResult.launch(intent)
    }

    /**
     * Handles a document from the file picker: it checks the type, copies the file into the cache,
     * checks size, hands some URIs to a downloader, and uploads as image, PDF or other document.
     */
    private var pickLocalFileResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val selectedFile = result.data!!.data!!
                // An empty type means the format is unsupported and nothing is uploaded.
                val fileType = DocumentPicker.getFileType(mContext!!, selectedFile)
                if (fileType.isNotEmpty()) {
                    documentType = fileType
                    // The extension comes from the URI's path text; content URIs often have none,
                    // and then the copy is made without the size check below.
                    val name = Uri.fromFile(File(result.data!!.data!!.path)).toString()
                    val type = MimeTypeMap.getFileExtensionFromUrl(name)
                    var returnFile: String? = null
                    if (type.isEmpty()) {
                        if (result.data!!.data != null && mContext!!.contentResolver != null) {
                            // Asks to keep read access to the picked URI beyond this result,
                            // before it is copied.
                            mContext!!.contentResolver.takePersistableUriPermission(
                                result.data!!.data!!,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        returnFile = DocumentPicker.makeFileCopyInCacheDir(
                            mContext!!,
                            result.data!!.data!!
                        )
                    } else {
                        if (result.data!!.data != null) {
                            if (mContext!!.contentResolver != null) {
                                mContext!!.contentResolver.takePersistableUriPermission(
                                    result.data!!.data!!,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                            }
                            returnFile = DocumentPicker.makeFileCopyInCacheDir(
                                mContext!!,
                                result.data!!.data!!
                            )
                            Utility.log("GalleryPath", returnFile)
                            // Size in KB; files above 10 MB are rejected
                            val file_size =
                                java.lang.String.valueOf(File(returnFile ?: "").length() / 1024)
                                    .toInt()
                            if (file_size > 10240) {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.file_size_max_10mb),
                                    Toast.LENGTH_LONG
                                ).show()
                                return@registerForActivityResult
                            }
                        }
                    }
                    // URIs whose authority contains this storage provider string are handed to
                    // DownloadFile, which reports back through imageDownloaded; nothing else here
                    // runs for them.
                    if (selectedFile.authority != null && selectedFile.authority!!
                            .contains("com.google.android.apps.docs.storage")
                    ) {
                        DownloadFile(
                            mContext!!,
                            documentType,
                            selectedFile,
                            this
                        ).start()
                        return@registerForActivityResult
                    }
                    // A null cached copy means no upload happens.
                    if (returnFile != null) {
                        if (DocumentPicker.isFileTypeImage(documentType)) {
                            val file = File(returnFile)
                            val file_size =
                                java.lang.String.valueOf(file.length() / 1024).toInt()
                            // Images above 1024 KB are recompressed in place from a bitmap decoded
                            // from the original URI; 2,500,000 bytes is 2441 KB and gets
                            // compressed. If that fails, the uncompressed copy is still uploaded.
                            if (file_size > 1024) {
                                try {
                                    val inputStream = mContext!!.contentResolver
                                        .openInputStream(selectedFile)
                                    val bitmap = BitmapFactory.decodeStream(inputStream)
                                    CameraImageUtils.compressImageForClaimUpload(
                                        bitmap,
                                        returnFile,
                                        java.lang.String.valueOf(file.length() / 1024)
                                            .toInt()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            mImageCaptureUri = returnFile
                            uploadhitApi(
                                File(mImageCaptureUri!!),
                                HealthLockerFile.IMAGE
                            )
                        } else if (DocumentPicker.isFileTypePdf(documentType)) {
                            // PDFs are copied to the cache again and that new copy is uploaded; a
                            // null copy means no upload.
                            val selectedFilePath =
                                DocumentPicker.makeFileCopyInCacheDir(
                                    mContext!!,
                                    result.data!!.data!!
                                )
                            selectedFilePath?.let {
                                val file = File(it)
                                Utility.log("filePath", file.absolutePath)
                                uploadhitApi(
                                    file,
                                    HealthLockerFile.PDF
                                )
                            }
                        } else {
                            mImageCaptureUri = returnFile
                            uploadhitApi(
                                File(mImageCaptureUri),
                                HealthLockerFile.DOC
                            )
                        }
                    }
                } else {
                    Toast.makeText(mContext!!, "File format not supported", Toast.LENGTH_LONG).show()
                }
            }
        }

    /**
     * The work moves to the UI thread before showing toasts or the waiting dialog. The same 10240
     * KB limit applies, and the branch is picked by documentType, set before the download began.
     */
    override fun imageDownloaded(imageUrl: String?, type: String?) {
        requireActivity().runOnUiThread {
            val file_size =
                java.lang.String.valueOf(File(imageUrl).length() / 1024).toInt()
            if (file_size > 10240) {
                Toast.makeText(
                    activity,
                    getString(R.string.file_size_max_10mb),
                    Toast.LENGTH_LONG
                ).show()
                return@runOnUiThread
            }
            if (DocumentPicker.isFileTypeImage(documentType)) {
                mImageCaptureUri = imageUrl
                uploadhitApi(
                    File(mImageCaptureUri!!),
                    HealthLockerFile.IMAGE
                )
            } else if (DocumentPicker.isFileTypePdf(documentType)) {
                Uri.fromFile(File(imageUrl))
                mImageCaptureUri = imageUrl
                uploadhitApi(
                    File(mImageCaptureUri!!),
                    HealthLockerFile.PDF
                )
            } else {
                mImageCaptureUri = imageUrl
                uploadhitApi(
                    File(mImageCaptureUri!!),
                    HealthLockerFile.DOC
                )
            }
        }
    }

    /**
     * Mirrors one reason into the activity's SELECTED_MEDICAL_CONDITION: isSelected true adds the
     * item and false removes it, so the flag has to hold the new state already.
     */
    fun updateList(item: PhysiotherapyMedicalConditionResponse.MedicalReason) {
        if (item.isSelected) {
            activityInstance?.SELECTED_MEDICAL_CONDITION?.add(item)
        } else {
            activityInstance?.SELECTED_MEDICAL_CONDITION?.remove(item)
        }
    }

    /**
     * The whole response is always kept so the Select button can show its message; slots are
     * stored only when the response carries data.
     */
    override fun slotsResponseFromServer(data: NetworkResponse<VisitSlotsResponse?>?) {
        data?.let {data->
            activityInstance?.visitslotResponse = data
            if (data.data == null) return
            activityInstance?.visitSlots = data.data?.slots as ArrayList<VisitSlotsResponse.Slot>
        }
    }

    /**
     * A captured photo is uploaded as an image under the current docId.
     */
    override fun onImageCaptured(filePath: String) {
        uploadhitApi(File(filePath), HealthLockerFile.IMAGE)
    }

    override fun onCaptureFailed() {
        Toast.makeText(requireContext(), "File does not exist!", Toast.LENGTH_SHORT).show()
    }
}
