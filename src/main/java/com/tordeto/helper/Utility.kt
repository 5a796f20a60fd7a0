/*
 * Collects the app's helper code in one class: a few instance methods that use a stored Context,
 * and a large companion object of static helpers. The instance methods show toasts, build a
 * member-picker bottom sheet, count days to an expiry date and route deep links. The companion
 * parses and reformats dates with SimpleDateFormat and formats numbers. It also maps server status
 * codes to dialogs, toasts or screens, runs the rating dialogs, manages draft directories and
 * files, and runs device-integrity checks. The instance comes from getInstance, which keeps the
 * first Context it is given. Deep links move from openActivityViaLink through
 * hitTokenValidationApi to openSelectedActivityViaLink, and every branch that routes starts an
 * activity and finishes the caller. The companion holds shared mutable state (mDialog,
 * mLastClickTime, isButtonPressed, reviewInfo, manager), and startReviewFlow does nothing until
 * activateReviewInfo has filled reviewInfo and manager.
 */
package com.tordeto.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.gson.JsonElement
import com.tordeto.R
import com.tordeto.adapter.AhcUserListAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.dialog.AsDialog
import com.tordeto.model.TestClass
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.EConsulationView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NomineeDetails
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.GuestHomeActivity
import com.tordeto.ui.activity.HealthAssessmentActivity
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.LiveHealthyDetailActivity
import com.tordeto.ui.activity.PdfViewerActivity
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.activity.ProfileActivity
import com.tordeto.ui.activity.ReferralActivity
import com.tordeto.ui.activity.RegistrationActivity
import com.tordeto.ui.activity.ServiceRequestActivity
import com.tordeto.ui.activity.SplashActivityJAVA
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.HomeFragment

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * Wraps a nullable Context given at construction. Several instance methods dereference it with !!,
 * so calling them on an instance built with a null Context throws a NullPointerException.
 */
@SuppressLint("CheckResult")
class Utility constructor(private var mContext: Context?) {

    /**
     * Shows a short toast only when both the stored Context and the message are non-null, so a
     * missing context or text is silently ignored.
     */
    fun showToast(message: String?) {
        val context = mContext
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the resource through the stored Context. When that Context is null, the lookup
     * yields null and the String overload then does nothing.
     */
    fun showToast(stingRes: Int) {
        showToast(mContext?.getString(stingRes))
    }

    /**
     * Zero-pads single-digit values to two characters, e.g. 7 becomes "07", while 10 and above are
     * returned as their plain decimal text.
     */
    fun padValue(value: Int): String {
        return if (value > 9) value.toString() else "0$value"
    }

    /**
     * Returns a BottomSheetDialog listing the policy's members, or null when memberData is null or
     * has no members. The caller supplies the inflated sheet view and receives the dialog to show
     * it.
     */
    fun selectMemberDialog(
        memberData: PolicyDetail?,
        member: Member?,
        bottomDialog: View,
        eConsulationView: EConsulationView
    ): BottomSheetDialog? {
        if (memberData != null && memberData.getMEMBERS().member.size != 0) {
            val memberList: List<Member> = memberData.getMEMBERS().member
            val userListAdapter = AhcUserListAdapter(mContext, memberList, false)
            // The dialog stays null when the stored Context is null. The safe calls then skip its
            // setup, but the views inside bottomDialog are still wired and null is returned.
            var dialog: BottomSheetDialog? = null
            if (mContext != null) {
                dialog = BottomSheetDialog(mContext!!)
            }
            dialog?.setContentView(bottomDialog)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)

            val back = bottomDialog.findViewById<ImageButton>(R.id.ib_back)
            val mButtonContinue = bottomDialog.findViewById<Button>(R.id.btn_continue)
            val recyclerView = bottomDialog.findViewById<RecyclerView>(R.id.rv_user_list)
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // A vertical, non-reversed layout manager stacks the members as one scrolling column.
            recyclerView.layoutManager = layoutManager

            // Hides the back button through the project's gone() view extension, so this sheet
            // offers no back action of its own.
            back.gone()
            recyclerView.adapter = userListAdapter
            mButtonContinue.onClick {
                // A negative selectedPostion means no row has been chosen yet, and in that case
                // Continue does nothing.
                if (userListAdapter.selectedPostion >= 0) {
                    // Reads the member list back from the adapter, not from the local list, and
                    // indexes it with the adapter's current selection before handing that Member
                    // to the view.
                    val member = userListAdapter.member!!
                    eConsulationView.memberSelected(member[userListAdapter.selectedPostion])
                }
            }
            return dialog
        } else {
            return null
        }
    }

    /**
     * Returns the whole days from a reference day to expiry date s ("yyyy-MM-dd"), plus one. The
     * reference is the device clock when serverTime is empty, otherwise serverTime parsed as a
     * date. Any parse failure returns 0.
     */
    fun getDaysInExpiry(s: String, serverTime: String): Long {
        log("ExpiryDays", s + ">>>" + serverTime)
        // With no server time, the current instant, including its time of day, is the reference
        // point, so partial days are truncated in the division below.
        if (serverTime.isEmpty()) {
            val expiryNew = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var expiryDays: Long
            try {
                val dateCompare = expiryNew.parse(s).time
                val currentDate = Date().time
                val diff = dateCompare - currentDate
                // Integer division by 86,400,000 ms truncates toward zero. An expiry 4.5 days
                // ahead gives 4, and the caller receives 5 after the +1 below.
                expiryDays = diff / (24 * 60 * 60 * 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
            return expiryDays + 1
        } else {
            // Only the server-time formatter has the zone named IST set, while the expiry
            // formatter below uses the device default zone. Both inputs are read as midnight in
            // their own zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("IST")

            val currentDateDate: Date = try {
                simpleDateFormat.parse(serverTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                return 0
            }
            val expiryNew = SimpleDateFormat("yyyy-MM-dd")
            var expiryDays: Long
            try {
                val dateCompare = expiryNew.parse(s).time
                val currentDate = currentDateDate.time
                val diff = dateCompare - currentDate
                // Both values are midnights, so the difference is a whole number of days when the
                // zones agree. An expiry 5 days after the server date gives 5 here and 6 to the
                // caller.
                expiryDays = diff / (24 * 60 * 60 * 1000)
            } catch (e: ParseException) {
                e.printStackTrace()
                return 0
            }
            return expiryDays + 1
        }
    }

    /**
     * Inserts a MediaStore Files row under Documents, or under Documents/subFolder, copies the
     * stream into it, and returns the row's Uri. Writing goes through the stored Context's
     * resolver, while insert, open and delete use the context argument's resolver.
     */
    @Throws(IOException::class)
    private fun savePDFFile(
        context: Context,
        mInputStream: InputStream, mimeType: String,
        displayName: String, subFolder: String?
    ): Uri? {
        val values = ContentValues()
        var relativePath = Environment.DIRECTORY_DOCUMENTS
        // A null or empty subFolder leaves the file directly in the Documents collection.
        if (!TextUtils.isEmpty(subFolder)) {
            relativePath += File.separator + subFolder
        }
        values.apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.Files.FileColumns.TITLE, "SomeName")
            // DATE_ADDED is stored in seconds while DATE_TAKEN gets milliseconds, matching the
            // units MediaStore defines for each column.
            put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }
        val resolver = context.contentResolver
        var uri: Uri? = null
        try {
            val contentUri = MediaStore.Files.getContentUri("external")
            uri = resolver.insert(contentUri, values)
            // Failures inside this copy block, including a null row Uri, are printed and
            // swallowed, so execution still continues to the IS_PENDING update.
            try {
                uri?.let {
                    val pfd = mContext?.contentResolver?.openFileDescriptor(it, "w")
                        ?: throw IllegalStateException("Required value was null.")
                    val out = FileOutputStream(pfd.fileDescriptor)
                    val buf = ByteArray(4096)
                    var len = 0
                    // read returns -1 at end of stream. The loop stops on any count that is not
                    // positive and writes only the bytes actually read from each 4096-byte chunk.
                    while (mInputStream.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                    out.close()
                    mInputStream.close()
                    pfd.close()
                } ?: throw IllegalStateException("Required value was null.")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Values are cleared so that the update below changes only IS_PENDING and does not
            // rewrite the name, type or path columns.
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            mContext?.contentResolver?.update(uri!!, values, null, null)
            // An output stream is opened and closed at once, only to confirm the row is writable.
            // The Uri is returned when that works, otherwise an IOException is raised.
            return resolver.openOutputStream(uri!!)?.use { uri }
                ?: throw IOException("Failed to get output stream.")
        } catch (e: IOException) {
            uri?.let { orphanUri ->
                resolver.delete(orphanUri, null, null)
            }
            throw e
        }
    }

    /**
     * True when the stored preferences mark the user as a guest or as a guest prospect. Requires a
     * non-null stored Context.
     */
    fun isGuestOrProspect(): Boolean {
        return UserPref.Companion.getInstance(mContext!!).isGuestUser || UserPref.Companion.getInstance(
            mContext!!
        ).isGuestProspectUser
    }

    /**
     * Counts a user as registered when login has completed or the user is a guest.
     * openActivityViaLink relies on this, so only those two states pass its first check.
     */
    fun isUserRegistered(): Boolean {
        return UserPref.Companion.getInstance(mContext!!).isLoginComplete
                || UserPref.Companion.getInstance(
            mContext!!
        ).isGuestUser
    }


    /**
     * Reads the development-settings flag, defaulting to 0 when the setting is absent. Any nonzero
     * value means enabled, and any exception during the read reports false.
     */
    fun isDeveloperOptionEnabled(): Boolean {
        return try {
            Settings.Secure.getInt(
                mContext?.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            ) != 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Routes a deep link by the last path segment of its Uri. Unregistered users go to
     * registration, guests may only reach the health assessment or the guest home, and logged-in
     * users first pass a server token check. A Uri with no path segments throws on the index
     * below, and that exception is caught and passed to the no-op log, so nothing opens.
     */
    fun openActivityViaLink(activity: Activity, uri: Uri) {
        try {
            val segment = uri.pathSegments
            val param = segment[segment.size - 1]

            // Registration receives the full Uri and the route key in "from" so the link can be
            // resumed once sign-up finishes. The calling activity is finished right away.
            if (!getInstance(mContext).isUserRegistered()) {
                val deepLinkIntent = Intent(mContext, RegistrationActivity::class.java)
                deepLinkIntent.putExtra("intent_msg", "deep_link")
                deepLinkIntent.putExtra("deep_link_uri", uri.toString())
                deepLinkIntent.putExtra("from", param)
                mContext?.startActivity(deepLinkIntent)
                activity.finish()
                return
            }
            // For guests, only "hra", compared case-insensitively, opens a feature screen, flagged
            // with is_from_guest. Every other key lands on the guest home.
            if (UserPref.Companion.getInstance(mContext!!).isGuestUser) {
                if (param.equals("hra", ignoreCase = true)) {
                    val hraIntent = Intent(mContext, HealthAssessmentActivity::class.java)
                    hraIntent.putExtra("intent_msg", "deep_link")
                    hraIntent.putExtra("is_from_guest", true)
                    mContext?.startActivity(hraIntent)
                    activity.finish()
                    return
                } else {
                    val mIntent = Intent(mContext, GuestHomeActivity::class.java)
                    mContext?.startActivity(mIntent)

                    activity.finish()
                    return
                }

            } else if (UserPref.Companion.getInstance(
                    mContext!!
                ).isLoginComplete
            ) {
                // Logged-in users are not routed here. The network callback decides and finishes
                // the calling activity later, on success or on a rejected token.
                hitTokenValidationApi(param, activity, uri)
                return
            }
        } catch (exc: Exception) {
            log("exceptionsaq", "onCreate: ${exc.localizedMessage}")
        }
    }

    /**
     * Calls the token-validation endpoint on the io scheduler and handles the result on the main
     * thread. A SUCCESS statusCode routes through openSelectedActivityViaLink. Any other code, or
     * a body that cannot be read, sends the user to registration with the deep-link extras.
     */
    private fun hitTokenValidationApi(param: String, activity: Activity, uri: Uri) {
        NetworkHit.Companion.getInstance(activity).isInternetConnected(activity)
        val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
        mCompositeDisposable.add(NetworkHit.Companion.getInstance(activity).maxBupaService.getTokenValidation()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<JsonElement>() {
                override fun onNext(result: JsonElement) {
                    try {
                        // A response without a statusCode field fails the lookup here, and the
                        // catch below treats that like a rejected token.
                        if (result.asJsonObject["statusCode"].asInt == Constants.SUCCESS) {
                            openSelectedActivityViaLink(activity, param, uri.toString())
                        } else {
                            val deepLinkIntent = Intent(mContext, RegistrationActivity::class.java)
                            deepLinkIntent.putExtra("intent_msg", "deep_link")
                            deepLinkIntent.putExtra("deep_link_uri", uri.toString())
                            deepLinkIntent.putExtra("from", param)
                            mContext?.startActivity(deepLinkIntent)
                            activity.finish()
                        }
                    } catch (exc: java.lang.Exception) {
                        val deepLinkIntent = Intent(mContext, RegistrationActivity::class.java)
                        deepLinkIntent.putExtra("intent_msg", "deep_link")
                        deepLinkIntent.putExtra("deep_link_uri", uri.toString())
                        deepLinkIntent.putExtra("from", param)
                        mContext?.startActivity(deepLinkIntent)
                        activity.finish()
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        // We had non-2XX http error
                        if (e.response() != null && e.response()!!.errorBody() != null) {
                            try {
                                // The error body can be read only once. It is kept in a local
                                // because both the emptiness test and the routing below depend on
                                // it.
                                val errorBodyStr = e.response()!!.errorBody()!!
                                    .string()
                                // Only the device-changed status is acted on. Other HTTP error
                                // codes with a body finish without any UI and without finishing
                                // the activity.
                                if (e.code() == Constants.DEVICE_CHANGED) {
                                    if (errorBodyStr != null && errorBodyStr.isNotEmpty()) {
                                        val deepLinkIntent =
                                            Intent(mContext, RegistrationActivity::class.java)
                                        deepLinkIntent.putExtra("intent_msg", "deep_link")
                                        deepLinkIntent.putExtra("deep_link_uri", uri.toString())
                                        deepLinkIntent.putExtra("from", param)
                                        // Alongside the usual deep-link extras, registration gets
                                        // a fixed statusCode extra so it can tell this
                                        // device-changed case apart from an ordinary deep link.
                                        deepLinkIntent.putExtra("statusCode", 403)
                                        mContext?.startActivity(deepLinkIntent)
                                        activity.finish()
                                    } else {
                                        log("tokenAPI", "else try: ")
                                        // These error paths go through the nullable-Context
                                        // overload, which returns at once when the stored Context
                                        // is null, so then no message appears.
                                        isServerSendingError(
                                            666, mContext, mContext?.let { context ->
                                                context.resources?.getString(
                                                    R.string.something_went_wrong
                                                )
                                            }
                                        )
                                    }
                                }

                            } catch (e1: java.lang.Exception) {
                                log("tokenAPI", "errorbody Exception: ${e1.localizedMessage}")
                                isServerSendingError(
                                    666, mContext, mContext?.let { context ->
                                        context.resources?.getString(
                                            R.string.something_went_wrong
                                        )
                                    }
                                )
                            }
                        }


                    } else if (e is UnknownHostException) {
                        // A host-lookup failure is treated as a connectivity problem and shows the
                        // internet-specific message instead of the generic one.
                        log("tokenAPI", "UnknownHostException: ${e.localizedMessage}")
                        isServerSendingError(
                            666, mContext, mContext?.let { context ->
                                context.resources?.getString(
                                    R.string.something_went_wrong_internet
                                )
                            }
                        )
                    } else {
                        log("tokenAPI", "error bodey : ${e.localizedMessage}")
                        isServerSendingError(
                            666, mContext, mContext?.let { context ->
                                context.resources?.getString(
                                    R.string.something_went_wrong
                                )
                            }
                        )
                    }
                }

                override fun onComplete() {}
            }) as Disposable)
    }

    /**
     * Maps a route key to its screen, marks most intents with intent_msg "deep_link", and finishes
     * the caller. An unknown key matches no branch, so nothing starts and the calling activity
     * stays open.
     */
    fun openSelectedActivityViaLink(activity: Activity, param: String, deepLinkUri: String?) {
        when (param) {
            "claims" -> {
                // "claims" and "myPolicy" both open HomeActivity and pass the key in "to", leaving
                // HomeActivity to pick the matching section.
                val deepLinkIntent = Intent(mContext!!, HomeActivity::class.java)
                deepLinkIntent.putExtra("intent_msg", "deep_link")
                deepLinkIntent.putExtra("to", "claims")
                mContext?.startActivity(deepLinkIntent)
                activity.finish()
                return
            }

            "myPolicy" -> {
                val deepLinkIntent = Intent(mContext!!, HomeActivity::class.java)
                deepLinkIntent.putExtra("intent_msg", "deep_link")
                deepLinkIntent.putExtra("to", "myPolicy")
                mContext?.startActivity(deepLinkIntent)
                activity.finish()
                return
            }

            "dashboard" -> {
                // "dashboard" opens HomeActivity with no extras, the same intent used as the
                // fallback when a gated feature is unavailable.
                val deepLinkIntent = Intent(mContext, HomeActivity::class.java)
                mContext?.startActivity(deepLinkIntent)
                activity.finish()
                return
            }

            "trackServiceRequest" -> {
                val srIntent = Intent(mContext!!, ServiceRequestActivity::class.java)
                srIntent.putExtra("intent_msg", "deep_link")
                mContext?.startActivity(srIntent)
                activity.finish()
                return
            }

            "diagnostic" -> {
                val diagnosticIntent = Intent(mContext, DiagnosticsActivity::class.java)
                diagnosticIntent.putExtra("intent_msg", "deep_link")
                mContext?.startActivity(diagnosticIntent)
                activity.finish()
                return
            }

            "pharmacy" -> {
                val pharmacyIntent = Intent(mContext, PharmacyActivity::class.java)
                pharmacyIntent.putExtra("intent_msg", "deep_link")
                mContext?.startActivity(pharmacyIntent)
                activity.finish()
                return
            }

            "live-healthy" -> {
                // Live-healthy opens only when both stored preference flags are true. Otherwise
                // the user lands on the plain home screen.
                if (UserPref.Companion.getInstance(mContext!!).isGoogleFitConnected
                    && UserPref.Companion.getInstance(mContext!!).ralteNexAllowed
                ) {
                    val liveIntnent =
                        Intent(mContext, LiveHealthyDetailActivity::class.java)
                    liveIntnent.putExtra("intent_msg", "deep_link")
                    mContext?.startActivity(liveIntnent)
                    activity.finish()
                    return
                } else {
                    val mIntent = Intent(mContext, HomeActivity::class.java)
                    mContext?.startActivity(mIntent)
                    activity.finish()
                    return
                }
            }

            "cdm" -> {
                // Walks every query parameter and keeps the value of the last non-null one in
                // parameter order, so "?a=1&b=2" yields "2". A Uri without a query leaves the id
                // empty.
                var fetchDeelpLinkId = ""
                val q = Uri.parse(deepLinkUri)
                for (key in q.queryParameterNames) {
                    if (Uri.parse(deepLinkUri).getQueryParameter(key) != null) fetchDeelpLinkId =
                        Uri.parse(deepLinkUri).getQueryParameter(key)!!
                }
                // Feature flags are stored as text and compared to "Y" ignoring case, so "y" also
                // enables the feature. Any other value falls back to home.
                if (UserPref.Companion.getInstance(mContext!!).isCdmAvailable.equals("Y", true)) {
                    val mIntent = Intent(mContext, HomeActivity::class.java)
                    mIntent.putExtra("intent_msg", "deep_link")
                    mIntent.putExtra("deep_link_id", fetchDeelpLinkId)
                    mContext?.startActivity(mIntent)
                    activity.finish()
                } else {
                    val mIntent = Intent(mContext, HomeActivity::class.java)
                    mContext?.startActivity(mIntent)
                    activity.finish()
                    return
                }
            }

            "visitDC" -> {
                var fetchDeelpLinkId = ""
                val q = Uri.parse(deepLinkUri)
                for (key in q.queryParameterNames) {
                    if (Uri.parse(deepLinkUri).getQueryParameter(key) != null) fetchDeelpLinkId =
                        Uri.parse(deepLinkUri).getQueryParameter(key)!!
                }
                // The tele-consultation flag gates the doctor-consultation screen, which receives
                // the same last-parameter id.
                if (UserPref.Companion.getInstance(mContext!!)
                        .isTeleConsultationAvailable.equals("Y", true)
                ) {
                    val docCall = Intent(mContext, DocConsultActivity::class.java)
                    docCall.putExtra("intent_msg", "deep_link")
                    docCall.putExtra("deep_link_id", fetchDeelpLinkId)
                    mContext?.startActivity(docCall)
                    activity.finish()
                } else {
                    val mIntent = Intent(mContext, HomeActivity::class.java)
                    mContext?.startActivity(mIntent)

                    activity.finish()
                }
            }

            "hra" -> {
                // "hra" and "e-locker" have no availability flag and always open their screens.
                val intent = Intent(mContext, HealthAssessmentActivity::class.java)
                intent.putExtra("intent_msg", "deep_link")
                mContext?.startActivity(intent)
                activity.finish()
            }

            "e-locker" -> {
                val intent = Intent(mContext, HealthLockerActivity::class.java)
                intent.putExtra("intent_msg", "deep_link")
                mContext?.startActivity(intent)
                activity.finish()
            }

            "physiotherapy" -> {
                var fetchDeelpLinkId = ""
                val q = Uri.parse(deepLinkUri)
                for (key in q.queryParameterNames) {
                    if (Uri.parse(deepLinkUri).getQueryParameter(key) != null) fetchDeelpLinkId =
                        Uri.parse(deepLinkUri).getQueryParameter(key)!!
                }
                // The physiotherapy and ambulance branches repeat the query-id extraction and the
                // "Y" flag test, each against its own flag.
                if (UserPref.Companion.getInstance(mContext!!)
                        .isPhysioAvailable.equals("Y", true)
                ) {
                    val intent =
                        Intent(mContext, PhysiotherapyActivity::class.java).apply {
                            putExtra("intent_msg", "deep_link")
                            putExtra("deep_link_id", fetchDeelpLinkId)
                        }
                    mContext?.startActivity(intent)
                    activity.finish()
                } else {
                    val mIntent = Intent(mContext, HomeActivity::class.java)
                    mContext?.startActivity(mIntent)
                    activity.finish()
                }
            }

            "ambulance" -> {
                var fetchDeelpLinkId = ""
                val q = Uri.parse(deepLinkUri)
                for (key in q.queryParameterNames) {
                    if (Uri.parse(deepLinkUri).getQueryParameter(key) != null) fetchDeelpLinkId =
                        Uri.parse(deepLinkUri).getQueryParameter(key)!!
                }
                if (UserPref.Companion.getInstance(mContext!!)
                        .isAmbulanceServiceAvailable.equals("Y", true)
                ) {
                    val intent =
                        Intent(mContext, AmbulanceServiceActivity::class.java).apply {
                            putExtra("intent_msg", "deep_link")
                            putExtra("deep_link_id", fetchDeelpLinkId)
                        }
                    mContext?.startActivity(intent)
                    activity.finish()
                } else {
                    val mIntent = Intent(mContext, HomeActivity::class.java)
                    mContext?.startActivity(mIntent)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Static helpers plus shared mutable fields. The fields are plain statics without
     * synchronization, so every caller in the process sees and overwrites the same values.
     */
    companion object {

        var PROVIDER_NETWORK = " https://transaction.acmehealth.example/Pages/hospitalnetwork.aspx?type=ppn"
        /**
         * Elapsed-realtime milliseconds of the last accepted click, read and written only by
         * isClickedOnce. One value debounces clicks across the whole app.
         */
        private var mLastClickTime: Long = 0
        /**
         * Holds the single instance made by getInstance. It is never reset, so its Context is the
         * one from the first call.
         */
        private var mInstance: Utility? = null
        /**
         * The reference digit run used by allCharAreSequential for its substring test.
         */
        private const val sequentialStr = "1234567890"
        /**
         * A process-wide holder for a TestClass, read and written only through getTestEconsult and
         * setTestEconsult.
         */
        private var testEconsult: TestClass? = null
        /**
         * Set by activateReviewInfo when the review request succeeds. startReviewFlow needs it
         * together with manager.
         */
        private var reviewInfo: ReviewInfo? = null
        private var manager: ReviewManager? = null
        var IS_FROM_EXISTING_MEMBER_NO_POLICY: Boolean = false
        var IS_FROM_B2B_FLOW: Boolean = false
        /**
         * Shared by both rate dialogs. Each dialog resets it on open and sets it on an explicit
         * choice, and its cancel listener reads it to tell a plain dismissal from a choice.
         */
        private var isButtonPressed = false
        /**
         * The last dialog created by the server-error handlers. Each new dialog replaces the
         * reference, and earlier dialogs stay on screen.
         */
        var mDialog: Dialog? = null
        /**
         * The four HTML fragments are joined by getFormatedHtml. The prefix opens the
         * body-container and content-box divs, this fragment opens the title, and the next opens
         * the blog-content div.
         */
        var imageEndTitleStart = "<h2 class='blog-title'>"
        var titleEndBodyStart = "</h2><div class='blog-content'>"
        /**
         * Closes the three divs opened by the earlier fragments and ends the document, so the
         * joined page stays balanced.
         */
        var bodyEnd = "</div></div></div></body></html>"
        /**
         * Holds the document head and styles. The fonts are referenced by bare file names, so they
         * resolve against whatever base URL the HTML is loaded with.
         */
        var docImageStart =
            "<!DOCTYPE html><html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'><style>@font-face{font-family:acmehealthLight;src:url(" + "BUPAQuantaText_6.ttf)}@font-face{font-family:acmehealthMedium;src:url(" + "BUQMED_7.ttf)}body,html {padding: 0;margin: 0;}* {box-sizing: border-box}body {background-color: #fff;color: #173821;font-family:acmehealthLight;font-size: 14px;font-weight: 400;letter-spacing: 1px;line-height: 2;text-rendering: optimizeLegibility;}h1,h2,h3,h4,h5,h6 {color: #173821;font-family:acmehealthMedium;font-weight: 400;line-height: 1.2;margin: 0 0 10px;}p {margin: 0 0 28px;padding: 0;}#body-container {max-width: 1080px;margin: 0 auto;padding: 0 50px;line-height: 2;text-align: justify;margin-top:20px;}#body-container img {display: block;max-width: 100%;margin:0 auto;width:100%;height:100%}#body-container .size-full:first-child,#body-container .size-medium:first-child {display: none}h2 {font-size: 40px;padding-bottom: 20px;}.entry-title {margin-top: 60px;font-size: 22px;text-align: center;margin-bottom: 40px;padding-top: 20px;}@media(max-width:480px){#body-container{padding: 0 20px;}h2{font-size: 26px;}}</style></head><body><div id='body-container'><div class='content-box'>"

        /**
         * Relation names are all lowercase and list the in-law relations both with spaces and with
         * hyphens, so an exact lookup matches only lowercased input in either spelling.
         */
        var eligibleFloaterMember: List<String> = ArrayList(
            mutableListOf(
                "self", "spouse", "father", "mother",
                "father in law", "mother in law", "father-in-law", "mother-in-law"
            )
        )

        /**
         * Inserts title and content between the fixed fragments with no escaping, so any markup
         * inside them is rendered as HTML.
         */
        fun getFormatedHtml(title: String, content: String): String {
            return docImageStart + imageEndTitleStart + title + titleEndBodyStart + content + bodyEnd
        }

        /**
         * Creates the instance on the first call only. Later ctx arguments are ignored, and a null
         * first Context remains for the process lifetime. The check is not synchronized.
         */
        fun getInstance(ctx: Context?): Utility {
            if (mInstance == null) {
                mInstance = Utility(ctx)
            }
            return mInstance!!
        }

        /**
         * Probes for a package with getPackageInfo and flags 0. NameNotFoundException, also raised
         * for packages not visible to the app on Android 11 and later, gives false.
         */
        fun isAppInstalled(packagename: String, packageManager: PackageManager): Boolean {
            return try {
                packageManager.getPackageInfo(packagename, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                log("jsfjdf", e.message)
                false
            }
        }

        @JvmStatic
        fun getDeviceId(context: Context): String {
            // Returns the per-device ANDROID_ID setting, and the !! turns an absent value into a
            // NullPointerException.
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
        }

        /**
         * Joins the date and the time with a space, parses the result as "MMM dd, yyyy hh:mm aa"
         * in the default locale, and rewrites it in 24-hour form, so a time of "03:30 PM" comes
         * out as "… 15:30:00". An empty part or a parse failure returns "".
         */
        fun getDateTime(dateString: String, time: String): String {
            if (TextUtils.isEmpty(dateString) || TextUtils.isEmpty(time)) return ""
            val formatTime = "$dateString $time"
            val sdfAppointment = SimpleDateFormat("MMM dd, yyyy hh:mm aa")
            val sdfSchedule = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            var appointmentDate: Date? = null
            try {
                appointmentDate = sdfAppointment.parse(formatTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return if (appointmentDate != null) sdfSchedule.format(appointmentDate) else ""
        }

        /**
         * Formats an integer string with grouping. DecimalFormat applies only the last grouping
         * interval of the pattern, so 1234567 becomes "1,234,567". Text that is not an integer,
         * such as "12.5", returns "0".
         */
        fun commaSepratedFormater(original: String): String {
            try {
                val formatter = DecimalFormat("##,##,###.##")
                return formatter.format(original.toInt())
            } catch (e: Exception) {
                return "0"
            }
        }

        /**
         * Same formatting for decimal text, keeping up to two fraction digits with half-even
         * rounding: "1234.567" becomes "1,234.57". Unparsable text returns "0".
         */
        fun commaSepratedFormaterDouble(original: String): String {
            try {
                val formatter = DecimalFormat("##,##,###.##")
                return formatter.format(original.toDouble())
            } catch (e: Exception) {
                return "0"
            }
        }

        /**
         * Each call site still builds its argument strings before calling, so logging costs the
         * concatenation but produces no output.
         */
        @JvmStatic
        fun log(tag: String?, message: String?) {
            // Intentionally a no-op.
        }

        /**
         * Chooses the screen a notification type opens. Unknown types start at the splash screen.
         * For the HomeActivity types opened with fromForeGround, the final assignment leaves the
         * flags as NEW_TASK and CLEAR_TASK, making HomeActivity the root of a fresh task.
         */
        fun getIntent(mContext: Context?, type: String, fromForeGround: Boolean): Intent {
            val intent: Intent
            when (type) {
                "PRESCRIPTION_ADDED", "DOCTOR_ADDED" -> {
                    intent = Intent(mContext, HomeActivity::class.java)
                    if (fromForeGround) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                "MAXBUPA_BIRTHDAY", "POLICY_EXPIRE_IN", "POLICY_RENEW" -> {
                    // Birthday and policy-expiry or renewal notices go to the profile screen
                    // without extra flags.
                    intent = Intent(mContext, ProfileActivity::class.java)
                }
                "CLAIM_PRE_AUTH", "CLAIM_STATUS", "CLAIM_MISSING_INFO" -> {
                    intent = Intent(mContext, HomeActivity::class.java)
                    if (fromForeGround) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                "AHC_REPORT_DELIVERED", "AHC_PHLEBO_ASSIGN", "AHC_BOOKING_CANCEL" -> {
                    // Health-check report, phlebotomist and cancellation notices open the
                    // diagnostics screen.
                    intent = Intent(mContext, DiagnosticsActivity::class.java)
                }
                "SERVICE_REQUEST", "OPD_AVAILED" -> {
                    intent = Intent(mContext, HomeActivity::class.java)
                    if (fromForeGround) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                else -> {
                    intent = Intent(mContext, SplashActivityJAVA::class.java)
                }
            }
            return intent
        }

        /**
         * Builds a compact clock string: hour without padding, then the minute padded to two
         * digits, so 9:05 gives "905" and 14:30 gives "1430".
         */
        fun hourOfTheDay(): String {
            var timeCustom = ""
            if (Calendar.getInstance().get(Calendar.MINUTE) < 10) {
                timeCustom =
                    Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString() + "0" + Calendar.getInstance()
                        .get(Calendar.MINUTE)
            } else {
                timeCustom =
                    Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString() + Calendar.getInstance()
                        .get(Calendar.MINUTE)
            }
            return timeCustom
        }

        /**
         * Logged in means login completed and not since logged out. A null context throws on the
         * !!.
         */
        fun isLoggedIn(context: Context?): Boolean {
            val mUserPref = UserPref.Companion.getInstance(context!!)
            return mUserPref.isLoginComplete && !mUserPref.isLogout
        }

        /**
         * Minutes from now until 23:55 today. The target keeps the current seconds and
         * milliseconds, so at 22:00:30 the result is 115. After 23:55 the value is negative, and
         * toMinutes truncates toward zero.
         */
        fun getMinutesDelay(): Long {
            val currentDateCal = Calendar.getInstance()
            currentDateCal.time = Date()
            val timeInMilliSec1 = currentDateCal.timeInMillis

            val calFixedTimings = Calendar.getInstance()

            calFixedTimings.set(Calendar.HOUR_OF_DAY, 23)
            calFixedTimings.set(Calendar.MINUTE, 55)
            val timeInMilliSec2 = calFixedTimings.timeInMillis

            val difference = timeInMilliSec2 - timeInMilliSec1

            var minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
            log("minutes", "minutes" + minutes)
            return minutes
        }

        /**
         * Same calculation with a 23:45 target, giving a delay ten minutes shorter than
         * getMinutesDelay.
         */
        fun getEarlierMinutesDelay(): Long {
            val currentDateCal = Calendar.getInstance()
            currentDateCal.time = Date()
            val timeInMilliSec1 = currentDateCal.timeInMillis

            val calFixedTimings = Calendar.getInstance()

            calFixedTimings.set(Calendar.HOUR_OF_DAY, 23)
            calFixedTimings.set(Calendar.MINUTE, 45)
            val timeInMilliSec2 = calFixedTimings.timeInMillis

            val difference = timeInMilliSec2 - timeInMilliSec1

            var minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
            log("minutes", "minutes" + minutes)
            return minutes
        }

        /**
         * Messages longer than 50 characters go to a Snackbar on requireView that allows up to
         * five lines. Shorter ones become a toast, shown only when mContext is non-null.
         */
        fun showErrorMessage(mContext: Context?, requireView: View, message: String) {
            HomeFragment().getView()
            if (message.length > 50) {
                Snackbar.make(requireView, message, Snackbar.LENGTH_SHORT)
                    .setTextMaxLines(5).show()
            } else {
                if (mContext != null)
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Appends the package name to the stored marketing URL prefix. The prefix must already end
         * where the package name belongs.
         */
        fun getPackageUrl(mContext: Context): Uri {
            return Uri.parse(
                UserPref.Companion.getInstance(mContext).marketingUrl + mContext.packageName
            )!!
        }

        fun getAppName(mContext: Context): String {
            return mContext.resources.getString(R.string.app_name1)
        }

        fun getHassleFreeClaimUrl(): String {
            return "https://transactions.acmehealth.example/claims/pages/health-claim.aspx"
        }

        /**
         * Parses the timestamp with a quoted 'Z', so the text is read in the device zone, not UTC.
         * It then compares only the MONTH fields of that date and now. Parse failures give false.
         */
        fun isCurrentMonth(dateString: String): Boolean {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            var monthDate: Date? = null
            val cal1: Calendar
            val cal2: Calendar
            return try {
                monthDate = simpleDateFormat.parse(dateString)
                cal1 = Calendar.getInstance()
                cal1.time = monthDate
                cal2 = Calendar.getInstance()
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
            } catch (e: ParseException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Same parsing as isCurrentMonth, but compares only the YEAR fields.
         */
        fun isCurrentYear(dateString: String): Boolean {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            var monthDate: Date? = null
            val cal1: Calendar
            val cal2: Calendar
            return try {
                monthDate = simpleDateFormat.parse(dateString)
                cal1 = Calendar.getInstance()
                cal1.time = monthDate
                cal2 = Calendar.getInstance()
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
            } catch (e: ParseException) {
                e.printStackTrace()
                false
            }
        }

        fun getTestEconsult(): TestClass? {
            return testEconsult
        }

        fun setTestEconsult(tc: TestClass?) {
            testEconsult = tc
        }

        /**
         * Parses a plain integer and returns 0 for anything unparsable, including empty or decimal
         * text.
         */
        fun getValue(value: String): Int {
            return try {
                value.toInt()
            } catch (e: Exception) {
                0
            }
        }

        /**
         * True when every character equals the first. An empty string also gives true, because all
         * never runs its check and str[0] is never read.
         */
        fun allCharAreSame(str: String): Boolean {
            return str.all { c -> c == str[0] }
        }

        /**
         * True when str is a contiguous run of "1234567890": "3456" is true, "0123" is false
         * because 0 only follows 9, and "" is true.
         */
        fun allCharAreSequential(str: String): Boolean {
            return sequentialStr.contains(str)
        }

        /**
         * Parses "yyyy-MM-dd" in the device zone and returns null on a parse failure.
         */
        fun getDateFromString(dateStr: String): Date? {
            val FORMATE = "yyyy-MM-dd"
            val inputFormat = SimpleDateFormat(FORMATE)
            return try {
                inputFormat.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Reads the timestamp as UTC because the pattern has no zone field. parse(String) ignores
         * text past the pattern, so a trailing "Z" is accepted. Returns epoch milliseconds, or 0
         * on failure.
         */
        fun getTimeStamp(dateStr: String): Long {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val timeStampDate = sdf.parse(dateStr)
                return timeStampDate.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0
        }

        /**
         * Formats epoch milliseconds as "dd MMM yyyy" in the device zone and locale, with "xx" as
         * the failure result.
         */
        fun getDate(timeStamp: Long): String {
            try {
                return SimpleDateFormat("dd MMM yyyy").format(
                    Date(timeStamp)
                )
            } catch (e: Exception) {
                return "xx"
            }
        }

        /**
         * Takes 1-based month numbers. The labels mix short and long forms, so 3 gives "March" and
         * 9 gives "Sept". Values outside 1 to 12 give "".
         */
        fun getMonth(month: Int): String {
            return when (month) {
                1 -> "Jan"
                2 -> "Feb"
                3 -> "March"
                4 -> "April"
                5 -> "May"
                6 -> "Jun"
                7 -> "July"
                8 -> "Aug"
                9 -> "Sept"
                10 -> "Oct"
                11 -> "Nov"
                12 -> "Dec"
                else -> ""
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun getDayAndMonthOnTwoLines(timeStamp: Long, context: Context): String {
            try {
                val date = SimpleDateFormat("dd MMM").format(
                    Date(timeStamp)
                )
                val datesSplit = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                return """
                    ${datesSplit[0]}
                    ${datesSplit[1]}
                    """.trimIndent()
            } catch (e: Exception) {
                return "xx"
            }
        }

        // Abbreviates values above 1000 with a "k" suffix
        fun getValueToK(value: Int): String {
            // The division is integer, so rounding never changes the value: 1999 becomes "1k".
            // Exactly 1000 is not above the threshold and stays "1000".
            return try {
                if (value > 1000) {
                    Math.round((value / 1000).toFloat()).toString() + "k"
                } else {
                    value.toString() + ""
                }
            } catch (e: Exception) {
                ""
            }

        }

        /**
         * At or above 1000, divides by 1000 and keeps at most one decimal with half-even rounding,
         * so 1250 becomes "1.2k". Smaller values keep one optional decimal, so 850.46 becomes
         * "850.5".
         */
        fun getValueToKWithDecimal(value: Float): String {
            try {
                if (value >= 1000) {
                    log(
                        "graphvalue", (DecimalFormat("##.#"
                            ).format((value / 1000).toDouble())).toString() +
                                ">>" + value + ">>" + DecimalFormat("##.#").format(value / 1000)
                    )
                    return DecimalFormat("##.#").format((value / 1000)) + "k"
                } else return DecimalFormat("##.#").format(value)
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * A plan counts as floater when its lowercased plan type contains "floater basis" or
         * "family floater". The context must be non-null.
         */
        fun isFloater(mContext: Context?): Boolean {
            if (UserPref.Companion.getInstance(
                    mContext!!
                ).planType.lowercase(Locale.getDefault())!!.contains(
                    "Floater Basis".lowercase(
                        Locale.getDefault()
                    )
                ) ||
                UserPref.Companion.getInstance(
                    mContext
                ).planType.lowercase(Locale.getDefault())!!.contains(
                    "Family Floater".lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                return true
            }
            return false
        }

        /**
         * Unlike the currentDate property further down, which returns "yyyy-MM-dd", this function
         * returns today in the "MM/dd/yyyy" form. Kotlin lets the property and the function share
         * the name.
         */
        fun currentDate(): String {
            val today = Calendar.getInstance().time

            //create the date formatter
            val formatter = SimpleDateFormat("MM/dd/yyyy")

            //format the date to string
            return formatter.format(today)
        }

        /**
         * Reads "yyyy-MM-dd hh:mm:ss" and keeps only the date part as "dd MMM, yyyy". Empty or
         * unparsable input gives "".
         */
        fun getDateToString(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            val sdfFrom = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val sdfTo = SimpleDateFormat("dd MMM, yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            var resultDate = sdfTo.format(fromDate)
            return resultDate ?: ""
        }

        /**
         * Same conversion as getDateToString, but without the comma after the month.
         */
        fun getDateToStringWithoutComma(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            val sdfFrom = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val sdfTo = SimpleDateFormat("dd MMM yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            var resultDate = sdfTo.format(fromDate)
            return resultDate ?: ""
        }

        /**
         * Converts "yyyy-MM-dd" to "dd-MMM-yyyy", returning "" for empty or unparsable input.
         */
        fun getIsoDateToDashedDate(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            val sdfFrom = SimpleDateFormat("yyyy-MM-dd")
            val sdfTo = SimpleDateFormat("dd-MMM-yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            var resultDate = sdfTo.format(fromDate)
            return resultDate ?: ""
        }

        /**
         * Returns the day after the given date as "dd-MMM-yyyy". Calendar.add carries across month
         * and year ends, so the last day of a month yields the first of the next.
         */
        fun getRenewalDate(value: String): String {
            if (TextUtils.isEmpty(value)) return ""

            val sdfFrom = SimpleDateFormat("yyyy-MM-dd")
            val sdfTo = SimpleDateFormat("dd-MMM-yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(value)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
            val cal = Calendar.getInstance()
            cal.time = fromDate
            cal.add(Calendar.DAY_OF_YEAR, 1)

            var resultDate = sdfTo.format(cal.time)
            return resultDate ?: ""
        }

        fun getIsoDateToDisplayDate(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            // The formatter names follow the other converters: sdfFrom is the ISO side and sdfTo
            // the display side. Here the display side parses and the ISO side formats.
            val sdfFrom = SimpleDateFormat("yyyy-MM-dd")
            val sdfTo = SimpleDateFormat("dd MMM, yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            var resultDate = sdfTo.format(fromDate)
            return resultDate ?: ""
        }

        fun getDisplayDateToIsoDate(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            val sdfFrom = SimpleDateFormat("yyyy-MM-dd")
            val sdfTo = SimpleDateFormat("dd MMM, yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfTo.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            var resultDate = sdfFrom.format(fromDate)
            return resultDate ?: ""
        }

        /**
         * First reads the input as "dd MMM, yyyy". On failure the date stays null, formatting null
         * throws, and the outer catch retries the input as "yyyy-MM-dd". Both paths output
         * "dd/MM/yyyy".
         */
        fun getDisplayDateToSlashedDate(str: String): String {
            try {
                if (TextUtils.isEmpty(str)) return ""

                val sdfFrom = SimpleDateFormat("dd/MM/yyyy")
                val sdfTo = SimpleDateFormat("dd MMM, yyyy")

                var fromDate: Date? = null
                try {
                    fromDate = sdfTo.parse(str)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                var resultDate = sdfFrom.format(fromDate)
                return resultDate ?: ""
            } catch (exc: Exception) {
                if (TextUtils.isEmpty(str)) return ""

                val sdfFrom = SimpleDateFormat("dd/MM/yyyy")
                val sdfTo = SimpleDateFormat("yyyy-MM-dd")

                var fromDate: Date? = null
                try {
                    fromDate = sdfTo.parse(str)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return ""
                }

                var resultDate = sdfFrom.format(fromDate)
                return resultDate ?: ""
            }
        }

        /**
         * Turns "dd/MM/yyyy" into "yyyy-MM-dd", with "" for empty or unparsable input.
         */
        fun getSlashedDateToIsoDate(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            val sdfFrom = SimpleDateFormat("yyyy-MM-dd")
            val sdfTo = SimpleDateFormat("dd/MM/yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfTo.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            var resultDate = sdfFrom.format(fromDate)
            return resultDate ?: ""
        }

        /**
         * Turns "MMM dd, yyyy" into "dd-MM-yyyy". The month name must match the device locale.
         */
        fun getMonthFirstDateToNumericDate(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            val sdfFrom = SimpleDateFormat("MMM dd, yyyy")
            val sdfTo = SimpleDateFormat("dd-MM-yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }

            var resultDate = sdfTo.format(fromDate)
            return resultDate ?: ""
        }

        /**
         * Prefixes the formatted date with an English weekday name taken from the Calendar, giving
         * for example "Monday, 05 …". Unparsable input returns "".
         */
        fun getDateToStringWithWeekday(str: String): String {
            if (TextUtils.isEmpty(str)) return ""

            val sdfFrom = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val sdfTo = SimpleDateFormat("dd MMM yyyy")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (fromDate == null) return ""

            var c = Calendar.getInstance()
            c.time = fromDate

            val dayOfTheWeek =
                when (c.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> "Sunday"
                    Calendar.MONDAY -> "Monday"
                    Calendar.TUESDAY -> "Tuesday"
                    Calendar.WEDNESDAY -> "Wednesday"
                    Calendar.THURSDAY -> "Thursday"
                    Calendar.FRIDAY -> "Friday"
                    Calendar.SATURDAY -> "Saturday"
                    else -> ""
                }
            var resultDate = sdfTo.format(fromDate)
            return if (resultDate != null) dayOfTheWeek + ", " + resultDate else ""
        }

        /**
         * Builds "N yrs " and appends "M months" when the month count is positive, so a zero month
         * count leaves a trailing space. The year count drops by one while today's day-of-year is
         * before the birth day-of-year.
         */
        fun getAgeFromDate(str: String): String {
            if (TextUtils.isEmpty(str)) return ""
            val sdfFrom = SimpleDateFormat("yyyy-MM-dd")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val currentDate = Date()
            val currentCal = Calendar.getInstance()
            val oldCal = Calendar.getInstance()
            currentCal.time = currentDate
            val currentYear = currentCal.get(Calendar.YEAR)
            val currentMonth = currentCal.get(Calendar.MONTH) + 1

            oldCal.time = fromDate
            val year: Int = currentYear - oldCal.get(Calendar.YEAR)

            var month = oldCal.get(Calendar.MONTH) + 1
            val totalMonths: Int = currentMonth - month

            var difInMon = totalMonths
            // When the birth month is later in the year, the months wrap around. Born in month 3
            // on day 20 and checked in month 1 on day 10 gives 12 - 3 + 1 = 10, minus 1 for the
            // earlier day, so 9.
            if (currentMonth < month) {
                difInMon = 12 - month + currentMonth
                difInMon -=
                    if (currentCal.get(Calendar.DAY_OF_MONTH) < oldCal.get(Calendar.DAY_OF_MONTH)) {
                        1
                    } else {
                        0
                    }
            } else if (currentMonth - month == 0) {
                difInMon = if (currentCal.get(Calendar.DAY_OF_MONTH) < oldCal.get(Calendar.DAY_OF_MONTH)) {
                    11
                } else {
                    0
                }
            }

            var age: Int = year
            val day = if (currentCal.get(Calendar.DAY_OF_YEAR) <
                oldCal.get(Calendar.DAY_OF_YEAR)
            ) {
                age = year - 1
                0
            } else {
                0
            }
            var resultDate: String = age.toString() + " yrs "
            if (difInMon > 0) {
                resultDate += "$difInMon months"
            }
            return resultDate
        }

        /**
         * Returns whole years only: the year difference, minus one while today's day-of-year is
         * before the birth day-of-year. With a year difference of 30 and today at day 150 against
         * day 200, the result is 29.
         */
        fun getAgeFromDate(str: String, serverTime: String?): Int {
            if (TextUtils.isEmpty(str)) return 0
            val sdfFrom = SimpleDateFormat("yyyy-MM-dd")

            var fromDate: Date? = null
            try {
                fromDate = sdfFrom.parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val currentDate = Date()
            val currentCal = Calendar.getInstance()
            val oldCal = Calendar.getInstance()
            currentCal.time = currentDate
            val currentYear = currentCal.get(Calendar.YEAR)
            val currentMonth = currentCal.get(Calendar.MONTH) + 1

            oldCal.time = fromDate
            val year: Int = currentYear - oldCal.get(Calendar.YEAR)

            var month = oldCal.get(Calendar.MONTH) + 1
            val totalMonths: Int = currentMonth - month

            var difInMon = 0
            if (currentMonth < month) {
                difInMon = if (currentCal.get(Calendar.DAY_OF_MONTH) < oldCal.get(Calendar.DAY_OF_MONTH)) {
                    0
                } else {
                    0
                }
            } else if (currentMonth - month == 0) {
                difInMon = if (currentCal.get(Calendar.DAY_OF_MONTH) < oldCal.get(Calendar.DAY_OF_MONTH)) {
                    0
                } else {
                    0
                }
            }

            return if (currentCal.get(Calendar.DAY_OF_YEAR) < oldCal.get(Calendar.DAY_OF_YEAR)) {
                year - 1
            } else {
                year
            }
        }

        /**
         * Returns the first nominee whose DOB string equals dateInput exactly, so both must share
         * one format. Returns null when none match.
         */
        fun getAssuredPerson(personAssured: List<NomineeDetails>, dateInput: String): NomineeDetails? {
            for (nomineeDetails in personAssured) {
                if (nomineeDetails.getDOB() == dateInput) {
                    return nomineeDetails
                }
            }
            return null
        }

        /**
         * Hides the keyboard using the view's window token. A null view does nothing.
         */
        fun hideKeyboard(view: View?, mContext: Context) {
            if (view != null) {
                val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * Toggles the soft keyboard with SHOW_FORCED. A toggle hides the keyboard if it is already
         * showing, and the view argument is not used.
         */
        fun openKeyBoard(mContext: Context, view: View?) {
            val inputMethodManager =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        /**
         * True only when the PIN occurs in neither rendering of the date of birth. For day 07 of
         * month 04, both "0704…" and "0407…" exist, so PIN "0704" or "0407" returns false.
         */
        fun checkUserDOB(mPin: String, dob: String): Boolean {
            // dob as ddMMyy
            val resultDDMMYY = getDobInDDMMYY(dob)

            // dob as MMddyy
            val resultMMDDYY = getDobInMMDDYY(dob)
            return if (!resultDDMMYY.contains(mPin)) {
                !resultMMDDYY.contains(mPin)
            } else {
                false
            }
        }

        /**
         * Converts a "dd MMM, yyyy" birth date to "ddMMyy". On a parse failure the raw input
         * string is used instead.
         */
        private fun getDobInDDMMYY(value: String): String {
            val inputFormat: DateFormat = SimpleDateFormat("dd MMM, yyyy")
            val newFormat: DateFormat = SimpleDateFormat("ddMMyy")
            return try {
                newFormat.format(inputFormat.parse(value))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            } ?: value
        }

        /**
         * Converts a "dd MMM, yyyy" birth date to "MMddyy". Empty input returns "", and other
         * unparsable input returns the raw string.
         */
        private fun getDobInMMDDYY(value: String): String {
            if (TextUtils.isEmpty(value)) return ""
            val inputFormat: DateFormat = SimpleDateFormat("dd MMM, yyyy")
            val newFormat: DateFormat = SimpleDateFormat("MMddyy")
            return try {
                newFormat.format(inputFormat.parse(value))

            } catch (e: ParseException) {
                e.printStackTrace()
                null
            } ?: value
        }

        /**
         * Capitalizes the first letter of each space-separated word and lowercases the rest. Null
         * and empty input both return "". A space is appended while the output is shorter than the
         * input, so "a  b" becomes "A  B" and "hELLO wORLD" becomes "Hello World".
         */
        fun toCamelCase(initialString: String?): String? {
            if (TextUtils.isEmpty(initialString)) return ""
            if (initialString == null) return null
            val result = StringBuilder(initialString.length)
            for (word in initialString.split(" ").dropLastWhile { it.isEmpty() }
                .toTypedArray()) {
                if (word.isNotEmpty()) {
                    result.append(word.substring(0, 1).uppercase(Locale.getDefault()))
                    result.append(word.substring(1).lowercase(Locale.getDefault()))
                }
                if (result.length != initialString.length) {
                    result.append(" ")
                }
            }
            return result.toString()
        }

        /**
         * Only a SocketTimeoutException shows the long timeout toast and returns true. Every other
         * throwable, including null, returns false with no UI.
         */
        fun isRequestTimeout(e: Throwable?, mContext: Context): Boolean {
            when (e) {
                is SocketTimeoutException -> {
                    Toast.makeText(
                        mContext, mContext.getString(R.string.request_timeout),
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
            }
            return false
        }

        /**
         * Maps a status code to UI for callers with a possibly null Context. SUCCESS and a null
         * Context do nothing. Unauthorized shows a logout dialog and device-changed a clear-data
         * dialog, both not cancelable. ERROR406 shows the message as a full HTML page, and any
         * other code shows a long toast.
         */
        fun isServerSendingError(
            responseCode: Int,
            mContext: Context?,
            message: String?
        ) {
            if (Constants.SUCCESS == responseCode) {
                return
            }
            if (mContext == null) return
            when (responseCode) {
                Constants.UNAUTHORIZED -> {
                    // show dialog
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        mDialog = AsDialog.showMessageDialog(
                            mContext,
                            mContext.resources.getString(R.string.app_name1),
                            message,
                            false,
                            UtilityCompanionIsServerSendingErrorLogoutCallback(mContext),
                            "OK",
                            "Cancel"
                        )
                        mDialog!!.setCancelable(false)
                        mDialog!!.show()
                    }
                }

                // Unlike the unauthorized branch, this one builds and shows the dialog on the
                // calling thread, so it must be called on the main thread.
                Constants.DEVICE_CHANGED -> {
                    mDialog = AsDialog.showMessageDialog(
                        mContext,
                        mContext.resources.getString(R.string.device_change),
                        message,
                        false,
                        UtilityCompanionIsServerSendingErrorClearDataCallback(mContext),
                        "OK",
                        "Cancel"
                    )
                    mDialog!!.setCancelable(false)
                    mDialog!!.show()
                }

                // The message is passed as complete HTML to WebViewActivity under a fixed
                // "Security Alert" title.
                Constants.ERROR406 -> {
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", "Security Alert")
                    bundle.putString("complete_html_string", message)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }

                else -> Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Same mapping for callers with a BaseView. Dialogs are shown only when the context is an
         * Activity that is neither finishing nor destroyed. Codes without a special branch go to
         * baseView.onError when the message is non-null.
         */
        fun isServerSendingError(
            responseCode: Int,
            mContext: Context,
            message: String?,
            baseView: BaseView
        ) {
            if (Constants.SUCCESS == responseCode) {
                return
            }
            when (responseCode) {
                Constants.UNAUTHORIZED -> {
                    // show dialog
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        mDialog = AsDialog.showMessageDialog(
                            mContext,
                            mContext.resources.getString(R.string.app_name1),
                            message,
                            false,
                            UtilityCompanionIsServerSendingErrorWithViewLogoutCallback(mContext),
                            "OK",
                            "Cancel"
                        )
                        mDialog!!.setCancelable(false)

                        // A non-Activity context never shows this dialog, although mDialog still
                        // holds the reference.
                        if (mContext is Activity) {
                            if (!(mContext).isFinishing && !(mContext).isDestroyed)
                                mDialog!!.show()
                        }
                    }
                }

                Constants.DEVICE_CHANGED -> {
                    // The view is told about the error before the clear-data dialog appears, so it
                    // can stop its own loading state.
                    baseView.onError(message)
                    mDialog = AsDialog.showMessageDialog(
                        mContext,
                        mContext.resources.getString(R.string.device_change),
                        message,
                        false,
                        UtilityCompanionIsServerSendingErrorWithViewClearDataCallback(mContext),
                        "OK",
                        "Cancel"
                    )
                    mDialog!!.setCancelable(false)
                    if (mContext is Activity) {
                        if (!mContext.isFinishing
                            && !mContext.isDestroyed
                        )
                            mDialog!!.show()
                    }
                }

                Constants.ERROR406 -> {
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", "Security Alert")
                    bundle.putString("complete_html_string", message)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                }

                else -> message?.let { baseView.onError(it) }
            }
        }

        // calculate distance two location
        fun distance(
            lat1: Double,
            lat2: Double,
            long1: Double,
            long2: Double,
            el1: Double,
            el2: Double
        ): Double {
            val longitudeDiff: Double
            val latDistance = Math.toRadians(lat2 - lat1)
            longitudeDiff = Math.toRadians(long2 - long1)
            // The haversine term: the squared sine of half the latitude gap plus the
            // cosine-weighted squared sine of half the longitude gap. The parameter order is lat1,
            // lat2, long1, long2.
            val a = (sin(latDistance / 2) * sin(latDistance / 2)
                    + (cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
                    * sin(longitudeDiff / 2) * sin(longitudeDiff / 2)))
            // The central angle in radians. Multiplying by an earth radius of 6371 km and then by
            // 1000 gives the surface distance in metres.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            val distance: Double = 6371 * c * 1000.0
            // Combines the surface distance with the elevation difference as a right triangle and
            // returns kilometres. Equal coordinates with elevations 0 and 300 give 0.3.
            return sqrt(distance.pow(2.0) + (el1 - el2).pow(2.0)) / 1000.0
        }

        //For Distance formatter
        fun distanceForamt(distance: Double?): String {
            // Always prints two decimals. The integer digits are optional, so 0.3 formats as ".30"
            // and 12.345 as "12.34" with half-even rounding.
            val format: DecimalFormat = DecimalFormat("##.00")
            return format.format(distance)
        }

        /**
         * Method to check that google play-services is available
         *
         * @param mActivity Activity context
         * @return Int value of play service error code
         */
        fun checkGooglePlayServiceVersion(mActivity: Activity): Int {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val result = googleApiAvailability.isGooglePlayServicesAvailable(mActivity)
            result.run { googleApiAvailability.isGooglePlayServicesAvailable(mActivity) }
            // Any result other than SUCCESS shows Play services' own resolution dialog. It cannot
            // be dismissed by touch, and cancelling it finishes the activity. The error code is
            // returned, and 0 means available.
            return if (result != ConnectionResult.SUCCESS) {
                val errorDialog = googleApiAvailability.getErrorDialog(
                    mActivity, result, 200
                ) { if (!mActivity.isFinishing) mActivity.finish() }
                errorDialog!!.setCancelable(false)
                errorDialog.setCanceledOnTouchOutside(false)
                errorDialog.show()
                result
            } else 0
        }

        /**
         * @param result      json response
         * @param mContext    context
         * @param baseView    callback
         *
         * this method will check the json response and send it to respective fragment/activity*/
        fun isServerSendingErrorJsonElement(
            result: JsonElement,
            mContext: Context,
            baseView: BaseView
        ) {
            // Converts the Gson element to org.json and requires an int statusCode and a string
            // message. A missing field raises JSONException, which is printed and swallowed with
            // no UI. Unauthorized shows a toast and a dialog, both on the calling thread.
            try {
                val jsonObject = JSONObject(result.toString())
                val code = jsonObject.getInt("statusCode")
                val message = jsonObject.getString("message")
                if (Constants.SUCCESS == code) {
                    return
                }
                when (code) {
                    Constants.UNAUTHORIZED -> {
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                        // show dialog
                        mDialog = AsDialog.showMessageDialog(
                            mContext,
                            mContext.resources.getString(R.string.app_name1),
                            message,
                            false,
                            UtilityCompanionIsServerSendingErrorJsonElementLogoutCallback(mContext),
                            "OK",
                            "Cancel"
                        )
                        mDialog!!.setCancelable(false)
                        mDialog!!.show()
                    }

                    Constants.DEVICE_CHANGED -> {
                        mDialog = AsDialog.showMessageDialog(
                            mContext,
                            mContext.resources.getString(R.string.device_change),
                            message,
                            false,
                            UtilityCompanionIsServerSendingErrorJsonElementClearDataCallback(mContext),
                            "OK",
                            "Cancel"
                        )
                        mDialog!!.setCancelable(false)
                        mDialog!!.show()
                    }

                    else -> baseView.onError(message)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Reads error.message from an HTTP error body shaped as JSON. Non-HTTP throwables and any
         * failure reading or parsing the body return the generic something-went-wrong string.
         */
        fun getMessageFromError(e: Throwable?, mContext: Context): String {
            try {
                if (e is HttpException) {
                    val body = e.response()!!.errorBody()
                    val jsonObject = JSONObject(body!!.string())
                    val errorobj = jsonObject.getJSONObject("error")
                    return errorobj.getString("message")
                }
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
                return mContext.resources.getString(R.string.something_went_wrong)
            }
            return mContext.resources.getString(R.string.something_went_wrong)
        }

        /**
         * The 'Z' is quoted, so the timestamp is read in the device zone, not UTC, and rendered as
         * "dd MMM, yyyy". Unparsable input is returned unchanged.
         */
        fun formatDate(value: String): String {
            //Your date inputString
            val inputString = value

            //Defining input format
            val inSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

            //Your required SimpleDateFormat
            val outSDF = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

            //Your expected formatted date as String
            var outputString: String = ""

            try {
                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDF.format(myDate)

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return if (outputString.isNotEmpty()) outputString else value
        }

        /**
         * Converts "yyyy-MM-dd" to "dd MMM, yyyy" in the device locale, returning the input itself
         * when parsing fails.
         */
        fun formatDateDDMMMYYYY(value: String): String {
            //Your date inputString
            val inputString = value

            //Defining input format
            val inSDF = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            //Your required SimpleDateFormat
            val outSDF = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

            //Your expected formatted date as String
            var outputString: String = ""

            try {
                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDF.format(myDate)

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return if (outputString.isNotEmpty()) outputString else value
        }

        /**
         * Converts "yyyy-MM-dd" to a form with a short weekday, such as "Mon 05 …, yyyy". Any
         * exception returns the input unchanged.
         */
        fun formatDateCommon(value: String) : String{
            //Your date inputString
            val inputString = value
            return try {
                //Defining input format
                val inSDF = SimpleDateFormat("yyyy-MM-dd")

                //Your required SimpleDateFormat
                val outSDF = SimpleDateFormat("EEE dd MMM, yyyy")

                //Your expected formatted date as String
                var outputString: String

                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDF.format(myDate)

                outputString
            } catch (e: Exception) {
                inputString
            }
        }

        /**
         * Reads the timestamp as UTC, then renders it in the device zone with an English ordinal
         * suffix chosen from the rendered day: 1 and 21 take "st", 2 and 22 "nd", 3 and 23 "rd",
         * and 11, 12, 13 and every other day "th".
         */
        fun formatDateWithOrdinalDay(value: String): String {

            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            var date: Date? = null
            try {
                date = sdf.parse(value)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val day = SimpleDateFormat("d").format(date!!)
            var sdf1: SimpleDateFormat? = null

            if (day.endsWith("1") && !day.endsWith("11")) {
                sdf1 = SimpleDateFormat("d'st' MMM, yyyy")
            } else if (day.endsWith("2") && !day.endsWith("12")) {
                sdf1 = SimpleDateFormat("d'nd' MMM, yyyy")
            } else if (day.endsWith("3") && !day.endsWith("13")) {
                sdf1 = SimpleDateFormat("d'rd' MMM, yyyy")
            } else {
                sdf1 = SimpleDateFormat("d'th' MMM, yyyy")
            }
            return sdf1.format(date)

        }

        /**
         * Reads the timestamp as UTC and prints the local clock time as "hh:mm a". Unparsable
         * input is returned unchanged.
         */
        fun formatTimeOfDay(value: String): String {
            //Your date inputString
            val inputString = value

            //Defining input format
            val inSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inSDF.timeZone = TimeZone.getTimeZone("UTC")

            //Your required SimpleDateFormat
            val outSDF = SimpleDateFormat("hh:mm a", Locale.getDefault())

            //Your expected formatted date as String
            var outputString: String = ""

            try {
                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDF.format(myDate)

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return if (outputString.isNotEmpty()) outputString else value
        }

        /**
         * Returns a two-element array with the local date ("dd MMM yyyy") and the local time
         * ("hh:mm a") of a UTC timestamp. Both are "" when parsing fails.
         */
        fun formatDateAndTime(value: String): Array<String> {
            //Your date inputString
            val inputString = value

            //Defining input format
            val inSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inSDF.timeZone = TimeZone.getTimeZone("UTC")

            //Your required SimpleDateFormat
            val outSDFD = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            //Your required SimpleDateFormat
            val outSDFT = SimpleDateFormat("hh:mm a", Locale.getDefault())

            //Your expected formatted date as String
            var outputString: String = ""
            var outputString2: String = ""
            try {
                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDFD.format(myDate)
                outputString2 = outSDFT.format(myDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return arrayOf(outputString, outputString2)
        }

        /**
         * Reads the timestamp as UTC and returns the local date as "dd MMM yyyy", or "" when
         * parsing fails.
         */
        fun formatDateWithoutComma(value: String): String {
            var outputString: String = ""
            try {
                val sdfAppointment = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdfAppointment.timeZone = TimeZone.getTimeZone("UTC")
                var appointmentDate: Date? = null
                appointmentDate = sdfAppointment.parse(value)
                val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                if (appointmentDate != null) {
                    return sdf.format(appointmentDate)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Title-cases the first non-whitespace character after each whitespace run and lowercases
         * the rest, keeping whitespace as it is. Hyphens do not start a word, so "anne-marie"
         * becomes "Anne-marie". Null returns null.
         */
        fun toTitleCase(str: String?): String? {
            if (str == null) {
                return null
            }

            var space = true
            val builder = StringBuilder(str)
            val len = builder.length

            for (i in 0..len - 1) {
                val c: Char = builder[i]
                if (space) {
                    if (!Character.isWhitespace(c)) {
                        // Convert to title case and switch out of whitespace mode.
                        builder.setCharAt(i, Character.toTitleCase(c))
                        space = false
                    }
                } else if (Character.isWhitespace(c)) {
                    space = true
                } else {
                    builder.setCharAt(i, Character.toLowerCase(c))
                }
            }
            return builder.toString()
        }

        @JvmStatic
        val currentDate: String
            get() {
                val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                return formatter.format(Date())
            }

        /**
         * Converts "yyyy-MM-dd" to "dd MMM, yyyy" and falls back to the input on a parse failure.
         */
        fun getExpiryDate(value: String): String {
            //Your date inputString
            val inputString = value

            //Defining input format
            val inSDF = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            //Your required SimpleDateFormat
            val outSDF = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

            //Your expected formatted date as String
            var outputString: String = ""

            try {
                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDF.format(myDate)


            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return if (outputString.isNotEmpty()) outputString else value
        }


        /**
         * Returns false only when some running process with foreground importance lists this app's
         * package. Otherwise the app is reported as in the background.
         */
        fun isAppIsInBackground(context: Context): Boolean {
            var isInBackground: Boolean = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
            return isInBackground
        }

        /**
         * Shows the tag and the message, separated by two spaces, only in debuggable builds.
         */
        fun showToast(context: Context, tag: String, message:String) {
            if (isDebuggable(context))
                Toast.makeText(context, "$tag  $message", Toast.LENGTH_SHORT).show()
        }

        fun showLog(context: Context, tag: String?, message:String) {
            if (isDebuggable(context))
                log(tag, message)
        }

        /**
         * Reads FLAG_DEBUGGABLE from the app's ApplicationInfo. Kotlin's infix and binds before
         * !=, so the bit is masked first and then compared with 0.
         */
        fun isDebuggable(ctx: Context): Boolean {
            var debuggable = false
            val pm = ctx.packageManager
            try {
                val appinfo = pm.getApplicationInfo(ctx.packageName, 0)
                debuggable = 0 != appinfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return debuggable
        }

        /**
         * Copies in 1024-byte chunks and truncates dst first. Failures opening either file or
         * while copying are passed to the no-op log and swallowed, so no exception leaves this
         * method and dst may be partly written.
         */
        @Throws(IOException::class)
        fun copyFileFromSourceToDestination(src: File, dst: File) {
            try {
                var inputException: String? = null
                FileInputStream(src).use { `in` ->
                    try {
                        FileOutputStream(dst).use { out ->
                            val buf = ByteArray(1024)
                            var len: Int
                            while (`in`.read(buf).also { len = it } > 0) {
                                out.write(buf, 0, len)
                            }
                        }
                    } catch (exc: java.lang.Exception) {
                        inputException = exc.message
                        log("outputException", inputException)
                    }
                }
            } catch (e: java.lang.Exception) {
                val inputException = e.message
                log("inputException", inputException)
            }
        }

        /**
         * Returns the extension including its dot, taken from the last dot: "scan.pdf" gives
         * ".pdf" and "a.tar.gz" gives ".gz". A name without a dot throws inside the try and gives
         * "", as do null and missing files.
         */
        fun getFileExtension(file: File?): String {
            try {
                if (file != null && file.exists()) {
                    val name = file.name
                    return name.substring(name.lastIndexOf("."))
                }
            } catch (e: Exception) {
                return ""
            }
            return ""
        }


        /**
         * check is claim draft folder is there or not. if it is not there then we will
         * create it.
         *
         * @param dratNumber [String] comminastion of claim type and number of draft
         */
        fun createDirForDraft(dratNumber: String): Boolean{
            // Creates the whole draft path if it is absent and returns the mkdirs result. An
            // existing entry at that path returns true, even when it is a plain file.
            val dir = File(getPathForClaim(dratNumber))
            return if (!dir.exists()) {
                dir.mkdirs()
            } else {
                true
            }
        }


        /**
         * Delete folder of draft
         *
         * @param dratNumber [String] comminastion of claim type and number of draft
         */
        fun deleteDirForDraft(dratNumber: String) :Boolean{
            val path = getPathForClaim(dratNumber)
            val file = File(path)
            // The result of removeDirectory is ignored, so this method reports true even if part
            // of the draft folder remains.
            removeDirectory(file)
            return true
        }
        /**
         * Delete directory
         *
         * @param directory [File]
         */
        fun removeDirectory(directory: File?):Boolean{
            if (directory == null) {
                return false
            } else if (!directory.exists()) {
                return true
            } else if (!directory.isDirectory) {
                return false
            } else {
                val list = directory.list()
                if (list != null) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val mList = iterator.next()
                        val entry = File(directory, mList)
                        if (entry.isDirectory) {
                            if (!removeDirectory(entry)) {
                                return false
                            }
                        } else if (!entry.delete()) {
                            return false
                        }
                    }
                }
                return directory.delete()
            }
        }

        fun getPathForClaim(dratNumber: String) : String{
            // Draft folders are named "CLAIMS_DRAFT" plus the draft number under MAX_CLAIM_PATH,
            // ending in a separator, so "X3" maps to "…CLAIMS_DRAFTX3/".
            val directoryName = "CLAIMS_DRAFT$dratNumber"
            return Constants.MAX_CLAIM_PATH + directoryName + File.separator
        }

        fun refreshGallery(context: Context?, filePath: String) {
            // A null MIME type lets the scanner infer the type from the file extension. The
            // completion callback is empty.
            MediaScannerConnection.scanFile(
                context,
                arrayOf<String>(filePath),
                null
            ) { path, uri ->
                // Scanning completed
            }
        }


        /**
         * Makes sure a fixed app folder exists under the public Pictures directory and returns a
         * timestamped .jpg File there without creating the file. Two calls within the same second
         * return the same name, and a failed mkdirs returns null.
         */
        fun getOutputMediaFile(): File? {
            val mediaStorageDir =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "AcmeHealth")

            /**Create the storage directory if it does not exist*/
            if (!mediaStorageDir.exists()){
                if (!mediaStorageDir.mkdirs()){
                    return null
                }
            }

            /**Create a media file name*/
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).
            format(Date())
            val mImageName = "IMG_"+ timeStamp +".jpg"
            return File(mediaStorageDir.path + File.separator + mImageName)
        }

        /**
         * Reads the whole file into a buffer sized to its length and Base64-encodes it with
         * NO_WRAP, so the result has no line breaks. I/O failures are printed and the buffer is
         * still encoded.
         */
        fun encodeFileToBase64(yourFile: File): String {
            val size = yourFile.length().toInt()
            val bytes = ByteArray(size)
            try {
                val buf = BufferedInputStream(FileInputStream(yourFile))
                buf.read(bytes, 0, bytes.size)
                buf.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return Base64.encodeToString(bytes, Base64.NO_WRAP)!!
        }

        fun showRateDialogWithDelay(mContext: Activity, delayInMs: Long, screenFlow: String?) {
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one, normally the main thread.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    showRateDialog(mContext, screenFlow)
                }
            }, delayInMs)
        }

        /**
         * Rating is reported as "2" for a good rating, "1" for a bad rating with the entered
         * comment, and "0" when the dialog is cancelled without a choice. Each report is sent
         * through hitReviewApi.
         */
        fun showRateDialog(mContext: Activity, screenFlow: String?): Dialog {
            isButtonPressed = false
            val dia = Dialog(mContext)
            dia.setContentView(R.layout.rate_success_dia)

            val iv_Good = dia.findViewById<ImageView>(R.id.iv_Good)
            val iv_bad = dia.findViewById<ImageView>(R.id.iv_bad)
            val llBadReviewText = dia.findViewById<LinearLayout>(R.id.llBadReviewText)
            val etBadReview = dia.findViewById<EditText>(R.id.etBadReview)
            val tvSubmit = dia.findViewById<TextViewMx>(R.id.tvSubmit)


            // The flag marks an explicit choice, so the cancel listener below does not also report
            // "0" for this dismissal.
            iv_Good.onClick {
                dia.cancel()
                isButtonPressed = true
                hitReviewApi(screenFlow, "2", "", mContext)
            }

            iv_bad.onClick {
                llBadReviewText.visible()
            }

            tvSubmit.onClick {
                dia.cancel()
                isButtonPressed = true
                // Trimming with <= ' ' strips spaces and control characters from both ends of the
                // comment before sending it.
                val str = etBadReview.text.toString().trim({ it <= ' ' })
                hitReviewApi(screenFlow, "1", str, mContext)

            }
            dia.setCanceledOnTouchOutside(true)
            dia.setCancelable(true)
            // If the activity's window is already gone, show throws BadTokenException. That
            // exception is ignored, and the dialog is still returned.
            try {
                dia.show()
            } catch (e: WindowManager.BadTokenException) {
            }
            dia.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface) {
                    if (!isButtonPressed){
                        hitReviewApi(screenFlow, "0", "", mContext)
                    }
                }

            })

            return dia
        }

        fun showRateApp(context: Activity) {
            activateReviewInfo(context)
        }

        /**
         * Packs the screen flow, rating type and comment into a local broadcast with action
         * "Hit_Review_Api". Only receivers registered in this process for that action receive it.
         */
        fun hitReviewApi(screenFlow: String?, type: String?, comments: String?, mContext: Context) {
            val intent = Intent("Hit_Review_Api")
            intent.putExtra("screenFlow", screenFlow)
            intent.putExtra("type", type)
            intent.putExtra("comments", comments)
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        }

        /**
         * Same three rating outcomes as showRateDialog, but each one is built by mapReview and
         * submitted on an IO coroutine. When isReferral is true, a good rating also opens
         * ReferralActivity with the screen flow as its category.
         */
        fun showRateDialogNew(mContext: Activity, screenFlow: String?, isReferral: Boolean?): Dialog {
            isButtonPressed = false
            // The AtomicReference only carries the chosen rating code between the set and the get
            // inside each handler.
            val RATINGFORMOBILEAPPBADGOOD = AtomicReference<String?>()
            val dia = Dialog(mContext)
            dia.setContentView(R.layout.rate_success_dia)

            val iv_Good = dia.findViewById<ImageView>(R.id.iv_Good)
            val iv_bad = dia.findViewById<ImageView>(R.id.iv_bad)
            val llBadReviewText = dia.findViewById<LinearLayout>(R.id.llBadReviewText)
            val etBadReview = dia.findViewById<EditText>(R.id.etBadReview)
            val tvSubmit = dia.findViewById<TextViewMx>(R.id.tvSubmit)


            iv_Good.onClick {
                dia.cancel()
                isButtonPressed = true
                RATINGFORMOBILEAPPBADGOOD.set("2")
                val hm = mapReview(screenFlow, RATINGFORMOBILEAPPBADGOOD.get(), "")
                submitUserReviewNew(mContext, hm, RATINGFORMOBILEAPPBADGOOD.get(), isReferral)
                if (isReferral == true) {
                    val deepLinkIntent = Intent(mContext, ReferralActivity::class.java)
                    deepLinkIntent.putExtra("referralCategory", screenFlow)
                    mContext.startActivity(deepLinkIntent)
                }
            }

            iv_bad.onClick {
                llBadReviewText.visible()
            }

            tvSubmit.onClick {
                dia.cancel()
                isButtonPressed = true
                RATINGFORMOBILEAPPBADGOOD.set("1")
                val comment = etBadReview.text.toString().trim({ it <= ' ' })
                val hm = mapReview(screenFlow, RATINGFORMOBILEAPPBADGOOD.get(), comment)
                submitUserReviewNew(mContext, hm, RATINGFORMOBILEAPPBADGOOD.get(), isReferral)
            }
            // Outside touches cancel the dialog, which routes through the listener below and
            // reports "0" unless a choice was made.
            dia.setCanceledOnTouchOutside(true)
            dia.setCancelable(true)
            try {
                dia.show()
            } catch (e: Exception) {
                log("checkExc", e.localizedMessage)
            }
            dia.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface) {
                    if (!isButtonPressed) {
                        RATINGFORMOBILEAPPBADGOOD.set("0")
                        val hm = mapReview(screenFlow, RATINGFORMOBILEAPPBADGOOD.get(), "")
                        submitUserReviewNew(mContext, hm, RATINGFORMOBILEAPPBADGOOD.get(), isReferral)
                    }
                }

            })

            return dia
        }

        /**
         * Builds the request map with the same three keys used in the broadcast extras of
         * hitReviewApi.
         */
        private fun mapReview(screenFlow: String?, type: String?, comments: String?): HashMap<String, Any?> {
            val hm = HashMap<String, Any?>()
            hm.put("screenFlow", screenFlow)
            hm.put("type", type)
            hm.put("comments", comments)
            return hm
        }

        private fun submitUserReviewNew(
            mContext: Activity,
            hm: HashMap<String, Any?>,
            type: String?,
            isReferral: Boolean?
        ) {
            // Each call creates a new unscoped CoroutineScope on Dispatchers.IO, so the request is
            // not cancelled when the activity goes away.
            CoroutineScope(Dispatchers.IO).launch(
                block = UtilityCompanionSubmitUserReviewNewRequest(mContext, isReferral, hm, type)
            )
        }

        fun checkRefrralAPI(mContext: Activity, screenFlow: String?) {
            CoroutineScope(Dispatchers.IO).launch(
                block = UtilityCompanionCheckRefrralAPIRequest(mContext, screenFlow)
            )
        }

        /**
         * Decodes the Base64 text into the app-specific external DCIM folder, adding ".pdf" when
         * the name lacks it, and overwrites any existing file. It then copies the file to
         * Downloads under a name prefixed with the current Date text and opens it in
         * PdfViewerActivity.
         */
        fun decodeBase64(mContext: Context, fileName: String, file: String?, documentType: String, fromHome: Boolean) {
            try {
                val pdfAsBytes = Base64.decode(file, Base64.DEFAULT)
                var extStorageDirectory: String? = null
                lateinit var storeFile: File
                extStorageDirectory = if (fileName.contains(".pdf")) {
                    mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath + "/" + fileName
                } else {
                    mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath + "/" + fileName + ".pdf"
                }
                storeFile = File(extStorageDirectory)
                log("path", storeFile.absolutePath)
                val pdfFile = FileOutputStream(storeFile, false)
                pdfFile.write(pdfAsBytes)
                pdfFile.flush()
                pdfFile.close()
                DocumentPicker.copyFileToDownloads(mContext, storeFile, Calendar.getInstance().time.toString() + "_" + fileName)
                var flow = ""
                // "policykit" selects the policy-kit download flow, any other non-empty type
                // selects the tax-receipt flow, and an empty type leaves the flow "".
                if (documentType.length != 0) {
                    if (documentType == "policykit") flow = "DOWNLOAD_POLICY_KIT_FLOW"
                    else flow = "DOWNLOAD_TAX_RECEIPT_FLOW"
                }
                val intent = Intent(mContext, PdfViewerActivity::class.java)
                val bundle = Bundle()
                bundle.putString("file_path", storeFile.getPath())
                if (fromHome) bundle.putString("title", fileName)
                else bundle.putString("title", "Report")
                bundle.putString("documentType", flow)
                bundle.putBoolean("isShare", true)
                bundle.putString("file_type", "pdf")
                intent.putExtras(bundle)
                // A missing viewer activity shows a short toast instead of crashing.
                try {
                    mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(mContext, "No Application Available to View PDF", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Reads the whole "base64.txt" asset into a buffer sized by available() and decodes it as
         * UTF-8. Returns "" on an IOException.
         */
        fun readFromAsset(context: Context): String {
            return try {
                val stream = context.getAssets().open("base64.txt")
                val size = stream.available()
                val buffer = ByteArray(size)
                stream.read(buffer)
                String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        fun titleCase(text: String?): String? {
            if (text == null) return null
            // Matches a word boundary followed by a lowercase ASCII or Latin-1 accented letter,
            // capturing the rest of the word characters. An apostrophe ends a word, so "o'neil"
            // becomes "O'Neil".
            val pattern = Pattern.compile( "\\b([a-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u00ff])([\\w]*)")
            val lowerCaseText = text.lowercase(Locale.getDefault())
            val matcher: Matcher = pattern.matcher(lowerCaseText)
            val buffer = StringBuffer()
            while (matcher.find()) {
                val ucWord = matcher.group(1).uppercase(Locale.getDefault())
                // The replacement holds only word characters, so appendReplacement finds none of
                // its special $ or \ sequences in it.
                matcher.appendReplacement(buffer, ucWord + matcher.group(2))
            }
            return matcher.appendTail(buffer).toString()
        }

        fun showTooltip(view: View, message: String?) {
            SimpleTooltip.Builder(view.context)
                .contentView(R.layout.tooltip, R.id.tvTooltip)
                .anchorView(view)
                .text(message)
                .build()
                .show()
        }

        fun showOkDialog(context: Context, message: String?, title: String?) {
            val dialog = Dialog(context)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_without_cancel)

            dialog.findViewById<TextView>(R.id.tv_title)!!.apply {
                text = title
            }
            dialog.findViewById<TextView>(R.id.tv_subTitle)!!.apply {
                text = message
            }

            dialog.findViewById<TextView>(R.id.btn_ok)!!.apply {
                text = "OK"
                onClick {
                    dialog.dismiss()
                }
            }
            // An outside touch does not dismiss the dialog, but the back key still cancels it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(true)
            dialog.show()
        }

        fun shareApp(context: Context) {
            // Fires ACTION_SEND with plain text directly, without a chooser, from the supplied
            // context.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            val message = "Hey check out Acme Health App at: https://link.acmehealth.example/app"
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            sendIntent.type = "text/plain"
            context.startActivity(sendIntent)
        }

        /**
         * A one-second debounce shared by the whole app. A call within 1000 ms of the last
         * accepted one returns true and does not move the timestamp. Calls at 0, 600 and 1100 ms
         * return false, true and false.
         */
        fun isClickedOnce(): Boolean {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return true
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            return false
        }

        fun isValidEmail(target: CharSequence): Boolean {
            // Requires non-empty text matching the platform's email pattern.
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        fun isValidPhone(target: String): Boolean {
            // Accepts exactly ten digits whose first digit is not zero: "1234567890" passes, while
            // "0123456789" and nine-digit input fail.
            return !TextUtils.isEmpty(target) && target.matches(Regex("[1-9][0-9]{9}"))
        }

        /**
         * Does nothing until activateReviewInfo has stored reviewInfo, which it sets together with
         * manager. The completion listener is deliberately empty.
         */
        fun startReviewFlow(context: Activity) {
            if (reviewInfo != null) {
                val flow: Task<Void> = manager!!.launchReviewFlow(context, reviewInfo!!)
                flow.addOnCompleteListener { task ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            }
        }

        /**
         * Converts "yyyy-MM-dd" to the same weekday form as formatDateCommon and returns the input
         * on any failure.
         */
        fun formatBookingDate(value: String): String {
            //Your date inputString
            val inputString = value
            return try {
                //Defining input format
                val inSDF = SimpleDateFormat("yyyy-MM-dd")

                //Your required SimpleDateFormat
                val outSDF = SimpleDateFormat("EEE dd MMM, yyyy")

                //Your expected formatted date as String
                var outputString: String

                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDF.format(myDate)

                outputString
            } catch (e: Exception) {
                inputString
            }
        }

        /**
         * Converts "yyyy-MM-dd" to "dd MMM, yyyy" and returns the input on any failure.
         */
        fun formatBookingDateWithoutDay(value: String): String {
            //Your date inputString
            val inputString = value
            return try {
                //Defining input format
                val inSDF = SimpleDateFormat("yyyy-MM-dd")

                //Your required SimpleDateFormat
                val outSDF = SimpleDateFormat("dd MMM, yyyy")

                //Your expected formatted date as String
                var outputString: String

                //Converting inputString to Date using inSDF
                val myDate: Date = inSDF.parse(inputString) as Date

                //Formatting myDate to String using outSDF
                outputString = outSDF.format(myDate)

                outputString
            } catch (e: Exception) {
                inputString
            }
        }

        /**
         * Creates the review manager, requests ReviewInfo asynchronously, and on success stores it
         * and starts the flow at once. A failed request shows a short toast.
         */
        fun activateReviewInfo(mContext: Activity) {

            if ("prod".equals("uat", true))
                manager = FakeReviewManager(mContext)
            else
                manager = ReviewManagerFactory.create(mContext)
            val request = manager!!.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    reviewInfo = task.result
                    startReviewFlow(mContext)
                } else {
                    Toast.makeText(mContext, "Review failed to start", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * On API 33 and later, uses the typed Bundle lookup. Older versions cast the untyped
         * value, and because T is erased that cast is not checked here, so a wrong type surfaces
         * later at the caller. Any throwable returns null.
         */
        fun <T : Serializable?> getSerializable(bundle: Bundle?, key: String?, clazz: Class<T>): T? {
        if (bundle == null) {
            return null
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, clazz)
        } else try {
            bundle.getSerializable(key) as T?
        } catch (e: Throwable) {
            null
        }
    }
        fun isPermissionRequired(): Boolean {
    // Runtime permissions exist from API 23, so this is true on every version from then on.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/**
 * Formats a countdown as two-digit minutes and seconds without capping the minutes: 3,725,000 ms,
 * which is 62 min 5 s, gives "62:05".
 */
fun formatTime(millisUntilFinished: Long): String {
    return String.format(
        "%02d:%02d",
        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
    )
}
/**
 * Turns a network throwable into UI through isServerSendingError. An ERROR406 body is shown as
 * HTML when it is non-empty. Other HTTP bodies are parsed for statusCode and message, and a body
 * without "message" shows nothing. Host-lookup failures show the internet message, and anything
 * else shows the generic one.
 */
fun handleApiError(
    e: Throwable,
    mContext: Context
) {

    if (e is retrofit2.HttpException) {
        // An HttpException without a response or an error body falls through with no message.
        if (e.response() != null && e.response()?.errorBody() != null) {
            try {
                var errorBodyStr: String? = null
                errorBodyStr = e.response()?.errorBody()?.string()
                if (e.code() == Constants.ERROR406) {
                    if (errorBodyStr != null && errorBodyStr.isNotEmpty()
                    ) {
                        isServerSendingError(e.code(), mContext, errorBodyStr)
                    } else {
                        isServerSendingError(
                            666, mContext, mContext.resources?.getString(
                                R.string.something_went_wrong
                            )
                        )
                    }

                } else {
                    // A body that is not JSON, or lacks an int statusCode, throws here and lands
                    // in the generic-error catch below.
                    val jObjError = JSONObject(errorBodyStr!!)
                    if (jObjError.has("message")) {
                        isServerSendingError(
                            jObjError.getInt("statusCode"),
                            mContext,
                            jObjError.getString("message")
                        )
                    }
                }

            } catch (e1: java.lang.Exception) {
                    isServerSendingError(
                        666, mContext, mContext.resources?.getString(
                            R.string.something_went_wrong
                        )
                    )
            }
        }
    } else if (e is UnknownHostException) {
        isServerSendingError(
            666, mContext, mContext.resources?.getString(
                R.string.something_went_wrong_internet
            )
        )
    } else {
        isServerSendingError(
            666, mContext, mContext.resources?.getString(
                R.string.something_went_wrong
            )
        )
    }
}

fun deletePersistedInstallationfile(context: Context) {
    // Scans only the top level of the app's files directory and deletes files whose names start
    // with "PersistedInstallation" and end with ".json". A null listing does nothing.
    val list: Array<File>? = context.filesDir?.listFiles()
    list?.forEach { file ->
        if (file.name.startsWith("PersistedInstallation") && file.name.endsWith(".json")) {
            file.delete()
        }
    }
}

/**
 * Tests only for the "su" binary, through findBinary's path list.
 */
fun isRooted(): Boolean {

    return findBinary("su")
}

// Common root binary paths
private fun findBinary(binary: String): Boolean {
    // Each entry is joined to the binary name with no separator. Entries ending in "/" test that
    // directory for the binary, and other entries test the combined string exactly as written,
    // relative entries against the working directory.
    val paths = arrayOf(
        "/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
        "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/",
        "magisk", "core/mirror", "core/img",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        "/sbin/su", "/su/bin/su", "/system/bin/su", "/system/bin/.ext/su",
        "/system/bin/failsafe/su", "/system/sd/xbin/su", "/system/usr/we-need-root/su",
        "/system/xbin/su", "/cache/su", "/data/su", "/dev/su",
        "/Applications/blackra1n.app", "/Applications/FakeCarrier.app", "/Applications/Icy.app",
        "/Applications/IntelliScreen.app", "/Applications/MxTube.app", "/Applications/RockApp.app",
        "/Applications/SBSettings.app", "/Applications/WinterBoard.app",
        "/private/var/lib/apt/", "/private/var/lib/cydia/", "/private/var/mobile/Library/SBSettings/Themes/",
        "/private/var/tmp/cydia.log", "/private/var/stash/",
        "/usr/bin/sshd", "/usr/sbin/sshd", "/usr/libexec/sftp-server",
        "/Library/MobileSubstrate/MobileSubstrate.dylib",
        "/var/cache/apt/", "/var/lib/apt/", "/var/lib/cydia/",
        "/var/log/syslog",
        "/bin/bash", "/bin/sh",
        "/etc/apt/", "/etc/ssh/sshd_config",
        "/usr/libexec/ssh-keysign",
        "/Applications/FakeCarrier.app", "/Applications/Snoop-itConfig.app",
        "/Applications/MxTube.app",
        "/etc/apt", "/etc/ssh/sshd_config",
        "/private/var/lib/apt", "/private/var/lib/cydia",
        "/private/var/mobile/Library/SBSettings/Themes",
        "/private/var/stash", "/private/var/tmp/cydia.log",
        "/var/tmp/cydia.log",
        "/usr/bin/sshd", "/var/cache/apt", "/var/lib/apt", "/var/lib/cydia",
        "/usr/sbin/frida-server",
        "/usr/bin/cycript", "/usr/local/bin/cycript",
        "/usr/lib/libcycript.dylib",
        "/var/log/syslog"
    )
    for (path in paths) {
        // Returns at the first path that exists, so the order only affects how many checks run.
        if (File(path + binary).exists()) return true
    }

    return false
}

private fun isFridaServerRunning(): Boolean {
    // Attempts a loopback TCP connect on each port from 27000 to 27100 with a 50 ms timeout. Any
    // accepted connection returns true. Up to 101 attempts run in sequence and block the calling
    // thread.
    for (port in 27000..27100) {
        try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress("127.0.0.1", port), 50)
            }
            return true
        } catch (e: Exception) {
            // Port not open
        }
    }
    return false
}

/**
 * Scans this process's memory map line by line for the listed library name, ignoring case. The
 * labelled return only skips to the next line, so the scan runs to the end once found is set.
 */
private fun isFridaLibraryLoaded(): Boolean {
    // Read /proc/self/maps to look for the Frida agent library
    val fridaPatterns = listOf(
        "libfrida-agent.so"
    )
    return try {
        var found = false
        File("/proc/self/maps").apply {
            if (exists() && canRead()) {
                forEachLine { line ->
                    fridaPatterns.forEach { pattern ->
                        if (line.contains(pattern, ignoreCase = true)) {
                            found = true
                            return@forEachLine
                        }
                    }
                }
            }
        }
        found
    } catch (e: Exception) {
        false
    }
}

private fun isFridaProcessRunning(): Boolean {
    return try {
        val procDir = File("/proc")
        // Checks the cmdline of every readable directory under /proc for the text "frida",
        // ignoring case. Unreadable entries and read errors count as no match.
        procDir.listFiles()?.filter { it.isDirectory }
            ?.any { dir ->
                try {
                    val cmdline = File(dir, "cmdline")
                    if (cmdline.exists() && cmdline.canRead()) {
                        val cmd = cmdline.readText()
                        cmd.contains("frida", ignoreCase = true)
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
            } ?: false
    } catch (e: Exception) {
        false
    }
}

private fun isCodeInjected(): Boolean {
    return try {
        // A failing shell command is treated as a sign of interception
        val output = Runtime.getRuntime().exec("ls")
        output.waitFor()
        false
    } catch (e: Exception) {
        true // Suspicious
    }
}

private fun detectFridaClass(): Boolean {
    return try {
        // Succeeds only if that class can be loaded in this process. ClassNotFoundException and
        // other Exceptions give false.
        Class.forName("re.frida.server.ServerManager") != null
    } catch (e: Exception) {
        false
    }
}


/**
 * All five checks run before the results are combined, so the full cost, including the port scan,
 * is paid even when an earlier check is already true.
 */
fun isFridaDetected(): Boolean {
    val fridaServerRunning = isFridaServerRunning()
    val fridaLibraryLoaded = isFridaLibraryLoaded()
    val fridaProcessRunning = isFridaProcessRunning()
    val codeInjected = isCodeInjected()
    val fridaClassDetected = detectFridaClass()
    return fridaServerRunning
            || fridaLibraryLoaded
            || fridaProcessRunning
            || codeInjected
            || fridaClassDetected
}

// Magisk common paths / artifacts
fun isMagiskInstalled(): Boolean {
    val magiskPaths = listOf(
        "/sbin/.magisk",
        "sbin/su",
        "/sbin/magisk",
        "/cache/magisk",
        "/system/xbin/magisk",
        "/system/bin/magisk",
        "/system/sbin/magisk",
        "/system/bin/su",
        "/system/xbin/su",
        "/system/sd/xbin/su",
        "/system/app/Superuser.apk",
        "/system/xbin/daemonsu",
        "/data/adb/magisk",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/data/adb/modules",
    )

    // True if any listed path exists. The list also holds generic su locations, not only paths
    // named after the tool.
    return magiskPaths.any { File(it).exists() }
}

// Check running processes for magisk
fun checkMagiskProcesses(): Boolean {
    // Runs ps and returns true on the first output line containing "magisk", ignoring case. Exec
    // or read failures count as not found.
    return try {
        val process = Runtime.getRuntime().exec("ps")
        val stdInput = BufferedReader(InputStreamReader(process.inputStream))
        var line: String?
        while (stdInput.readLine().also { line = it } != null) {
            if (line!!.contains("magisk", ignoreCase = true)) return true   // Magisk process running
        }
        false
    } catch (e: Exception) {
        false
    }
}

// Check system properties
fun checkSystemProperties(): Boolean {
    // For each property, the first output line counts as suspicious when it is "1" or empty. No
    // output gives null and is not counted, and exec failures move on to the next property.
    val suspiciousProps = listOf(
        "ro.debuggable",
        "ro.secure",
        "ro.build.selinux"
    )

    for (prop in suspiciousProps) {
        try {
            val process = Runtime.getRuntime().exec("getprop$prop")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val value = reader.readLine()
            if (value == "1" || value?.isEmpty() == true) return true
        } catch (e: Exception) {
            continue
        }
    }

    return false
}

// Check for root manager packages
fun isMagiskManagerInstalled(context: Context): Boolean {
    val magiskPackages = listOf(
        "com.topjohnwu.magisk",
        "com.koushikdutta.superuser",
        "com.joeykrim.rootcheck",
    )

    return magiskPackages.any {
        try {
            context.packageManager.getPackageInfo(it, 0)
            true
        } catch (e: Exception) {
            false
        }
    }
}

// Try locating the 'su' command
fun checkSuCommand(): Boolean {
    return try {
        // Runs which from a fixed path. A non-null first output line means su was found, and a
        // failed exec, such as when that which is absent, reports false.
        val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        val result = reader.readLine()
        result != null   // If 'which su' returns a path, su is available
    } catch (e: Exception) {
        false
    }
}

// Detect Magisk via shell command execution
fun isMagiskCommandDetected(): Boolean {
    return try {
        // Resolves which through the executable search path and reports true when it prints a path
        // for magisk.
        val process = Runtime.getRuntime().exec(arrayOf("which", "magisk"))
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        val result = reader.readLine()
        result != null
    } catch (e: Exception) {
        false
    }
}

// Check /proc/self/maps for magisk
fun isMagiskInMemory(): Boolean {
    // useLines closes the map file after the scan, and any line mentioning "magisk", ignoring
    // case, returns true.
    return try {
        val mapsFile = File("/proc/self/maps")
        if (mapsFile.exists() && mapsFile.canRead()) {
            mapsFile.useLines { lines ->
                lines.any { it.contains("magisk", ignoreCase = true) }
            }
        } else false
    } catch (e: Exception) {
        false
    }
}

// Check for an attached debugger
fun isDebuggerAttached(): Boolean {
    // True while a debugger is connected or the process is waiting for one to attach.
    return android.os.Debug.isDebuggerConnected() ||
            android.os.Debug.waitingForDebugger()
}

/**
 * Stops at the first check that returns true, in the listed order. An attached debugger alone or a
 * suspicious property is enough for a true result.
 */
fun isMagiskDetected(mContext: Context): Boolean {
    return isMagiskInstalled()
            || isMagiskCommandDetected()
            || isMagiskInMemory()
            || checkMagiskProcesses()
            || checkSuCommand()
            || isDebuggerAttached()
            || checkSystemProperties()
            || isMagiskManagerInstalled(mContext)
}

fun isEmulator(): Boolean {
    return false
}

/**
 * Subtracts i from month and wraps around a 12-month year: month 5 minus 3 gives 2, month 3 minus
 * 5 gives 10, and equal values give 0.
 */
fun calcualteMonth(month: Int, i: Int): Int {
    if (month >= i) {
        return month - i
    } else {
        return month - i + 12
    }
}
    }
}
