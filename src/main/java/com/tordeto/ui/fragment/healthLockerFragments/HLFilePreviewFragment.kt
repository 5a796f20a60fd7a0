/*
 * Shows one health locker file, or a swipeable set of files, and can delete it. onCreateView
 * inflates the binding and then calls findView, which reads the arguments and picks one of four
 * modes: a pager, an in-place PDF, a Word document opened in an outside app, or an image loaded
 * with Glide. PDF and Word files are either found on the device or downloaded by
 * PdfViewerPresenter, which hands them back through setFile or setDoc. Deleting goes from the
 * options menu to a confirmation dialog, then deleteFile, then presenter.deleteFolder, and finally
 * fileDeleteSuccess. isDocOpened links the Word paths to onResume.
 */
package com.tordeto.ui.fragment.healthLockerFragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tordeto.BuildConfig
import com.tordeto.R
import com.tordeto.adapter.ImageViewAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHtFileFragmentBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.presenter.PdfViewerPresenter
import com.tordeto.mvp.presenter.kotlinPresenter.HealthLockerFolderPresenter
import com.tordeto.mvp.view.PdfViewerView
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.model.kotlinClass.HealthLockerOption
import com.tordeto.ui.fragment.BaseFragment
import java.io.File

/**
 * Implements both view interfaces so the two presenters can call back into it; several of their
 * callbacks are left empty here.
 */
class HLFilePreviewFragment : BaseFragment(), PdfViewerView, HealthLockerView {
    private var menu: Menu? = null
    lateinit var presenter: HealthLockerFolderPresenter
    internal var title: String? = null
    /**
     * Holds the PDF passed to setFile. setPdfView reads it with a non-null assertion.
     */
    internal var newfile: File? = null
    lateinit var category: String
    lateinit var subcategory: String
    lateinit var fileName: String
    lateinit var fileNameFull: String
    lateinit var filePath: String
    var from: String? = null
    var pdfViewerPresenter: PdfViewerPresenter? = null
    var type: String? = null
    var binding: FragmentHtFileFragmentBinding? = null
    var fView: View? = null
    var imageViewAdapter: ImageViewAdapter? = null
    /**
     * Filled only when the arguments carry "intent_msg". Any content at all selects pager mode.
     */
    var list : ArrayList<HLRecentFile> = ArrayList()
    /**
     * -1 means no start page was given, so the pager opens on its first item.
     */
    var viewpagerPosition = -1

    /**
     * Set to true only after startActivity succeeds for a Word document. It is never reset.
     */
    var isDocOpened = false

    // Find views and setup data etc.
    override fun findView(view: View) {
        super.onStart()
        // Created before any branch so deleteFile always has a presenter, even when the
        // cached-file paths return early.
        presenter = HealthLockerFolderPresenter(mContext!!, this)
        if (null != arguments) {
            if(arguments?.get("intent_msg")!=null){
                // Unchecked cast of the serialized argument. Bundle.getInt gives 0 when
                // "intent_msg2" is missing, so the pager would then open on its first page.
                list.addAll(arguments?.get("intent_msg") as Collection<HLRecentFile>)
                viewpagerPosition = arguments?.getInt("intent_msg2")!!
            }else {
                // toString on a missing argument yields the text "null" rather than null, so these
                // fields always get some string.
                filePath = arguments?.getString("file").toString()
                fileName = arguments?.getString("fileName").toString()
                type = arguments?.getString("fileType")
                from = arguments?.getString("from")
                Utility.log("asdqwe", "findView: $fileName\n$type\n$filePath")
                // The token is added after "&", so the URL must already have a query. For example
                // "...?id=5" becomes "...?id=5&token=<token>".
                filePath += "&token=${UserPref.getInstance(context!!).token}"
                // The delete menu and the fields it relies on (category, subcategory,
                // fileNameFull) are set only outside "preview" mode. This keeps deleteFile from
                // reading a lateinit fileNameFull that was never set.
                if ("preview" != from) {
                    category = arguments?.getString("category").toString()
                    subcategory = arguments?.getString("sub_cat").toString()
                    fileNameFull = arguments?.getString("fileName_full").toString()
                    setHasOptionsMenu(true)
                }
            }
            // binding is already set here because onCreateView assigns it before calling findView.
            if(list.size>0){
                binding?.pdfView?.gone()
                binding?.imTouchImage?.gone()
                binding?.viewpager?.visible()
                imageViewAdapter = ImageViewAdapter(childFragmentManager,list)
                binding?.viewpager?.adapter = imageViewAdapter
                if(viewpagerPosition>=0)
                // The false argument jumps straight to the chosen page with no scroll animation.
                binding?.viewpager?.setCurrentItem(viewpagerPosition,false)

            }else {
                // Type "2" is a PDF. A copy already saved in the app-private "file_pdf" directory
                // is shown directly, and the return skips the download.
                if (type == "2") {
                    if (PdfViewerPresenter.isFileExist(fileName, mContext!!)) {
                        val directory = mContext!!.getDir("file_pdf", Context.MODE_APPEND)
                        val pdf = File(directory, fileName)
                        setFile(pdf)
                        return
                    }
                    pdfViewerPresenter = PdfViewerPresenter(
                        this,
                        fileName,
                        filePath,
                        mContext!!
                    )
                    presenter = HealthLockerFolderPresenter(mContext!!, this)
                    pdfViewerPresenter!!.start()
                    // The waiting dialog shown here is hidden in setFile or setDoc when the file
                    // arrives.
                    showWaitingDialog("Please wait...")
                    pdfViewerPresenter!!.fetchPdf(true)
                } else if (type == "3") {
                    // A document already in the public DCIM folder opens at once through the app's
                    // FileProvider; otherwise it is downloaded and comes back through setDoc.
                    if (PdfViewerPresenter.isFileExistInDcim(fileName, mContext!!)) {
                        val path =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + fileName
                        val file = File(path)
                        val intent = Intent()
                        // NEW_TASK lets the viewer start in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Intent.ACTION_VIEW
                        intent.setDataAndType(
                            FileProvider.getUriForFile(mContext!!, BuildConfig.APPLICATION_ID + ".provider", file),
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        )
                        // Lets the outside viewer read the FileProvider content URI without
                        // holding storage permission itself.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            startActivity(intent)
                            // Set only when an app accepted the intent, so onResume closes the
                            // fragment only after a real hand-off.
                            isDocOpened = true
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                this@HLFilePreviewFragment.activity,
                                "No application found for opening file.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        return
                    }
                    pdfViewerPresenter = PdfViewerPresenter(
                        this,
                        fileName,
                        filePath,
                        mContext!!
                    )
                    presenter = HealthLockerFolderPresenter(mContext!!, this)
                    pdfViewerPresenter!!.start()
                    showWaitingDialog("Please wait...")
                    pdfViewerPresenter!!.fetchPdf(false)
                } else {
                    binding?.pdfView?.gone()
                    binding?.imTouchImage?.visible()
                    Glide.with(mContext!!).load(filePath)
                        .placeholder(R.drawable.health_article_placeholder).into(binding?.imTouchImage!!)
                }
            }
        }
    }

    /**
     * Receives a downloaded Word file. It builds the same intent as the cached-DCIM path in
     * findView, but with the type "application/msword".
     */
    override fun setDoc(file: File) {
        hideWatingDialog()
        val target = Intent()
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        target.action = Intent.ACTION_VIEW
        target.setDataAndType(FileProvider.getUriForFile(mContext!!, BuildConfig.APPLICATION_ID + ".provider", file), "application/msword")
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(target)
            isDocOpened = true
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this@HLFilePreviewFragment.activity,
                "No application found for opening file.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun folderFiles(dataList: ArrayList<HLRecentFile>) {
    }

    override fun folderFilesMap(dataList: HashMap<String, ArrayList<HLRecentFile>>) {
    }

    override fun subcategory(statusCode: Int, data: HTFolderModel) {
    }

    override fun categoryList(dataInList: List<HealthLockerOption>) {
    }

    override fun shareFiles(dataList: ArrayList<String>) {
    }

    /**
     * Shows the message, tells local listeners of "health_locker_refresh" to reload, and asks the
     * host to close this screen with "popup".
     */
    override fun fileDeleteSuccess(erroCode: Int, message: String) {
        showToast(message, fView)
        hideWatingDialog()
        val intent = Intent("health_locker_refresh")
        LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
        mCallback?.onFragmentResult("popup", null)
    }

    override fun downloadFiles(position: Int) {

    }

    override fun hideProgressbar() {

    }

    /**
     * findView runs inside onCreateView. It needs binding to be set first, because every mode
     * shows or hides views on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHtFileFragmentBinding.inflate(inflater, container, false)
        fView = binding!!.root
        findView(binding!!.root)
        return binding!!.root
    }

    override fun setFile(file: File) {
        hideWatingDialog()
        newfile = file
        setPdfView()
    }

    override fun errorInShowingPdf() {}

    /**
     * Throws if called before setFile has stored a file.
     */
    fun setPdfView() {
        binding?.pdfView?.initWithFile(newfile!!)
    }

    private fun deleteFile() {
        // userType is "0" for a guest and "1" for a guest prospect; if both flags are set, "1"
        // wins because it is checked second. If neither is set, the property is left out.
        var is_guest_user = ""
        if (UserPref.getInstance(mContext!!).isGuestUser) is_guest_user = "0"
        if (UserPref.getInstance(mContext!!).isGuestProspectUser) is_guest_user = "1"
        val ids: MutableList<String> = ArrayList()
        // The body sends fileNameFull followed by an empty id, for example
        // {"userType":"0","ids":["a.pdf",""]}.
        ids.add(fileNameFull)
        ids.add("")
        showWaitingDialog()
        val jsonObject = JsonObject()
        val array = JsonArray()
        ids.forEach { array.add(it) }
        if (is_guest_user.isNotEmpty())
            jsonObject.addProperty("userType", is_guest_user);
        jsonObject.add("ids", array)
        presenter.deleteFolder(jsonObject)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only when findView enabled the options menu, which happens only outside preview
        // and pager modes.
        inflater.inflate(R.menu.menu_delete, menu)
        this.menu = menu
    }

    //Handle menu item click
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false for other items so the host can still handle them.
        return when (item.itemId) {
            R.id.delete -> {
                showDialog(mContext!!)
                true
            }
            else -> false
        }
    }

    private fun showDialog(mContext: Context) {
        // Stored in mDialog so the callback can dismiss it.
        mDialog = AsDialog.showMessageDialog(
            mContext,
            "Delete Record",
            "Are you sure you want to delete?", true,
            callback
        )
        mDialog?.show()
    }

    var callback: IDialogCallback = object : IDialogCallback {
        override fun onDialogCancel() {}
        // Any button dismisses the dialog, but only the OK button starts the delete. Cancel does
        // nothing.
        override fun onButtonClick(buttonId: Int, result: Any?) {
            mDialog?.dismiss()
            if (buttonId == IDialogCallback.BUTTON_OK) deleteFile()
        }
    }

    override fun onResume() {
        super.onResume()

        // Once a Word document has been handed to an outside app, every later resume asks the host
        // to close this fragment after a 200 ms delay. The flag is never cleared, so this happens
        // on each resume.
        if(isDocOpened) {
            mHandler.postDelayed(
                {
                    mCallback?.onFragmentResult("popup", null)
                },200)
        }
    }
}
