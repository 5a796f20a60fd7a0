/*
 * Reads the stored user profile from UserPref on every call and reports each event in up to two
 * places: logEvent may post it to the backend through paramsEventApi and hitEventApi, then always
 * hands it to the Garvalor helper. Profile values that are null or empty become empty strings.
 * Policy-related fields are attached only for a non-guest user with a policy number. The backend
 * map and the Garvalor attribute blocks follow the same gating but carry different keys, and no
 * state is kept between calls.
 */
package com.tordeto.garvalor

import android.content.Context
import android.util.Log

import co.garvalor.app.android.AttributeBuilder
import co.garvalor.app.android.GarvalorHelper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.network.NetworkHit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Single entry point for analytics: each event goes to the Garvalor SDK and, when a mobile number
 * is stored, also to the backend event API.
 */
object Garvalor {

    /**
     * Static for Java callers; the backend post is started before the Garvalor call and runs on
     * another thread, so the SDK call does not wait for it.
     */
    @JvmStatic
    fun logEvent(mContext: Context, screenName: String?, eventName: String?, type: Enum<*>) {

        Log.d("abcxsaq","logEvent: "+eventName)
        // Stays empty unless a non-empty policy number is stored, and an empty value later drops
        // every policy attribute.
        var policyNumber = ""
        if(UserPref.getInstance(mContext).policyNumber.isNotEmpty())
        {
            policyNumber = UserPref.getInstance(mContext).policyNumber
        }
        val memberId = UserPref.getInstance(mContext).memberId
        var userId = ""
        // After this check userId is never null, so addAttribute always receives a string.
        if (memberId == null || memberId.isEmpty()) {
            userId = ""
        } else {
            userId = memberId
        }
        var phoneNumber = UserPref.getInstance(mContext).mobileNumber
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            phoneNumber = ""
        }
        var contractNumber = UserPref.getInstance(mContext).contractNumber
        if (contractNumber == null || contractNumber.isEmpty()) {
            contractNumber = ""
        }
        var masterId = UserPref.getInstance(mContext).getmasterId()
        if (masterId == null || masterId.isEmpty()) {
            masterId = ""
        }
        val productId = UserPref.getInstance(mContext).productId
        val isGuestUser = UserPref.getInstance(mContext).isGuestUser
        // The backend event is sent only when a mobile number is stored, so events before login
        // reach Garvalor alone.
        if(UserPref.getInstance(mContext).mobileNumber.length > 0)
        {
            hitEventApi(mContext,paramsEventApi(mContext,eventName))
        }

        val mEventBlock1: AttributeBuilder
        // Guest users, and users without a policy number, get an empty block; for example, a guest
        // holding policy "P1" still sends no policy attributes. Unlike paramsEventApi, productId
        // is added here as read, including the value 1.
        if (!isGuestUser && policyNumber.isNotEmpty()) {
            mEventBlock1 = AttributeBuilder.Builder()
                .addAttribute("policyNumber", policyNumber)
                .addAttribute("memberId", userId)
                .addAttribute("productId", productId)
                .addAttribute("contractNumber", contractNumber)
                .addAttribute("masterId", masterId)
                .build()
        } else {
            mEventBlock1 = AttributeBuilder.Builder().build()
        }
        val mEventBlock2: AttributeBuilder
        // The second block carries only the phone, and only when one is stored.
        if (phoneNumber.isEmpty()) {
            mEventBlock2 = AttributeBuilder.Builder().build()
        } else {
            mEventBlock2 = AttributeBuilder.Builder()
                .addAttribute("phone", phoneNumber)
                .build()
        }

        val mGarvalorHelper: GarvalorHelper =
            GarvalorHelper.getInstance(mContext.getApplicationContext());
        // Only GarvalorEvents.CLICK is tracked as an action; every other enum value, of any type,
        // is recorded as a screen view.
        if (type == GarvalorEvents.CLICK) {
            mGarvalorHelper.track(eventName, mEventBlock1, mEventBlock2)
        } else {
            mGarvalorHelper.screen(eventName, mEventBlock1, mEventBlock2)
        }
    }

     /**
      * Builds the backend request body and throws NullPointerException if mContext is null.
      * Optional keys are added only for a non-guest user with a policy number, and each key only
      * when its value is non-empty.
      */
     fun paramsEventApi(mContext: Context?, eventName: String?): HashMap<String, Any?> {
        var policyNumber = UserPref.getInstance(mContext!!).policyNumber
        if (policyNumber == null || UserPref.getInstance(mContext).policyNumber.isEmpty()) {
            policyNumber = ""
        }
        var userId = UserPref.getInstance(mContext).memberId
        if (userId == null || UserPref.getInstance(mContext).memberId.isEmpty()) {
            userId = ""
        }
        var contractNumber = UserPref.getInstance(mContext).contractNumber
        if (contractNumber == null || contractNumber.isEmpty()) {
            contractNumber = ""
        }
        var masterId = UserPref.getInstance(mContext).getmasterId()
        if (masterId == null || masterId.isEmpty()) {
            masterId = ""
        }
        val productId = UserPref.getInstance(mContext).productId
        val isGuestUser = UserPref.getInstance(mContext).isGuestUser
        val mHashMap = HashMap<String, Any?>()
        if (!isGuestUser && policyNumber.isNotEmpty()) {
            if (userId.isNotEmpty()) {
                mHashMap.put("memberId", userId)
            }
            if (masterId.isNotEmpty()) {
                mHashMap.put("masterId", masterId)
            }
            if (UserPref.getInstance(mContext).lob.isNotEmpty()) {
                mHashMap.put("policyType", UserPref.getInstance(mContext).lob)
            }
            // Product 1 is left out of the map, and any other id is sent as text, so 3 becomes
            // "3".
            if (productId == 1) {
            } else {
                mHashMap.put("productId", productId.toString() + "")
            }
        }
        // These three keys are always present, even for guests, and appVersion is the fixed string
        // "6.0.7".
        mHashMap.put("eventName", eventName)
        mHashMap.put("appVersion", "6.0.7")
        mHashMap.put("deviceType", "android")
        Utility.log("qwasedx", "paramsEventApi: " + Gson().toJson(mHashMap))
        return mHashMap
    }

    /**
     * Posts the map through the service's hitEventAPI, sending an empty map when mHash is null.
     * The request runs on the IO scheduler, and its callbacks are delivered on the main thread,
     * where they do nothing with the result.
     */
    fun hitEventApi(mContext: Context,mHash: HashMap<String, Any?>?){
        val isInternetConnection: Boolean =
            NetworkHit.getInstance(mContext).isInternetConnected(mContext)
        var mCompositeDisposable = CompositeDisposable()
        var mDisposableObserver: DisposableObserver<JsonElement>?
        mDisposableObserver = mContext?.let {
            NetworkHit.getInstance(it).maxBupaService.hitEventAPI(mHash ?: hashMapOf())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<JsonElement>() {
                    override fun onNext(result: JsonElement) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
        mCompositeDisposable!!.add(mDisposableObserver!!)
    }
}
