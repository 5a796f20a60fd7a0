/*
 * Shows the documents of one health-locker category: a horizontal strip of recently viewed records
 * and a paged, sortable list of all documents. The list is filled by HealthLockerFolderPresenter
 * through the HealthLockerView callbacks. findView picks the category and requests page 1;
 * subcategory merges each response into mListFolder and mListRecent, and updateUI binds the list
 * and asks for the next page when the last row is fully shown. Taps store clickedPosition and
 * clickFrom, pass the storage-permission check, and then openFileDetail opens the file in
 * WebViewActivity. Downloads go through the system DownloadManager, deletes go through the
 * presenter, and a local "health_locker_refresh" broadcast makes onResume reload from page 1.
 */
package com.tordeto.ui.fragment.kotlinFragment

import android.app.Activity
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
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.DownLoadFiles
import com.tordeto.helper.FileDownloader
import com.tordeto.helper.PermissionUtils
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.HealthLockerItem
import com.tordeto.model.kotlin.HLRecentFile
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.mvp.presenter.kotlinPresenter.HealthLockerFolderPresenter
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import com.tordeto.network.model.HealthLockerDetail
import com.tordeto.network.model.kotlinClass.HealthLockerOption
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.activity.kotlinactivity.HealthLockerActivity
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.view.model.HealthLockerViewModel

class HLFolderFragment :
    BaseFragment(),
    HealthLockerView {

    /**
     * Root view kept across onCreateView calls, so the layout is inflated and the first page
     * requested only once per fragment instance.
     */
    var fView: View? = null
    /**
     * Next page to request from the presenter; starts at 1, grows by one per pagination step and
     * is reset to 1 by a refresh in onResume.
     */
    var pageNumber: Int = 1
    /**
     * Page count from the last successful response; pagination stops once pageNumber reaches it.
     */
    var total = 1
    var adapter: HealthLockerFileAdapter? = null
    var recentAdapter: HealthLockerFolderAdapter? = null
    var healthLockerActivityInstance: HealthLockerActivity? = null
    var homeActivityInstance: HomeActivity? = null
    /**
     * Set to true when a response has data; onResume uses it to show the host's filter icon again
     * after onStop hid it.
     */
    var isSortVisible: Boolean = false
    /**
     * Request code of the download permission request; onRequestPermissionsResult starts the
     * download when this code comes back granted.
     */
    private val RECORD_REQUEST_CODE = 100
    /**
     * Sort id sent with every getCategoryDetail call; it is not changed here, so setSortList
     * reorders only what is already loaded.
     */
    var sortById = 1
    /**
     * Row waiting to be opened once permission is confirmed, read together with clickFrom; -1
     * means nothing is pending.
     */
    var clickedPosition = -1
    lateinit var presenter: HealthLockerFolderPresenter
    lateinit var category: HealthLockerDetail
    var binding: FragmentHtFolderFragmentBinding? = null
    var list: ArrayList<String>? = null
    var subCategorySelected: String? = null
    var downloadFilePosition = -1
    private var iRecyclerViewClick: IRecyclerViewClick =
        IRecyclerViewClick { position, _, _ ->
            clickFrom = "recent"
            clickedPosition = position
            setupPermissions()
        }

    /**
     * Recently viewed items, replaced as a whole by each successful response.
     */
    var mListRecent: ArrayList<HealthLockerItem> = arrayListOf()
    /**
     * All loaded documents across pages, in display order; the file adapter is built over this
     * list.
     */
    var mListFolder: ArrayList<HealthLockerItem> = arrayListOf()
    /**
     * Ids already in mListFolder, used to skip duplicates when a page is fetched again, for
     * example after a delete.
     */
    var mListFolderId: ArrayList<String> = arrayListOf()
    /**
     * Row index of the pending delete, read by fileDeleteSuccess to remove that row.
     */
    var positionItem: Int = -1
    var selectedIdDeleteditem: String = ""
    /**
     * Id of the last DownloadManager job, matched by downloadCompleteReceiver.
     */
    var downloadId: Long? = null
    /**
     * Which list clickedPosition indexes: "all" for mListFolder, "recent" for mListRecent.
     */
    var clickFrom = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fragment coming back from the back stack reuses fView instead of inflating and
        // fetching again.
        if (fView == null) {
            binding = FragmentHtFolderFragmentBinding.inflate(inflater, container, false)
            fView = binding!!.root
            val launchingActivity = activity
            // The host is told apart by its simple class name; any host other than HomeActivity is
            // cast to HealthLockerActivity.
            if (launchingActivity?.javaClass?.simpleName == "HomeActivity") homeActivityInstance =
                launchingActivity as HomeActivity? else healthLockerActivityInstance =
                activity as HealthLockerActivity?
            findView(fView!!)
        }
        return fView
    }

    fun findView(view: View) {
        // Reads the activity-scoped HealthLockerViewModel, shared with the host, to learn whether
        // the locker was opened from the pharmacy flow.
        val cameFromPharmacy = requireActivity().run {
            let {
                return@run ViewModelProvider(it)[HealthLockerViewModel::class.java]
            }
        }.isCameFromPharmacy
        // In the pharmacy flow, adding records and the recent strip are hidden.
        if (cameFromPharmacy) {
            binding?.btnAddRecord?.visibility = View.INVISIBLE
            binding?.rclRecentlyView?.visibility = View.GONE
            binding?.recentUpload?.visibility = View.GONE
        }
        this.presenter = HealthLockerFolderPresenter(mContext, this)

        // When opened from home inside HealthLockerActivity, the category comes from the activity;
        // otherwise it must be passed as the "category" argument.
        category = if (healthLockerActivityInstance?.from == "home") {
            val category = healthLockerActivityInstance?.category
            category!!
        } else {
            arguments?.getSerializable("category") as HealthLockerDetail
        }

        binding?.btnAddRecord?.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("category", category)
            bundle.putString("sub_cat", "")
            // The host handles "add_record", receiving the category and an empty sub-category.
            mCallback.onFragmentResult("add_record", bundle)
        }
        // The wait dialog is closed by hideProgressbar, which subcategory calls first.
        this.showWaitingDialog(getString(R.string.alert_please_wait))
        this.presenter.getCategoryDetail(category, pageNumber, sortById)
    }

    /**
     * Builds the download URL with the user's token as an extra query parameter. The file is named
     * after the record plus the text after the last dot of the image URL; for example, record
     * "Report" with a URL ending "scan.pdf" gives "Report.pdf". Without permission the download
     * waits for onRequestPermissionsResult.
     */
    override fun downloadFiles(position: Int) {
        fileUrl = mListFolder[position].imageUrl + "&token=" + UserPref.getInstance(mContext).token
        val imgName = mListFolder[position].recordName
        val imgFullUri = mListFolder[position].imageUrl
        val extension =
            imgFullUri.substring(imgFullUri.lastIndexOf(".") + 1)
        fileName = "$imgName.$extension"
        if (askPermission()) downloadFileFromUri(fileUrl)
    }

    private fun askPermission(): Boolean {
        var isAllPermissionGranted = true
        // Only the read permission is checked here, while the never-ask-again test looks at the
        // write permission.
        if (ActivityCompat.checkSelfPermission(mContext, READ_STORAGE_PERMISSION)
            != PackageManager.PERMISSION_GRANTED
        ) {

            //Checks if the permission is denied forever (Never Ask Again Checked)
            if (PermissionUtils.neverAskAgainSelected(
                    requireActivity(),
                    WRITE_STORAGE_PERMISSION
                )
            ) {
                //Display dialog switch to settings
                displayNeverAskAgainDialog()
            } else {
                //Request for the permissions
                requestPermissions(
                    arrayOf(READ_STORAGE_PERMISSION, WRITE_STORAGE_PERMISSION),
                    RECORD_REQUEST_CODE
                )
            }
            // Returns false whenever read permission is missing, so the caller does not download
            // in this call; a granted request resumes it later.
            isAllPermissionGranted = false
        }
        return isAllPermissionGranted
    }

    /**
     * Used when the user has blocked the permission prompt; the positive button opens this
     * package's system settings page, the only place left to grant it.
     */
    private fun displayNeverAskAgainDialog() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
            mContext
        )
        alertDialog.setMessage(
            "Required Media Permission to continue. Please allow the permission through Settings screen.\n\n" +
                "Select Permissions -> Enable permission"
        )
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            "Allow Manually"
        ) { dialog, _ ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", mContext.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        alertDialog.setNegativeButton(
            "Cancel", null
        )
        alertDialog.show()
    }

    private var fileName: String = ""
    var fileUrl: String = ""
    var CREATE_FILE_REQUEST_CODE = 2

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /* Downloads the file with FileDownloader into the Uri returned for CREATE_FILE_REQUEST_CODE.
        * */
        if (requestCode == CREATE_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Nothing happens if the result carries no Uri; the fileUrl and fileName set last by
            // downloadFiles are used.
            data?.let {
                it.data?.let {
                    val fileDownloader = FileDownloader(requireContext())
                    fileDownloader.execute(
                        fileUrl, // url
                        it.toString(), // uri
                        fileName // file name
                    )
                }
            }
        }
    }

    /**
     * Saves to the public Downloads folder under fileName and shows a notification on completion.
     * The returned id is stored so the completion receiver can tell this job from others.
     */
    private fun downloadFileFromUri(imgUrl: String) {
        var notifyText = fileName
        val request =
            DownloadManager.Request(Uri.parse(imgUrl)).setTitle(notifyText)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        val manager: DownloadManager =
            mContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = manager.enqueue(request)

        // The receiver is registered here when a download starts and unregistered in onDestroy.
        mContext?.registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        );
    }

    private val downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Any completion with another id, or -1 when the extra is missing, is logged as a
            // failure.
            if (downloadId == this@HLFolderFragment.downloadId) {
                FAnalytics.logEvent (mContext, FAnalytics.getEventName ("elocker_download_success"))
                Toast.makeText(
                    mContext,
                    "Document downloaded successfully.",
                    Toast.LENGTH_SHORT
                ).show()
            }else{
                FAnalytics.logEvent (mContext, FAnalytics.getEventName ("elocker_download_failure"))
            }
        }
    }

    /**
     * Sorts the loaded documents in place by sortDate: type 1 puts the newest first, and any other
     * value sorts ascending. Lists of 0 or 1 items are left as they are. Pages fetched later are
     * appended after the sorted rows.
     */
    fun setSortList(type: Int) {
        if (type == 1) {
            // desc
            if (mListFolder.size > 1) {
                mListFolder.sortByDescending {
                    it.sortDate
                }
            }
        } else {
            // asc
            if (mListFolder.size > 1) {
                mListFolder.sortBy {
                    it.sortDate
                }
            }
        }

        updateUI()
    }

    override fun onStop() {
        super.onStop()
        // Hides the host's filter icon while this screen is not visible; onResume shows it again
        // if isSortVisible is set.
        if (homeActivityInstance != null) homeActivityInstance!!.imgFilterElocker?.visibility =
            View.GONE else
            healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility = View.GONE

    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException when no download was started, so that
        // case is ignored.
        try {
            mContext?.unregisterReceiver(downloadCompleteReceiver)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
    }

    /**
     * Called after each data change. Sets the scroll listener again and binds the file adapter on
     * first use; later calls only refresh it.
     */
    private fun updateUI() {

        binding?.rclFolder?.setOnScrollChangeListener { _, _, _, _, _ ->
            binding?.rclFolder?.run {
                // When the last row is fully visible and more pages remain, the next page is
                // fetched. With total 3 this fetches page 2 and then page 3; after that pageNumber
                // equals total and scrolling fetches nothing.
                if (isLastItemDisplaying(this)) {
                    // on last record get record
                    if (pageNumber < total) {
                        pageNumber++
                        presenter.getCategoryDetail(category, pageNumber, sortById)
                        // The progress view is hidden again in subcategory when the page arrives.
                        binding?.progressPagination?.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The adapter is built once over mListFolder, and later code changes that list in place.
        if (adapter == null) {
            adapter = HealthLockerFileAdapter(mListFolder, mContext, 0, this)
            binding?.rclFolder?.adapter = adapter
            adapter!!.setOnClickListener(iClickFolder)
            adapter!!.setOnClickItemListener(iClickAllDocument)
            adapter!!.setOnClickDonloadListener(iClickDownload)
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * True only when the list is non-empty and its last item is completely visible. With 10 items,
     * a last completely visible position of 9 returns true and 8 returns false. Needs a
     * LinearLayoutManager.
     */
    private fun isLastItemDisplaying(recyclerView: RecyclerView): Boolean {
        if (recyclerView.adapter!!.itemCount != 0) {
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastCompletelyVisibleItemPosition()
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.adapter!!.itemCount - 1) return true
        }
        return false
    }

    /**
     * Rebuilt on every successful response, with a new horizontal adapter over the current
     * mListRecent.
     */
    private fun generateRecentViewed() {
        binding?.rclRecentlyView?.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        recentAdapter = HealthLockerFolderAdapter(
            mListRecent,
            mContext,
            1
        )
        binding?.rclRecentlyView?.adapter = recentAdapter
        recentAdapter!!.setOnClickListener(iRecyclerViewClick)
    }

    /**
     * Despite its name, this handler deletes. The model passed by the adapter is the record id as
     * a String, sent as {"ids":[id]} to presenter.deleteFolder, and positionItem is kept for
     * fileDeleteSuccess.
     */
    var iClickFolder: IRecyclerViewClick =
        IRecyclerViewClick { position, _, model ->
            if (mListFolder.isNotEmpty()) {
                positionItem = position
                selectedIdDeleteditem = model as String

                category =
                    arguments?.getSerializable("category") as HealthLockerDetail
                val obj = JsonObject()
                val fileArray = JsonArray()
                fileArray.add(model)
                obj.add("ids", fileArray)
                showWaitingDialog("Please Wait..")
                presenter.deleteFolder(obj)
            }
        }

    /**
     * Row tap in the all-documents list: remembers the row and opens it after the permission
     * check.
     */
    var iClickAllDocument: IRecyclerViewClick =
        IRecyclerViewClick { position, _, modal ->
            if (mListFolder.isNotEmpty()) {
                clickFrom = "all"

                clickedPosition = position
                setupPermissions()
            }
        }

    var iClickDownload: IRecyclerViewClick =
        IRecyclerViewClick { _, _, _ ->
        }

    var mBroadcastReceiver: BroadcastReceiver

    /**
     * The receiver only sets shouldRefresh, so the reload happens in onResume, when the fragment
     * is visible again.
     */
    init {
        mBroadcastReceiver = object : BroadcastReceiver() {
            // Marks the list for reloading on the next resume
            override fun onReceive(context: Context?, intent: Intent?) {
                shouldRefresh = true
            }
        }
    }

    /**
     * Declared after the init block, so its false initializer runs after the receiver is created;
     * the receiver can only fire later, once onAttach registers it.
     */
    var shouldRefresh: Boolean = false

    /**
     * Opens the pending row from mListFolder or mListRecent, chosen by clickFrom. Callers must set
     * clickedPosition first, and it is cleared at the end.
     */
    fun openFileDetail() {
        if ((if (clickFrom == "all") mListFolder else mListRecent).isNotEmpty()) {
            val item = if (clickFrom == "all")
                mListFolder[clickedPosition] else
                mListRecent[clickedPosition]
            // File types "2" and "3" are shown through the Google Docs viewer. The token is joined
            // with %26, the encoded ampersand, so it stays inside the inner url parameter instead
            // of becoming a viewer parameter. An empty image URL opens nothing.
            if (item.fileTypeId == "2") {

                if (item.imageUrl.isNotEmpty()) {
                    startActivity(
                        Intent(requireContext(), WebViewActivity::class.java)
                            .putExtra("title", item.recordName)
                            .putExtra(
                                "html_url",
                                "https://docs.google.com/gview?embedded=true&url=${item.imageUrl}%26token=${
                                    UserPref.getInstance(
                                        mContext
                                    ).token
                                }"
                            ))
                }
            } else if (item.fileTypeId == "3") {
                if (item.imageUrl.isNotEmpty()) {
                    startActivity(
                        Intent(requireContext(), WebViewActivity::class.java)
                            .putExtra("title", item.recordName)
                            .putExtra(
                                "html_url",
                                "https://docs.google.com/gview?embedded=true&url=${item.imageUrl}%26token=${
                                    UserPref.getInstance(
                                        mContext
                                    ).token
                                }"
                            ))
                }
            } else {
                // Any other type loads the file URL directly, with &token= appended.
                startActivity(
                    Intent(requireContext(), WebViewActivity::class.java)
                        .putExtra("title", item.recordName)
                        .putExtra(
                            "html_url",
                            item.imageUrl + "&token=${UserPref.getInstance(mContext).token}"
                        ))
            }

        }
        clickedPosition = -1
    }

    /**
     * Registered on attach and unregistered in onDetach, so refresh broadcasts are caught even
     * while the fragment is stopped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Then we have to initialize IntentFilter
        val filter = IntentFilter()
        filter.addAction("health_locker_refresh")
        //Just Register Broadcast Receiver
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
            mBroadcastReceiver,
            filter
        )
    }

    override fun categoryList(dataInList: MutableList<HealthLockerOption>) {}

    /**
     * Handles each getCategoryDetail response. A failure shows the empty state and hides both
     * sections. On success the recent list is replaced, and new page items are appended, skipping
     * ids already held.
     */
    override fun subcategory(statusCode: Int, dataInList: HTFolderModel) {
        hideProgressbar()
        // The dialog is hidden before this check, so a response that arrives after the fragment is
        // detached only closes it.
        if (!isAdded)
            return
        binding?.progressPagination?.visibility = View.GONE
        if (statusCode != Constants.SUCCESS) {
            binding?.llEmptyData?.visibility = View.VISIBLE
            binding?.llContainerRecentlyViewd?.visibility = View.GONE
            binding?.llAllDocuments?.visibility = View.GONE
            return
        } else {
            val totalPage = dataInList.totalPages
            if (totalPage != null) {
                total = totalPage
            }

            // The screen counts as empty only when both the recent list and this page are empty;
            // then the filter icon is hidden, since there is nothing to sort.
            if (dataInList.recentData?.isEmpty()!! && dataInList.pageResult?.isEmpty()!!) {
                binding?.llEmptyData?.visibility = View.VISIBLE
                homeActivityInstance?.imgFilterElocker?.visibility = View.GONE
                healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility =
                    View.GONE
            } else {
                binding?.llEmptyData?.visibility = View.GONE
                homeActivityInstance?.imgFilterElocker?.visibility = View.VISIBLE
                healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility =
                    View.VISIBLE
                isSortVisible = true
            }

            if (dataInList.pageResult?.size!! > 0)
                binding?.llAllDocuments?.visibility = View.VISIBLE else
                binding?.llAllDocuments?.visibility = View.GONE

            if (dataInList.recentData?.size!! > 0)
                binding?.llContainerRecentlyViewd?.visibility = View.VISIBLE else
                binding?.llContainerRecentlyViewd?.visibility = View.GONE

            if (dataInList.recentData != null) mListRecent = dataInList.recentData as ArrayList<HealthLockerItem>
            // On later pages a section stays visible if earlier pages filled it; for example, page
            // 2 returning no items while mListFolder holds 20 keeps All Documents shown.
            if (pageNumber > 1 && mListRecent.size > 0) binding?.llContainerRecentlyViewd?.visibility =
                View.VISIBLE
            if (pageNumber > 1 && mListFolder.size > 0) binding?.llAllDocuments?.visibility =
                View.VISIBLE
            generateRecentViewed()
            // A refetch of the same page after a delete adds only the rows not yet present.
            dataInList.pageResult!!.forEach {
                if (!mListFolderId.contains(it.id)) {
                    mListFolderId.add(it.id)
                    mListFolder.add(it)
                }
            }
            updateUI()
        }
    }

    /**
     * Runtime permissions exist from API 23 (Marshmallow); below it the request is skipped.
     */
    protected fun isPermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * Uses request code 2004, which onRequestPermissionsResult handles in its general branch that
     * opens the pending file.
     */
    protected fun requestPermission(permission: Array<String>) {
        if (isPermissionRequired()) requestPermissions(
            permission,
            2004
        )
    }

    /**
     * Opens the pending row directly when read permission is already held. Otherwise it shows the
     * settings dialog if either permission is blocked, or requests both.
     */
    private fun setupPermissions() {
        if (ActivityCompat.checkSelfPermission(
                mContext,
                READ_STORAGE_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (PermissionUtils.neverAskAgainSelected(
                    requireActivity(),
                    WRITE_STORAGE_PERMISSION
                ) || PermissionUtils.neverAskAgainSelected(
                    requireActivity(),
                    READ_STORAGE_PERMISSION
                )
            ) {
                displayNeverAskAgainDialog()
            } else {
                val permission = arrayOf(
                    READ_STORAGE_PERMISSION,
                    WRITE_STORAGE_PERMISSION
                )
                requestPermission(permission)
            }
        } else {
            if (clickedPosition >= 0) {
                openFileDetail()
                clickedPosition = -1
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 comes from askPermission. Only the first result, the read permission, is
        // checked before the download resumes with the stored fileUrl.
        if (requestCode == RECORD_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            downloadFileFromUri(fileUrl)
            return
        }
        // Any other result opens the pending file once if at least one permission was granted; the
        // position is cleared after the first open.
        for (permissionResult in grantResults) {
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                if (clickedPosition >= 0) {
                    openFileDetail()
                    clickedPosition = -1
                }
            }
        }
    }

    override fun hideProgressbar() {
        hideWatingDialog();
    }

    override fun folderFilesMap(dataList: HashMap<String, ArrayList<HLRecentFile>>) {
    }

    /**
     * Removes the deleted row at positionItem and its id, then refetches the current page; the id
     * check in subcategory keeps rows already shown from being added twice.
     */
    override fun fileDeleteSuccess(erroCode: Int, messge: String) {
        fView?.let { showToast(messge, it) }
        FAnalytics.logEvent (mContext, FAnalytics.getEventName ("elocker_delete_success"))
        mListFolderId.remove(mListFolder[positionItem].id)
        mListFolder.removeAt(positionItem)
        adapter?.notifyDataSetChanged()
        hideWatingDialog()
        presenter.getCategoryDetail(
            category,
            pageNumber,
            sortById
        )
    }

    override fun shareFiles(dataList: ArrayList<String>) {
    }
    /**
     * Starts the DownLoadFiles service with the records and the selected sub-category in a
     * "detail" bundle; an empty list does nothing.
     */
    override fun folderFiles(dataList: ArrayList<HLRecentFile>) {
        hideWatingDialog();
        if (dataList.size > 0) {
            list = arrayListOf()

            val bundle = Bundle().apply {
                putString("sub_category", subCategorySelected)
                putParcelableArrayList("record", dataList)
            }

            val intent = Intent(mContext, DownLoadFiles::class.java).apply {

                putExtra("detail", bundle);
            }

            mContext.startService(intent)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Unregister the refresh receiver
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(
            mBroadcastReceiver
        )
    }

    /**
     * After a refresh broadcast, paging starts over: page 1, cleared lists and ids, and a new
     * request.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            pageNumber = 1
            mListFolderId.clear()
            mListFolder.clear()
            presenter.getCategoryDetail(category, pageNumber, sortById)
        }
        if (isSortVisible) {
            homeActivityInstance?.imgFilterElocker?.visibility = View.VISIBLE
            healthLockerActivityInstance?.binding?.toolbar?.imgFilterElocker?.visibility =
                View.VISIBLE
        }

    }

}
