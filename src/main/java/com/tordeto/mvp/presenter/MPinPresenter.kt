/*
 * Drives the mPIN screens and the post-login user update: each public method builds a request for
 * the service from NetworkHit, runs it on the io scheduler and reports back to MPinView on the
 * main thread. On success, results are written into UserPref before the view is told, so the view
 * can read saved values in its callback. updateUser first flattens the given PolicyDetailArray
 * into policyList through changePolicyFormating and addFormatedPolicyInList, which share the
 * cached mobileNumber and dob fields. The two mPIN calls are tracked in mCompositeDisposable and
 * cleared in stop.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonObject
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.MPinView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NomineeDetails
import com.tordeto.network.model.PolicyDetailArray
import com.tordeto.network.model.PolicyDetailUpdateUser
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.UpdateUserResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class MPinPresenter(private val view: MPinView?, private val mContext: Context) : BasePresenter<BaseView>() {
    /**
     * Holds the mPIN requests so stop can drop their pending callbacks; clear keeps the container
     * usable if start is called again.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private var policyDetailArray: PolicyDetailArray? = null
    private var assuredPerson: NomineeDetails? = null

    /**
     * Rebuilt from scratch on every changePolicyFormating call and sent as the "policy" entry of
     * the updateUser body.
     */
    var policyList = mutableListOf<PolicyDetailUpdateUser>()

    /**
     * The view is attached only when one was given; a null view leaves the presenter detached.
     */
    override fun start() {
        view?.let { attachView(it) }

    }

    override fun stop() {
        detachView()
        mCompositeDisposable.clear()
    }


    /**
     * Sends only the new mPIN, passed through AES256Encrypt.encrpytECB (an empty string stands in
     * for null), and saves it to UserPref only when the status is SUCCESS.
     */
    fun updateMpin(mobileNumber: String?, newMpin: String?) {
        mCompositeDisposable.add(
            NetworkHit.getInstance(mContext).maxBupaService.forgotMpin(AES256Encrypt.encrpytECB(newMpin ?: ""))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<BaseNetworkResponse>() {

                    override fun onNext(mResponse: BaseNetworkResponse) {
                        if (mResponse.statusCode == Constants.SUCCESS) {
                            UserPref.getInstance(mContext).encryptedMpin = newMpin!!
                            view?.onUpdateMpinSucess(true, mResponse.message)
                        } else
                            view?.onUpdateMpinSucess(false, mResponse.message)
                    }

                    override fun onError(e: Throwable) {
                        // Any network or parsing failure shows the generic string resource, then
                        // hands the throwable to Utility.handleApiError.
                        view!!.onUpdateMpinSucess(
                            false,
                            mContext.resources.getString(R.string.something_went_wrong)
                        )
                        Utility.handleApiError(e, mContext)
                    }

                    override fun onComplete() {

                    }
                })!!
        )
    }

    /**
     * Sends both the new and the old mPIN through AES256Encrypt.encrpytECB, and handles three
     * outcomes: SUCCESS, a device or authorisation status, and any other status.
     */
    fun updateUsermPin(mobileNumber: String?, mPin: String?, oldMPin: String?) {
        mCompositeDisposable.add(
            NetworkHit.getInstance(mContext).maxBupaService.updateMPin(AES256Encrypt.encrpytECB(mPin ?: ""),AES256Encrypt.encrpytECB(oldMPin ?: ""))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<BaseNetworkResponse>() {

                    override fun onNext(mResponse: BaseNetworkResponse) {
                        if (mResponse.statusCode == Constants.SUCCESS) {
                            UserPref.getInstance(mContext).encryptedMpin = mPin!!
                            view!!.onUpdateMpinSucess(true, mResponse.message)
                        } else if(mResponse.statusCode == Constants.DEVICE_CHANGED || mResponse.statusCode == Constants.UNAUTHORIZED){
                           // DEVICE_CHANGED and UNAUTHORIZED skip onUpdateMpinSucess and are
                           // handed to Utility.isServerSendingError with the server message.
                           Utility.isServerSendingError(mResponse.statusCode,mContext,mResponse.message,view!!)
                        }
                        else{
                            view!!.onUpdateMpinSucess(false, mResponse.message)
                            }
                    }

                    override fun onError(e: Throwable) {
                        view?.onUpdateMpinSucess(
                            false,
                            mContext.resources.getString(R.string.something_went_wrong)
                        )
                        Utility.handleApiError(e, mContext)
                    }

                    override fun onComplete() {

                    }
                })!!
        )
    }

    /**
     * Update user after login
     */
    fun updateUser(mobile: String, mPin: String, pDetailArray: PolicyDetailArray?,assuredPerson:NomineeDetails?,email:String) {
         // Stored before changePolicyFormating runs, because that method reads policyDetailArray
         // from the field rather than from a parameter.
         this.policyDetailArray =pDetailArray
         this.assuredPerson=assuredPerson
        var body:HashMap<String, Any?>  = HashMap()
        changePolicyFormating()
        body["policy"] =policyList
        // The "b2b" key is left out of the body when the email is empty, so the server only sees
        // it when one was entered.
        if(email.isNotEmpty())
            body["b2b"] = getB2bData(email)
        body["mPin"] = AES256Encrypt.encrpytECB(mPin)

        NetworkHit.getInstance(mContext).maxBupaService.updateUser(body)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<NetworkResponse<UpdateUserResponse>>() {
                override fun onNext(result: NetworkResponse<UpdateUserResponse>) {
                    // On SUCCESS with a null data payload, nothing is saved and the view gets no
                    // callback from this branch.
                    if (Constants.SUCCESS == result.statusCode) {
                        val data: UpdateUserResponse?= result.data
                       data?.let {
                           UserPref.getInstance(mContext).encryptedMpin = mPin
                           UserPref.getInstance(mContext).emailId = data.emailId
                           UserPref.getInstance(mContext).saveDOB(Utility.getIsoDateToDisplayDate(data.dob))
                           UserPref.getInstance(mContext).userName = data.name
                           UserPref.getInstance(mContext).policyMobileNumber = data.mobileNumber
                           UserPref.getInstance(mContext).lob = data.lob
                           UserPref.getInstance(mContext).masterId = data.masterID
                           UserPref.getInstance(mContext).contractNumber = data.contractNumber
                           UserPref.getInstance(mContext).memberId = data.memberID
                           UserPref.getInstance(mContext).policyNumber = data.policyNumber
                           // Marks the user as PA only when policyName equals "Personal Accident",
                           // ignoring case, so "personal accident" also sets it.
                           UserPref.getInstance(mContext).setPA("Personal Accident".equals(data.policyName, ignoreCase = true))
                           UserPref.getInstance(mContext).planType = data.planName
                           UserPref.getInstance(mContext).policyName = data.policyName
                           UserPref.getInstance(mContext).exploreOfferUser = false
                           UserPref.getInstance(mContext).loginCompleted = true
                           // An empty variant leaves the value already stored in UserPref in
                           // place.
                           if(!TextUtils.isEmpty(data.variant))
                            UserPref.getInstance(mContext).variant = data.variant
                           UserPref.getInstance(mContext).expiryDate=data.expiryDate
                           UserPref.getInstance(mContext).token=data.token
                           // The success callback fires only when both values read back from
                           // UserPref are non-null, so a response lacking either gets no view
                           // callback here.
                           if(UserPref.getInstance(mContext).policyNumber != null && UserPref.getInstance(mContext).userName !=null)
                            view?.onUserUpdateSuccess(true, result.message)
                       }
                    } else {
                        view?.onUserUpdateSuccess(false, result.message)
                    }
                    // Runs after either branch with the raw status code, including SUCCESS.
                    Utility.isServerSendingError(result.statusCode,mContext,result.message,view!!)
                }

                override fun onError(e: Throwable) {
                    view!!.onUserUpdateSuccess(
                        false,
                        mContext.resources.getString(R.string.something_went_wrong)
                    )
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {}
            })
    }

    private fun getB2bData(email: String): Any {
        val obj = JsonObject()
        obj.addProperty("email",email)
        return obj
    }

    /**
     * Caches the stored mobile number and dob for addFormatedPolicyInList, then adds one entry per
     * policy, flagging the one whose number equals registedPolicyNumber.
     */
    fun changePolicyFormating() {
        policyList.clear()
        mobileNumber = UserPref.getInstance(mContext).mobileNumber
        dob=UserPref.getInstance(mContext).dob
        policyDetailArray?.policyDetailsArray?.forEach {
            addFormatedPolicyInList(it!!,it.policyNumber==UserPref.getInstance(mContext).registedPolicyNumber)
        }
    }

    /**
     * Filled only by changePolicyFormating; addFormatedPolicyInList unwraps mobileNumber with !!,
     * so it must run first.
     */
    private var mobileNumber:String? = null
    private var dob:String? = null

    /**
     * Adds at most one entry for the policy: the first assured person who matches the cached dob
     * and mobile number and is selected; a policy with no such person is skipped.
     */
    fun addFormatedPolicyInList(mPolicy: PolicyDetails, isPriorityTrue: Boolean) {
        var isPriority = "false"

            if (isPriorityTrue)
            {
                run { isPriority = "true" }
            }

        var newMPerson :NomineeDetails?=null
            // search with first mobileNumber
            if(!mPolicy.policyNumber.equals(UserPref.getInstance(mContext).registedPolicyNumber,ignoreCase = true)) {
                for (person in mPolicy.personsAssured) {
                    // The mobile match is a substring test, so a stored "9876543210" matches
                    // "+919876543210"; person.dob is converted to display format before being
                    // compared with the cached dob.
                    if (Utility.getIsoDateToDisplayDate(person.dob) == dob && person.mobileNumber != null && person.mobileNumber.contains(mobileNumber!!)) {
                        person.isSelected = true
                        break
                    }
                }
            }
            // pick the first selected person matching dob and mobile number
            for (person in mPolicy.personsAssured) {
                if(Utility.getIsoDateToDisplayDate(person.dob)==dob && person.mobileNumber != null && person.mobileNumber.contains(mobileNumber!!) && person.isSelected) {
                    newMPerson=person
                    break
                }
            }
            newMPerson?.let {
                // Each matched policy overwrites the stored userName, so after the loop it holds
                // the name from the last policy that produced an entry.
                UserPref.getInstance(mContext).userName = newMPerson?.name!!
                // isPriority is sent as the string "true" or "false", not a boolean.
                policyList.add(PolicyDetailUpdateUser(isPriority, newMPerson?.memberID, mPolicy.policyNumber))}


    }





}
