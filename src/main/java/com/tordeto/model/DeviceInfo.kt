package com.tordeto.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.BuildConfig
import com.tordeto.database.UserPref

/**
 * The device a login comes from, sent with the MPIN as "device": app version and build, the
 * device's id and push token, its model and Android API level.
 */
open class DeviceInfo(context: Context) {

    @Expose
    @SerializedName("appVersion")
    var appVersion: String = BuildConfig.VERSION_NAME

    @Expose
    @SerializedName("buildVersion")
    var buildVersion: String = BuildConfig.VERSION_CODE.toString()

    @SuppressLint("HardwareIds")
    @Expose
    @SerializedName("deviceID")
    var deviceID: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @Expose
    @SerializedName("deviceToken")
    var deviceToken: String = UserPref.getInstance(context).gcmToken ?: ""

    @Expose
    @SerializedName("model")
    var model: String = Build.MODEL ?: ""

    @Expose
    @SerializedName("osVersion")
    var osVersion: Int = Build.VERSION.SDK_INT
}
