/*
 * Lets the user attach a camera photo, gallery image or picked document to a health-locker record
 * and uploads it through HTAddRecordPresenter. Every picker path ends in addImageInList or
 * addPDFInList, which insert the file into mListImage ahead of a trailing "AddFile" placeholder
 * entry that AddImageAdapter shows in a horizontal list. Submit checks the name and attachment,
 * fills recordId with the current millis when it is empty, and sends the entry at index size - 2
 * to the presenter. onRecordUploadResult removes that entry and uploads again until only the
 * placeholder is left, then broadcasts a refresh. The picker sheet opens only after the camera and
 * storage permissions are granted.
 */
package com.tordeto.ui.fragment.kotlinFragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.BuildConfig
import com.tordeto.R
import com.tordeto.adapter.AddImageAdapter
import com.tordeto.constants.Constants
import com.tordeto.databinding.BottomSheetRecordUploadBinding
import com.tordeto.databinding.FragmentHtAddRecordBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.CameraImageUtils
import com.tordeto.helper.DocumentPicker
import com.tordeto.helper.DownloadFile
import com.tordeto.helper.GetFilePathFromUri
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.kotlin.HealthLockerFile
import com.tordeto.mvp.presenter.kotlinPresenter.HTAddRecordPresenter
import com.tordeto.mvp.view.DownloadImage
import com.tordeto.mvp.view.kotlinView.AddRecordView
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.view.model.HealthLockerViewModel

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale

class HTAddRecordFragment : BaseFragment(), AdapterView.OnItemSelectedListener, AddRecordView,
        DownloadImage {
    /**
     * Root view kept for showToast calls and for re-running findView in onResume.
     */
    var fView: View? = null
    var binding: FragmentHtAddRecordBinding? = null

    lateinit var recordType: TextView;
    lateinit var edtRecordName: EditText;
    lateinit var recordRelatedTo: Spinner;
    /**
     * Holds the absolute file path of the pending camera photo, set by captureImage and read by
     * cameraResultLauncher.
     */
    var mImageCaptureUri: String? = null;
    var healthLockerFile: HealthLockerFile? = null;
    var adapter: AddImageAdapter? = null
    /**
     * Real attachments followed by one "AddFile" placeholder as the last item, so a list of size 2
     * holds exactly one file at index 0; an empty list means nothing is attached.
     */
    val mListImage = ArrayList<HealthLockerFile>()
    var optionList: List<HealthLockerDetail>? = null
    lateinit var adapterRecordRelated: ArrayAdapter<String>;
    lateinit var presenter: HTAddRecordPresenter;

    /**
     * Set only by pickLocalFileResult before a file is added and read again in imageDownloaded, so
     * it must already be assigned when a download finishes.
     */
    lateinit var documentType: String;
    lateinit var cat: HealthLockerDetail
    private lateinit var subcat: String
    private var contentResolver: ContentResolver? = null

    /**
     * Empty means a new record; the submit handler fills it with the current time in millis before
     * uploading.
     */
    private var recordId: String = ""
    private var recordName: String = ""
    /**
     * Folder where generateImageFromPdf writes the PNG thumbnails of PDF first pages.
     */
    val FOLDER: String =
            Constants.MAX_DIRECTORY_PATH + "/PDF"

    /**
     * Callback from DownloadFile, which may run off the main thread, so all work is posted to the
     * UI thread. The downloaded path is sent to the list method that matches documentType.
     */
    override fun imageDownloaded(imageUrl: String, type: String) {
        requireActivity().runOnUiThread(Runnable {
            binding?.progressBar?.visibility = View.GONE
            val file = File(imageUrl)
            // Size in whole kilobytes; for example, a 6,000,000-byte file gives 5859, which is
            // above the 5120 limit (5 MB) and is rejected with a toast.
            val length = (file.length() / 1024).toString().toInt()

            if (length > 5120) {
                Toast.makeText(
                        activity, getString(R.string.file_size_max_5mb),
                        Toast.LENGTH_LONG
                ).show()

            } else {
                // jpg, tiff and png become IMAGE entries, pdf gets a rendered thumbnail, and doc
                // or docx fall through to DOC.
                if (documentType.equals("jpg", true) || documentType.equals(
                                "tiff",
                                true
                        ) || documentType.equals(
                                "png", true
                        )
                ) {
                    addImageInList(imageUrl, HealthLockerFile.IMAGE)
                } else if (documentType.equals("pdf", true)) {
                    // The PDF is opened through a file URI because generateImageFromPdf reads it
                    // with ContentResolver.openFileDescriptor.
                    val pdfUri = Uri.fromFile(File(imageUrl))
                    addPDFInList(imageUrl, HealthLockerFile.PDF, pdfUri)
                } else {

                    addImageInList(imageUrl, HealthLockerFile.DOC)
                }
            }
        })
    }

    /**
     * Any selection empties adapterRecordRelated, which is lateinit, so it has to be initialised
     * before a selection event arrives.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapterRecordRelated.clear();
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before findView runs, because findView reads its views with !!.
        binding = FragmentHtAddRecordBinding.inflate(inflater, container, false)
        findView(binding?.root!!)
        fView = binding?.root
        // Cached for takePersistableUriPermission in pickLocalFileResult; it stays null until the
        // view is created.
        contentResolver = requireContext().contentResolver
        return binding?.root
    }

    /**
     * Runs from onCreateView and again from every onResume, so it rebuilds the presenter, re-reads
     * the arguments and re-binds the click listeners each time.
     */
    fun findView(view: View) {
        val model: HealthLockerViewModel =
                ViewModelProvider(requireActivity()).get(HealthLockerViewModel::class.java)

        recordType = binding!!.spnRecordType;
        edtRecordName = binding!!.edtRecordName;

        // A new presenter is made on each call, and its results come back to this fragment through
        // the AddRecordView callbacks.
        presenter = HTAddRecordPresenter(mContext, this);

        binding?.imUploadImage?.setOnClickListener {
            setupPermissions()
        }

        // Without arguments, cat stays uninitialised, and the later submit path, which reads cat,
        // would fail.
        if (arguments != null) {
            getOptionNames();

            // The "category" argument has to be a HealthLockerDetail; the cast throws otherwise.
            cat = requireArguments()?.getSerializable("category") as HealthLockerDetail
            subcat = requireArguments()?.getString("sub_cat").toString()
            // A missing "sub_cat" turns into the text "null" through toString, so this branch runs
            // only when an empty string was passed. It then locks the type label when optionList
            // contains the category's id.
            if (subcat.length == 0 && optionList != null) {
                for (value in optionList!!.indices) {
                    if (optionList!![value].id == cat.id) {
                        recordType.text = cat.name
                        recordType.isEnabled = false
                        break
                    }
                }
            } else if (requireArguments().getString("record_id") != null) {
                // The record name is read together with the id; a missing "record_name" becomes
                // the text "null".
                if (requireArguments().getString("record_id") != null) {
                    recordId = requireArguments().getString("record_id").toString()
                    recordName = requireArguments().getString("record_name").toString()
                }
            }
            // Editing an existing record: the name is shown read-only and the type label shows the
            // category name.
            if (recordId.length > 0 && recordId == requireArguments().getString("record_id")) {
                edtRecordName.setText(recordName)
                edtRecordName.setEnabled(false)
                binding?.spnRecordType?.text = cat.name
            }
        }
        // Upload runs only when validate passes, so the list is known to hold at least one real
        // file before uploadFiles indexes it.
        binding?.btnSubmit?.setOnClickListener {
            if (validate()) {
                if (recordId.length == 0) {
                    recordId = System.currentTimeMillis().toString() + ""
                }

                uploadFiles()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fView?.let { findView(it) }
    }

    /**
     * Uploads the entry just before the placeholder. init is false when onRecordUploadResult
     * chains the next upload, so the waiting dialog is not shown a second time.
     */
    private fun uploadFiles(init: Boolean = true) {
        val recordNameStr = edtRecordName!!.getText().toString()
        val categoryId = cat!!.id
        // Index size - 2 skips the trailing placeholder; with [file, AddFile] it is index 0.
        val mImage = File(mListImage.get(mListImage.size - 2).filePath)

        if (init) {
            showWaitingDialog("Please wait...")
        }
        FAnalytics.logEvent(mContext, FAnalytics.getEventName("elocker_upload"))

        // The third argument of HealthLockerFile becomes pdf_thumbnail_path; for images and
        // documents it is the file path itself, and for PDFs it is the rendered PNG.
        presenter?.uploadRecordFile(
                recordNameStr,
            categoryId,
                mListImage.get(mListImage.size - 2).fileType,
                mImage, mListImage.get(mListImage.size - 2).pdf_thumbnail_path, recordId
        )
    }

    /**
     * Returns false and shows a toast when the trimmed name is blank or when the list holds no
     * real file (empty, or only the placeholder).
     */
    private fun validate(): Boolean {
        if (TextUtils.isEmpty(edtRecordName?.getText().toString().trim())) {
            this.showToast(getString(R.string.txt_recored_name), fView)
            return false
        } else if (mListImage.isEmpty() || mListImage.size == 1) {
            this.showToast("Please attach Document.", fView)
            return false
        }
        return true
    }

    /**
     * Collects the name of each option; a null name throws because of the !!.
     */
    private fun getOptionNames(): ArrayList<String> {
        val list = ArrayList<String>()
        optionList?.forEach {
            list.add(it.name!!)
        }

        return list;
    }

    private fun getOptionNameCopies(i: Int): List<String?> {
        val list: MutableList<String?> = ArrayList()
        if (optionList != null) {
            val size: Int? = optionList?.size
            for (index in 0 until size!!) {
                list.add(optionList!![i].name)
            }
        }
        return list
    }

    /**
     * Show BottomSheetDialog for Camera, Gallery or PDF Upload
     */
    private fun showBottomSheet() {
        var dialog = BottomSheetDialog(mContext, R.style.SheetDialog)
        var binding = BottomSheetRecordUploadBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // The sheet cannot be dismissed by tapping outside or pressing back, so the user must pick
        // one of the options or Cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        binding.llCamera.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                captureImage()

            }
        })
        binding.llImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                pickImage()

            }
        })
        binding.llUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                pickLocalFile()

            }
        })
        binding.llCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    // get access token
    protected fun getToken(): String {
        // A missing token comes back as the text "null", because toString is called on the
        // nullable result.
        val prefs: SharedPreferences = mContext!!.getSharedPreferences("dropbox-sample", Context.MODE_PRIVATE)
        return prefs.getString("access-token", null).toString()
    }

    /*Capture Image From Camera*/
    private fun captureImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uniqueString = Date().time.toString()
        // The photo is written to a timestamped file in the app's pictures folder, handed to the
        // camera through the app's FileProvider. The path is kept in mImageCaptureUri so the
        // result callback can find the file.
        val folder = mContext!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: mContext!!.cacheDir
        val file = File(folder, "temp_$uniqueString.jpg")
        mImageCaptureUri = file.getAbsolutePath()
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext!!, BuildConfig.APPLICATION_ID + ".provider", file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The result arrives in cameraResultLauncher, which reads the file path stored above.
        cameraResultLauncher.launch(intent)

    }

    private val RECORD_REQUEST_CODE = 100

    /**
     * Result launchers are registered as property initialisers because the Activity Result API
     * requires registration before the fragment is started.
     */
    private val cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        val file = File(mImageCaptureUri!!)
                        val bc = BitmapFactory.decodeStream(
                                mContext.getContentResolver()
                                        .openInputStream(Uri.fromFile(file))
                        )
                        // Compresses the photo in place at the same path, using its size in
                        // kilobytes; a failure is only printed, and the photo is added anyway.
                        CameraImageUtils.compressImageForClaimUpload(
                                bc,
                                mImageCaptureUri,
                                (file.length() / 1024).toString().toInt()
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // addImageInList may compress the photo once more through Compressor when it
                    // is larger than 10 KB.
                    addImageInList(mImageCaptureUri.toString(), HealthLockerFile.IMAGE)

                }
            }

    /*Open Gallery and select image*/
    private fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                "image/jpeg",
                "image/png"
        )
        )
        galleryResultLauncher.launch(intent);

    }

    private val galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK result is expected to carry data; the !! throws if it does not.
                    setDataURi(result.data!!)
                }
            }

    /**
     * Resolves the picked URI to a file path and adds it as an IMAGE. A null path or a missing
     * file stops with a toast, and any exception is only printed.
     */
    private fun setDataURi(data: Intent) {
        if (data.data != null) {
            try {
                val filePath = GetFilePathFromUri.getPath(mContext, data.data)
                if (filePath == null) {
                    this.showToast("Unable to pick photo", fView)
                    return
                }
                if (!File(filePath).exists()) {
                    Toast.makeText(mContext, "File does not exists!", Toast.LENGTH_SHORT).show()
                    return
                }
                addImageInList(filePath!!, HealthLockerFile.IMAGE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun pickLocalFile() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a content URI that can later get
        // persistable read permission; EXTRA_MIME_TYPES limits the choice to these six types.
        val mimeTypes = arrayOf(
                "image/jpeg",
                "image/tiff",
                "image/png",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf"
        )

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("image/jpeg" + "|" + "application/pdf" + "|" + "image/tiff" + "|" + "image/png" + "|" + "application/vnd.openxmlformats-officedocument.wordprocessingml.document" + "|" + "application/msword")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        pickLocalFileResult.launch(intent)

    }

    /**
     * Maps the picked MIME type to documentType, copies the document into the cache, and then
     * either starts a download for the checked storage authority or adds the copy by type.
     */
    private val pickLocalFileResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {

                val uri = result.data!!.data
                val cR = mContext.contentResolver
                // getType reads the type from the provider, so the decision does not depend on the
                // file name.
                val type = cR.getType(uri!!)

                // Both image/jpg and image/jpeg map to "jpg"; any type outside the list ends the
                // handler with a toast.
                if ("image/jpg" == type) {
                    documentType = "jpg"
                } else if ("image/jpeg" == type) {
                    documentType = "jpg"
                } else if ("image/tiff" == type) {
                    documentType = "tiff"
                } else if ("image/png" == type) {
                    documentType = "png"
                } else if ("application/pdf" == type) {
                    documentType = "pdf"
                } else if ("application/vnd.openxmlformats-officedocument.wordprocessingml.document" == type) {
                    documentType = "docx"
                } else if ("application/msword" == type) {
                    documentType = "doc"
                } else {
                    Toast.makeText(mContext, "File format not supported", Toast.LENGTH_LONG).show()
                    return@registerForActivityResult
                }

                var filePath: String? = null
                // The extension is taken from the URI path; content URIs often end in an id with
                // no extension, which leads to the first branch.
                val extension =
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(result.data!!.data!!.path!!)).toString())
                if (TextUtils.isEmpty(extension)) {
                    // Both branches keep persistable read access and copy the document into the
                    // cache dir. Only the branch with an extension checks the 5120 KB limit here.
                    contentResolver?.takePersistableUriPermission(
                            result.data!!.data!!,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    filePath = DocumentPicker.makeFileCopyInCacheDir(
                            mContext,
                            result.data!!.data!!
                    )

                } else {
                    if (result.data!!.data != null) {
                        contentResolver?.takePersistableUriPermission(
                                result.data!!.data!!,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        filePath = DocumentPicker.makeFileCopyInCacheDir(
                                mContext,
                                result.data!!.data!!
                        )!!
                        Log.e("GalleryPath", filePath)

                        // Same kilobyte check as imageDownloaded; a copy of 5,300,000 bytes gives
                        // 5175 KB and is refused.
                        val length = (File(filePath).length() / 1024).toString().toInt()
                        if (length > 5120) {
                            Toast.makeText(
                                    activity, getString(R.string.file_size_max_5mb),
                                    Toast.LENGTH_LONG
                            ).show()
                            return@registerForActivityResult
                        }
                    }
                }

                // URIs from the checked storage authority are fetched by DownloadFile, which
                // reports back through imageDownloaded, while the progress bar stays visible until
                // then.
                if (uri.authority != null && uri.authority!!.contains("com.google.android.apps.docs.storage")) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    DownloadFile(mContext, documentType, uri, this).start()
                } else if (filePath != null) {
                    if (documentType == "jpg" || documentType == "tiff" || documentType == "png") {
                        val file = File(filePath)

                        // Only images above 1024 KB are recompressed. The bitmap is decoded from
                        // the original URI and written over the cached copy at filePath.
                        if ((file.length() / 1024).toString().toInt() > 1024) {
                            try {
                                val bc = BitmapFactory.decodeStream(
                                        mContext.getContentResolver()
                                                .openInputStream(uri!!)
                                )
                                CameraImageUtils.compressImageForClaimUpload(
                                        bc,
                                        filePath,
                                        (file.length() / 1024).toString().toInt()
                                )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        addImageInList(filePath, HealthLockerFile.IMAGE)

                    } else if (documentType == "pdf") {
                        // A second cache copy is made for the PDF, and its file URI is used for
                        // the thumbnail, while the entry keeps filePath as its file.
                        val pdfCopyPath: String? = DocumentPicker.makeFileCopyInCacheDir(
                                mContext,
                                result.data!!.data!!
                        )

                        if (pdfCopyPath != null) {
                            val file = File(pdfCopyPath)

                            Log.e("filePath", file.absolutePath)
                            addPDFInList(filePath, HealthLockerFile.PDF, Uri.fromFile(file))
                        }
                    } else {

                        // doc and docx become DOC entries, with their own path as the thumbnail.
                        addImageInList(filePath!!, HealthLockerFile.DOC)
                    }
                }

            }

        }
    }

    /**
     * Expects exactly one of the extras "image", "pdf" or "other" and adds it as an IMAGE, PDF or
     * DOC entry, checked in that order.
     */
    private val dropBoxResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data!!.getStringExtra("image") != null) {
                        result.data!!.getStringExtra("image")?.let {
                            addImageInList(it, HealthLockerFile.IMAGE)
                        }
                    } else if (result.data!!.getStringExtra("pdf") != null) {
                        val uri = Uri.fromFile(File(result.data!!.getStringExtra("pdf")))
                        result.data!!.getStringExtra("pdf")?.let {
                            addPDFInList(it, HealthLockerFile.PDF, uri)
                        }
                    } else {
                        result.data!!.getStringExtra("other")?.let {
                            addImageInList(it, HealthLockerFile.DOC)
                        }
                    }
                }
            }

    /*Generate Image From PDF*/
    private fun generateImageFromPdf(pdfUri: Uri, context: Context): String? {
        // Renders page 0 into an ARGB_8888 bitmap the size of the page (an A4 page of 595 x 842
        // gives a 595 x 842 bitmap) and saves it as a PNG named by millis. It returns the path, or
        // null on any failure.
        try {
            context.grantUriPermission(
                    context.packageName,
                    pdfUri,
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
            val fileDescriptor = context.contentResolver.openFileDescriptor(pdfUri, "r")
            // The renderer needs a seekable descriptor, so openFileDescriptor is used in "r" mode
            // instead of an input stream.
            val pdfRenderer = PdfRenderer(fileDescriptor!!)
            val page = pdfRenderer.openPage(0)
            val bitmap =
                    Bitmap.createBitmap(
                            page.width,
                            page.height,
                            Bitmap.Config.ARGB_8888
                    )
            page.render(
                    bitmap,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
            )
            // The page must be closed before the renderer; PdfRenderer allows only one open page
            // at a time.
            page.close()
            pdfRenderer.close()
            var out: FileOutputStream? = null
            try {
                val file = File(FOLDER)
                if (!file.exists()) {
                    file.mkdirs()
                }
                val outFile = File(file, "${System.currentTimeMillis()}.png")
                out = FileOutputStream(outFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                return outFile.absolutePath
            } catch (e: Exception) {
            } finally {
                try {
                    out?.close()
                } catch (e: Exception) {
                }
            }
            // Reached only when writing the PNG threw, because the success path returns inside the
            // try.
            return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Shared insert step. It makes sure the placeholder exists, then adds the file before it only
     * when the list holds no real file yet, so a second file is refused with a toast.
     */
    private fun addCheckedImageInList(imageUrl: String, type: Int) {
        Log.d("asdfgh", "addCheckedImageInList: $type")
        healthLockerFile = HealthLockerFile(imageUrl, type, imageUrl)
        // The placeholder is created with the incoming type and the label "AddFile"; from then on
        // it stays the last item.
        if (mListImage.isEmpty()) {
            mListImage.add(HealthLockerFile("AddFile", type))
        }
        if (mListImage.size > 1) {
            showToast("You can upload one file at a time", fView)
        } else {
            // Inserting at size - 1 keeps the placeholder last: [AddFile] becomes [file, AddFile].
            mListImage.add(mListImage.size - 1, healthLockerFile!!)

            // A null adapter means the list was just started or was reset by a removal, so the
            // upload button is swapped for the list and a fresh adapter is bound to mListImage.
            if (adapter == null) {
                binding?.llUploadButton?.visibility = View.GONE
                binding?.llUploadImage?.visibility = View.VISIBLE
                adapter = AddImageAdapter(mListImage, mContext)
                binding?.rclAddImage?.layoutManager =
                        LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                binding?.rclAddImage?.adapter = adapter
                adapter?.setOnClickListener(mCallbackRecycler)
            } else {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Checks that the file exists and that its extension does not contain "web", then passes the
     * path on, compressing images first.
     */
    private fun addImageInList(imageUrl: String, type: Int) {
        val file = File(imageUrl)
        if (!file.exists()) {
            Toast.makeText(mContext, "File does not exists!", Toast.LENGTH_SHORT).show()
            return
        }
        val fileExt = Utility.getFileExtension(file).lowercase(Locale.getDefault())
        if (fileExt.contains("web")) {
            Toast.makeText(mContext, "Invalid file format.", Toast.LENGTH_SHORT).show()
            return
        }
        if (type == HealthLockerFile.IMAGE) {
            // Images above 10 KB are compressed on the io scheduler and added on the main thread;
            // if compression fails, the original file is added instead.
            if (file.length() / 1024 > 10) {
                Compressor(mContext).compressToFileAsFlowable(file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        addCheckedImageInList(it.path, type)
                    }, {
                        addCheckedImageInList(file.path, type)
                    })
            } else {
                addCheckedImageInList(file.path, type)
            }
        } else {
            addCheckedImageInList(file.path, type)
        }
    }

    private fun addPDFInList(imageUrl: String, type: Int, uri: Uri) {
        // A PDF is added only when a thumbnail could be rendered; otherwise a toast is shown and
        // nothing changes.
        val thumbnailPath = generateImageFromPdf(uri, mContext)
        if (thumbnailPath == null) {
            this.showToast("Error in loading", fView)
            return
        }
        // Same placeholder and one-file rule as addCheckedImageInList, but with the rendered PNG
        // as the thumbnail path.
        healthLockerFile = HealthLockerFile(imageUrl, type, thumbnailPath)
        if (mListImage.isEmpty()) {
            mListImage.add(HealthLockerFile("AddFile", type))
        }
        if (mListImage.size > 1) {
            this.showToast("You can upload one file at a time.", fView)
        } else {
            mListImage.add(mListImage.size - 1, healthLockerFile!!)

            if (adapter == null) {
                binding?.llUploadButton?.visibility = View.GONE
                binding?.llUploadImage?.visibility = View.VISIBLE
                adapter = AddImageAdapter(mListImage, mContext)
                binding?.rclAddImage?.layoutManager =
                        LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                binding?.rclAddImage?.adapter = adapter
                adapter?.setOnClickListener(mCallbackRecycler)
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles taps from AddImageAdapter: position -1 is the add action and any other position
     * removes that entry.
     */
    var mCallbackRecycler: IRecyclerViewClick =
            IRecyclerViewClick { position, view, lockerDocument ->
                if (position == -1) { //Performing Add New Document Action
                    // The size includes the placeholder, so the add action is blocked once six or
                    // more entries exist.
                    if (mListImage.size > 5) {
                        showToast(
                                "Maximum 5 images/files can be uploaded at one time",
                                fView
                        )
                    } else {
                        setupPermissions()
                    }
                } else { //Performing Image Remove Action
                    if (mListImage.size > position) {
                        mListImage.removeAt(position)
                        adapter!!.notifyDataSetChanged()
                    }
                    // When only the placeholder remains, the list is cleared and the adapter is
                    // dropped, so the next add rebuilds it and shows the list again.
                    if (mListImage.size == 1) {
                        mListImage.clear()
                        binding?.llUploadButton?.visibility = View.VISIBLE
                        binding?.llUploadImage?.visibility = View.GONE
                        adapter = null
                    }
                }
            }

    private fun setupPermissions() {

        askPermission()
    }

    /**
     * Opens the sheet when CAMERA and READ_STORAGE_PERMISSION are granted. If none of the three
     * permissions is marked never-ask-again, it requests them. Otherwise it sends the user to
     * Settings.
     */
    private fun askPermission() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    mContext,
                    READ_STORAGE_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            showBottomSheet()
        } else if (!PermissionUtils.neverAskAgainSelected(requireActivity(), Manifest.permission.CAMERA)
                && !PermissionUtils.neverAskAgainSelected(requireActivity(), WRITE_STORAGE_PERMISSION)
                && !PermissionUtils.neverAskAgainSelected(requireActivity(), READ_STORAGE_PERMISSION)
        ) {
            // The write permission is requested too, though only the camera and read permissions
            // decide whether the sheet opens.
            val permissionArray = arrayOf(
                    READ_STORAGE_PERMISSION,
                    WRITE_STORAGE_PERMISSION,
                    Manifest.permission.CAMERA
            )

            requestPermission(permissionArray)
        } else {
            displayNeverAskAgainDialog()
        }
    }

    protected fun requestPermission(permission: Array<String>) {
        // Runtime requests are made only from API 23. On lower levels nothing is requested and
        // the sheet does not open.
        if (isPermissionRequired()) {
            requestPermissions(permission, 2004)
        }
    }

    /**
     * True from API 23 (M), the first level with runtime permission requests.
     */
    protected fun isPermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Sends the user to this app's details screen in Settings, the only way to grant a permission
     * after never-ask-again; Cancel just closes the dialog.
     */
    private fun displayNeverAskAgainDialog() {
        val dialogBuilder = AlertDialog.Builder(mContext)
        dialogBuilder.setMessage("Required Media Permission to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(
                "Allow Manually"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts(
                    "package", mContext.packageName, null
            )
            intent.data = uri
            startActivity(intent)
        }
        dialogBuilder.setNegativeButton(
                "Cancel", null
        )
        dialogBuilder.show()
    }

    /**
     * The request code is not checked. The sheet opens only if every result is granted, and an
     * empty result array leaves allgranted true, so it opens then as well.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var allgranted = true
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                allgranted = true
            } else {
                allgranted = false
                break
            }
        }
        if (allgranted) {
            showBottomSheet()
        }
    }

    /**
     * On failure it shows the message, closes the dialog and logs the failure event. On success it
     * drops the entry just uploaded and continues with the next one before the placeholder.
     */
    override fun onRecordUploadResult(statusCode: Int, message: String) {
        if (statusCode != Constants.SUCCESS) {
            this.showToast(message, fView)
            hideProgressbar();
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("elocker_upload_failure"))

        } else {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("elocker_upload_success"))
            // Removes index size - 2, the entry that uploadFiles just sent; [file, AddFile]
            // becomes [AddFile].
            if (mListImage.size > 1) {
                mListImage.removeAt(mListImage.size - 2)
            }

            // More than one entry left means another real file is waiting, so it is uploaded
            // without reopening the dialog.
            if (mListImage.size > 1) {

                uploadFiles(false);
            } else {
                hideWatingDialog()
                showToast("Record uploaded successfully", fView)
                // The "health_locker_refresh" local broadcast lets listeners reload the locker
                // list after the last file has been uploaded.
                val intent = Intent("health_locker_refresh")
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                // mCallback is told only while this fragment is visible, so a finished upload
                // while hidden does not trigger the "popup" result.
                if (this@HTAddRecordFragment.isVisible) {
                    mCallback.onFragmentResult("popup", null)
                }
            }
        }
    }

    /**
     * Called by the presenter; it closes the waiting dialog opened in uploadFiles.
     */
    override fun hideProgressbar() {
        hideWatingDialog()
    }
}
