/*
 * Runs a relationship-manager contact screen where the user either starts a cashless
 * pre-authorisation lookup or raises a written request with an optional attachment. The radio
 * selection in onClickViews calls ContactUsPresenter, and both kinds of reply come back through
 * offeringResponse, which reads apiType to choose the dialog that follows. Attachments come from
 * the camera, the gallery or a document picker. Each path copies the file, checks its size and
 * sometimes compresses it before addImageInList or addPDFInList puts it into mListImage, which
 * AddImageAdapter shows beside an "AddFile" placeholder tile. On submit the single attached file
 * is read back from that list and sent as Base64. findView needs the "offering" and
 * "instantCallNumber" arguments and a ContactUsActivity host, whose digitalSBUsrCreation supplies
 * the request types, the upload switch and the size limit.
 */
package com.tordeto.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.util.Base64
import android.util.Base64OutputStream
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.R
import com.tordeto.adapter.AddImageAdapter
import com.tordeto.adapter.ClaimListAdapter
import com.tordeto.adapter.DigitalSbuSpinnerAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.BottomSheetRecordUploadBinding
import com.tordeto.databinding.FragmentConnectWithRelationshipBinding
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
import com.tordeto.helper.isOnlySpecialCharacters
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.digitalSBU.ClaimList
import com.tordeto.model.digitalSBU.RequestArray
import com.tordeto.model.digitalSBU.SbuOfferingModelResponse
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.mvp.presenter.ContactUsPresenter
import com.tordeto.mvp.view.ContactusView
import com.tordeto.mvp.view.DownloadImage
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import com.tordeto.ui.activity.ContactUsActivity
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the presenter's ContactusView, as the DownloadImage listener handed to DownloadFile
 * for drive files, and as the CameraResultListener passed to CameraHandler in onCreate, so results
 * from all three sources arrive in methods of this class.
 */
class ConnectWithRelationshipFragment : BaseFragment(), ContactusView, DownloadImage, CameraResultListener {
    /**
     * Stays non-null after the first onCreateView and is reused, so later view creations return
     * the same root without inflating again or wiring the listeners a second time.
     */
    var binding: FragmentConnectWithRelationshipBinding? = null

    private lateinit var cameraHandler: CameraHandler
    /**
     * Registered while the fragment is constructed, because result launchers must exist before the
     * fragment is started. The lambda reads cameraHandler only when a result arrives, and by then
     * onCreate has assigned it.
     */
    private val cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        cameraHandler.handleActivityResult(it)
    }
    private var contactUsActivityInstance: ContactUsActivity? = null
    /**
     * Shared by successDialog, successDialogforOther and showDialogFailure. Each of them returns
     * early while this dialog is showing, so these paths put at most one of them on screen at a
     * time.
     */
    var mMessageDialog: Dialog? = null
    /**
     * Null until the first attachment is added, when addPDFInList or addCheckedImageInList creates
     * it. mCallbackRecycler sets it back to null when the list empties, so the next add rebuilds
     * the RecyclerView wiring.
     */
    var adapter: AddImageAdapter? = null
    /**
     * Holds the entry built by the latest add call until it is inserted into mListImage.
     */
    private var healthLockerFile: HealthLockerFile? = null
    private var presenter: ContactUsPresenter? = null
    /**
     * Reset to false before the claim dialog opens and set to true by the ClaimListAdapter
     * callback. It records only that some row was tapped, not which row.
     */
    var isItemSelected = false

    /**
     * Filled from the "instantCallNumber" argument in findView and dialled by
     * mCallbackDialogCashless.
     */
    var instantCallNumber: String = ""

    /**
     * Codes from the "offering" argument. findView checks it for "DS1" and "DS2" to decide which
     * radio buttons appear.
     */
    private var offerList = arrayListOf<String>()
    /**
     * Set to preAuthApi when the cashless option is chosen and to raiseRequestForOthers just
     * before a submit call, so offeringResponse can tell which request a reply belongs to. Any
     * value other than preAuthApi, including the empty starting value, takes the other-request
     * path.
     */
    private var apiType: String = ""
    private val preAuthApi: String = "preAuthApi"
    private val raiseRequestForOthers: String = "raiseRequestForOthers"

    /**
     * This override and the next four only forward to the BaseFragment implementations.
     */
    override fun onAppVersionUpdate(response: NetworkResponse<Version>?) {
        super.onAppVersionUpdate(response)
    }

    override fun onVerifyIntegrity(
        nonce: Int?,
        response: NetworkResponse<PlayIntegrityResponse>?
    ) {
        super.onVerifyIntegrity(nonce, response)
    }

    override fun onError(errorMsg: String?) {
        super.onError(errorMsg)
    }

    override fun onGettingApplicationData(appModel: ApplicationData?) {
        super.onGettingApplicationData(appModel)
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
    }

    /**
     * Rows for the spinner. dropDownList puts a "--Select--" row with id "-1" first, followed by
     * the request types from the host activity.
     */
    var listDrop: ArrayList<RequestArray> = arrayListOf()
    /**
     * Starts at "-1", the id of the placeholder row, so the submit check treats the request type
     * as not chosen until the user picks a real row.
     */
    var srId = "-1"
    var srValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // CameraHandler needs a context, so it is created here and not at field initialisation. It
        // exists before the camera option in showBottomSheet can be tapped.
        cameraHandler = CameraHandler(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because of this null check, findView and onClickViews run once per fragment instance, so
        // the presenter and the listeners are not created again when the view is recreated.
        if (binding == null) {
            binding = FragmentConnectWithRelationshipBinding.inflate(inflater, container, false)
            findView(binding!!.root)
            onClickViews()
        }
        return binding!!.root
    }

    /**
     * Receives the replies to both presenter calls. With apiType preAuthApi and isInstantCall
     * true, a claimList of three entries opens the selection dialog, one entry goes straight to
     * successDialog, and a null or empty list shows nothing. With any other apiType, a non-null
     * model shows the thank-you dialog. A null model only hides the waiting dialog.
     */
    override fun offeringResponse(model: SbuOfferingModelResponse?, message: String?) {
        // Both API calls show the waiting dialog first, so it is hidden whatever the reply is.
        hideWatingDialog()
        model?.let { data ->
            if (apiType == preAuthApi) {
                if (!data.isInstantCall) {
                    showDialogFailure(data.message)
                    return
                }
                if ((data.claimList != null) && (data.claimList.size > 1)) {
                    // Cleared here so that a selection made in an earlier claim dialog cannot
                    // satisfy the OK check in the new one.
                    isItemSelected = false
                    showClaimListDialog(data.title, data.message, data.claimList)
                } else if ((data.claimList != null) && (data.claimList.size == 1)) {
                    successDialog(data.title, data.message)
                }
            } else {
                successDialogforOther(data.title, data.message)
            }
        }

    }

    /**
     * Hides the waiting dialog for either request and shows the error text. The form is left as it
     * was, so the user can send again.
     */
    override fun offeringResponseFailure(code: Int, error: String?) {
        hideWatingDialog()
        showToast(error, binding?.root)
    }

    /**
     * Type string that DocumentPicker reported for the last picked document. imageDownloaded reads
     * it later, because a drive download finishes after the picker callback has returned.
     */
    var documentType: String = ""

    /**
     * Set to 1 for images, 2 for PDFs and 3 for other documents by each add path.
     */
    private var fileTypeId = 1
    /**
     * Holds either nothing, or exactly one file at index 0 followed by the "AddFile" placeholder
     * at index 1. The add methods refuse a second file, and removal clears the list once only the
     * placeholder is left.
     */
    private val mListImage = arrayListOf<HealthLockerFile>()

    private val galleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Gallery picks are always images, so the type is fixed to 1. setDataURi resolves the
            // path.
            fileTypeId = 1
            setDataURi(result.data!!)
        }
    }

    /**
     * Handles the general document picker. The file type is checked first. The content is then
     * copied into the cache directory after taking persistent read access. Drive files are
     * downloaded instead and finish in imageDownloaded. All other files go by type to the image,
     * PDF or document add path, each checked against the limit in sizeInMegaBytes.
     */
    private val pickLocalFileResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val uri = result.data!!.data
            val fileType = DocumentPicker.getFileType(mContext!!, uri!!)

            // An empty type string means DocumentPicker does not recognise the format, which leads
            // to the unsupported-format toast at the end.
            if (fileType.isNotEmpty()) {
                documentType = fileType
                var copiedPath: String? = null
                val path = result.data!!.data!!.path
                val imagePathUri = Uri.fromFile(File(path))
                // The extension from the URI path is used only to choose between the two copy
                // branches below, and both branches copy the same content URI.
                val ext = MimeTypeMap.getFileExtensionFromUrl(imagePathUri.toString())

                if (ext.isEmpty()) {
                    mContext!!.contentResolver?.takePersistableUriPermission(
                        result.data!!.data!!,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    copiedPath = DocumentPicker.makeFileCopyInCacheDir(
                        mContext!!, result.data!!.data!!
                    )
                } else {
                    result.data!!.data?.let {
                        mContext!!.contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        copiedPath =
                            DocumentPicker.makeFileCopyInCacheDir(mContext!!, result.data!!.data!!)
                        Utility.log("GalleryPath", copiedPath)
                        // If the copy is over the limit, the toast from sizeInMegaBytes is the
                        // only outcome and nothing is added.
                        if (copiedPath != null && sizeInMegaBytes(File(copiedPath!!))) return@registerForActivityResult
                    }
                }

                // for google drive only
                if (uri?.authority?.contains("com.google.android.apps.docs.storage") == true) {
                    // Shown while DownloadFile works. imageDownloaded hides it again.
                    binding?.progressBar?.visibility = View.VISIBLE
                    // DownloadFile reports back through imageDownloaded on this fragment, so this
                    // callback stops here and leaves that method to add the file.
                    DownloadFile(mContext!!, documentType, uri, this).start()
                    return@registerForActivityResult
                }

                // Either copy branch can leave the path null, and then nothing is added.
                if (copiedPath == null) return@registerForActivityResult
                if (DocumentPicker.isFileTypeImage(documentType)) {
                    val mFile = File(copiedPath!!)
                    if (sizeInMegaBytes(mFile)) return@registerForActivityResult
                    // Length in whole kibibytes. For example, 2,097,152 bytes gives 2048, which is
                    // over 1024, so the image is recompressed into the same cache path before it
                    // is listed.
                    val fileSizeInKB = ((mFile.length()) / (1024)).toString().toInt()

                    if (fileSizeInKB > 1024) {
                        try {
                            // Decodes from the original URI, not from the copy, and the compressor
                            // writes its output to copiedPath. A decode or compression failure is
                            // printed, and the uncompressed copy is still added.
                            val picture = BitmapFactory.decodeStream(
                                mContext!!.contentResolver.openInputStream(uri!!)
                            )
                            CameraImageUtils.compressImageForClaimUpload(
                                picture!!, copiedPath!!, fileSizeInKB
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    fileTypeId = 1
                    addImageInList(copiedPath!!, HealthLockerFile.IMAGE)
                } else if (DocumentPicker.isFileTypePdf(documentType)) {
                    // A second cache copy is made for the PDF. Its size is checked and its file
                    // URI goes to addPDFInList for thumbnail rendering, while copiedPath is the
                    // path stored in the list entry.
                    val pdfCopyPath = DocumentPicker.makeFileCopyInCacheDir(
                        mContext!!, result.data!!.data!!
                    )
                    if (pdfCopyPath != null) {
                        fileTypeId = 2
                        val file = File(pdfCopyPath)
                        if (sizeInMegaBytes(file)) return@registerForActivityResult
                        addPDFInList(copiedPath, HealthLockerFile.PDF, Uri.fromFile(file))
                    }
                } else {
                    fileTypeId = 3
                    addImageInList(copiedPath!!, HealthLockerFile.DOC)
                }

            } else {
                Toast.makeText(mContext!!, "File format not supported", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Called once, from findView, only when the host has request types. It fills the spinner, and
     * the placeholder row at index 0 keeps srId at "-1" until a real row is chosen.
     */
    private fun dropDownList(list: ArrayList<RequestArray>?) {
        if (list != null) {
            if (list.size > 0) {
                val defaultSpinner = RequestArray("-1", "--Select--")
                listDrop.add(0, defaultSpinner)
                listDrop.addAll(list)
                val spinnerAdapter = DigitalSbuSpinnerAdapter(requireContext(), listDrop)
                binding!!.spnState.adapter = spinnerAdapter

                binding!!.spnState.onItemSelectedListener = object : OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        // Selecting a row stores both its id and its label. The submit handler
                        // sends both with the description.
                        srId = listDrop[position]?.id.toString()
                        srValue = listDrop[position]?.value.toString()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
            }
        }
    }

    /**
     * Lists the claims and allows OK only after isItemSelected is set. OK closes this dialog and
     * opens the call confirmation from successDialog. Cancel or a touch outside just closes it.
     */
    private fun showClaimListDialog(title: String?, message: String?, list: ArrayList<ClaimList>?) {
        val dialog = if (mContext != null) Dialog(mContext!!) else null
        // Both the dialog and its window are forced non-null, so this needs a fragment that is
        // attached and has a context.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(R.layout.dialog_claim_list)
        val rvList: RecyclerView = dialog.findViewById<RecyclerView>(R.id.rvDates)!!
        var adapter: ClaimListAdapter? = null
        // With a null list the RecyclerView gets no adapter, nothing can be selected, and OK only
        // shows the toast.
        if (list != null) adapter = ClaimListAdapter(
            requireContext(),
            list
        ) { i: Int -> isItemSelected = true }
        rvList.adapter = adapter
        val tvOk: View? = dialog.findViewById(R.id.btn_ok)
        tvOk!!.onClick {
            if (isItemSelected) {
                dialog.dismiss()
                successDialog(title, message)
            } else {
                showToast("Please select claim to initiate the call.", binding?.root)
            }
        }
        val tvCancel: View? = dialog.findViewById(R.id.btn_cancel)
        tvCancel!!.onClick {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * OK logs the click and clears the back stack. A null message creates no dialog, so the show
     * call at the end does nothing.
     */
    private fun successDialogforOther(title: String?, message: String?) {
        if (mMessageDialog?.isShowing == true) return
        mMessageDialog = if (message != null) {
            AsDialog.showSuccessWithThankYou(
                requireContext(),
                title ?: "",
                message,
                true,
                false, object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        when (buttonId) {
                            IDialogCallback.BUTTON_OK -> {
                                FAnalytics.logEvent(
                                    requireContext(),
                                    FAnalytics.getEventName("rl_manager_other_success_click")
                                )
                                 com.tordeto.garvalor.Garvalor.logEvent(
                                    mContext as ContactUsActivity,
                                    "RELATIONSHIP MANAGER",
                                    "rl_manager_other_success_click",
                                     GarvalorEvents.CLICK
                                )
                                mMessageDialog?.dismiss()
                                // popBackStack only schedules a pop, so calling it once for each
                                // entry counted before the loop removes every entry. With three
                                // entries, the loop runs three times.
                                val fm: FragmentManager = activity!!.supportFragmentManager
                                for (i in 0 until fm.backStackEntryCount) {
                                    fm.popBackStack()
                                }
                            }
                        }
                    }

                    override fun onDialogCancel() {
                    }
                })
        } else null
        mMessageDialog?.show()
    }

    /**
     * Asks for confirmation before dialling. mCallbackDialogCashless handles the buttons.
     */
    private fun successDialog(title: String?, message: String?) {
        if (mMessageDialog?.isShowing == true) return
        mMessageDialog = AsDialog.showMessageDialog(
            requireContext(),
            title,
            message,
            true,
            mCallbackDialogCashless
        )
        mMessageDialog?.show()
    }

    /**
     * Shown when the pre-auth reply says no instant call is available. The text is the message
     * from the reply.
     */
    private fun showDialogFailure(message: String?) {
        if (mMessageDialog?.isShowing == true) return
        mMessageDialog = AsDialog.showPinSuccessDialog(
            mContext!!,
            AsDialog.DIALOG_TYPE.MPIN_FAILURE,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    when (buttonId) {
                        IDialogCallback.BUTTON_OK -> {
                            // An exception from the logging calls or from the cast of mContext is
                            // printed and not rethrown.
                            try {
                                FAnalytics.logEvent(
                                    requireContext(),
                                    FAnalytics.getEventName("rl_manager_cashless_error_click")
                                )
                                com.tordeto.garvalor.Garvalor.logEvent(
                                    mContext as ContactUsActivity,
                                    "RELATIONSHIP MANAGER",
                                    "rl_manager_cashless_error_click",
                                    GarvalorEvents.CLICK
                                )
                                mMessageDialog?.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                            mMessageDialog?.dismiss()
                        }
                    }
                }

                override fun onDialogCancel() {}
            }, message
        )
        mMessageDialog?.show()
    }

    /**
     * Wires the radio group, the submit button and the upload icon. Called once, from
     * onCreateView.
     */
    private fun onClickViews() {
        binding?.rb?.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_cashless -> {
                    FAnalytics.logEvent(
                        requireContext(),
                        FAnalytics.getEventName("rl_manager_cashless_click")
                    )
                    com.tordeto.garvalor.Garvalor.logEvent(
                        mContext as ContactUsActivity,
                        "RELATIONSHIP MANAGER",
                        "rl_manager_cashless_click",
                        GarvalorEvents.CLICK
                    )
                    // Set before the call so that offeringResponse treats the reply as a pre-auth
                    // result.
                    apiType = preAuthApi
                    // The cashless path needs no input in the form, so the description,
                    // request-type and upload views are all hidden before the lookup starts.
                    binding?.etDescribe?.visibility = View.GONE
                    binding?.btnSubmit?.visibility = View.GONE
                    binding?.txtEnterDetails?.visibility = View.GONE
                    binding?.txtSelectOption?.visibility = View.GONE
                    binding?.rlOption?.visibility = View.GONE
                    binding?.linearUploadSection?.visibility = View.GONE
                    showWaitingDialog()
                    // presenter is created in findView, which runs before this listener is set.
                    // The reply arrives in offeringResponse or offeringResponseFailure.
                    presenter?.getpreAuthClaimsApi()
                }

                R.id.rb_others -> {
                    FAnalytics.logEvent(
                        requireContext(),
                        FAnalytics.getEventName("rl_manager_other_click")
                    )
                    com.tordeto.garvalor.Garvalor.logEvent(
                        mContext as ContactUsActivity,
                        "RELATIONSHIP MANAGER",
                        "rl_manager_other_click",
                        GarvalorEvents.CLICK
                    )
                    // apiType is not changed here. It is set when submit actually sends the
                    // request.
                    binding?.btnSubmit?.visibility = View.VISIBLE
                    binding?.etDescribe?.visibility = View.VISIBLE
                    binding?.txtEnterDetails?.visibility = View.VISIBLE

                    // The request-type selector appears only when the host's configuration has
                    // request types, and the upload section only when it allows uploads.
                    if (contactUsActivityInstance?.digitalSBUsrCreation != null) {
                        if ((contactUsActivityInstance?.digitalSBUsrCreation!!.request_arr != null && contactUsActivityInstance?.digitalSBUsrCreation!!.request_arr!!.size > 0)) {
                            binding?.txtSelectOption?.visibility = View.VISIBLE
                            binding?.rlOption?.visibility = View.VISIBLE
                        }
                        if (contactUsActivityInstance?.digitalSBUsrCreation!!.isFileUpload) {
                            binding?.linearUploadSection?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // Checks run in this order: a non-blank description, a chosen request type when types
        // exist, and a description that is not only special characters. The request is sent only
        // after all three pass, and each failure shows a toast and sends nothing.
        binding?.btnSubmit?.onClick() {
            if (binding?.etDescribe?.text.toString().trim().isNotEmpty()) {
                FAnalytics.logEvent(
                    requireContext(),
                    FAnalytics.getEventName("rl_manager_submit_click")
                )
                com.tordeto.garvalor.Garvalor.logEvent(
                    mContext as ContactUsActivity,
                    "RELATIONSHIP MANAGER",
                    "rl_manager_submit_click",
                    GarvalorEvents.CLICK
                )
                if (contactUsActivityInstance?.digitalSBUsrCreation != null) {
                    if (contactUsActivityInstance?.digitalSBUsrCreation!!.request_arr != null) {
                        if (contactUsActivityInstance?.digitalSBUsrCreation!!.request_arr!!.size > 0) {
                            // "-1" is the id of the "--Select--" placeholder row added in
                            // dropDownList.
                            if (srId == "-1") {
                                showToast("Please Select Your Request type", binding?.root)
                                return@onClick
                            }
                        }
                    }
                }
                if (requireContext().isOnlySpecialCharacters(binding?.etDescribe?.text.toString().trim())) {
                    showToast("Please describe your issue", binding?.root)
                } else {
                    showWaitingDialog()
                    // Set before the call so that offeringResponse routes the reply to
                    // successDialogforOther.
                    apiType = raiseRequestForOthers

                    var file: File? = null
                    // With a file attached the list size is 2, so size - 2 picks the file at index
                    // 0 and skips the placeholder after it.
                    if (mListImage.isNotEmpty() && mListImage[mListImage.size - 2].filePath.isNotEmpty()) {
                        file = File(mListImage[mListImage.size - 2].filePath)
                    }
                    val imageName: String? = file?.name
                    // The whole file is read into memory as Base64 text. With no attachment, both
                    // the value and the name are sent as null.
                    val imageValue: String? = file?.let { convertImageFileToBase64(it) }

                    // The description is sent untrimmed, although the checks above ran on the
                    // trimmed text.
                    presenter?.raiseRequestForOthers(
                        srId, srValue, imageValue, imageName,
                        binding?.etDescribe?.text.toString()
                    )
                }
            } else {
                showToast("Please describe your issue", binding?.root)
            }
        }

        // Camera and storage permissions must be granted before the bottom sheet opens.
        binding!!.imUploadImage.setOnClickListener {
            FAnalytics.logEvent(
                requireContext(),
                FAnalytics.getEventName("rl_manager_upload_click")
            )
            com.tordeto.garvalor.Garvalor.logEvent(
                mContext as ContactUsActivity,
                "RELATIONSHIP MANAGER",
                "rl_manager_upload_click",
                GarvalorEvents.CLICK
            )
            setupPermissions()
        }

    }

    /**
     * Handles the instant-call confirmation. Any button dismisses the dialog. OK opens the dialer
     * through ACTION_DIAL with instantCallNumber filled in, which shows the number without placing
     * the call. Cancel only logs.
     */
    private val mCallbackDialogCashless: IDialogCallback = object : IDialogCallback {
        override fun onButtonClick(buttonId: Int, result: Any?) {
            if (mMessageDialog?.isShowing == true) {
                mMessageDialog?.dismiss()
            }
            if (buttonId == IDialogCallback.BUTTON_OK) {
                FAnalytics.logEvent(
                    requireContext(),
                    FAnalytics.getEventName("rl_manager_cashless_yes_click")
                )
                com.tordeto.garvalor.Garvalor.logEvent(
                    mContext as ContactUsActivity,
                    "RELATIONSHIP MANAGER",
                    "rl_manager_cashless_yes_click",
                    GarvalorEvents.CLICK
                )
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:$instantCallNumber")
                mContext?.startActivity(intent)
            }
            if (buttonId == IDialogCallback.BUTTON_CANCEL) {
                FAnalytics.logEvent(
                    requireContext(),
                    FAnalytics.getEventName("rl_manager_cashless_no_click")
                )
                com.tordeto.garvalor.Garvalor.logEvent(
                    mContext as ContactUsActivity,
                    "RELATIONSHIP MANAGER",
                    "rl_manager_cashless_no_click",
                    GarvalorEvents.CLICK
                )
            }
        }

        override fun onDialogCancel() {}
    }

    /**
     * Returns true after showing a toast when the file is larger than the host's fileSize limit in
     * megabytes, and callers stop on true. The division is integer and decimal, so 5,900,000 bytes
     * gives 5 and passes a limit of 5, while 6,000,000 gives 6 and fails it. The limit is read
     * with !!, so the host must supply a fileSize.
     */
    private fun sizeInMegaBytes(file: File): Boolean {
        val fileSizeInBytes = file.length()
        // Convert bytes to megabytes
        val fileSizeInMB = fileSizeInBytes.toInt() / 1000 / 1000
        if (fileSizeInMB > contactUsActivityInstance?.digitalSBUsrCreation?.fileSize!!) {
            Toast.makeText(
                activity,
                "File size can not be larger than " + contactUsActivityInstance?.digitalSBUsrCreation?.fileSize + "MB.",
                Toast.LENGTH_LONG
            ).show()
            return true
        }
        return false
    }

    /**
     * The inner use blocks close the Base64 stream before toString runs, which flushes the final
     * encoded bytes and the padding; reading baos earlier could lose the end. Base64.DEFAULT also
     * inserts line breaks into the output.
     */
    private fun convertImageFileToBase64(imageFile: File): String {
        return ByteArrayOutputStream().use { baos ->
            Base64OutputStream(baos, Base64.DEFAULT).use { base64FilterStream ->
                FileInputStream(imageFile).use { inputStream ->
                    inputStream.copyTo(base64FilterStream)
                }
            }
            baos.toString()
        }
    }

    /**
     * Only delegates to askPermission.
     */
    private fun setupPermissions() {
        askPermission()
    }

    /**
     * Opens the sheet at once when camera and read storage are granted. Otherwise, if camera,
     * write or read storage is marked never-ask-again, only the settings dialog is shown. In the
     * remaining case all three permissions are requested, and onRequestPermissionsResult opens the
     * sheet once all are granted.
     */
    private fun askPermission() {

        if ((ActivityCompat.checkSelfPermission(
                mContext!!, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            ) && (ActivityCompat.checkSelfPermission(
                mContext!!, READ_STORAGE_PERMISSION!!
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            showBottomSheet()
        } else {
            if (PermissionUtils.neverAskAgainSelected(
                    requireActivity(), Manifest.permission.CAMERA
                ) || PermissionUtils.neverAskAgainSelected(
                    requireActivity(), WRITE_STORAGE_PERMISSION!!
                ) || PermissionUtils.neverAskAgainSelected(
                    requireActivity(), READ_STORAGE_PERMISSION!!
                )
            ) {
                displayNeverAskAgainDialog()
            } else {
                requestPermission(
                    arrayOf(
                        READ_STORAGE_PERMISSION!!, WRITE_STORAGE_PERMISSION!!,
                        Manifest.permission.CAMERA
                    )
                )
            }
        }
    }

    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired()) {
            // onRequestPermissionsResult does not compare its request code with 2004, so any
            // permission result delivered to this fragment is handled as this request.
            requestPermissions(permission, 2004)
        }
    }

    protected fun isPermissionRequired(): Boolean {
        // Runtime permission requests exist from API 23, so below that no request is made.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Back and outside touches cannot dismiss the sheet, so the user leaves through one of the
     * four options, and each option closes the sheet before starting its action.
     */
    private fun showBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        val sheetView: BottomSheetRecordUploadBinding =
            BottomSheetRecordUploadBinding.inflate(layoutInflater)

        bottomSheetDialog.setContentView(sheetView.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)

        sheetView.llCamera.setOnClickListener {
            bottomSheetDialog.dismiss()
            cameraHandler.captureImage(cameraResultLauncher)
        }

        sheetView.llImage.setOnClickListener {
            bottomSheetDialog.dismiss()
            pickImage()
        }

        sheetView.llUpload.setOnClickListener {
            bottomSheetDialog.dismiss()
            pickLocalFile()
        }

        sheetView.llCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * The result comes back in pickLocalFileResult.
     */
    private fun pickLocalFile() {
        pickLocalFileResult.launch(DocumentPicker.startIntentForAllFiles())
    }

    /**
     * Renders the first page as a thumbnail and keeps it with the path. If rendering fails, a
     * toast is shown and nothing is added. Otherwise the placeholder is added to an empty list, a
     * second file is refused, and the new entry goes in before the placeholder.
     */
    private fun addPDFInList(
        imageUrl: String?,
        fileTypeId: Int,
        uri: Uri
    ) {
        val bitmap = generateImageFromPdf(uri, mContext!!)
        if (bitmap != null) {
            healthLockerFile =
                HealthLockerFile(
                    imageUrl ?: "", fileTypeId, bitmap
                )
        } else {
            showToast("Error in loading", binding?.root)
            return
        }

        if (mListImage.isEmpty()) {
            val file = HealthLockerFile(
                "AddFile",
                fileTypeId
            )
            mListImage.add(file)
        }
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time.", binding?.root)
            return
        }
        // Inserting at size - 1 keeps the placeholder last. On a list holding only the
        // placeholder, this puts the file at 0 and the placeholder at 1.
        mListImage.add(mListImage.size - 1, healthLockerFile!!)
        // The first add swaps the upload icon for the list and creates the adapter. Later adds
        // only refresh it.
        if (adapter == null) {
            binding?.imUploadImage?.visibility = View.GONE
            binding?.llUploadImage?.visibility = View.VISIBLE
            adapter = AddImageAdapter(
                mListImage,
                mContext!!
            )
            binding?.rclAddImage?.layoutManager =
                LinearLayoutManager(
                    mContext!!, LinearLayoutManager.HORIZONTAL,
                    false /*reverseLayout*/
                )
            binding?.rclAddImage?.adapter = adapter
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Receives taps from AddImageAdapter. Position -1 starts the permission and upload flow again.
     * Any other position removes that entry, and when only the placeholder remains the list is
     * cleared and the plain upload icon comes back.
     */
    var mCallbackRecycler: IRecyclerViewClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, obj: Any?) {
            if (position == -1) {
                // With the one-file rule in addCheckedImageInList and addPDFInList the list stays at
                // two entries or fewer, so this limit is not reached through those paths.
                if (mListImage.size > 5) {
                    showToast(
                        "Maximum 5 images/files can be uploaded at one time",
                        binding?.root
                    )
                    return
                }
                setupPermissions()
            } else {
                // Ignores positions past the end of the list.
                if (mListImage.size > position) {
                    mListImage.removeAt(position)
                    adapter!!.notifyDataSetChanged()
                }

                if (mListImage.size == 1) {
                    mListImage.clear()
                    binding?.imUploadImage?.visibility = View.VISIBLE
                    binding?.llUploadImage?.visibility = View.GONE
                    // Dropping the adapter makes the next add create a new one and bind it again.
                    adapter = null
                }
            }
        }
    }

    /**
     * PDF thumbnails from generateImageFromPdf are written into this folder, under
     * Constants.MAX_DIRECTORY_PATH.
     */
    val FOLDER = Constants.MAX_DIRECTORY_PATH + "/PDF"

    /**
     * Returns the absolute path of a PNG of page 0, or null when any step throws, for example on
     * an unreadable descriptor or a PDF with no pages. Each call writes a new file named by the
     * current time in milliseconds.
     */
    private fun generateImageFromPdf(pdfUri: Uri, context: Context): String? {
        var fileOutputStream: FileOutputStream? = null
        return try {
            context.grantUriPermission(
                context.packageName,
                pdfUri,
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
            val fileDescriptor: ParcelFileDescriptor? =
                context.contentResolver.openFileDescriptor(pdfUri, "r")
            val pagerenderer = PdfRenderer(fileDescriptor!!)
            val page = pagerenderer.openPage(0)
            // The bitmap takes the page size as reported by PdfRenderer, so a 612 by 792 page
            // becomes a 612 by 792 pixel image.
            val bitmap = Bitmap.createBitmap(
                page.width,
                page.height,
                Bitmap.Config.ARGB_8888
            ) // this creates a MUTABLE bitmap
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // The page is closed before the renderer, because PdfRenderer allows only one open
            // page at a time.
            page.close()
            pagerenderer.close()

            val folder = File(FOLDER)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val filename =
                "${System.currentTimeMillis()}.png"
            val file = File(folder, filename)
            fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                fileOutputStream
            )
            file.absolutePath
        } catch (e: Exception) {
            null
        } finally {
            // The stream is closed on both success and failure, and any error while closing is
            // ignored.
            try {
                fileOutputStream?.close()
            } catch (_: Exception) {
            }
        }
    }

    private fun pickImage() {
        galleryResultLauncher.launch(DocumentPicker.startIntentForImages())
    }

    /**
     * Resolves the gallery URI to a file path and checks that the file exists and is within the
     * size limit before adding it as an image. Other failures show a toast or are printed.
     */
    private fun setDataURi(data: Intent) {
        if (data.data != null) {
            try {
                val path = GetFilePathFromUri.getPath(mContext!!, data.data!!)
                if (path != null) {
                    val file = File(path)
                    if (file.exists()) {
                        if (sizeInMegaBytes(file)) return
                        fileTypeId = 1
                        addImageInList(path, HealthLockerFile.IMAGE)
                    } else {
                        Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    showToast("Unable to pick photo", binding?.root)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Validates the file and may compress it before passing it to addCheckedImageInList. Any
     * extension containing "web", such as webp, is refused.
     */
    private fun addImageInList(
        imageUrl: String,
        fileTypeId: Int
    ) {
        val file = File(imageUrl)
        if (file.exists()) {
            val fileExt = Utility.getFileExtension(file)
            if (fileExt.lowercase(Locale.getDefault()).contains("web")) {
                Toast.makeText(
                    mContext!!,
                    "Invalid file format.",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            if (fileTypeId == HealthLockerFile.IMAGE) {
                // The value is length / 1024, in kibibytes, so an image of 11,264 bytes gives 11,
                // which is over 10 and is compressed.
                val sizeMB = ((file.length()) / (1024))
                if (sizeMB > 10) {
                    // Compression runs in a coroutine tied to the fragment's lifecycle, and the
                    // add happens on the main thread once it finishes. The return below keeps the
                    // uncompressed file from being added as well.
                    lifecycleScope.launch {
                        val img = Compressor.compress(
                            mContext!!,
                            file
                        ) // suspend function

                        withContext(Dispatchers.Main) {
                            addCheckedImageInList(img.path, fileTypeId)
                        }
                    }

                    return
                }
            }

            addCheckedImageInList(file.path, fileTypeId)
        } else {
            Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the list entry with the image path also as its preview, then follows the same list
     * rules as addPDFInList: the placeholder is added on first use, a second file is refused, and
     * the new entry goes in before the placeholder.
     */
    fun addCheckedImageInList(
        imageUrl: String,
        type: Int
    ) {
        Utility.log("asdfgh", "addCheckedImageInList: $type")
        healthLockerFile = HealthLockerFile(
            imageUrl, type, imageUrl
        )
        if (mListImage.isEmpty()) {
            val file = HealthLockerFile(
                "AddFile",
                type
            )
            mListImage.add(file)
        }
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time", binding?.root)
            return
        }
        mListImage.add(mListImage.size - 1, healthLockerFile!!)
        if (adapter == null) {
            binding?.imUploadImage?.visibility = View.GONE
            binding?.llUploadImage?.visibility = View.VISIBLE
            adapter = AddImageAdapter(
                mListImage,
                mContext!!
            )
            binding?.rclAddImage?.layoutManager =
                LinearLayoutManager(
                    mContext!!, LinearLayoutManager.HORIZONTAL,
                    false /*reverseLayout*/
                )
            binding?.rclAddImage?.adapter = adapter
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Offers a jump to this app's page in system settings through
     * ACTION_APPLICATION_DETAILS_SETTINGS. Cancel just closes the dialog.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage(
            "Required Media Permission to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission"
        )
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", mContext!!.packageName, null)
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * Opens the sheet only when no entry in grantResults is a denial, and any denial returns
     * silently. An empty array, which the platform delivers when a request is interrupted, also
     * reaches showBottomSheet.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
        showBottomSheet()
    }

    /**
     * Called by DownloadFile once a drive file is saved, and moves the work to the UI thread
     * before touching views. Files over 5120 KiB are refused with a toast; for example, 6,000,000
     * bytes gives 5859 and is refused. Otherwise documentType chooses the image, PDF or document
     * path.
     */
    override fun imageDownloaded(imageUrl: String?, type: String?) {
        requireActivity().runOnUiThread {
            binding?.progressBar?.visibility = View.GONE
            if ((File(imageUrl).length() / 1024).toString().toInt() > 5120) {
                Toast.makeText(activity, getString(R.string.file_size_max_5mb), Toast.LENGTH_LONG).show()
                return@runOnUiThread
            }

            if (DocumentPicker.isFileTypeImage(documentType)) {
                fileTypeId = 1
                addImageInList(imageUrl!!, HealthLockerFile.CREATOR.IMAGE)
            } else if (DocumentPicker.isFileTypePdf(documentType)) {
                fileTypeId = 2
                val uri = Uri.fromFile(File(imageUrl))
                addPDFInList(imageUrl!!, HealthLockerFile.CREATOR.PDF, uri)
            } else {
                fileTypeId = 3
                addImageInList(imageUrl!!, HealthLockerFile.CREATOR.DOC)
            }
        }
    }

    /**
     * Runs once, from onCreateView. Creates the presenter, casts the host to ContactUsActivity,
     * reads the required arguments, decides which radio buttons show, builds the request spinner
     * when the host has request types, and logs the loading event.
     */
    override fun findView(view: View) {
        presenter = ContactUsPresenter(mContext!!)
        presenter!!.setContactUsView(this)
        contactUsActivityInstance = activity as ContactUsActivity?

        offerList = arguments?.getStringArrayList("offering")!!
        // Like "offering" above, this argument must be present, or the !! throws here.
        instantCallNumber = arguments?.getString("instantCallNumber")!!

        // "DS1" shows the cashless option and "DS2" the other-request option. The request-type
        // label appears only when both are offered.
        if (offerList.contains("DS1")) {
            binding?.rbCashless?.visibility = View.VISIBLE
        }

        if (offerList.contains("DS2")) {
            binding?.rbOthers?.visibility = View.VISIBLE
        }

        if (offerList.contains("DS1") && offerList.contains("DS2")) {
            binding?.txtRequestType?.visibility = View.VISIBLE
        }
        if (contactUsActivityInstance?.digitalSBUsrCreation != null) {
            if ((contactUsActivityInstance?.digitalSBUsrCreation!!.request_arr != null)) {
                if (contactUsActivityInstance?.digitalSBUsrCreation!!.request_arr!!.size > 0) {
                    dropDownList(contactUsActivityInstance?.digitalSBUsrCreation!!.request_arr)
                }
            }
        }
        FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("rl_manager_loading"))
        com.tordeto.garvalor.Garvalor.logEvent(
            mContext as ContactUsActivity,
            "RELATIONSHIP MANAGER",
            "rl_manager_loading",
            GarvalorEvents.LOADING
        )

    }

    /**
     * Called by CameraHandler after a successful capture. The photo is added through the same
     * addImageInList path as other images.
     */
    override fun onImageCaptured(filePath: String) {
        fileTypeId = 1
        addImageInList(filePath, HealthLockerFile.IMAGE)
    }

    /**
     * Called by CameraHandler when the capture produced no file.
     */
    override fun onCaptureFailed() {
        Toast.makeText(requireContext(), "File does not exist!", Toast.LENGTH_SHORT).show()
    }

}
