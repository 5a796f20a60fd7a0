/*
 * Reads the Play install referrer through InstallReferrerClient. On an OK connection it turns the
 * referrer URL, click time and install-begin time into strings and pulls utm_source from the URL.
 * It then sends all four values to the referral API through NetworkHit with RxJava, and a success
 * status clears the referral flag in UserPrefReferral. The class is reached through a single
 * static instance from getInstance. Other setup codes only log, and API errors are ignored.
 */
package com.tordeto.installReferrer

import android.content.Context
import android.os.Build
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.database.UserPrefReferral
import com.tordeto.helper.Utility
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.regex.Pattern

class InstallReferrer constructor(var context: Context) {

    companion object {
        private var mInstance: InstallReferrer? = null
        /**
         * Later calls return the instance built on the first call and ignore their own context
         * argument.
         */
        fun getInstance(context: Context): InstallReferrer {
            if (mInstance == null) {
                mInstance = InstallReferrer(context)
            }
            return mInstance as InstallReferrer
        }
    }

    /**
     * Builds a new client on each call, and results arrive later in the listener, so nothing is
     * returned here.
     */
    fun installReferrer() {
        val referrerClient: InstallReferrerClient =
            InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Response codes other than the three listed fall through with no action.
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {

                        try {
                            // Reading the details can throw RemoteException, which is caught below
                            // and only printed.
                            val response: ReferrerDetails = referrerClient.installReferrer
                            var referrerUrl: String? = response.installReferrer
                            var referrerClickTime: String? = ""
                            var appInstallTime: String? = ""
                            var instantExperienceLaunched = false
                            var utmSource: String? = null
                            val clickTime: Long =
                                response.referrerClickTimestampSeconds
                            val installTime: Long =
                                response.installBeginTimestampSeconds
                            // Play reports seconds, so each timestamp is scaled to milliseconds;
                            // for example 1,000,000 s becomes 1,000,000,000 ms.
                            var referrerClickTimeMS: Long = clickTime * 1000L
                            var appInstallTimeMS: Long = installTime * 1000L
                            instantExperienceLaunched = response.googlePlayInstantParam
                            // A null or empty referrer is replaced with the Play store URL, and
                            // its source is sent as "" rather than null. A non-empty URL without
                            // utm_source still yields null.
                            if (referrerUrl == null || referrerUrl.isEmpty()) {
                                referrerUrl = "https://play.google.com/store"
                                utmSource = ""
                            } else {
                                utmSource = extractUtmSource(referrerUrl)
                            }
                            // A zero timestamp is replaced with the current time before it is
                            // formatted.
                            if (referrerClickTimeMS == 0L) {
                                referrerClickTimeMS = System.currentTimeMillis()
                            }
                            if (appInstallTimeMS == 0L) {
                                appInstallTimeMS = System.currentTimeMillis()
                            }
                            if (referrerClickTimeMS != 0L) {
                                // Below API 26 the java.time conversion is skipped, so both time
                                // strings stay empty.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // LocalDateTime.toString gives ISO-8601 local form,
                                    // yyyy-MM-ddTHH:mm with seconds and a fraction added when they
                                    // are nonzero.
                                    referrerClickTime =
                                        convertEpochToDateTime(
                                            referrerClickTimeMS
                                        ).toString()
                                }
                            }
                            if (appInstallTimeMS != 0L) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    appInstallTime =
                                        convertEpochToDateTime(
                                            appInstallTimeMS
                                        ).toString()
                                }
                            }
                            hitReferralApi(
                                referrerUrl,
                                referrerClickTime,
                                appInstallTime,
                                utmSource
                            )
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }


                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> { // API not available on the current Play Store app.
                        Utility.log("qazxswed", "Feature not supported: ")


                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Utility.log("qazxswed", "Fail to establish connection ")

                    }
                }
            }

            // Converts epoch milliseconds to a local date-time in the fixed Asia/Kolkata zone
            // (+05:30), not the device zone. For example, 0 ms gives 05:30 on the epoch day. It
            // returns null below API 26.
            private fun convertEpochToDateTime(epochmills: Long): LocalDateTime? {
                var instant: Instant? = null
                var ldt: LocalDateTime? = null

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    instant = Instant.ofEpochMilli(epochmills)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ldt = LocalDateTime.ofInstant(instant, ZoneId.of("Asia/Kolkata"))
                }

                return ldt
            }

            // A dropped connection is ignored and no reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }


    /**
     * Captures the text after the first "utm_source=" anywhere in the string, up to the next '&'
     * or the end. For example, "utm_source=abc&utm_medium=x" gives "abc". The value is not
     * URL-decoded, and no match returns null.
     */
    fun extractUtmSource(sourceUrl: String): String? {
        val utmSourcePattern = "utm_source=([^&]+)"
        val p = Pattern.compile(utmSourcePattern)
        val matcher = p.matcher(sourceUrl)
        return if (matcher.find()) {
            matcher.group(1)
        } else null
    }




    /**
     * Sends the referrer fields to refferalAPI and reacts only to the status code of the result.
     */
    fun hitReferralApi(referrerUrl: String?,
                       referrerClickTime: String?,
                       appInstallTime: String?,
                       utmSource: String?){
        val mobileNumber=UserPref.getInstance(context).mobileNumber
        val observable =
            NetworkHit.getInstance(context).maxBupaService.refferalAPI(
                referrerUrl,referrerClickTime,appInstallTime,utmSource
                )
        // The network call runs on the IO scheduler and the result is delivered on the main
        // thread.
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith<DisposableObserver<NetworkResponse<ApplicationData>>>(object :
                DisposableObserver<NetworkResponse<ApplicationData>>() {
                override fun onNext(result: NetworkResponse<ApplicationData>) {
                    // Only Constants.SUCCESS clears the referral flag, so any other status leaves
                    // it unchanged.
                    when (result.statusCode) {
                        Constants.SUCCESS ->{
                            UserPrefReferral.getInstance(context).setRefferal(false)
                        }

                    }

                }

                // A failed request is dropped silently and the referral flag stays as it was.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {}
            })
    }
}
