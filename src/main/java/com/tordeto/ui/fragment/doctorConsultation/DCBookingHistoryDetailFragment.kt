/*
 * Shows one doctor-consultation booking from the history list and lets the user act on it.
 * onCreateView reads the booking keys from the arguments and asks DocConsultPresenter for the
 * detail. bookingHistoryDetailresponseDC stores the result in dcbhDetails and fills every section,
 * and the later actions (status refresh, follow-up, record upload) all read their ids from that
 * field. Files arrive from the camera, the gallery or the document picker, and every path ends in
 * uploadhitApi; the presenter then reports back through onUploadDocumentResult. A follow-up
 * becomes a free booking, a priced booking (with a choice sheet when both options are available)
 * or a direct booking, and each one ends in a fragment change on DocConsultActivity.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.DocListFollowUpAdapter
import com.tordeto.adapter.MedicineAdapterDCBH
import com.tordeto.adapter.TestAdapterDCBH
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.BottomSheetCallBinding
import com.tordeto.databinding.BottomSheetRecordUploadBinding
import com.tordeto.databinding.FragmentConsultBookingHistoryDetailBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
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
import com.tordeto.helper.viewPdfWithDownload
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.DCBHDetailConsultaionDetail
import com.tordeto.model.docConsult.DCBHDetailConsultaionStatus
import com.tordeto.model.docConsult.DCBHDetailDoctorComments
import com.tordeto.model.docConsult.DCBHDetailMedicines
import com.tordeto.model.docConsult.DCBHDetailResponse
import com.tordeto.model.docConsult.DCBHDetailUserReport
import com.tordeto.model.docConsult.DCBHDetails
import com.tordeto.model.docConsult.DCBHTest
import com.tordeto.model.docConsult.DCCMFollowUpGettingPrice
import com.tordeto.model.docConsult.FetchDetails
import com.tordeto.model.docConsult.FetchStatusResponseDC
import com.tordeto.model.docConsult.FollowUpGettingPriceResponse
import com.tordeto.model.docConsult.PriceDetailFollowUpGettingPrice
import com.tordeto.model.docConsult.UploadDocResponseModel
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.mvp.view.DownloadImage
import com.tordeto.mvp.view.LabView
import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import java.io.File
import java.net.URLEncoder

/**
 * Serves as the view for DocConsultPresenter and as the listener for CameraHandler and
 * DownloadFile results. The set, testClicked and testDeleted members have empty bodies.
 */
class DCBookingHistoryDetailFragment : BaseFragment(), LabView, DocConsultationView,
    DownloadImage, CameraResultListener {

    /**
     * onCreateView inflates only while this is null. If the fragment comes back with the same
     * instance, it gets the same view tree, and the detail request is not sent again.
     */
    var binding: FragmentConsultBookingHistoryDetailBinding? = null
    /**
     * Records whether the host's help icon should show. onResume shows the icon again from this
     * flag, and onPause always hides it, so the icon appears only while this screen is in front.
     */
    private var isHelpShow: Boolean = false
    var dialog: BottomSheetDialog? = null
    /**
     * Every later use expects the host to be a DocConsultActivity. The cast in onCreateView throws
     * if the fragment is attached to another activity type, and many calls use !! on this field.
     */
    private var docConsultActivityInstance: DocConsultActivity? = null
    /**
     * Root view, kept as the anchor passed to showToast.
     */
    private var fView: View? = null
    /**
     * The most recent success dialog. Both success handlers return early while it is showing, so a
     * repeated response cannot stack a second dialog on top.
     */
    var mMessageDialog: Dialog? = null
    /**
     * Created in onCreateView with this fragment set as its consultation view, so every presenter
     * callback below arrives on this instance.
     */
    private var docConsultPresenter: DocConsultPresenter? = null
    /**
     * Assigned in onCreate. The launcher callback below only runs after a capture has been
     * launched, which happens later, so the property is always set by the time the callback reads
     * it.
     */
    private lateinit var cameraHandler: CameraHandler

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it reaches the started state, as the Activity Result API requires. The
     * raw result goes to cameraHandler, which answers through onImageCaptured or onCaptureFailed.
     */
    private val cameraResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            cameraHandler.handleActivityResult(result)
        }

    /**
     * Reacts only to RESULT_OK. A cancelled pick is ignored without any message.
     */
    private var galleryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful result is expected to carry an intent. setDataURi then checks
                // whether the intent has a uri inside it.
                setDataURi(result.data!!)
            }
        }

    /**
     * Handles a file picked from the document picker: it works out the type, copies the file into
     * the cache, checks the size, and then either uploads the copy or hands the uri to
     * DownloadFile.
     */
    private var pickLocalFileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val uri = result.data!!.data
                // DocumentPicker returns an empty type for formats it does not accept; that case
                // ends in the "File format not supported" toast further down.
                val fileType: String = DocumentPicker.getFileType(mContext!!, uri!!)
                if (fileType.isNotEmpty()) {
                    documentType = fileType
                    val uril = result.data!!.data
                    // The uri's path is used only to work out an extension, and that extension
                    // decides which branch below runs.
                    val path: String? = uril!!.path
                    val filePathN: String?
                    val fileName: String = MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(File(path)).toString()
                    )
                    // When no extension can be read, the file is copied into the cache without the
                    // 5 MB size check that the other branch applies.
                    if (fileName.isEmpty()) {
                        val mCr: ContentResolver? = mContext!!.contentResolver
                        // Takes a persistable read grant on the picked uri so it can still be read
                        // after this callback returns.
                        mCr?.takePersistableUriPermission(
                            result.data!!.data!!, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        // Copies the content into the app's cache directory, so the upload reads a
                        // plain file path instead of a content uri.
                        filePathN = DocumentPicker.makeFileCopyInCacheDir(
                            mContext!!,
                            result.data!!.data!!
                        )
                    } else {
                        if (result.data!!.data != null) {
                            val mCr: ContentResolver? = mContext!!.contentResolver
                            mCr?.takePersistableUriPermission(
                                result.data!!.data!!, Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            filePathN = DocumentPicker.makeFileCopyInCacheDir(
                                mContext!!,
                                result.data!!.data!!
                            )
                            Utility.log("GalleryPath", filePathN)
                            // Size is measured in KB (bytes / 1024) and capped at 5120 KB, which
                            // is 5 MB. Example: a 6,000,000-byte file gives 5859 KB, which is over
                            // 5120, so the toast shows and nothing is uploaded.
                            if (filePathN != null && Integer.parseInt(((File(filePathN).length() / 1024).toString())) > 5120) {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.file_size_max_5mb),
                                    Toast.LENGTH_LONG
                                ).show()
                                // Leaves the launcher lambda, so this pick ends with no upload and
                                // no network call.
                                return@registerForActivityResult
                            }
                        } else {
                            filePathN = null
                        }
                    }
                    // When the uri's authority contains that docs-storage text, the cache copy is
                    // not uploaded. DownloadFile fetches the file with this fragment as its
                    // listener, and the flow continues in imageDownloaded. The progress bar stays
                    // visible until then.
                    if (uri.authority != null && uri.authority!!.contains("com.google.android.apps.docs.storage")) {
                        binding?.progressBar?.let {
                            visible(it)
                        }
                        val downloadFile = DownloadFile(
                            mContext!!,
                            documentType,
                            uri,
                            this
                        )
                        downloadFile.start()
                    } else {
                        // When no cache copy exists, nothing is uploaded and no message is shown.
                        if (filePathN != null) {
                            if (DocumentPicker.isFileTypeImage(documentType)) {
                                val mFile = File(filePathN)
                                // Images over 1024 KB are compressed before upload. Example:
                                // 2,500,000 bytes gives 2441 KB, so compression runs; a 900 KB
                                // image is uploaded as copied.
                                if (Integer.parseInt((mFile.length() / 1024).toString()) > 1024) {
                                    // Compress images larger than 1 MB before upload
                                    try {
                                        // The bitmap is decoded from the original uri, not from
                                        // the cache copy. The cache path and its size in KB go to
                                        // the compressor. If any step throws, the stack trace is
                                        // printed and the upload below still runs.
                                        val bitmap =
                                            BitmapFactory.decodeStream(mContext!!.contentResolver.openInputStream(uri))
                                        CameraImageUtils.compressImageForClaimUpload(
                                            bitmap!!, filePathN,
                                            Integer.parseInt((mFile.length() / 1024).toString())
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Remembers the path of the file being uploaded.
                                mImageCaptureUri = filePathN
                                uploadhitApi(File(mImageCaptureUri), HealthLockerFile.IMAGE)
                            } else if (DocumentPicker.isFileTypePdf(documentType)) {
                                // PDFs get a fresh cache copy, and that copy is what gets
                                // uploaded. If the copy fails and returns null, nothing is
                                // uploaded.
                                val filePath = DocumentPicker.makeFileCopyInCacheDir(
                                    mContext!!,
                                    result.data!!.data!!
                                )
                                if (filePath != null) {
                                    val lPath = File(filePath)
                                    Utility.log("filePath", lPath.absolutePath)
                                    uploadhitApi(lPath, HealthLockerFile.PDF)
                                }
                            } else {
                                // Every other supported type is uploaded with the DOC file type.
                                mImageCaptureUri = filePathN
                                uploadhitApi(File(mImageCaptureUri), HealthLockerFile.DOC)
                            }
                        }
                    }
                } else {
                    // Reached when DocumentPicker reports an empty type for the picked uri.
                    Toast.makeText(mContext!!, "File format not supported", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

    /**
     * Assigned in the document-picker flow before DownloadFile starts. imageDownloaded reads it to
     * choose the upload type, and reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentType: String

    /**
     * Null until the detail response arrives. Pull-to-refresh and follow-up do nothing without it,
     * and uploads also need its partnerId.
     */
    private var dcbhDetails: DCBHDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraHandler = CameraHandler(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflate, analytics, argument reading and fetch below all run only on the first
        // onCreateView, while binding is still null.
        if (binding == null) {
            binding = FragmentConsultBookingHistoryDetailBinding.inflate(
                inflater,
                container, false
            )
            // The flag is added to the host activity's window, so it applies to the whole
            // activity, not only to this fragment.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            fView = binding?.root
            docConsultActivityInstance = activity as DocConsultActivity?
            docConsultPresenter = DocConsultPresenter(mContext!!)
            // From here on, presenter responses are delivered to this fragment's callbacks.
            docConsultPresenter!!.setConsultationView(this)
            // The analytics event name depends on the user kind: guest, then prospect, otherwise a
            // regular member. The click handlers below use the same three-way split.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_hist_detl_loading"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_hist_detl_loading"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_hist_detl_loading"
                )
            }

            // Each getString(...).toString() turns a missing key into the text "null" rather than
            // failing. The fetch starts with the progress bar showing, and its answer arrives in
            // bookingHistoryDetailresponseDC.
            if (arguments != null) {
                consultationId = requireArguments().getString("consultationId").toString()
                partnerId = requireArguments().getString("partnerId").toString()
                dcId = requireArguments().getString("dcId").toString()
                category = requireArguments().getString("category").toString()
                visible(binding!!.progressBar)
                docConsultPresenter?.getBookingHistoryDH(
                    consultationId,
                    partnerId,
                    dcId,
                    category
                )
            }
            // Listeners are attached now, but they read dcbhDetails when clicked. Until the detail
            // response arrives, follow-up and upload have no ids to work with.
            onClickViews()

            // Pull to refresh re-fetches the consultation status
            binding!!.swipeLayout.setOnRefreshListener {
                // Refresh does nothing unless the fragment is hosted by DocConsultActivity.
                if (docConsultActivityInstance != null) {
                    if (dcbhDetails != null) {
                        // Pull is switched off while the request runs; bookingFetchStatus turns it
                        // back on only if the server still allows fetching. The ids come from the
                        // loaded details, not from the arguments.
                        binding!!.swipeLayout.isEnabled = false
                        val dcId = dcbhDetails?.dcId
                        val category = dcbhDetails?.category
                        val productId = dcbhDetails?.productId
                        val consultationId = dcbhDetails?.consultationId
                        val partnerId = dcbhDetails?.partnerId
                        docConsultPresenter!!.fetchStatus(
                            dcId,
                            category,
                            productId,
                            consultationId,
                            partnerId
                        )
                    } else {
                        // With no details loaded yet, pull-to-refresh is simply switched off.
                        binding!!.swipeLayout.isEnabled = false
                    }
                }
            }
        }

        return binding!!.root
    }

    /**
     * Receives the result of fetchStatus and updates the status chip, the pull-to-refresh state
     * and the prescription link.
     */
    override fun bookingFetchStatus(
        fetchStatusResponseDC: FetchStatusResponseDC?,
        message: String, statusCode: Int
    ) {
        // Guards against a response that arrives after the fragment is detached, where
        // requireContext would throw.
        if (isAdded) {
            showToast(message, fView)
            val details: FetchDetails? = fetchStatusResponseDC?.data?.details
            binding?.tvStatusBooking?.text = details?.consultationStatus?.status
            binding?.swipeLayout?.isRefreshing = false
            // Stops the spinner. Pull stays enabled only if isFetchStatusAvailable is exactly
            // true, so a null response also disables it.
            binding?.swipeLayout?.isEnabled = details?.isFetchStatusAvailable == true
            // Colour rules use case-insensitive matching: "cancelled" in any case gives orange
            // with red text; "report uploaded" or "prescription uploaded" give green; any other
            // text, including null, gives blue.
            if (details?.consultationStatus?.status.equals("Cancelled", true)) {
                binding?.tvStatusBooking?.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.orange_light)
                binding?.tvStatusBooking?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.revamp_red
                    )
                )
            } else if (details?.consultationStatus?.status.equals(
                    "Report uploaded",
                    true
                ) || details?.consultationStatus?.status.equals(
                    "Prescription Uploaded",
                    true
                )
            ) {
                binding?.tvStatusBooking?.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.revamp_light_green)
                binding?.tvStatusBooking?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.revamp_dark_green
                    )
                )

            } else {
                binding?.tvStatusBooking?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.revamp_blue_with_opacity
                    )
                binding?.tvStatusBooking?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.revamp_blue
                    )
                )
            }
            // toTitleCase must return non-null here because of title!!. The title-cased status is
            // written to the static bookingStatus field of DCBookingHistoryFragment.
            val title = Utility.toTitleCase(details?.consultationStatus?.status)
            DCBookingHistoryFragment.bookingStatus = title!!
            // With no prescription url, the section is hidden. Otherwise the url replaces
            // prescriptionUrl, which the download button reads. This method never shows the
            // section again.
            if (details?.docPresUrls?.url.isNullOrEmpty()) {
                binding?.linearPriscription?.let { gone(it) }
            } else {
                prescriptionUrl = details?.docPresUrls?.url.toString()
            }
        }
    }

    /**
     * A failed request also switches off pull-to-refresh, then shows the message through onError.
     */
    override fun failureResponse(message: String?) {
        if (isAdded) {
            binding?.swipeLayout?.isEnabled = false
            onError(message)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // Shows the host's help icon again if the last detail response said a contact number
            // is displayed.
            if (isHelpShow) visible(docConsultActivityInstance!!.binding?.ivHelp!!)
        }
    }

    /**
     * Fills the whole screen from the detail response and keeps the details for the later actions.
     */
    override fun bookingHistoryDetailresponseDC(
        result: DCBHDetailResponse?,
        message: String,
        statusCode: Int
    ) {
        if (isAdded) {
            // The progress bar is hidden even when the result is empty. The sections below are
            // built only when details are present.
            gone(binding!!.progressBar)
            result?.data?.details?.let { details ->
                dcbhDetails = details
                // The same details are also handed to the host activity through its bookingDetail
                // property.
                docConsultActivityInstance?.bookingDetail = dcbhDetails!!
                visible(binding!!.nestedScrollMain)
                // The dial action reads contactNumber, but whether the help icon shows depends on
                // contactNumberDisplay.
                contactNumber = dcbhDetails!!.contactNumber.toString()
                binding?.swipeLayout?.isEnabled = dcbhDetails!!.isFetchStatusAvailable
                if (dcbhDetails!!.contactNumberDisplay.isNotEmpty()) {
                    visible(docConsultActivityInstance!!.binding?.ivHelp!!)
                    isHelpShow = true
                } else {
                    gone(docConsultActivityInstance!!.binding!!.ivHelp)
                    isHelpShow = false
                }
                // A document row click passes its url, name and type id to onViewDocClick. The
                // adapter is null when there is no context.
                docListAdapter = mContext?.let { mContext ->
                    DocListFollowUpAdapter(mContext) { url, name, fileTypeId ->
                        onViewDocClick(url, name, fileTypeId)
                    }
                }
                val consultationDetail: DCBHDetailConsultaionDetail =
                    details.consultationDetails
                val mDocs: ArrayList<DCBHDetailUserReport>? =
                    consultationDetail.userReports
                // The documents section appears only when userReports is non-null. The reports are
                // appended to listDoc, and the adapter is given the combined list.
                if (mDocs != null) {
                    binding?.linearDocuments?.let { visible(it) }
                    binding?.rvDocuments?.adapter = docListAdapter
                    listDoc.addAll(mDocs)
                    docListAdapter?.updateList(listDoc)
                }
                // A non-empty prescription url is kept for the download button; otherwise the
                // section is hidden.
                if (consultationDetail.docPresUrls?.url?.isNotEmpty() == true) {
                    prescriptionUrl = consultationDetail.docPresUrls?.url!!
                } else {
                    binding?.linearPriscription?.let { gone(it) }
                }

                // The follow-up block shows when either follow-up or report upload is allowed. The
                // two checks below then decide which of its parts are visible.
                if (!dcbhDetails!!.isFollowUpAllowed && !dcbhDetails!!.isUserReportUploadAllowed) {
                    binding?.linearNeedToDoFollow?.let { gone(it) }
                } else {
                    binding?.linearNeedToDoFollow?.let { visible(it) }
                }
                if (dcbhDetails!!.isFollowUpAllowed) {
                    binding?.followUp?.let { visible(it) }
                    binding?.txtNeedToDoFollow?.let { visible(it) }
                    binding?.txtClickHereToSchedule?.let { visible(it) }
                } else {
                    binding?.txtNeedToDoFollow?.let { gone(it) }
                    binding?.txtClickHereToSchedule?.let { gone(it) }
                }
                if (dcbhDetails!!.isUserReportUploadAllowed) {
                    binding?.uploadDoc?.let { visible(it) }
                }
                // The booking id label is set only when consultationId is non-null.
                if (details.consultationId != null) binding?.tvBookingId?.text =
                    "Booking ID: " + result.data?.details?.consultationId
                if (dcbhDetails!!.memberDetails != null) {
                    binding?.tvUserName?.text = result.data?.details?.memberDetails?.name
                    binding?.tvGenderAge?.text =
                        result.data?.details?.memberDetails?.gender + ", " + result.data?.details?.memberDetails?.age
                }
                // Gender is matched exactly and case-sensitively. "Male" and "Female" get their
                // own icons; any other value, null included, gets the other icon.
                if (this.dcbhDetails!!.memberDetails?.gender == "Male") {
                    binding?.imgProfile?.setImageResource(R.drawable.ic_gender_men)
                } else if (this.dcbhDetails!!.memberDetails?.gender == "Female") {
                    binding?.imgProfile?.setImageResource(R.drawable.ic_woman)
                } else {
                    binding?.imgProfile?.setImageResource(R.drawable.ic_gender_other)
                }
                binding?.tvDate?.text = dcbhDetails!!.consultationDisplayTime
                // Same colour rules as bookingFetchStatus. Here the raw status goes into the
                // shared bookingStatus field, not the title-cased one.
                val st: DCBHDetailConsultaionStatus = dcbhDetails!!.consultationStatus
                DCBookingHistoryFragment.bookingStatus = st.status
                binding?.tvStatusBooking?.text = st.status
                if (st.status.equals("Cancelled", true)) {
                    binding?.tvStatusBooking?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.orange_light)
                    binding?.tvStatusBooking?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.revamp_red
                        )
                    )
                } else if (st.status.equals("Report uploaded", true) ||
                    st.status.equals("Prescription Uploaded", true)
                ) {
                    binding?.tvStatusBooking?.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.revamp_light_green
                        )
                    binding?.tvStatusBooking?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.revamp_dark_green
                        )
                    )
                } else {
                    binding?.tvStatusBooking?.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.revamp_blue_with_opacity
                        )
                    binding?.tvStatusBooking?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.revamp_blue
                        )
                    )
                }
                // The medicines section shows whenever the list is non-null, so an empty list
                // still shows an empty section.
                val medicinesDetail: DCBHDetailMedicines? = consultationDetail.medicines
                if (medicinesDetail != null) {
                    val medicineList = medicinesDetail.medicinesList
                    if (medicineList != null) {
                        binding?.linearMedicine?.let { visible(it) }
                        binding?.rvMedicine?.adapter = MedicineAdapterDCBH(medicineList)
                    }
                }
                // A non-null test list makes rvTest visible and puts the adapter on
                // rvSelectedTest1.
                val dcTestDetail: DCBHTest? = consultationDetail.tests
                if (dcTestDetail != null) {
                    val dcTestList = dcTestDetail.testsList
                    if (dcTestList != null) {
                        binding?.rvTest?.let { visible(it) }
                        binding?.rvSelectedTest1?.adapter = TestAdapterDCBH(dcTestList)
                    }
                }
                val doctorComments: DCBHDetailDoctorComments? = consultationDetail.doctorComments
                // The comment block shows only when the doctor's comment is neither null nor
                // empty.
                if (doctorComments?.comment.isNullOrEmpty()) {
                    binding?.linearDoctorComments?.let { gone(it) }
                } else {
                    binding?.linearDoctorComments?.let { visible(it) }
                    binding?.tvDoctorComments?.text = doctorComments?.comment
                }
            }
        }
    }

    /**
     * Number passed to the dialer from the help icon. It is set from the detail response.
     */
    private var contactNumber: String = ""
    /**
     * Builds the link for a document row and opens it in the viewer chosen by fileTypeId. An empty
     * url leaves docUrl empty.
     */
    private fun onViewDocClick(url: String, recordName: String?, fileTypeId: Int) {
        var docUrl = ""
        // Members get their session token appended. This assumes the url already has a query
        // string, e.g. "…?id=7" becomes "…?id=7&token=<token>".
        if (url.isNotEmpty() && !Utility.getInstance(mContext).isGuestOrProspect()) {
            docUrl = url + "&token=" + UserPref.getInstance(mContext!!).token
        }
        // Guests and prospects get their mobile number instead, encrypted by AES256Encrypt and
        // then URL-encoded so it fits in a query parameter.
        if (url.isNotEmpty() && Utility.getInstance(mContext).isGuestOrProspect()) {
            val pref: UserPref = UserPref.getInstance(mContext!!)
            val mobileNumberUrlParam =
                URLEncoder.encode(AES256Encrypt.encrpytECBgUEST(pref.mobileNumber), "UTF-8")
            docUrl = "$url&mobileNumber=$mobileNumberUrlParam"
        }
        // Each type id opens a different viewer. A viewer opens only if its url check passes;
        // otherwise the click does nothing.
        when (fileTypeId) {
            2 -> {
                if (docUrl.isNotEmpty()) {
                    // Type 2 goes to viewPdfWithDownload with the authenticated link. Nothing
                    // happens if docUrl is empty.
                    viewPdfWithDownload(recordName!!, docUrl, activity as BaseActivity)
                }
            }

            // Type 3 wraps the raw url in the Google Docs viewer. The token is appended as
            // "%26token=" so the ampersand stays encoded inside the url parameter and reaches the
            // wrapped link, instead of becoming a separate parameter of the viewer's own url.
            3 -> {
                if (url.isNotEmpty()) {
                    startActivity(
                        Intent(
                            requireContext(), WebViewActivity::class.java
                        ).putExtra("title", recordName)
                            .putExtra("from", "HL")
                            .putExtra(Constants.DOWNLOADED_URL, docUrl)
                            .putExtra(
                                "html_url",
                                "https://docs.google.com/gview?embedded=true&url=" + url + "%26token=" + UserPref.getInstance(
                                    mContext!!
                                ).token
                            )
                    )
                }
            }

            else -> {
                // Any other type id opens the WebView straight on docUrl. That url is empty when
                // the row's url was empty.
                startActivity(
                    Intent(
                        requireContext(), WebViewActivity::class.java
                    ).putExtra("title", recordName)
                        .putExtra("html_url", docUrl)
                )
            }
        }
    }

    /**
     * Attaches every click listener on this screen and on the host's help icon. It runs once per
     * inflated binding.
     */
    private fun onClickViews() {

        // Does nothing until a prescription url has been loaded.
        binding?.txtDownloadPresc?.setOnClickListener {
            if (prescriptionUrl.isNotEmpty()) {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Online Consultation Home",
                        "guest_onl_cons_hist_view_presc"
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Online Consultation Home",
                        "prospect_onl_cons_hist_view_presc"
                    )
                } else {
                    clickEventsFirebase(
                        mContext!!,
                        "Online Consultation Home",
                        "onl_cons_hist_view_presc"
                    )
                }
                // Builds the link with the same token or encrypted-mobile rule as onViewDocClick.
                var prescriptionLink = ""
                if (prescriptionUrl.isNotEmpty() && !Utility.getInstance(mContext).isGuestOrProspect()) {
                    prescriptionLink =
                        this.prescriptionUrl + "&token=" + UserPref.getInstance(mContext!!).token
                }
                if (prescriptionUrl.isNotEmpty() && Utility.getInstance(mContext).isGuestOrProspect()) {
                    val pref: UserPref = UserPref.getInstance(mContext!!)
                    val mobileNumberUrlParam =
                        URLEncoder.encode(AES256Encrypt.encrpytECBgUEST(pref.mobileNumber), "UTF-8")
                    prescriptionLink =
                        this.prescriptionUrl + "&mobileNumber=" + mobileNumberUrlParam
                }
                viewPdfWithDownload(
                    "Doctor Prescription",
                    prescriptionLink,
                    docConsultActivityInstance!! as BaseActivity
                )
            }
        }

        // The expand and collapse icons swap, so exactly one of them is visible, matching whether
        // rvDocuments is shown.
        binding?.imgExpandMore?.setOnClickListener {
            binding?.rvDocuments?.let { visible(it) }
            binding?.imgExpandMore?.let { gone(it) }
            binding?.imgExpandLess?.let { visible(it) }
        }

        binding?.imgExpandLess?.setOnClickListener {
            binding?.rvDocuments?.let { gone(it) }
            binding?.imgExpandMore?.let { visible(it) }
            binding?.imgExpandLess?.let { gone(it) }
        }

        // After the analytics event, upload goes through the permission check, and then the
        // source-choice bottom sheet.
        binding?.uploadDoc?.setOnClickListener {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_hist_upload_doc"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_hist_upload_doc"
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_hist_upload_doc"
                )
            }
            setupPermissions()
        }
        // Chooses among three follow-up paths based on the loaded booking details.
        binding?.followUp?.setOnClickListener {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_free_followup_clk"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_free_followup_clk"
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_free_followup_clk"
                )
            }

            // Without loaded details, the click only logs the analytics event.
            if (dcbhDetails != null) {
                // An ongoing consultation books a free follow-up; the result comes back in
                // freeFollowUpresponseDC.
                if (dcbhDetails!!.isOngoingConsultation) {
                    binding?.progressBar?.let { visible(it) }
                    // The second argument is the dcId from the fragment's arguments, not
                    // dcbhDetails.dcId.
                    docConsultPresenter?.freeFollowUpApi(
                        dcbhDetails!!.productId, dcId,
                        dcbhDetails!!.specializationId, dcbhDetails!!.dccm?.id,
                        dcbhDetails!!.dccm?.partnerId, dcbhDetails!!.consultationId,
                        dcbhDetails!!.category
                    )
                } else {
                    // For dcId "DC02", the price is fetched first, and the flow continues in
                    // priceFollowUpresponseDC.
                    if (dcbhDetails!!.dcId == "DC02") {
                        binding?.progressBar?.let { visible(it) }
                        docConsultPresenter?.followUpGettingPriceApi(
                            dcbhDetails!!.productId, dcId,
                            dcbhDetails!!.specializationId, dcbhDetails!!.dccm?.id,
                            dcbhDetails!!.dccm?.partnerId, dcbhDetails!!.consultationId,
                            dcbhDetails!!.category
                        )
                    } else {
                        // Otherwise the booking goes out directly, but only when both dccm id and
                        // dccm partnerId are non-null; if not, the click does nothing more. The
                        // empty strings fill parameters this path does not use.
                        dcbhDetails!!.dccm?.id?.let { id ->
                            dcbhDetails!!.dccm?.partnerId?.let { partnerId ->
                                binding?.progressBar?.let { visible(it) }
                                docConsultPresenter?.followUpBooking(
                                    dcbhDetails!!.dcId,
                                    dcbhDetails!!.specializationId,
                                    id,
                                    partnerId,
                                    "",
                                    "", "", "",
                                    dcbhDetails!!.productId, dcbhDetails!!.consultationId, "",
                                    dcbhDetails?.category,
                                    dcbhDetails!!.doctorDetails.id
                                )
                            }
                        }
                    }
                }
            }
        }
        // The help icon lives in the host activity's layout, so this listener is attached to a
        // view this fragment does not own.
        docConsultActivityInstance!!.binding?.ivHelp?.setOnClickListener {
            if (contactNumber.isNotEmpty() && mContext != null) {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Online Consultation Home",
                        "guest_onl_cons_hist_support"
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Online Consultation Home",
                        "prospect_onl_cons_hist_support"
                    )
                } else {
                    clickEventsFirebase(
                        mContext!!,
                        "Online Consultation Home",
                        "onl_cons_hist_support"
                    )
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user places the
                // call, so no call permission is needed.
                val callIntent = Intent()
                callIntent.action = Intent.ACTION_DIAL
                callIntent.data = Uri.parse("tel:$contactNumber")
                mContext?.startActivity(callIntent)
            }
        }
        // Order medicine first needs location; checkPermission then either asks for it or moves on
        // to the address step.
        binding?.btnOrdermedicine?.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_hist_order_medcn"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_hist_order_medcn"
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_hist_order_medcn"
                )
            }
            checkPermission()
        }
        // Opens the diagnostics booking screen, with extras that depend on the user kind.
        binding?.btnBookTest?.setOnClickListener {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_hist_book_test"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_hist_book_test"
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_hist_book_test"
                )
            }
            val bundle = Bundle()
            val intent = Intent(mContext!!, DiagnosticsActivity::class.java)
            // Guests and prospects get only the isFromBanner flag. Members also get the host's
            // policy detail serialised to JSON.
            if (Utility.getInstance(mContext).isGuestOrProspect()) {
                intent.putExtra("isFromBanner", true)
                startActivity(intent)
            } else {
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                val gson = Gson()
                intent.putExtra("policy_detail", gson.toJson(docConsultActivityInstance?.policyDetail))
                intent.putExtra("isFromBanner", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Checks location permission before the host's address step.
     */
    private fun checkPermission() {
        try {
            // Only fine location is checked, but the request below asks for both fine and coarse.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If the user has chosen never to be asked again, only the settings dialog can
                // help, so that is shown instead of a request.
                if (PermissionUtils.neverAskAgainSelected(
                        docConsultActivityInstance!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    displayNeverAskLocationAgainDialog()
                } else {
                    // The request goes through the activity with code 101, so the result is
                    // delivered to the activity's callback, not to this fragment.
                    ActivityCompat.requestPermissions(
                        docConsultActivityInstance!!, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 101
                    )
                }
            } else {
                // With permission already granted, the host goes straight to its address step.
                if (docConsultActivityInstance != null) docConsultActivityInstance!!.moveToAddress()
            }
        } catch (e: Exception) {
            // Any exception in this method is logged, and the click does nothing more.
            Utility.log("checkPermission: ", e.localizedMessage)
        }
    }

    /**
     * A blocking dialog; "Allow Manually" opens this app's details page in system settings.
     */
    private fun displayNeverAskLocationAgainDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("Location Permission Required")
        builder.setMessage(
            "Please allow the permission through Settings screen.\n\nSelect Permission -> Enable permission"
        )
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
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
     * Handles a record upload that produced a booking, with the same success-dialog flow as
     * freeFollowUpresponseDC.
     */
    override fun onRecordUploadResult(
        bookingModelDC: BookingModelDC?,
        message: String?, statusCode: Int?
    ) {
        binding?.progressBar?.let { gone(it) }
        // Success needs statusCode equal to SUCCESS and a non-null model. For other non-null
        // codes, isServerSendingError handles the message; a null code only hides the progress
        // bar.
        if (statusCode != null && statusCode == Constants.SUCCESS) {
            if (bookingModelDC != null) {
                // A dialog already showing means this response has already been acted on.
                if (mMessageDialog != null && mMessageDialog!!.isShowing) return
                // The dialog is built only when message is non-null.
                val successDialog = message?.let { msg ->
                    AsDialog.showSuccessCreateSR(
                        requireContext(),
                        msg,
                        bookingModelDC.details?.messageDes, true,
                        object : IDialogCallback {
                            override fun onButtonClick(buttonId: Int, result: Any?) {
                                // The dialog is dismissed first. Only the OK button moves on to
                                // RESULT_FOLLOW, carrying the booking as JSON.
                                mMessageDialog!!.dismiss()
                                if (buttonId == IDialogCallback.BUTTON_OK) {
                                    val bundle = Bundle()
                                    bundle.putString("bookingResponse", Gson().toJson(bookingModelDC))
                                    docConsultActivityInstance!!.onFragmentChange(
                                        IFragmentCallback.FragmentType.RESULT_FOLLOW,
                                        bundle
                                    )
                                }
                            }

                            override fun onDialogCancel() {}
                        }
                    )
                }
                mMessageDialog = successDialog
                successDialog!!.show()
            }
        } else {
            if (statusCode != null)
                Utility.isServerSendingError(statusCode, mContext, message)

        }
    }

    /**
     * Documents currently shown in rvDocuments. The detail response appends to it, and an upload
     * response replaces it.
     */
    private var listDoc: ArrayList<DCBHDetailUserReport> = ArrayList()
    private var docListAdapter: DocListFollowUpAdapter? = null
    /**
     * consultationId, dcId and category come from the arguments and are sent with every upload.
     * dcId is also used for the free and priced follow-up calls.
     */
    private var consultationId: String = ""
    var partnerId: String = ""
    private var dcId: String = ""
    var category: String = ""
    /**
     * Refreshes the documents section after an upload finishes.
     */
    override fun onUploadDocumentResult(
        uploadDocResponseModel: UploadDocResponseModel?,
        message: String?,
        statusCode: Int?
    ) {
        // Closes the waiting dialog that uploadhitApi opened.
        hideWatingDialog()
        binding?.progressBar?.let { gone(it) }
        if (uploadDocResponseModel != null && statusCode != null && statusCode == Constants.SUCCESS) {
            // The server returns the full report list, so listDoc is replaced by it rather than
            // added to.
            val lastData = uploadDocResponseModel.data.userReports
            if (lastData != null) {
                try {
                    // With documents already on screen, the attached adapter just gets the new
                    // list. Otherwise a new adapter is created and attached, because rvDocuments
                    // gets an adapter in the detail response only when userReports was non-null.
                    // Both branches show the list expanded.
                    if (listDoc != null && !listDoc.isEmpty()) {
                        binding?.linearDocuments?.let { visible(it) }
                        binding?.rvDocuments?.let { visible(it) }
                        binding?.imgExpandMore?.let { gone(it) }
                        binding?.imgExpandLess?.let { visible(it) }
                        // Any exception inside this try block is caught and ignored, and the
                        // success message below still shows.
                        listDoc = lastData as ArrayList<DCBHDetailUserReport>
                        docListAdapter?.updateList(listDoc)
                    } else {
                        binding?.linearDocuments?.let { visible(it) }
                        binding?.rvDocuments?.let { visible(it) }
                        binding?.imgExpandMore?.let { gone(it) }
                        binding?.imgExpandLess?.let { visible(it) }
                        listDoc = lastData as ArrayList<DCBHDetailUserReport>

                        docListAdapter = mContext?.let { mContext ->
                            DocListFollowUpAdapter(mContext) { url, name, fileTypeId ->
                                onViewDocClick(url, name, fileTypeId)
                            }
                        }
                        binding?.rvDocuments?.adapter = docListAdapter

                        docListAdapter?.updateList(listDoc)

                    }
                } catch (e: Exception) {
                }
            }
            // Shown after every successful upload, even when no report list came back.
            showToast(message, fView)

        } else {
            if (statusCode != null)
                Utility.isServerSendingError(statusCode, mContext, message)
        }
    }

    /**
     * An empty string means there is no prescription, and the download button then does nothing.
     * It is set by the detail and fetch-status responses.
     */
    private var prescriptionUrl = ""

    /**
     * Both hideProgressBar and hideProgressbar are overridden, and both hide the bar and the
     * waiting dialog.
     */
    override fun hideProgressBar() {
        gone(binding!!.progressBar)
        hideWatingDialog()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // The help icon belongs to the host, so it is hidden whenever this fragment pauses;
        // onResume shows it again if needed.
        gone(docConsultActivityInstance!!.binding?.ivHelp!!)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A null message is shown as an empty string.
     */
    override fun onError(msg: String?) {
        if (isAdded) {
            Utility.showErrorMessage(mContext!!, binding!!.root, msg ?: "")
        }
    }

    override fun hideProgressbar() {
        gone(binding!!.progressBar)
        hideWatingDialog()
    }

    override fun set(ahcDetail: TestPackageDetail?) {}
    override fun testClicked(position: Int) {}
    override fun testDeleted() {}
    /**
     * Called by DownloadFile with the local path of the fetched file. Work is posted to the UI
     * thread because it touches views and shows toasts.
     */
    override fun imageDownloaded(imageUrl: String?, type: String?) {
        requireActivity().runOnUiThread {
            binding?.progressBar?.let { gone(it) }
            // The same 5120 KB (5 MB) cap applies to the downloaded file. Example: 5,400,000 bytes
            // gives 5273 KB, so the file is rejected.
            if (Integer.parseInt(((File(imageUrl).length() / 1024).toString())) > 5120) {
                Toast.makeText(
                    activity,
                    getString(R.string.file_size_max_5mb),
                    Toast.LENGTH_LONG
                ).show()
                return@runOnUiThread
            }
            // The upload type comes from documentType, which the picker set before the download
            // started. "pdf" is compared literally, ignoring case.
            if (DocumentPicker.isFileTypeImage(documentType)) {
                mImageCaptureUri = imageUrl
                uploadhitApi(File(mImageCaptureUri), HealthLockerFile.IMAGE)
            } else if (documentType.equals("pdf", true)) {
                val uri = Uri.fromFile(File(imageUrl))
                mImageCaptureUri = imageUrl
                uploadhitApi(File(mImageCaptureUri), HealthLockerFile.PDF)
            } else {
                mImageCaptureUri = imageUrl
                uploadhitApi(File(mImageCaptureUri), HealthLockerFile.DOC)
            }
        }
    }

    /**
     * Path of the last file sent to uploadhitApi.
     */
    private var mImageCaptureUri: String? = null

    /**
     * Uploads the gallery pick as an image once its uri resolves to an existing local file.
     */
    private fun setDataURi(data: Intent) {
        if (data.data != null) {
            try {
                // A null path or a missing file shows a message and stops. Any exception is only
                // printed.
                val path = GetFilePathFromUri.getPath(mContext!!, data.data!!)
                if (path == null) {
                    showToast("Unable to pick photo", fView)
                    return
                }
                val file = File(path)
                if (!file.exists()) {
                    Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
                    return
                }
                mImageCaptureUri = path
                uploadhitApi(File(mImageCaptureUri), HealthLockerFile.IMAGE)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Upload always starts with the permission check.
     */
    private fun setupPermissions() {
        askPermission()
    }

    private fun askPermission() {
        // The source sheet opens only when camera and read-storage permission are both granted;
        // write permission is not checked here.
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                mContext!!, READ_STORAGE_PERMISSION!!
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            showBottomSheet()
        } else if (PermissionUtils.neverAskAgainSelected(
                requireActivity() as Activity, Manifest.permission.CAMERA
            )
            || PermissionUtils.neverAskAgainSelected(
                requireActivity() as Activity, WRITE_STORAGE_PERMISSION!!
            )
            || PermissionUtils.neverAskAgainSelected(
                requireActivity() as Activity, READ_STORAGE_PERMISSION!!
            )
        ) {
            // If never-ask is set for any one of camera, write or read, the settings dialog is
            // shown.
            displayNeverAskAgainDialog()
        } else {
            // Otherwise all three permissions are requested together.
            requestPermission(
                arrayOf(
                    READ_STORAGE_PERMISSION!!, WRITE_STORAGE_PERMISSION!!, Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Uses request code 2004. On API 24 and below nothing is requested, so the click has no
     * visible effect there.
     */
    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired()) {
            requestPermissions(
                permission,
                2004
            )
        }
    }

    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage(
            "Required Media Permission to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission"
        )
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialog: DialogInterface, _: Int ->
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
     * True only above Build.VERSION_CODES.N (24). Example: API 25 gives true, API 24 gives false.
     */
    protected fun isPermissionRequired(): Boolean {
        val currentAPIVersion = Build.VERSION.SDK_INT
        return currentAPIVersion > Build.VERSION_CODES.N
    }

    /**
     * The sheet cannot be dismissed by touching outside or pressing back. Each option dismisses it
     * before acting. The local binding hides the fragment's own binding inside this method.
     */
    private fun showBottomSheet() {
        val dialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        val binding = BottomSheetRecordUploadBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        binding.llCamera.setOnClickListener {
            dialog.dismiss()
            // Result comes back through cameraResultLauncher, then CameraHandler, then
            // onImageCaptured.
            cameraHandler.captureImage(cameraResultLauncher)
        }
        binding.llImage.setOnClickListener {
            dialog.dismiss()
            pickImage()
        }
        binding.llUpload.setOnClickListener {
            dialog.dismiss()
            pickLocalFile()
        }
        binding.llCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Result comes back through galleryResultLauncher to setDataURi.
     */
    private fun pickImage() {
        val intent = DocumentPicker
            .startIntentForImages()
        galleryResultLauncher.launch(intent)
    }

    /**
     * A captured photo is always uploaded with the IMAGE type.
     */
    override fun onImageCaptured(filePath: String) {
        uploadhitApi(File(filePath), HealthLockerFile.IMAGE)
    }

    /**
     * Shows the waiting dialog, then uploads. The request is sent only when the loaded details
     * have a partnerId; the second argument is always empty.
     */
    private fun uploadhitApi(mPath: File, fileType: Int) {
        showWaitingDialog()
        dcbhDetails?.partnerId?.let { partnerId ->
            docConsultPresenter?.UploadDocFromDCBH(
                mPath, "", consultationId, partnerId,
                category, fileType, dcbhDetails?.dccm?.partnerId, dcId
            )
        }
    }

    /**
     * Called by CameraHandler when no captured file is available.
     */
    override fun onCaptureFailed() {
        Toast.makeText(requireContext(), "File does not exist!", Toast.LENGTH_SHORT).show()
    }

    private fun pickLocalFile() {
        val intent = DocumentPicker.startIntentForAllFiles()
        pickLocalFileResult.launch(intent)
    }

    /**
     * Lets the user pick between the DCCM01 and DCCM02 options, then opens the follow-up booking
     * screen.
     */
    private fun callDialog(response: PriceDetailFollowUpGettingPrice) {
        // While a sheet is already showing, a second price response does not open another one.
        if (dialog != null && dialog!!.isShowing) return
        var selectedDCCm: DCCMFollowUpGettingPrice? = null
        var selectedDCCMmId = ""
        val binding = BottomSheetCallBinding.inflate(
            layoutInflater
        )
        // Kept in the field so the guard above sees it on the next call. A new sheet is built on
        // each call.
        dialog = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
        dialog!!.setContentView(binding.root)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        binding.linearIdentfy.setBackgroundResource(R.drawable.bottom_sheet_corner)
        // Continue is refused until one option is tapped. Tapping either option swaps the
        // highlight and overwrites the choice.
        var isSelected = false
        binding.conVoice.setOnClickListener {
            isSelected = true
            selectedDCCm = response.DCCM01
            selectedDCCMmId = "DCCM01"
            binding.conVoice.setBackgroundResource(R.drawable.bg_selected_blue)
            binding.conVideo.setBackgroundResource(R.drawable.bg_unselected_grey)
        }
        binding.conVideo.setOnClickListener {
            isSelected = true
            selectedDCCm = response.DCCM02
            selectedDCCMmId = "DCCM02"
            binding.conVideo.setBackgroundResource(R.drawable.bg_selected_blue)
            binding.conVoice.setBackgroundResource(R.drawable.bg_unselected_grey)
        }
        binding.btnContinue.setOnClickListener {
            // When offline, the sheet just closes and nothing is sent.
            if (!ConnectivityReceiver.isConnected()) {
                dialog!!.dismiss()
                return@setOnClickListener
            }
            if (!isSelected) {
                showToast("Please select one option", binding.root)
                return@setOnClickListener
            }
            // The bundle carries the price details, the booking details, the chosen option as
            // JSON, its id and the category.
            dialog!!.dismiss()
            val bundle = Bundle()
            val gson = Gson()
            val priceDetail = gson.toJson(response)
            val dcbhDetail = gson.toJson(dcbhDetails)
            val selectedDCCmTxt = gson.toJson(selectedDCCm)
            bundle.putString("priceResponse", priceDetail)
            bundle.putString("historyDetail", dcbhDetail)
            bundle.putString("selectedDCCm", selectedDCCmTxt)
            bundle.putString("selectedDCCMmId", selectedDCCMmId)
            bundle.putString("category", dcbhDetails?.category)
            docConsultActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.FOLLOW_UP_BOOK_CONSULTATION,
                bundle
            )
        }
        dialog!!.show()
    }

    /**
     * Decides whether the user must choose an option or whether the follow-up can go straight to
     * booking.
     */
    override fun priceFollowUpresponseDC(
        pricefollowupresponse: FollowUpGettingPriceResponse?,
        message: String, statusCode: Int
    ) {
        gone(binding!!.progressBar)
        // Only a SUCCESS code with non-null priceDetails moves on; anything else just hides the
        // progress bar.
        if (statusCode == Constants.SUCCESS) {
            val pricedetail: PriceDetailFollowUpGettingPrice? =
                pricefollowupresponse?.data?.priceDetails
            if (pricedetail != null) {
                // When both options are "Yes" (case-insensitive), the user chooses in callDialog.
                if (pricedetail.DCCM01.isAvailable.equals("Yes", true) &&
                    pricedetail.DCCM02.isAvailable.equals("Yes", true)
                ) {
                    callDialog(pricedetail)
                } else {
                    // Otherwise the sheet is skipped and the single available option is
                    // preselected. Example: DCCM01 "No" and DCCM02 "Yes" gives DCCM02. If neither
                    // is available, Gson writes the text "null" for the option and the id is
                    // empty.
                    val bundle = Bundle()
                    val gson = Gson()
                    val priceDetail = gson.toJson(pricedetail)
                    val dcbhDetail = gson.toJson(dcbhDetails)
                    var selectedDCCm: DCCMFollowUpGettingPrice? = null
                    var selectedDCCMmId = ""
                    if (pricedetail.DCCM01.isAvailable.equals("Yes", true)) {
                        selectedDCCm = pricedetail.DCCM01
                        selectedDCCMmId = "DCCM01"
                    }
                    if (pricedetail.DCCM02.isAvailable.equals("Yes", true)) {
                        selectedDCCm = pricedetail.DCCM02
                        selectedDCCMmId = "DCCM02"
                    }
                    val selectedDCCmTxt = gson.toJson(selectedDCCm)
                    bundle.putString("priceResponse", priceDetail)
                    bundle.putString("historyDetail", dcbhDetail)
                    bundle.putString("selectedDCCm", selectedDCCmTxt)
                    bundle.putString("selectedDCCMmId", selectedDCCMmId)
                    bundle.putString("category", dcbhDetails?.category)
                    docConsultActivityInstance!!.onFragmentChange(
                        IFragmentCallback.FragmentType.FOLLOW_UP_BOOK_CONSULTATION,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Handles the free follow-up booking. On success it shows a dialog whose OK button opens
     * RESULT_FOLLOW.
     */
    override fun freeFollowUpresponseDC(
        bookingModelDC: BookingModelDC?,
        message: String, statusCode: Int
    ) {
        gone(binding!!.progressBar)
        if (statusCode == Constants.SUCCESS) {
            if (bookingModelDC != null) {
                // The same guard as in onRecordUploadResult stops a second dialog while one is
                // still showing.
                if (mMessageDialog != null && mMessageDialog!!.isShowing) return
                val successDialog = AsDialog.showSuccessCreateSR(
                    requireContext(),
                    message,
                    bookingModelDC.details?.messageDes, true,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            // The dialog closes on any button; only OK carries the booking JSON on
                            // to the result screen.
                            mMessageDialog!!.dismiss()
                            if (buttonId == IDialogCallback.BUTTON_OK) {
                                val bundle = Bundle()
                                bundle.putString("bookingResponse", Gson().toJson(bookingModelDC))
                                docConsultActivityInstance!!.onFragmentChange(
                                    IFragmentCallback.FragmentType.RESULT_FOLLOW,
                                    bundle
                                )
                            }
                        }

                        override fun onDialogCancel() {}
                    }
                )
                mMessageDialog = successDialog
                successDialog!!.show()
            }
        } else Utility.isServerSendingError(statusCode, mContext, message)
    }
}
