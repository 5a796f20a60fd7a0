/*
 * Builds request maps for three backend calls on the service from NetworkHit, runs each on the io
 * scheduler, and delivers results to an attached ContactusView on the Android main thread. All
 * three calls share one observer shape. A SUCCESS status with non-null data goes to
 * offeringResponse. A 404 goes only to offeringResponseFailure. Any other status goes to
 * offeringResponseFailure and then to Utility.isServerSendingError. A stream error sends
 * offeringResponse(null, null) before Utility.handleApiError. setContactUsView must be called
 * before a response arrives, or the view callbacks are skipped, and stop() disposes every pending
 * request through the shared CompositeDisposable.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.digitalSBU.SbuOfferingModelResponse
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.ContactusView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactUsPresenter constructor(private val mContext: Context) : BasePresenter<BaseView>() {

    /**
     * Nullable so the presenter can exist without a view; every callback checks it before use, and
     * setting it to null stops delivery to the view.
     */
    private var contactusView: ContactusView? = null
    /**
     * Holds the observers of all three calls so that stop() can dispose them together.
     */
    private val mCompositeDisposable = CompositeDisposable()

    fun setContactUsView(contactusView: ContactusView?) {
        this.contactusView = contactusView
    }

    /**
     * Optional strings are sent only when neither null nor empty, while channel and
     * deductibleAmount are always sent, even when empty; for example, city = "" and portability =
     * null leave both keys out of the map.
     */
    public fun getofferingAvailable(channel: String,customerAsset:String?,productCode:String?,sumInsured:String?,deductibleAmount:String,city:String?,portability:String?,coverageType:String?,productName:String?): Unit {
        val requestParams: HashMap<String, String> = HashMap<String, String>()
        requestParams.put("channel", channel)
        if(!(customerAsset.isNullOrEmpty())) requestParams.put("customerAsset", customerAsset)
        if(!(productCode.isNullOrEmpty())) requestParams.put("productCode", productCode)
        // productId is read from the stored user preferences rather than taken as an argument, and
        // its toString() value is sent whatever it holds.
        requestParams.put("productId",UserPref.getInstance(mContext).productId.toString())
        if(!(sumInsured.isNullOrEmpty())) requestParams.put("sumInsured", sumInsured)
        requestParams.put("deductibleAmount", deductibleAmount)
        if(!(city.isNullOrEmpty())) requestParams.put("city", city)
        if(!(portability.isNullOrEmpty())) requestParams.put("portability", portability)
        if(!(coverageType.isNullOrEmpty())) requestParams.put("coverageType", coverageType)
        if(!(productName.isNullOrEmpty())) requestParams.put("productName", productName)
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService().getOfferingAvailable(requestParams)
        val webInfoObserver = object : DisposableObserver<NetworkResponse<SbuOfferingModelResponse>>() {
            override fun onNext(result: NetworkResponse<SbuOfferingModelResponse>) {
                // Success needs both the SUCCESS status and non-null data; a SUCCESS status with
                // null data falls through to the later branches and is reported as a failure.
                if (result.statusCode == Constants.SUCCESS && result?.data != null) {
                    if (contactusView != null) {
                        contactusView!!.offeringResponse(result.data, result.message)
                    }
                } else if (result.statusCode == Constants.ERROR404)
                {   if (contactusView != null) {
                    // A 404 reports the failure to the view but, unlike other statuses, is not
                    // passed to Utility.isServerSendingError.
                    contactusView!!.offeringResponseFailure(result.statusCode, result.message)
                }
                }

                else {
                    if (contactusView != null) {
                        contactusView!!.offeringResponseFailure(result.statusCode, result.message)
                    }
                    if (contactusView != null) {
                        // Runs after offeringResponseFailure, so the view receives the failure
                        // callback first; the view is cast to BaseView for the shared handler.
                        Utility.isServerSendingError(result.statusCode, mContext, result?.message,
                                contactusView as BaseView)
                    }
                }
            }
            override fun onError(e: Throwable) {
                if (contactusView != null)
                    // A stream error reuses the success callback with two nulls, so
                    // offeringResponse must treat null data as a failure; handleApiError runs
                    // whether or not a view is attached.
                    contactusView!!.offeringResponse(null, null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        // Network work runs on the io scheduler and callbacks on the main thread, so onNext and
        // onError can touch the view directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(webInfoObserver)
        // subscribeWith returns the same observer, and adding it here lets stop() dispose a
        // request that is still in flight.
        mCompositeDisposable.add(webInfoObserver)
    }


    /**
     * Takes no parameters and reuses the offering response model and the same view callbacks, so
     * the view cannot tell this result from getofferingAvailable's by callback alone.
     */
    fun getpreAuthClaimsApi(): Unit {
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService().getPreAuthApi()
        val webInfoObserver = object : DisposableObserver<NetworkResponse<SbuOfferingModelResponse>>() {
            override fun onNext(result: NetworkResponse<SbuOfferingModelResponse>) {
                if (result.statusCode == Constants.SUCCESS && result?.data != null) {
                    if (contactusView != null) {
                        contactusView!!.offeringResponse(result.data, result.message)
                    }
                } else if (result.statusCode == Constants.ERROR404)
                {   if (contactusView != null) {
                    contactusView!!.offeringResponseFailure(result.statusCode, result.message)
                }
                }

                else {
                    if (contactusView != null) {
                        contactusView!!.offeringResponseFailure(result.statusCode, result.message)
                    }
                    if (contactusView != null) {
                        Utility.isServerSendingError(result.statusCode, mContext, result?.message,
                                contactusView as BaseView)
                    }
                }
            }
            override fun onError(e: Throwable) {
                if (contactusView != null)
                    contactusView!!.offeringResponse(null, null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(webInfoObserver)
        mCompositeDisposable.add(webInfoObserver)
    }

    /**
     * emailId comes from preferences and is sent only when non-empty; the other fields follow the
     * non-null, non-empty rule, so all-null arguments with no stored email send an empty map.
     */
    fun raiseRequestForOthers(srId:String?,srValue:String?,srImage:String?,srFileName:String?,longText:String?): Unit {
        val requestParams: HashMap<String, String> = HashMap<String, String>()

        if(UserPref.getInstance(mContext).emailId.length > 0) requestParams.put("emailId", UserPref.getInstance(mContext).emailId)
        if(!(longText.isNullOrEmpty())) requestParams.put("longText", longText)
        if(!(srId.isNullOrEmpty())) requestParams.put("srId", srId)
        if(!(srValue.isNullOrEmpty())) requestParams.put("srValue", srValue)
        if(!(srImage.isNullOrEmpty())) requestParams.put("srImage", srImage)
        if(!(srFileName.isNullOrEmpty())) requestParams.put("srFileName", srFileName)

        val observable = NetworkHit.getInstance(mContext).getMaxBupaService().getRequestOtherApi(requestParams)
        val webInfoObserver = object : DisposableObserver<NetworkResponse<SbuOfferingModelResponse>>() {
            override fun onNext(result: NetworkResponse<SbuOfferingModelResponse>) {
                if (result.statusCode == Constants.SUCCESS && result?.data != null) {
                    if (contactusView != null) {
                        contactusView!!.offeringResponse(result.data, result.message)
                    }
                } else if (result.statusCode == Constants.ERROR404)
                {   if (contactusView != null) {
                    contactusView!!.offeringResponseFailure(result.statusCode, result.message)
                }
                }

                else {
                    if (contactusView != null) {
                        contactusView!!.offeringResponseFailure(result.statusCode, result.message)
                    }
                    if (contactusView != null) {
                        Utility.isServerSendingError(result.statusCode, mContext, result?.message,
                                contactusView as BaseView)
                    }
                }
            }
            override fun onError(e: Throwable) {
                if (contactusView != null)
                    contactusView!!.offeringResponse(null, null)
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(webInfoObserver)
        mCompositeDisposable.add(webInfoObserver)
    }

    /**
     * Nothing is prepared here; requests begin only when one of the three methods is called.
     */
    override fun start() {

    }

    override fun stop() {
        // clear() disposes every tracked observer but leaves the container usable, so requests
        // made after stop() are still tracked.
        mCompositeDisposable.clear()
    }
}
