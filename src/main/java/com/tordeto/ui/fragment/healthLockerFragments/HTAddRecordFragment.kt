/*
 * Lets the user attach one document to a health-locker record and upload it through
 * HTAddRecordPresenter. A file can come from the camera (through CameraHandler and
 * onImageCaptured), the image picker, or the document picker. Documents from one cloud provider
 * are first fetched by DownloadFile and come back through imageDownloaded. Each file is checked by
 * addImageInList or addPDFInList and then kept in mListImage just before a trailing "AddFile"
 * entry, which AddImageAdapter shows as a horizontal strip. Submitting validates the form, fixes
 * recordId and uploads the entry before the placeholder. onRecordUploadResult then removes that
 * entry and uploads the next one until only the placeholder is left, and finally broadcasts a
 * refresh and reports to the host.
 */
package com.tordeto.ui.fragment.healthLockerFragments

import android.Manifest.permission.CAMERA
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.BuildConfig
import com.tordeto.R
import com.tordeto.adapter.AddImageAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.BottomSheetRecordUploadBinding
import com.tordeto.databinding.FragmentHtAddRecordBinding
import com.tordeto.helper.CameraHandler
import com.tordeto.helper.CameraImageUtils
import com.tordeto.helper.CameraResultListener
import com.tordeto.helper.DocumentPicker
import com.tordeto.helper.DownloadFile
import com.tordeto.helper.GetFilePathFromUri
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.mvp.presenter.kotlinPresenter.HTAddRecordPresenter
import com.tordeto.mvp.view.DownloadImage
import com.tordeto.mvp.view.kotlinView.AddRecordView
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.view.model.HealthLockerViewModel

import id.zelory.compressor.Compressor

import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the presenter's AddRecordView, as the DownloadImage target that receives
 * imageDownloaded, and as CameraHandler's CameraResultListener.
 */
class HTAddRecordFragment : BaseFragment(), AdapterView.OnItemSelectedListener, AddRecordView,
    DownloadImage,
    CameraResultListener {
    lateinit var edtRecordName: EditText
    private lateinit var adapterRecordRelated: ArrayAdapter<String>
    lateinit var recordRelatedTo: Spinner
    private var healthLockerActivityInstance: HealthLockerActivity? = null
    var fView: View? = null
    /**
     * Holds a filesystem path, not a URI: the absolute path of the last captured photo, set by
     * captureImage and onImageCaptured.
     */
    var mImageCaptureUri: String? = null
    var binding: FragmentHtAddRecordBinding? = null
    /**
     * Directory where generateImageFromPdf writes first-page PNG thumbnails; it is created when
     * first needed.
     */
    val FOLDER: String = Constants.MAX_DIRECTORY_PATH + "/PDF"
    var adapter: AddImageAdapter? = null
    /**
     * Real files followed by one "AddFile" placeholder that is always last; it is either empty or
     * holds the placeholder, so size 1 means no file is attached.
     */
    val mListImage = ArrayList<HealthLockerFile>()
    lateinit var recordType: TextView
    /**
     * Most recent entry built by addCheckedImageInList or addPDFInList; it is overwritten even
     * when that add is then refused.
     */
    var healthLockerFile: HealthLockerFile? = null
    lateinit var presenter: HTAddRecordPresenter
    private var recordName: String = ""
    /**
     * Empty means a new record. It is filled from the "record_id" argument or, at the first
     * submit, from the clock, and every chained upload reuses it.
     */
    private var recordId = ""
    lateinit var cat: HealthLockerDetail
    /**
     * Cached in onCreateView and used to take persistable read grants on picked documents.
     */
    private var contentResolver: ContentResolver? = null
    private lateinit var subcat: String
    /**
     * Set by the document picker before DownloadFile starts; imageDownloaded reads it later to
     * choose image, PDF or document handling, so it must be set before that callback arrives.
     */
    lateinit var documentType: String
    private lateinit var cameraHandler: CameraHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than at construction because requireContext needs an attached
        // fragment; the launcher callback below can only run after onCreate, so it finds the
        // handler set.
        cameraHandler = CameraHandler(requireContext(), this)
    }

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. Every camera result, whether from
     * CameraHandler or from captureImage, is forwarded to cameraHandler.handleActivityResult.
     */
    private val cameraResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            cameraHandler.handleActivityResult(result)
        }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapterRecordRelated.clear()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHtAddRecordBinding.inflate(inflater, container, false)
        // findView reads the binding, so inflation must come first; fView keeps the root so that
        // onResume can run findView again.
        findView(binding!!.root)
        fView = binding?.root
        contentResolver = this.requireContext().contentResolver
        // The host is matched by its simple class name, and only that host gets the header title.
        if (activity?.javaClass?.simpleName == "HealthLockerActivity") {
            healthLockerActivityInstance = activity as HealthLockerActivity?
            healthLockerActivityInstance?.setHeaderTitle("Upload Health Record")
        }
        return binding?.root
    }

    /**
     * Runs from onCreateView and again on every onResume, so each run rebuilds the presenter and
     * listeners and reads the arguments again.
     */
    override fun findView(view: View) {
        ViewModelProvider(requireActivity())[HealthLockerViewModel::class.java]
        recordType = binding!!.spnRecordType
        edtRecordName = binding!!.edtRecordName
        // A new presenter is built on every run; mContext must be non-null at this point.
        presenter = HTAddRecordPresenter(mContext!!, this)
        binding?.let { it ->
            it.imUploadImage?.setOnClickListener { view: View? ->
                setupPermissions()
            }
        }
        if (arguments != null) {
            // The "category" argument must hold a HealthLockerDetail, because a missing one fails
            // the cast. getString(...).toString() turns a missing "sub_cat" into the text "null",
            // so subcat is empty only when the caller passed an empty string.
            cat = requireArguments().getSerializable("category") as HealthLockerDetail
            subcat = requireArguments().getString("sub_cat").toString()
            if (subcat.isEmpty() && cat != null) {
                // With an empty subcat the category is fixed, so its name is shown and the field
                // is disabled.
                recordType.text = cat.name!!
                recordType.isEnabled = false
            } else if (cat != null && requireArguments().getString("record_id") == null) {
            } else if (requireArguments().getString("record_id") != null) {
                recordId = requireArguments().getString("record_id").toString()
                // A missing "record_name" becomes the text "null" through toString.
                recordName = requireArguments().getString("record_name").toString()
            }
            // Comparing with the argument separates an existing record from a clock-made ID. After
            // a first submit sets recordId to the time, a later onResume with no "record_id"
            // compares it against null and leaves the name editable.
            if (recordId.isNotEmpty() && recordId == requireArguments().getString("record_id")) {
                edtRecordName.setText(recordName)
                edtRecordName.isEnabled = false
                binding?.spnRecordType?.text = cat.name
            }
        }
        binding?.let { it ->
            it.btnSubmit?.setOnClickListener { view: View? ->
                if (validate()) {
                    if (recordId.isEmpty()) {
                        // One ID per submission, reused by the follow-up uploads in
                        // onRecordUploadResult. An empty recordId at submit becomes the current
                        // millisecond count as text.
                        recordId = "" + System.currentTimeMillis()
                    }
                    uploadFiles()
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        if (fView != null) {
            findView(fView!!)
        }

    }

    /**
     * init is true only for the first upload of a submission. The chained calls from
     * onRecordUploadResult pass false, so the waiting dialog opened by the first call stays up.
     */
    private fun uploadFiles(init: Boolean = true) {
        val recordName: String = edtRecordName.text.toString()
        val recordCategoryId: String? = cat.id
        // Index size - 2 is the last real file, because the placeholder sits at size - 1; with
        // [file, AddFile] that is index 0. validate ensures at least two entries before the first
        // call.
        val file = File(mListImage[mListImage.size - 2].filePath)
        if (init) {
            showWaitingDialog("Please wait...")
        }


        //Event
        if(UserPref.getInstance(mContext!!).isGuestUser){
            apiEventsFirebase(mContext!!, "Health Locker Add File","guest_elocker_upload")
        } else if(UserPref.getInstance(mContext!!).isGuestProspectUser){
            apiEventsFirebase(mContext!!, "Health Locker Add File","prospect_elocker_upload")
        } else{
            apiEventsFirebase(mContext!!, "Health Locker Add File","elocker_upload")
        }

        // The category id must be non-null. The outcome arrives in onRecordUploadResult.
        presenter.uploadRecordFile(
            recordName,
            recordCategoryId!!,
            mListImage[mListImage.size - 2].fileType,
            file,
            mListImage[mListImage.size - 2].pdf_thumbnail_path,
            recordId
        )
    }

    /**
     * Needs a non-blank name and at least one real file. A list size of 1 means only the
     * placeholder is present, so it is rejected the same way as an empty list.
     */
    private fun validate(): Boolean {
        when {
            TextUtils.isEmpty(
                edtRecordName.text.toString().trim()
            ) -> {
                showToast(getString(R.string.txt_recored_name), fView)
                return false
            }

            mListImage.isEmpty() -> {
                showToast("Please attach Document.", fView)
                return false
            }

            mListImage.size == 1 -> {
                showToast("Please attach Document.", fView)
                return false
            }

            else -> return true
        }
    }

    private fun showBottomSheet() {

        // The dialog cannot be cancelled, so back presses and outside taps do nothing. It closes
        // only through one of its four rows, and each row dismisses it before acting.
        val dialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        val binding: BottomSheetRecordUploadBinding =
            BottomSheetRecordUploadBinding.inflate(
                layoutInflater
            )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        binding.llCamera.setOnClickListener {
            dialog.dismiss()
            // The camera result goes to cameraResultLauncher and ends in onImageCaptured or
            // onCaptureFailed.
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
        binding.llCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    @SuppressLint("CommitPrefEdits")
    protected fun getToken(): String {
        // Reads from the "dropbox-sample" preferences. A missing token yields the text "null"
        // rather than null, because of toString.
        val mPrefs = mContext!!.getSharedPreferences("dropbox-sample", Context.MODE_PRIVATE)
        return mPrefs.getString("access-token", null).toString()
    }
    
    /**
     * Camera capture used before CameraHandler: the photo goes to a timestamped temp JPEG in the
     * app's pictures folder, handed to the camera through the app's FileProvider, whose absolute
     * path is kept in mImageCaptureUri.
     */
    private fun captureImage() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val time = Date().time
        val captureFile: File =
            File(mContext!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: mContext!!.cacheDir, "temp_$time.jpg")
        mImageCaptureUri = captureFile.absolutePath
        // The camera writes through the FileProvider content URI, and the two grant flags let the
        // camera app write to it.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext!!, BuildConfig.APPLICATION_ID + ".provider", captureFile))
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The result goes through cameraResultLauncher to cameraHandler, not back to this method.
        cameraResultLauncher.launch(takePictureIntent)
    }

    /**
     * Only RESULT_OK is handled, so cancelled picks are ignored; on success the result data is
     * assumed to be non-null.
     */
    private var galleryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setDataURi(result.data!!)
            }
        }


    private fun pickImage() {
        val intentPickImage = DocumentPicker.startIntentForImages()
        galleryResultLauncher.launch(intentPickImage)
    }

    /**
     * Turns the picked content URI into a file path with GetFilePathFromUri. A null path or a
     * missing file shows a message, any exception is only printed, and a null URI does nothing.
     */
    private fun setDataURi(data: Intent) {
        var path: String?
        if (data.data != null) {
            try {
                path = GetFilePathFromUri.getPath(mContext!!, data.data!!)
                if (path == null) {
                    showToast("Unable to pick photo", fView)
                    return
                }
                val file = File(path)
                if (!file.exists()) {
                    Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
                    return
                }
                addImageInList(path, HealthLockerFile.IMAGE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private var pickLocalFileResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val selectedFile = result.data!!.data
                    // DocumentPicker.getFileType classifies the URI, and an empty result means the
                    // format is rejected. The type is kept in documentType so the later download
                    // callback can use it.
                    val fileType = DocumentPicker.getFileType(mContext!!, selectedFile!!)
                    if (fileType.isNotEmpty()) {
                        documentType = fileType
                        val file_path: String?
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                            Uri.fromFile(
                                File(
                                    selectedFile.path
                                )
                            ).toString()
                        )
                        if (fileExtension.isNullOrEmpty()) {
                            contentResolver?.takePersistableUriPermission(
                                result.data!!.data!!,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            // A persistable read grant is taken, then the content is copied into
                            // the cache so that later steps work on a plain file.
                            file_path =
                                DocumentPicker.makeFileCopyInCacheDir(mContext!!, result.data!!.data!!)
                        } else {
                            if (result.data!!.data != null) {
                                contentResolver?.takePersistableUriPermission(
                                    result.data!!.data!!,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                                file_path =
                                    DocumentPicker.makeFileCopyInCacheDir(mContext!!, result.data!!.data!!)
                                Utility.log("GalleryPath", file_path)
                                val compressFile = File(file_path ?: "")
                                // Sizes use whole kilobytes. 5,243,903 bytes gives 5120 KB and
                                // passes. 5,243,904 bytes gives 5121 KB, which is above 5 * 1024,
                                // so the pick is dropped with a toast.
                                val fileSizeInKB: Long = compressFile.length() / 1024
                                val MAX_FILE_SIZE_IN_KB = 5 * 1024
                                if (fileSizeInKB.toString().toInt() > MAX_FILE_SIZE_IN_KB) {
                                    Toast.makeText(
                                        activity,
                                        this.getString(R.string.file_size_max_5mb),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return@registerForActivityResult
                                }
                            } else {
                                file_path = null
                            }
                        }
                        when {
                            // This check runs before the file_path check, so documents from this
                            // provider always take the download path even when a cache copy was
                            // made. The progress bar stays visible until imageDownloaded.
                            selectedFile.authority?.contains("com.google.android.apps.docs.storage") == true -> {
                                binding?.let {
                                    it.progressBar.visible()
                                }
                                DownloadFile(mContext!!, documentType, selectedFile, this).start()
                            }

                            file_path != null -> {
                                if (DocumentPicker.isFileTypeImage(documentType)) {
                                    val compressFile = File(file_path)
                                    val fileSizeInKB: Long = compressFile.length() / 1024
                                    val MAX_FILE_SIZE_IN_KB = 1 * 1024
                                    // Images over 1024 KB are recompressed from the original
                                    // stream: the decoded bitmap, the cache path and the current
                                    // size in KB go to CameraImageUtils. A failure is only printed
                                    // and the file is still added; addImageInList may then
                                    // compress it further.
                                    if (fileSizeInKB.toString().toInt() > MAX_FILE_SIZE_IN_KB) {
                                        try {
                                            val input = mContext!!.contentResolver.openInputStream((selectedFile))
                                            val bitmap = BitmapFactory.decodeStream(input)
                                            CameraImageUtils.compressImageForClaimUpload(bitmap, file_path, (compressFile.length() / 1024).toString().toInt())
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    addImageInList(file_path, HealthLockerFile.IMAGE)
                                } else if (DocumentPicker.isFileTypePdf(documentType)) {
                                    // A second cache copy supplies the file URI used to render the
                                    // thumbnail, while file_path remains the path that is
                                    // uploaded. Nothing is added if that copy fails.
                                    val fileName = DocumentPicker.makeFileCopyInCacheDir(
                                        mContext!!,
                                        result.data!!.data!!
                                    )
                                    if (fileName != null) {
                                        val file = File(fileName)
                                        Utility.log("filePath", file.absolutePath)
                                        addPDFInList(
                                            file_path,
                                            HealthLockerFile.PDF,
                                            Uri.fromFile(file)
                                        )
                                    }
                                } else {
                                    // Any other accepted type is listed as DOC and goes through
                                    // the same checks as images, without compression.
                                    addImageInList(file_path, HealthLockerFile.DOC)
                                }
                            }
                        }
                    } else {
                        Toast.makeText(mContext!!, "File format not supported", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }

    private fun pickLocalFile() {
        val intent = DocumentPicker.startIntentForAllFiles()
        pickLocalFileResult.launch(intent)
    }

    override fun imageDownloaded(imageUrl: String?, type: String?) {
        // This callback comes from DownloadFile, and its work is posted to the UI thread because
        // it touches views. It hides the progress bar, applies the same 5 MB limit as a direct
        // pick, then routes by documentType the same way the picker does.
        requireActivity().runOnUiThread {
            binding?.let {
                it.progressBar.gone()
            }
            val compressFile = File(imageUrl)
            val fileSizeInKB: Long = compressFile.length() / 1024
            val MAX_FILE_SIZE_IN_KB = 5 * 1024
            if (fileSizeInKB.toString().toInt() > MAX_FILE_SIZE_IN_KB) {
                Toast.makeText(
                    activity,
                    this.getString(R.string.file_size_max_5mb),
                    Toast.LENGTH_LONG
                ).show()
                return@runOnUiThread
            }
            if (DocumentPicker.isFileTypeImage(documentType)) {
                addImageInList(imageUrl!!, HealthLockerFile.IMAGE)
            } else if (DocumentPicker.isFileTypePdf(documentType)) {
                val pdfUri = Uri.fromFile(File(imageUrl))
                addPDFInList(imageUrl!!, HealthLockerFile.PDF, pdfUri)
            } else {
                addImageInList(imageUrl!!, HealthLockerFile.DOC)
            }
        }

    }


    private fun generateImageFromPdf(pdfUri: Uri, context: Context): String? {
        // Renders page 0 at the page's own size and saves it as a PNG under FOLDER, returning the
        // absolute path. Any failure, from opening the descriptor to writing the file, gives null.
        // PdfRenderer sizes are in points, so an A4 page of 595 x 842 gives a bitmap of that many
        // pixels, about 2 MB in ARGB_8888.
        return try {
            var pageNumber = 0
            context.grantUriPermission(context.packageName, pdfUri, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            val pdfiumCore = PdfRenderer(context.contentResolver.openFileDescriptor(pdfUri, "r")!!)
            val page = pdfiumCore.openPage(pageNumber)
            val width = page.width
            val height = page.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // The page is closed before the renderer, which keeps at most one page open at a time.
            page.close()
            pdfiumCore.close()
            var out: FileOutputStream? = null
            var fileName: String? = null
            try {
                val folder = File(FOLDER)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // The file is named after the current millisecond, so each render writes a new
                // file.
                val file = File(folder, System.currentTimeMillis().toString() + ".png")
                out = FileOutputStream(
                    file
                )
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                fileName = file.absolutePath
                // PNG is a lossless format, the compression factor (100) is ignored
            } catch (e: Exception) {
                return null
            } finally {
                try {
                    out?.close()
                } catch (e: Exception) {
                }
            }
            fileName
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Final step for non-PDF files. If the list is empty the placeholder is appended first, then
     * the file is inserted before it. Example: [] becomes [AddFile]; size 1 passes the check, and
     * the file goes to index 0, giving [file, AddFile]. A second add finds size 2 and is refused,
     * so at most one file is held. The thumbnail argument is the file's own path.
     */
    internal fun addCheckedImageInList(imageUrl: String, type: Int) {
        Utility.log("asdfgh", "addCheckedImageInList: $type")
        healthLockerFile = HealthLockerFile(imageUrl, type, imageUrl)
        if (mListImage.isEmpty()) {
            val additionalRecordFile = HealthLockerFile("AddFile", type)
            mListImage.add(additionalRecordFile)
        }
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time", fView)
            return
        }
        mListImage.add(mListImage.size - 1, healthLockerFile!!)
        // A null adapter means this is the first file since the list was last emptied, so the
        // upload button is swapped for the strip and a new adapter is bound. Later adds only need
        // a refresh, because the adapter shares mListImage.
        if (adapter == null) {
            binding?.let { it ->
                it.llUploadButton.gone()
            }
            binding?.let { it ->
                it.llUploadImage.visible()
            }
            adapter = AddImageAdapter(mListImage, mContext!!)
            binding?.let { it ->
                it.rclAddImage.layoutManager = LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
            }
            binding?.let { it ->
                it.rclAddImage.adapter = adapter
            }
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Rejects missing files and any extension that contains "web" in any letter case, such as
     * webp. Images of 10 KB or less, meaning under 11,264 bytes, and all non-image types go
     * straight to addCheckedImageInList.
     */
    private fun addImageInList(imageUrl: String, type: Int) {
        val file: File = File(imageUrl)
        if (!file.exists()) {
            Toast.makeText(mContext!!, "File does not exists!", Toast.LENGTH_SHORT).show()
            return
        }
        val fileExtension = Utility.getFileExtension(file)
        if (fileExtension.lowercase(Locale.getDefault()).contains("web")) {
            Toast.makeText(mContext!!, "Invalid file format.", Toast.LENGTH_SHORT).show()
            return
        }
        if (type == HealthLockerFile.IMAGE) {
            if (file.length() / 1024 > 10) {
                // Compression runs in lifecycleScope, so it stops if the fragment's lifecycle
                // ends. The compressed file is then given to
                // HTAddRecordFragmentCompressedImageHandler, which runs as the block on the main
                // dispatcher.
                lifecycleScope.launch {
                    val compressFile: File = Compressor.compress(mContext!!, file)
                    withContext(
                        Dispatchers.Main,
                        HTAddRecordFragmentCompressedImageHandler(this@HTAddRecordFragment, compressFile, type)
                    )
                }
            } else {
                addCheckedImageInList(
                    file.path,
                    type
                )
            }
        } else {
            addCheckedImageInList(
                file.path,
                type
            )
        }
    }

    /**
     * Like addCheckedImageInList, but the list entry keeps the PDF path for upload and the rendered
     * first page as its thumbnail. If rendering fails, nothing is added.
     */
    private fun addPDFInList(imageUrl: String, type: Int, pdfUri: Uri) {
        val path = generateImageFromPdf(pdfUri, mContext!!)
        if (path == null) {
            showToast("Error in loading", fView)
            return
        }

        healthLockerFile = HealthLockerFile(imageUrl, type, path)

        if (mListImage.isEmpty()) {
            val additionalFile = HealthLockerFile("AddFile", type)
            mListImage.add(additionalFile)
        }
        // Applies the same one-file limit as addCheckedImageInList. The thumbnail PNG has already
        // been written even when the add is refused.
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time.", fView)
            return
        }
        mListImage.add(mListImage.size - 1, healthLockerFile!!)

        if (adapter == null) {
            binding?.let { it.llUploadButton.gone() }
            binding?.let { it.llUploadImage.visible() }
            adapter = AddImageAdapter(mListImage, mContext!!)
            binding?.let {
                it.rclAddImage.layoutManager =
                    LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
            }
            binding?.let { it.rclAddImage.adapter = adapter }
            adapter?.setOnClickListener(mCallbackRecycler)
        } else {
            adapter?.notifyDataSetChanged()
        }


    }

    /**
     * Position -1 is handled as a request to attach another file and goes through the permission
     * check; any other position removes that entry. When only the placeholder is left, the list is
     * cleared, the upload button returns, and adapter is set to null so the next add builds a new
     * one. Example: removing index 0 from [file, AddFile] leaves [AddFile], which is then cleared.
     */
    var mCallbackRecycler: IRecyclerViewClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, obj: Any?) {
            if (position == -1) {
                // More than 5 entries, placeholder included, block any further add.
                if (mListImage.size > 5) {
                    showToast(
                        "Maximum 5 images/files can be uploaded at one time",
                        fView
                    )
                    return
                }
                setupPermissions()
            } else {
                if (mListImage.size > position) {
                    mListImage.removeAt(position)
                    adapter!!.notifyDataSetChanged()
                }
                if (mListImage.size == 1) {
                    mListImage.clear()
                    binding?.let { it ->
                        it.llUploadButton.visible()
                    }
                    binding?.let { it ->
                        it.llUploadImage.gone()
                    }
                    adapter = null
                }
            }
        }
    }

    private fun setupPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            askPermission()
            return
        } else {
            askPermission()
        }
    }

    /**
     * Opens the upload sheet only when CAMERA and the read-storage permission are both granted.
     * Otherwise it requests read, write and camera together. If PermissionUtils reports any of the
     * three as never-ask-again, the settings dialog is shown instead. After a request, this method
     * does not open the sheet itself.
     */
    private fun askPermission() {
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                CAMERA
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                mContext!!,
                READ_STORAGE_PERMISSION!!
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!PermissionUtils.neverAskAgainSelected(
                    requireActivity(), CAMERA
                ) && !PermissionUtils.neverAskAgainSelected(
                    requireActivity(), WRITE_STORAGE_PERMISSION!!
                ) && !PermissionUtils.neverAskAgainSelected(
                    requireActivity(), READ_STORAGE_PERMISSION!!
                )
            ) {
                requestPermission(
                    arrayOf(
                        READ_STORAGE_PERMISSION!!,
                        WRITE_STORAGE_PERMISSION!!,
                        CAMERA
                    )
                )
            } else displayNeverAskAgainDialog()
        } else {
            showBottomSheet()
        }
    }



    /**
     * Requests are made from API 23 (M) on, using request code 2004.
     */
    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired) {
            requestPermissions(permission, 2004)
        }
    }

    protected val isPermissionRequired: Boolean
        protected get() = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Explains the denial. On "Allow Manually" it opens this app's details screen in system
     * settings, addressed by a package URI.
     */
    private fun displayNeverAskAgainDialog() {
        val messageBuilder = StringBuilder()
        messageBuilder.append(
            """
                  Required Media Permission to continue. Please allow the permission through Settings screen.
                  
                  
                  """.trimIndent()
        )
        messageBuilder.append("Select Permissions -> Enable permission")
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage(messageBuilder.toString())
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Allow Manually"
        ) { dialogInterface, i ->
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

    override fun onRecordUploadResult(code: Int, message: String?) {
        // Results are ignored once the fragment is detached, because the steps below need its
        // activity and context.
        if (!isAdded) {
            return
        }
        if (code == Constants.SUCCESS) { //success
            // On success the host activity is flagged to refresh the locker, and the guest,
            // prospect or regular success event is logged.
            if (activity is HealthLockerActivity) {
                (requireActivity() as HealthLockerActivity).shouldElockerRefresh = true
            } else if (activity is HomeActivity) {
                (requireActivity() as HomeActivity).shouldElockerRefresh = true
            }

            //Event
            if(UserPref.getInstance(mContext!!).isGuestUser){
                apiEventsFirebase(mContext!!, "Health Locker Add File","guest_elocker_upload_success")
            } else if(UserPref.getInstance(mContext!!).isGuestProspectUser){
                apiEventsFirebase(mContext!!, "Health Locker Add File","prospect_elocker_upload_success")
            } else{
                apiEventsFirebase(mContext!!, "Health Locker Add File","elocker_upload_success")
            }

            if(mListImage.size > 1) {
                // Removes the entry just uploaded. [file, AddFile] becomes [AddFile], size 1, so
                // no further upload follows.
                mListImage.removeAt(mListImage.size - 2)
            }
            if (mListImage.size > 1) {

                // More files remain, so the next one is uploaded under the same recordId without
                // opening a new dialog.
                uploadFiles(false)
                return
            }
            // Only after the last file is the dialog hidden, a "health_locker_refresh" local
            // broadcast sent and, if the fragment is visible, "popup" sent to mCallback.
            hideWatingDialog()
            showToast("Record uploaded successfully", fView)
            var intent: Intent = Intent("health_locker_refresh")
            LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
            if (isVisible) {
                mCallback?.onFragmentResult("popup", null)
            }
        } else {
            // On failure the message is shown and the dialog hidden, while the list is left as it
            // was, so a new submit retries the same entry.
            showToast(message, fView)
            hideProgressbar()

            if(UserPref.getInstance(mContext!!).isGuestUser){
                apiEventsFirebase(mContext!!, "Health Locker Add File","guest_elocker_upload_failure")
            } else if(UserPref.getInstance(mContext!!).isGuestProspectUser){
                apiEventsFirebase(mContext!!, "Health Locker Add File","prospect_elocker_upload_failure")
            } else{
                apiEventsFirebase(mContext!!, "Health Locker Add File","elocker_upload_failure")
            }
        }
    }

    override fun hideProgressbar() {
        // Closes the same waiting dialog that uploadFiles opened.
        hideWatingDialog()
    }

    override fun onError(msg: String?) {
        // Null messages are ignored; all others are shown against the root view.
        if (msg != null) {
            Utility.showErrorMessage(mContext!!, binding!!.root, msg)
        }
    }

    override fun onImageCaptured(filePath: String) {
        // The captured photo goes through the same checks and compression as a picked image.
        mImageCaptureUri = filePath
        addImageInList(filePath, HealthLockerFile.IMAGE)
    }

    override fun onCaptureFailed() {
        Toast.makeText(requireContext(), "File does not exist!", Toast.LENGTH_SHORT).show()
    }

}
