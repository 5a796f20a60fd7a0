/*
 * Shows one health locker record as a pager of several files, a PDF rendered in place, a Word
 * document handed to an external app, or an image loaded from a URL. findView runs from
 * onCreateView and picks the mode from the arguments. For a PDF or document not found on the
 * device, it shows a waiting dialog and starts a PdfViewerPresenter fetch; the file then arrives
 * through setFile, which renders it, or setDoc, which opens it externally. Unless opened with from
 * "preview", a delete menu item asks for confirmation and sends the file name to
 * HealthLockerFolderPresenter. isDocOpened ties setDoc to onResume, so the screen closes once the
 * user returns from the external viewer.
 */
package com.tordeto.ui.fragment.kotlinFragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tordeto.BuildConfig
import com.tordeto.R
import com.tordeto.adapter.ImageViewAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHtFileFragmentBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.presenter.PdfViewerPresenter
import com.tordeto.mvp.presenter.kotlinPresenter.HealthLockerFolderPresenter
import com.tordeto.mvp.view.PdfViewerView
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.model.kotlinClass.HealthLockerOption
import com.tordeto.ui.fragment.BaseFragment
import com.rajat.pdfviewer.PdfQuality
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class HLFilePreviewFragment : BaseFragment(), PdfViewerView, HealthLockerView {

    var binding: FragmentHtFileFragmentBinding? = null
    /**
     * Set only after an external viewer actually started, so a failed launch keeps this screen
     * open.
     */
    var isDocOpened = false
    /**
     * Root view kept so fileDeleteSuccess can anchor its toast.
     */
    var fView: View? = null
    /**
     * Holds the "file" argument with "&token=..." appended, so the argument is expected to already
     * contain a query string; it is the source for both the fetch and Picasso.
     */
    lateinit var filePath: String
    lateinit var fileName: String
    lateinit var fileNameFull: String
    /**
     * category, subcategory and fileNameFull are assigned only when from is not "preview", the
     * same branch that enables the delete menu, so deleteFile never reads fileNameFull unassigned.
     */
    lateinit var subcategory: String
    lateinit var category: String
    var pdfViewerPresenter: PdfViewerPresenter? = null
    /**
     * "2" renders a PDF in place, "3" opens a Word document externally, and any other value,
     * including null, loads an image.
     */
    var type: String? = null
    var from: String? = null
    internal var title: String? = null
    internal var newfile: File? = null
    lateinit var presenter: HealthLockerFolderPresenter
    /**
     * Filled from "intent_msg"; a non-empty list selects pager mode and skips every other mode.
     */
    var list = ArrayList<HLRecentFile>()
    var imageViewAdapter: ImageViewAdapter? = null
    /**
     * Page to open in pager mode; a negative value leaves the pager on its first page.
     */
    var viewpagerPosition = -1
    /**
     * Reached both from the presenter after a download and directly from findView on a cache hit;
     * newfile must be set before setPdfView dereferences it.
     */
    override fun setFile(file: File) {
        hideWatingDialog()
        newfile = file
        setPdfView()
    }

    override fun setDoc(file: File) {
        hideWatingDialog()
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        // The FileProvider URI under APPLICATION_ID + ".provider", plus the read-grant flag, lets
        // the other app read a file private to this app.
        intent.setDataAndType(FileProvider.getUriForFile(mContext, BuildConfig.APPLICATION_ID + ".provider", file), "application/msword")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
            isDocOpened = true
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No application found for opening file.", Toast.LENGTH_LONG).show()
        }
    }

    override fun errorInShowingPdf() {

    }

    /**
     * binding must be assigned before findView, which does all setup synchronously through it
     * before the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHtFileFragmentBinding.inflate(inflater, container, false)
        fView = binding?.root
        findView(binding?.root!!)
        return binding?.root
    }

    private fun findView(view: View) {
        super.onStart()
        // Assigned first so deleteFile can use the lateinit presenter in every mode.
        presenter = HealthLockerFolderPresenter(mContext, this)
        if (arguments != null) {
            // A list of files opens as a pager; otherwise a single file is previewed
            if (arguments?.get("intent_msg")!=null) {
                // Unchecked cast: the "intent_msg" argument must be a collection of HLRecentFile.
                list.addAll(arguments?.get("intent_msg") as Collection<HLRecentFile>)
                // A missing "intent_msg2" reads as 0 by Bundle rules, so the pager then opens on
                // the first item.
                viewpagerPosition = arguments?.getInt("intent_msg2")!!
            } else {
                // A missing string argument becomes the text "null" through toString rather than
                // failing.
                filePath = arguments?.getString("file").toString()
                fileName = arguments?.getString("fileName").toString()
                type = arguments?.getString("fileType")
                from = arguments?.getString("from")
                Log.d("asdqwe", "findView: " + fileName + "\n" + type + "\n" + filePath)
                filePath = filePath + "&" + "token=" + UserPref.getInstance(context).token
                if (!"preview".equals(from)) {
                    category = arguments?.getString("category").toString()
                    subcategory = arguments?.getString("sub_cat").toString()
                    fileNameFull = arguments?.getString("fileName_full").toString()
                    // Only this branch turns on the delete menu, so previews and pager mode cannot
                    // delete.
                    setHasOptionsMenu(true)
                }
            }

            if (list.size > 0) {
                binding?.pdfView?.visibility = View.GONE
                binding?.imTouchImage?.visibility = View.GONE
                binding?.viewpager?.visibility = View.VISIBLE
                // Pages are hosted by childFragmentManager, so they live inside this fragment.
                imageViewAdapter = ImageViewAdapter(childFragmentManager, list)
                binding?.viewpager?.adapter = imageViewAdapter
                if (viewpagerPosition >= 0) {
                    binding?.viewpager?.setCurrentItem(viewpagerPosition, false)
                }
            } else {
                if (type == "2") {
                    // Cached PDFs live in the app-private "file_pdf" directory; a hit renders
                    // immediately without a download.
                    if (PdfViewerPresenter.isFileExist(fileName, mContext)) {
                        val directory = mContext.getDir("file_pdf", Context.MODE_APPEND)
                        val f = File(directory, fileName)
                        setFile(f)
                    } else {
                        pdfViewerPresenter = PdfViewerPresenter(this, fileName, filePath,mContext)
                        presenter = HealthLockerFolderPresenter(mContext, this)
                        pdfViewerPresenter!!.start()
                        showWaitingDialog("Please wait...")
                        // The dialog shown above is hidden in setFile or setDoc when the fetch
                        // result arrives.
                        pdfViewerPresenter!!.fetchPdf(true)
                    }
                } else if (type == "3") {
                    // A document already in public DCIM storage opens directly with the .docx MIME
                    // type, without a download.
                    if (PdfViewerPresenter.isFileExistInDcim(fileName, mContext)) {
                        val filePath: String =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                .absolutePath + File.separator + fileName
                        val file = File(filePath)
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Intent.ACTION_VIEW
                        intent.setDataAndType(
                            FileProvider.getUriForFile(mContext, BuildConfig.APPLICATION_ID + ".provider", file),
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            startActivity(intent)
                            isDocOpened = true
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                activity,
                                "No application found for opening file.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        pdfViewerPresenter = PdfViewerPresenter(this, fileName, filePath, mContext)
                        presenter = HealthLockerFolderPresenter(mContext, this)
                        pdfViewerPresenter!!.start()
                        showWaitingDialog("Please wait...")
                        // Same flow as the PDF branch, but it passes false to fetchPdf.
                        pdfViewerPresenter!!.fetchPdf(false)
                    }
                } else {
                    // Image mode: Picasso loads the token-bearing URL and shows the placeholder
                    // both while loading and on failure.
                    binding?.pdfView?.visibility = View.GONE
                    binding?.imTouchImage?.visibility = View.VISIBLE
                    Picasso.get().load(filePath).placeholder(R.drawable.health_article_placeholder)
                        .error(R.drawable.health_article_placeholder)
                        .into(binding?.imTouchImage)
                }
            }

        }
    }

    private var menu: Menu? = null
    fun setPdfView() {
        binding?.pdfView?.initWithFile(newfile!!, PdfQuality.NORMAL);
    }

    /**
     * Builds {"ids":[fileNameFull, ""]}; for fileNameFull "a.pdf" the body is
     * {"ids":["a.pdf",""]}. The local list shadows the list field.
     */
    private fun deleteFile(){
        val list = ArrayList<String>()
        list.add(fileNameFull)
        list.add("")
        showWaitingDialog()
        val deleteJson = JsonObject()
        // The request carries the local list above as its "ids" array.
        val ids = JsonArray()
        for (id in list) ids.add(id)
        deleteJson.add("ids", ids)
        presenter.deleteFolder(deleteJson)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_delete,menu)
        this.menu = menu
    }



    /**
     * Only the delete item is consumed; returning false lets other handlers process any other
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete){
            showDialog(mContext)
            return true
        }
        return false
    }

    override fun subcategory(statusCode: Int, data: HTFolderModel) {

    }

    /**
     * Stores the dialog in mDialog so the callback can dismiss it before acting.
     */
    private fun showDialog(mContext: Context) {
        mDialog = AsDialog.showMessageDialog(
            mContext,
            "Delete Record",
            "Are you sure you want to delete?",
            true,
            callback
        )
        mDialog.show()
    }

    var callback = object :
        IDialogCallback {
        override fun onDialogCancel() {
        }

        // The dialog is dismissed for every button, and only OK goes on to deleteFile.
        override fun onButtonClick(buttonId: Int, result: Any?) {
            mDialog.dismiss()
            if (buttonId == IDialogCallback.BUTTON_OK) {
                deleteFile()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from an external document viewer closes this preview
        if(isDocOpened){
            // The 200 ms delay posts the "popup" result to the host after resume has finished
            // rather than during it.
            mHandler.postDelayed({mCallback.onFragmentResult("popup", null) }, 200)
        }
    }

    /**
     * Hides the dialog, broadcasts "health_locker_refresh" so listening screens reload, and then
     * asks the host to close this screen.
     */
    override fun fileDeleteSuccess(erroCode: Int, message: String) {
        showToast(message, fView)
        hideWatingDialog()
        val intent = Intent("health_locker_refresh")
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        mCallback.onFragmentResult("popup", null)
    }

    /**
     * The remaining HealthLockerView callbacks are not used by this screen and do nothing.
     */
    override fun categoryList(dataInList: List<HealthLockerOption?>) {
    }
    override fun shareFiles(dataList: ArrayList<String?>) {
    }
    override fun downloadFiles(position: Int) {
    }
    override fun hideProgressbar() {
    }
    override fun folderFiles(dataList: ArrayList<HLRecentFile>) {
    }
    override fun folderFilesMap(dataList: HashMap<String, ArrayList<HLRecentFile>>) {
    }
}
