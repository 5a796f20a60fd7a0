package com.tordeto.ui

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.work.Configuration
import co.garvalor.app.android.GarvalorHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tordeto.receiver.ConnectivityReceiver

/**
 * The application: starts Firebase, the in-house SDK (its settings are the manifest's Garvalor.*
 * meta-data) and the Firebase file protection, and holds the connectivity listener.
 */
class MyApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        initFirebase()
        GarvalorHelper.getInstance(this).init(this)
        // Sends the push subscription status and the device's public key for encrypted pushes.
        GarvalorHelper.getInstance(this).registerForPushNotifications()
        FirebaseFileProtector.protectFirebaseFile(this)
    }

    /**
     * Firebase options come from the google-services string resources when they are there, and
     * otherwise from the manifest meta-data firebase_application_id, firebase_api_key,
     * firebase_project_id and firebase_gcm_sender_id.
     */
    private fun initFirebase() {
        if (FirebaseApp.getApps(this).isNotEmpty() || FirebaseApp.initializeApp(this) != null) {
            return
        }
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        val applicationId = metaData?.get("firebase_application_id")?.toString()
        val apiKey = metaData?.get("firebase_api_key")?.toString()
        if (applicationId.isNullOrEmpty() || apiKey.isNullOrEmpty()) {
            Log.w("MyApplication", "No Firebase options in resources or manifest meta-data")
            return
        }
        val options = FirebaseOptions.Builder()
            .setApplicationId(applicationId)
            .setApiKey(apiKey)
            .setProjectId(metaData?.get("firebase_project_id")?.toString())
            .setGcmSenderId(metaData?.get("firebase_gcm_sender_id")?.toString())
            .build()
        FirebaseApp.initializeApp(this, options)
    }

    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityReceiverListener?) {
        ConnectivityReceiver.connectivityReceiverListener = listener
    }

    /**
     * WorkManager starts on first use with the default configuration.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        private lateinit var mInstance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = mInstance

        @JvmStatic
        fun getAppContext(): Context = mInstance.applicationContext
    }
}
