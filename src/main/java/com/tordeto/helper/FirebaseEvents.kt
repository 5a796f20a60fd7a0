package com.tordeto.helper

import android.content.Context
import com.tordeto.constants.GarvalorEvents
import com.tordeto.firebase.FAnalytics
import com.tordeto.garvalor.Garvalor

/**
 * Each event goes to Firebase Analytics under its event name and to the in-house SDK (and its
 * backend copy) under the screen name and the kind of event.
 */
fun clickEventsFirebase(context: Context, screenName: String?, eventName: String?) {
    logEvent(context, screenName, eventName, GarvalorEvents.CLICK)
}

@JvmName("clickEventsFirebaseOn")
fun Context.clickEventsFirebase(screenName: String?, eventName: String?) {
    clickEventsFirebase(this, screenName, eventName)
}

fun loadingEventsFirebase(context: Context, screenName: String?, eventName: String?) {
    logEvent(context, screenName, eventName, GarvalorEvents.LOADING)
}

@JvmName("loadingEventsFirebaseOn")
fun Context.loadingEventsFirebase(screenName: String?, eventName: String?) {
    loadingEventsFirebase(this, screenName, eventName)
}

fun apiEventsFirebase(context: Context, screenName: String?, eventName: String?) {
    logEvent(context, screenName, eventName, GarvalorEvents.API_STATUS)
}

@JvmName("apiEventsFirebaseOn")
fun Context.apiEventsFirebase(screenName: String?, eventName: String?) {
    apiEventsFirebase(this, screenName, eventName)
}

private fun logEvent(context: Context, screenName: String?, eventName: String?, type: GarvalorEvents) {
    FAnalytics.logEvent(context, FAnalytics.getEventName(eventName))
    Garvalor.logEvent(context, screenName, eventName, type)
}
