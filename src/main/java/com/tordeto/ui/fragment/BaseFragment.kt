/*
 * Base fragment that stores the host context on attach and picks up host-implemented callbacks. It
 * also chooses storage permission names by SDK level and manages one loading dialog at a time.
 * showWaitingDialog stores the dialog in mDialog, and hideWatingDialog, handler message 100,
 * onPause and onDestroy dismiss it. Permission results carrying code 101 are forwarded one
 * permission at a time to mPermissionCallback, which subclasses set through setPermissionCallback.
 */
package com.tordeto.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IPermissionCallback
import com.tordeto.mvp.view.HomeScreenTutorialView

abstract class BaseFragment : Fragment() {

    open var mContext: Context? = null
    /**
     * Only permission results carrying this code are passed to mPermissionCallback in
     * onRequestPermissionsResult.
     */
    protected val PERMISSION_REQUEST_CODE: Int = 101

    /**
     * Holds only the latest loading dialog; a second showWaitingDialog call overwrites the
     * reference, so the earlier dialog can no longer be dismissed through this field.
     */
    open var mDialog: Dialog? = null
        protected set

    var mPermissionCallback: IPermissionCallback? = null

    var mCallback: IFragmentCallback? = null

    var homeScreenTutorialView: HomeScreenTutorialView? = null

    var READ_STORAGE_PERMISSION: String? = null

    var WRITE_STORAGE_PERMISSION: String? = null

    open fun findView(view: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Each callback field is set only when the host context implements that interface;
        // otherwise it keeps its previous value, null at first.
        if (mContext is IFragmentCallback) {
            mCallback = mContext as IFragmentCallback
        }

        if (mContext is HomeScreenTutorialView) {
            homeScreenTutorialView = mContext as HomeScreenTutorialView
        }

        // On API 33 (TIRAMISU) and above, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE.
        READ_STORAGE_PERMISSION =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        // From API 33 the write name maps to the same READ_MEDIA_IMAGES value as the read name.
        WRITE_STORAGE_PERMISSION =
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE

    }

    protected open fun checkPermission(permission: String): Boolean {
        // Relies on mContext from onAttach; calling before attach throws through the non-null
        // assertion.
        return ContextCompat.checkSelfPermission(mContext!!, permission) == PackageManager.PERMISSION_GRANTED
    }

    protected fun checkPermission(permissions: Array<String>): Boolean {
        // Stops at the first denied permission; an empty array yields true.
        for (permission in permissions) {
            if (!checkPermission(permission)) {
                return false
            }
        }
        return true
    }

    /**
     * Unregisters a receiver that was registered on the activity; one not registered is ignored.
     */
    protected fun unregisterFromActivity(receiver: BroadcastReceiver) {
        // When activity is null nothing is called; an IllegalArgumentException from
        // unregisterReceiver is swallowed.
        try {
            activity?.unregisterReceiver(receiver)
        } catch (_: IllegalArgumentException) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults is read in parallel with permissions, e.g. [READ, CAMERA] with
            // [GRANTED, DENIED] gives callbacks (READ, true) then (CAMERA, false); with no
            // callback set nothing is reported.
            for (i in permissions.indices) {
                var grant: Boolean
                if (mPermissionCallback != null) {
                    grant = grantResults[i] == PackageManager.PERMISSION_GRANTED
                    mPermissionCallback!!.onPermissionGranted(permissions[i], grant)
                }
            }
        }
    }

    protected fun setPermissionCallback(callback: IPermissionCallback?) {
        mPermissionCallback = callback
    }

    /**
     * Show toast.
     *
     * @param message the message
     * @param view    the view
     */
    protected fun showToast(message: String?, view: View?) {
        // Nothing is shown when either argument is null.
        if (view == null || message == null) {
            return
        }
        Utility.showErrorMessage(mContext, view, message)
    }

    /**
     * Behaves the same as showToast, calling the same Utility method.
     */
    protected fun showToastCenter(message: String?, view: View?) {
        if (view == null || message == null) {
            return
        }
        Utility.showErrorMessage(mContext, view, message)
    }


    /**
     * Show waiting dialog.
     */
    fun showWaitingDialog() {
        // Needs an attached context; the dialog is shown right after being created.
        mDialog = AsDialog.showLoading(mContext!!)
        mDialog!!.show()
    }

    /**
     * Show waiting dialog.
     *
     * @param message the message
     */
    protected fun showWaitingDialog(message: String?) {
        mDialog = AsDialog.showLoading(mContext!!, message)
        mDialog!!.show()
    }

    /**
     * Hide wating dialog.
     */
    protected fun hideWatingDialog() {
        // Does nothing when no dialog was created or it is already hidden; the reference is kept.
        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        }
    }

    // Message 100 dismisses the loading dialog while the fragment is attached.
    protected open var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The isAdded check keeps a late message from touching the dialog after the fragment
            // is detached.
            if (msg.what == 100 && isAdded && mDialog != null) {
                if (mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the dialog when the fragment pauses; mDialog still holds it, so hideWatingDialog
        // later finds it not showing.
        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        }
    }


}
