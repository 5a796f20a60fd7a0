/*
 * Shows the records of one health-locker category as a paged list, with a horizontal strip of
 * recently viewed records, and lets the user open, download, delete and sort them. findView builds
 * the presenter and asks for page 1. The presenter answers through subcategory, which merges each
 * page into mListFolder (deduplicated by id through mListFolderId), rebuilds the recent strip and
 * calls updateUI, whose scroll listener requests the next page. Opening or downloading a record
 * first passes a storage-permission check, and downloads go to DownloadManager, whose completion
 * broadcast reaches downloadCompleteReceiver. A local "health_locker_refresh" broadcast sets
 * shouldRefresh so that onResume reloads from page 1.
 */
package com.tordeto.ui.fragment.healthLockerFragments

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.adapter.HealthLockerFileAdapter
import com.tordeto.adapter.HealthLockerFolderAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHtFolderFragmentBinding
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.DownLoadFiles
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.viewPdfWithDownload
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.HealthLockerItem
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.presenter.kotlinPresenter.HealthLockerFolderPresenter
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import com.tordeto.network.model.kotlinClass.HealthLockerOption
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.view.model.HealthLockerViewModel

import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

/**
 * Receives presenter results as a HealthLockerView. It can be hosted by HomeActivity or
 * HealthLockerActivity, and each toolbar update is applied to whichever host reference is set.
 */
class HLFolderFragment : BaseFragment(), HealthLockerView {

    /**
     * Inflated once and cached in fView, so returning from the back stack reuses the same view
     * tree and does not run findView again.
     */
    var binding: FragmentHtFolderFragmentBinding? = null
    var fView: View? = null
    lateinit var presenter: HealthLockerFolderPresenter
    lateinit var category: HealthLockerDetail
    var adapter: HealthLockerFileAdapter? = null
    var recentAdapter: HealthLockerFolderAdapter? = null
    /**
     * Only one of the two host references is set, chosen in onCreateView by the activity's simple
     * class name.
     */
    var homeActivityInstance: HomeActivity? = null
    var healthLockerActivityInstance: HealthLockerActivity? = null

    /**
     * pageNumber is the 1-based page last requested, and total is the page count reported by the
     * server; paging stops once pageNumber reaches total.
     */
    var pageNumber = 1
    var total = 1
    /**
     * Set by mBroadcastReceiver and cleared when a page arrives, so onResume reloads only after a
     * refresh broadcast.
     */
    var shouldRefresh = false
    /**
     * Passed unchanged to every getCategoryDetail call; setSortList reorders the list locally and
     * does not touch it.
     */
    var sortById = 1
    /**
     * Filled when delete is tapped; fileDeleteSuccess later removes the row at positionItem.
     */
    var positionItem = -1
    var selectedIdDeleteditem = ""
    /**
     * Becomes true once any non-empty result arrives, and lets onResume show the filter icon again
     * after onStop has hidden it.
     */
    var isSortVisible = false
    /**
     * Either "all" or "recent"; openFileDetail uses it to choose which list clickedPosition
     * indexes.
     */
    var clickFrom = ""

    /**
     * Built in downloadFiles from the record name and the URL's extension, and used both as the
     * download title and as the file name in Downloads.
     */
    private var fileName = ""
    /**
     * Holds the id returned by the latest enqueue; completion broadcasts are compared against it.
     */
    var downloadId: Long? = null
    /**
     * Remembers the context the completion receiver was registered on, so onDestroy unregisters
     * from that same context.
     */
    private var downloadReceiverContext: Context? = null
    /**
     * Request code used by askPermission. onRequestPermissionsResult resumes a pending download
     * only for this code, while setupPermissions requests with 2004.
     */
    private val RECORD_REQUEST_CODE = 100
     var list : ArrayList<String>? = null
    private val downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is the fallback when the broadcast carries no download id. Analytics events are
            // chosen by user kind: guest is checked first, then guest prospect, then regular.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if(downloadId !=null &&id == downloadId) {
                if (mContext!!.let { UserPref.getInstance(it).isGuestUser }) {
                    mContext!!.apiEventsFirebase("Health Locker File", "guest_elocker_download_success")
                }else if (mContext!!.let { UserPref.getInstance(it).isGuestProspectUser }) {
                    mContext!!.apiEventsFirebase("Health Locker File", "prospect_elocker_download_success")
                }else {
                    mContext!!.apiEventsFirebase("Health Locker File", "elocker_download_success")

                }
                Toast.makeText( mContext!!, "Document downloaded successfully.", Toast.LENGTH_SHORT).show()

            } else{
                if (mContext!!.let { UserPref.getInstance(it).isGuestUser }) {
                    mContext!!.apiEventsFirebase("Health Locker File", "guest_elocker_download_failure")
                }else if (mContext!!.let { UserPref.getInstance(it).isGuestProspectUser }) {
                    mContext!!.apiEventsFirebase("Health Locker File", "prospect_elocker_download_failure")
                }else {
                    mContext!!.apiEventsFirebase("Health Locker File", "elocker_download_failure")

                }

            }
        }
    }

    var fileUrl = ""
    /**
     * Returns the cached view on later calls, so the host lookup and the first data load happen
     * once per fragment instance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (fView == null) {
            binding = FragmentHtFolderFragmentBinding.inflate(inflater, container, false)
            fView = binding?.root

            // Compares class names as strings; any host whose simple name is not "HomeActivity" is
            // cast to HealthLockerActivity.
            if(activity?.javaClass?.simpleName=="HomeActivity") {
                homeActivityInstance = (activity as HomeActivity?)

            }else{
                healthLockerActivityInstance = (activity as HealthLockerActivity?)

            }



            findView(fView!!)
        }
        return fView as View
    }

    override fun findView(view: View) {
        ViewModelProvider(requireActivity()).get(HealthLockerViewModel::class.java)
        presenter = HealthLockerFolderPresenter(mContext!!, this)

        // When the host was opened from home, the category comes from the activity. Otherwise it
        // must be a HealthLockerDetail under the "category" argument, or the cast throws.
        if (healthLockerActivityInstance?.from == "home") {
            category = healthLockerActivityInstance!!.category!!

        } else {
            category = arguments?.getSerializable("category") as HealthLockerDetail

            // An optional "option" argument is forwarded to the HealthLockerActivity host as its
            // option list.
            if (arguments?.getSerializable("option") != null) {
                healthLockerActivityInstance?.optionList =
                    arguments?.getSerializable("option") as MutableList<HealthLockerDetail>

            }

        }

        // The header title is set only for a HealthLockerActivity host and only when the category
        // has a name.
        if (category.name != null)
            if (healthLockerActivityInstance != null) {
                healthLockerActivityInstance?.setHeaderTitle(category.name!!)
            }

        binding?.btnAddRecord?.visible()

        // Hands the add-record flow to the host through mCallback, with the current category and
        // an empty sub_cat.
        binding?.btnAddRecord?.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("category", category)
            bundle.putString("sub_cat","")
            mCallback?.onFragmentResult("add_record", bundle)
        }

        // The wait dialog is dismissed by hideProgressbar at the start of subcategory.
        showWaitingDialog(getString(R.string.alert_please_wait))
        presenter.getCategoryDetail(category, pageNumber, sortById)
    }

    /**
     * Handles each page response. A success updates the section visibility and the filter icon,
     * replaces the recent list, appends new records and refreshes the list. Any other status shows
     * the empty state and keeps the records already loaded.
     */
    override fun subcategory(statusCode: Int, dataInList: HTFolderModel) {
        hideProgressbar()
        // The response can arrive after the fragment has left its activity, so the UI is touched
        // only while the fragment is attached.
        if (isAdded) {
            binding?.progressPagination?.gone()
            // Cleared on every response so that a later onResume does not reload again unless
            // another refresh broadcast arrives.
            shouldRefresh = false
            if (statusCode == Constants.SUCCESS) {
                // A null totalPages keeps the previous total.
                dataInList.totalPages?.let { total = it }
                // Both recentData and pageResult are expected to be non-null here because of the
                // !! operators. The empty state appears only when both are empty.
                if (dataInList.recentData?.isEmpty()!! && dataInList.pageResult?.isEmpty()!!) {
                    binding?.llEmptyData?.visible()
                    homeActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility = View.GONE
                    healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility = View.GONE

                } else {
                    binding?.llEmptyData?.gone()
                    homeActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility = View.VISIBLE
                    healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility = View.VISIBLE
                    isSortVisible = true
                }

                if (dataInList.pageResult?.size!! > 0) {

                    binding?.llAllDocuments?.visible()
                } else {

                    binding?.llAllDocuments?.gone()
                }

                if (dataInList.recentData?.size!! > 0) {

                    binding?.llContainerRecentlyViewd?.visible()
              } else {

                   binding?.llContainerRecentlyViewd?.gone()

                }



                // The recent list is replaced on every page rather than accumulated.
                if (dataInList.recentData != null) {
                    mListRecent = dataInList.recentData as ArrayList<HealthLockerItem>
                }

                // On later pages, a section hidden above because this page had nothing for it is
                // shown again when earlier pages filled it. For example, if page 2 has an empty
                // pageResult but page 1 loaded records, llAllDocuments becomes visible again.
                if(pageNumber>1 && mListRecent.size>0){
                    binding?.llContainerRecentlyViewd?.visible()
                }

                if(pageNumber>1 && mListFolder.size>0){
                    binding?.llAllDocuments?.visible()
                }


                // Rebuilds the recent strip with a new adapter each time, so it always shows the
                // latest recentData.
                generateRecentViewed()

                // Append only records not already shown from earlier pages
                dataInList.pageResult?.let {
                    // Skips ids that are already loaded. For example, if page 1 gave ids a and b
                    // and page 2 returns b and c, only c is appended. Every id must be non-null.
                    for (i in it) {
                        if (!mListFolderId.contains(i.id)) {
                            mListFolderId.add(i.id!!)
                            mListFolder.add(i)
                        }
                    }
                }

                updateUI()



            } else {
                binding?.llEmptyData?.visible()

                binding?.llContainerRecentlyViewd?.gone()
                binding?.llAllDocuments?.gone()
            }
        }
    }

    /**
     * Replaces the scroll listener on each call. The first call creates the adapter over the
     * mListFolder instance; later calls only notify it, because the adapter holds that same list.
     */
    private fun updateUI() {
        binding?.rclFolder?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (isLastItemDisplaying(binding?.rclFolder!!)) {
                // With total = 3, reaching the bottom requests pages 2 and then 3, and further
                // scrolling requests nothing. The pagination spinner is hidden again in
                // subcategory.
                if (pageNumber < total) {
                    pageNumber += 1
                    presenter.getCategoryDetail(category, pageNumber, sortById)
                    binding?.progressPagination?.visible()
                }
            }
        }

        if (adapter != null) {
            adapter?.notifyDataSetChanged()
            return
        }
        // Binds the adapter to the live mListFolder, so in-place edits (sorting, deletes, appends)
        // appear after notifyDataSetChanged.
        this.adapter = HealthLockerFileAdapter(mListFolder, mContext!!, 0, this)
        binding?.rclFolder?.adapter = adapter

        adapter?.setOnClickListener(iClickFolder)
        adapter?.setOnClickItemListener(iClickAllDocument)
        adapter?.setOnClickDonloadListener(iClickDownload)

    }

    /**
     * Returns true only when the adapter is non-empty and the last completely visible row is its
     * final item; for example, with 10 items the last visible position must be 9. The layout
     * manager must be a LinearLayoutManager.
     */
    private fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        if (recyclerView.adapter!!.itemCount != 0) {
            val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                .findLastCompletelyVisibleItemPosition()

            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.adapter!!.itemCount - 1) {


                return true
            }
        }
        return false
    }

    var clickedPosition = -1
    /**
     * Listens for the local refresh broadcast for as long as the fragment is attached, paired with
     * the unregister in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val mIntentFilter = IntentFilter()
        mIntentFilter.addAction("health_locker_refresh")
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(
            mBroadcastReceiver, mIntentFilter
        )
    }

    override fun onDetach() {
        super.onDetach()

        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(
            mBroadcastReceiver
        )
    }
    override fun onResume() {
        super.onResume()



        // Clears both the list and the id set before reloading page 1, so the id check in
        // subcategory does not drop the reloaded records.
        if (shouldRefresh) {
            pageNumber = 1
            mListFolderId.clear()
            mListFolder.clear()
            presenter.getCategoryDetail(category, pageNumber, sortById)

            // Calls Utility.checkRefrralAPI with the "E_LOCKER_FLOW" tag, only on a refresh.
            Utility.checkRefrralAPI(requireActivity(), "E_LOCKER_FLOW")
        }

        // Shows the filter icon again, which onStop hides whenever the fragment stops.
        if (isSortVisible) {
            homeActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility = View.VISIBLE
            healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility = View.VISIBLE
        }
    }

    /**
     * Only sets a flag, so the reload waits until the next onResume.
     */
    var mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            shouldRefresh = true
        }
    }

    /**
     * Taps on the recent strip open that record, after the permission check, with clickFrom set to
     * "recent".
     */
    private var iRecyclerViewClick: IRecyclerViewClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, data: Any?) {
            clickFrom = "recent"
            clickedPosition = position
            setupPermissions()
        }
    }


    var mListRecent = ArrayList<HealthLockerItem>()
    var mListFolder = ArrayList<HealthLockerItem>()

    /**
     * Holds the ids of mListFolder's records and is used as a membership set. subcategory,
     * onResume and fileDeleteSuccess keep it in step with the list, and the sorting of mListFolder
     * does not affect it.
     */
    var mListFolderId = ArrayList<String>()





        /**
         * Delete tap. The data argument must be the record id as a String. The request body is
         * {"ids":[id]}, plus "userType" for guests; a guest gets {"ids":["42"],"userType":"0"}.
         * The prospect check runs second, so "1" wins if both flags are set.
         */
        var iClickFolder = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, data: Any?) {
            if (mListFolder.isNotEmpty()) {


                // "0" for guest users, "1" for guest prospects, empty otherwise
                var userTye = ""
                if (mContext!!.let { UserPref.getInstance(it).isGuestUser }) {

                    userTye =   "0"
                }
                if (mContext!!.let { UserPref.getInstance(it).isGuestProspectUser }) {

                    userTye =   "1"
                }




                // Stores the row position and id so fileDeleteSuccess can remove that row after
                // the server confirms.
                positionItem = position
                selectedIdDeleteditem = data as String
                category = arguments?.getSerializable("category") as HealthLockerDetail
                val json = JsonObject()
                val array = JsonArray()
                array.add(selectedIdDeleteditem)
                json.add("ids", array)
                if (userTye.isNotEmpty()) {

                    json.addProperty("userType", userTye)
                }

                showWaitingDialog("Please Wait..")
                presenter.deleteFolder(json)
            }
        }
    }

    /**
     * Taps on a row in the full list open that record, after the permission check, with clickFrom
     * set to "all".
     */
    var iClickAllDocument = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, data: Any?) {

            if (mListFolder.isNotEmpty()) {
                clickFrom = "all"
                clickedPosition = position
                setupPermissions()
            }
        }
    }



    /**
     * If read-storage access is not granted, it shows the settings dialog when never-ask-again was
     * chosen for write (checked first) or for read; otherwise it requests both permissions with
     * code 2004. If access is granted, it opens the pending record and resets clickedPosition.
     */
    private fun setupPermissions() {

        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                READ_STORAGE_PERMISSION!!
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (PermissionUtils.neverAskAgainSelected(
                    requireActivity(),
                    WRITE_STORAGE_PERMISSION!!
                )
            ) {
                displayNeverAskAgainDialog()
            } else {
                if (PermissionUtils.neverAskAgainSelected(
                        requireActivity(),
                        READ_STORAGE_PERMISSION!!
                    )
                ) {
                    displayNeverAskAgainDialog()
                } else {
                    requestPermission(
                        arrayOf(
                            READ_STORAGE_PERMISSION!!,
                            WRITE_STORAGE_PERMISSION!!
                        )
                    )
                }
            }
        } else {
            if (clickedPosition >= 0) {
                openFileDetail()
                clickedPosition = -1
            }
        }
    }

    /**
     * Runtime permission requests are made only on API 23 and above.
     */
    protected fun isPermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired()) {
            requestPermissions(permission, 2004)
        }
    }

    /**
     * Download taps use the row position, which indexes mListFolder.
     */
    var iClickDownload: IRecyclerViewClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, data: Any?) {
            downloadFiles(position)
        }
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
    }

    /**
     * Opens the record at clickedPosition from the list chosen by clickFrom. Registered users get
     * "&token=" appended to the record URL; guests and prospects get "&mobileNumber=" with the
     * AES-encrypted, URL-encoded mobile number. fileTypeId "2" goes to the PDF viewer, "3" to
     * WebViewActivity with an embedded viewer address, and anything else to WebViewActivity with
     * the built link.
     */
    fun openFileDetail() {
        if ((if (clickFrom == "all") mListFolder else mListRecent).isNotEmpty()) {

            var docItem: HealthLockerItem = if (clickFrom == "all") {
                mListFolder[clickedPosition]
            } else {
                mListRecent[clickedPosition]
            }

            var urlLink = ""
            if (docItem.imageUrl.isNotEmpty()) {

                if (!mContext.let { Utility.getInstance(it).isGuestOrProspect() }) {

                    urlLink = docItem.imageUrl + "&token=" + mContext!!.let {
                        UserPref.getInstance(it).token
                    }
                } else {

                    val typeId = mContext!!.let {
                        URLEncoder.encode(AES256Encrypt.encrpytECBgUEST(UserPref.getInstance(it).mobileNumber), "UTF-8")

                    }


                    urlLink = docItem.imageUrl + "&mobileNumber=" + typeId

                }
            }


            // When imageUrl is empty, urlLink stays "". Types "2" and "3" then open nothing, and
            // other types open the web view with an empty URL.
            if (docItem.fileTypeId == "2") {

                if (docItem.imageUrl.isNotEmpty()) {
                    viewPdfWithDownload(docItem.recordName!!, urlLink, activity as BaseActivity)


                }


            } else if (docItem.fileTypeId == "3") {

                if (docItem.imageUrl.isNotEmpty()) {
                    startActivity(
                        Intent(requireContext(), WebViewActivity::class.java).putExtra(
                            "title",
                            docItem.recordName
                        ).putExtra("from", "HL")
                            .putExtra(
                                Constants.DOWNLOADED_URL,
                                urlLink
                            )
                            .putExtra(
                                "html_url",
                                "https://docs.google.com/gview?embedded=true&url=" + docItem.imageUrl
                                        + "%26token=" + mContext!!.let {
                                    UserPref.getInstance(it).token
                                }
                            )
                    )
                }
            } else {



                startActivity(
                    Intent(requireContext(), WebViewActivity::class.java).putExtra(
                        "title",
                        docItem.recordName
                    )
                        .putExtra(
                            "html_url",
                            urlLink
                        )
                )
            }




        }
        // Reset on every path, so a later permission grant cannot reopen a stale row.
        clickedPosition = -1
    }

    /**
     * Category lists are not used by this screen.
     */
    override fun categoryList(dataInList: List<HealthLockerOption>) {
    }

    override fun categoryListNew(dataInList: List<HealthLockerDetail>) {
        super.categoryListNew(dataInList)
    }

    /**
     * Builds the same token or mobileNumber link as openFileDetail, for mListFolder only. fileName
     * is recordName + "." + the text after the last "." in imageUrl; "Scan" with ".../x.jpg" gives
     * "Scan.jpg", and with no "." the whole URL follows the dot. fileName and fileUrl are stored
     * before the permission check so that a later grant can resume the download.
     */
    override fun downloadFiles(position: Int) {
        var urlLink = ""
        if (mListFolder[position].imageUrl.isNotEmpty()) {

        if (!mContext.let { Utility.getInstance(it).isGuestOrProspect() }) {

            urlLink = mListFolder[position].imageUrl + "&token=" + mContext!!.let {
                UserPref.getInstance(it).token
            }
        }
        }
        if (mListFolder[position].imageUrl.isNotEmpty()) {

            if (mContext.let { Utility.getInstance(it).isGuestOrProspect() }) {

                val typeId = mContext!!.let {
                    URLEncoder.encode(AES256Encrypt.encrpytECBgUEST(UserPref.getInstance(it).mobileNumber), "UTF-8")

                }
            urlLink = mListFolder[position].imageUrl   + "&mobileNumber="+typeId
            }
        }


        val recordName = mListFolder[position].recordName
        val res = recordName + "." + mListFolder[position].imageUrl.substring(
            mListFolder[position].imageUrl.lastIndexOf(
                "."
            )!! + 1
        )
        fileName = res
        fileUrl = urlLink
        if (!askPermission()) {
            return
        }

        downloadFileFromUri(urlLink)


    }

    /**
     * Returns true only when read-storage access is already granted. Otherwise it shows the
     * settings dialog, or requests both permissions with RECORD_REQUEST_CODE, and returns false.
     */
    private fun askPermission() :Boolean{
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                READ_STORAGE_PERMISSION!!
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            if (PermissionUtils.neverAskAgainSelected(
                    requireActivity(),
                    WRITE_STORAGE_PERMISSION!!
                )
            ) {
                displayNeverAskAgainDialog()
            } else {
                val permission = arrayOf(
                    READ_STORAGE_PERMISSION!!,
                    WRITE_STORAGE_PERMISSION!!
                )
                requestPermissions(
                    permission,
                    RECORD_REQUEST_CODE
                )
            }
            return false
        }  else{
            return true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes the download stored by downloadFiles only when the first result for
        // RECORD_REQUEST_CODE is a grant.
        if (requestCode == RECORD_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            downloadFileFromUri(fileUrl)
        }
    }



    /**
     * Not cancelable from outside; "Allow Manually" opens this app's details page in system
     * settings.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(mContext!!)
        builder.setMessage(
            """Required Media Permission to continue. Please allow the permission through Settings screen.

Select Permissions -> Enable permission"""
        )
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Allow Manually"
        ) { dialog, which ->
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
     * Queues the file for the public Downloads folder with a completion notification, keeps its id
     * for the receiver, and registers the completion receiver in a way that depends on the API
     * level.
     */
    private fun downloadFileFromUri(uri: String) {
// Adding a download request
        val request = DownloadManager.Request(Uri.parse(uri))
            .setTitle(fileName)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        val downloadManager = mContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Save the request ID
        downloadId = downloadManager.enqueue(request)



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerBroadcastReceiverAboveTrimisu();
        }else{
            registerBroadcastReceiver();
        }

    }

    /**
     * Below API 33 the receiver is registered on mContext through ContextCompat as not exported.
     */
    private fun registerBroadcastReceiver() {

        mContext?.let {
            ContextCompat.registerReceiver(
                it,
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            downloadReceiverContext = it
        }
    }

    /**
     * Only called on API 33 and above, so the inner API 26 check always passes. Registers on the
     * activity as exported.
     */
    private fun registerBroadcastReceiverAboveTrimisu() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                downloadCompleteReceiver,
                filter,
                Context.RECEIVER_EXPORTED
            );
            downloadReceiverContext = requireActivity()
        }
    }

    /**
     * Map-shaped folder results are not used by this screen.
     */
    override fun folderFilesMap(dataList: HashMap<String, ArrayList<HLRecentFile>>) {

    }

    /**
     * Starts the DownLoadFiles service with a "detail" bundle holding sub_category and the
     * records; an empty result starts nothing. list is reset to a new empty list first.
     */
    override fun folderFiles(dataList: ArrayList<HLRecentFile>) {
        hideWatingDialog()
        if(dataList.size >0){
          list = ArrayList<String>()
            var bundle = Bundle()
            bundle.putString("sub_category",subCategorySelected)
            bundle.putParcelableArrayList("record", dataList);

            val intent = Intent(mContext!!, DownLoadFiles::class.java)
            intent.putExtra("detail", bundle)
            mContext!!.startService(intent)
        }
    }

    /**
     * Sent as "sub_category" in folderFiles and may be null there.
     */
    var subCategorySelected : String ?=null
    override fun shareFiles(dataList: ArrayList<String>) {

    }

    /**
     * Shared dismiss path for the wait dialog; it runs on every page response.
     */
    override fun hideProgressbar() {
        hideWatingDialog()
    }

    /**
     * Type 1 sorts by record name in descending order, and any other value sorts in ascending
     * order, in place, with a null name ordered lowest. Only records loaded so far are sorted;
     * later pages are appended in server order.
     */
    fun setSortList(type: Int) {
        if (type == 1) {
            if(mListFolder.size>1) {
                mListFolder.sortByDescending { it.recordName }
            }
        } else {
            if(mListFolder.size>1) {

            mListFolder.sortBy { it.recordName }
            }
        }
        updateUI()
    }

    /**
     * Creates a new horizontal adapter over mListRecent each time and attaches the recent-click
     * handler.
     */
    private fun generateRecentViewed() {
        binding?.rclRecentlyView?.layoutManager =
            LinearLayoutManager(
                mContext!!,
                LinearLayoutManager.HORIZONTAL,
                false
            )


        this.recentAdapter = HealthLockerFolderAdapter(mListRecent, mContext!!, 1)
        binding?.rclRecentlyView?.adapter = recentAdapter

        recentAdapter?.setOnClickListener(iRecyclerViewClick)
    }

    /**
     * After a confirmed delete, it shows the message and records an analytics event chosen by user
     * kind. The row at positionItem is removed, the current page is reloaded and the host is
     * flagged to refresh its e-locker.
     */
    override fun fileDeleteSuccess(erroCode: Int, messge: String) {
        if (fView != null) {
            showToast(messge, fView!!)
        }
        if (mContext!!.let { UserPref.getInstance(it).isGuestUser }) {
            mContext!!.apiEventsFirebase("Health Locker File", "guest_elocker_delete_success")
        }else if (mContext!!.let { UserPref.getInstance(it).isGuestProspectUser }) {
            mContext!!.apiEventsFirebase("Health Locker File", "prospect_elocker_delete_success")
        }else {
            mContext!!.apiEventsFirebase("Health Locker File", "elocker_delete_success")

        }
        // The id is removed before the row because the lookup reads the row. The reload of the
        // same page then appends only records not yet present, such as one that moved up from the
        // next page.
        mListFolderId.remove(mListFolder[positionItem].id)
        mListFolder.removeAt(positionItem)
        adapter?.notifyDataSetChanged()
        hideWatingDialog()
        presenter.getCategoryDetail(category, pageNumber, sortById)

        if (activity is HealthLockerActivity) {
            (requireActivity() as HealthLockerActivity).shouldElockerRefresh = true
        } else if (activity is HomeActivity) {
            (requireActivity() as HomeActivity).shouldElockerRefresh = true
        }

    }


    /**
     * Hides the filter icon on the host while the fragment is not visible; onResume shows it again
     * if isSortVisible.
     */
    override fun onStop() {
        super.onStop()

        if (homeActivityInstance != null) {
            homeActivityInstance!!.binding?.toolbar?.imgFilterElocker?.gone()
        } else {
            healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.gone()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the context that registered the receiver, then clears it so later
        // teardown does not unregister a second time.
        downloadReceiverContext?.unregisterReceiver(downloadCompleteReceiver)
        downloadReceiverContext = null
    }

    /**
     * These overrides only pass through to BaseFragment.
     */
    override fun onGettingApplicationData(basicResponse: ApplicationData?) {
        super.onGettingApplicationData(basicResponse)
    }

    override fun onVerifyIntegrity(
        status: Int?,
        responseBody: NetworkResponse<PlayIntegrityResponse>?
    ) {
        super.onVerifyIntegrity(status, responseBody)
    }

    override fun onAppVersionUpdate(responseBody: NetworkResponse<Version>?) {
        super.onAppVersionUpdate(responseBody)
    }

    override fun onError(message: String?) {
        super.onError(message)
    }
}
