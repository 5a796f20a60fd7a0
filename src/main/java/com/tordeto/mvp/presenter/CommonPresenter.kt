/*
 * Presenter that sends user, address and coupon requests to the remote service and hands each
 * result to a matching handler object. Each request method builds its inputs on the caller's
 * thread, launches a coroutine on the IO dispatcher and calls the service from NetworkHit. It then
 * switches to the Main dispatcher and runs either a response handler or a failure handler, each
 * constructed with this presenter. The view is set separately through setView, and stop only
 * clears the Rx composite.
 */
package com.tordeto.mvp.presenter

import android.content.Context
import com.tordeto.database.UserPref
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.CommonView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Typed to BaseView through its parent, yet it holds a narrower CommonView in its own field.
 */
class CommonPresenter(var mContext: Context) : BasePresenter<BaseView>() {

    @JvmField
    var view: CommonView? = null

    fun setView(view: CommonView?) {
        this.view = view
    }

    /**
     * Stop clears this container, and the container can still take new subscriptions after a
     * clear.
     */
    private val mCompositeDisposable: CompositeDisposable

    init {
        mCompositeDisposable = CompositeDisposable()
    }

    override fun start() {}

    override fun stop() {
        mCompositeDisposable.clear()
    }

    fun createUser(name: String, dob: String, gender: String, emailId: String, phone: String) {

        // The flag is sent as a string: "0" when preferences mark a guest user, "1" otherwise.
        val isGuestUser = if (UserPref.getInstance(mContext).isGuestUser()) "0" else "1"
        // The coroutine runs in a fresh scope made for this call.
        CoroutineScope(Dispatchers.IO).launch {
            try {


                val response =
                    NetworkHit.getInstance(mContext).maxBupaService.createUser(
                        name,
                        dob,
                        gender,
                        isGuestUser,
                        emailId,
                        phone
                    )
                // The handler runs as the withContext block on the Main dispatcher, so the network
                // call stays off the main thread and only the result handling moves to it.
                withContext(
                    Dispatchers.Main,
                    CommonPresenterCreateUserResponseHandler(response, this@CommonPresenter)
                )
            } catch (t: Exception) {
                withContext(
                    Dispatchers.Main,
                    CommonPresenterCreateUserFailureHandler(this@CommonPresenter, t)
                )
            }
        }
    }

    fun createAddress(map: HashMap<String, Any>, isEditAddress: Boolean, id: String?) {
        // The request object is the whole coroutine body. A null id is passed on as an empty
        // string, so the request object never receives null.
        CoroutineScope(Dispatchers.IO).launch(
            block = CommonPresenterCreateAddressRequest(isEditAddress, this, id ?: "", map)
        )

    }

    fun deleteUser(id: String) {
        // The id is appended without encoding, so it must already be safe as a single path
        // segment.
        val url = "https://api.example/v16/manageUser/deleteUser/" + id

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    NetworkHit.getInstance(mContext).maxBupaService.deleteUser(url)

                // The id goes to both handlers so they know which user the result belongs to.
                withContext(
                    Dispatchers.Main,
                    CommonPresenterDeleteUserResponseHandler(response, this@CommonPresenter, id)
                )
            } catch (t: Exception) {

                withContext(
                    Dispatchers.Main,
                    CommonPresenterDeleteUserFailureHandler(this@CommonPresenter, id, t)
                )
            }

        }

    }

    fun deleteAddress(id: String) {
        val url = "https://api.example/v16/manageUser/deleteAddress/" + id
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val response =
                    NetworkHit.getInstance(mContext).maxBupaService.deleteAddress(url)
                withContext(
                    Dispatchers.Main,
                    CommonPresenterDeleteAddressResponseHandler(response, this@CommonPresenter, id)
                )
            } catch (t: Exception) {
                withContext(
                    Dispatchers.Main,
                    CommonPresenterDeleteAddressFailureHandler(this@CommonPresenter, id, t)
                )
            }
        }
    }

    fun editUser(
        id: String,
        name: String?,
        dateInput: String?,
        gender: String?,
        email: String,
        mobile: String
    ) {
        val url = "https://api.example/v16/manageUser/editUser/" + id

        var map = HashMap<String, Any?>()
        if (name != null && name.length != 0) {
            map["name"] = name
        }
        if (dateInput != null && dateInput.length != 0) {
            map["dob"] = dateInput
        }
        if (gender != null && gender.length != 0) {
            map["gender"] = gender
        }
        // Email and mobile are non-null parameters, so a length check is enough for them.
        if (mobile.length > 0) {
            map["mobile"] = mobile
        }
        if (email.length > 0) {
            map["email"] = email
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    NetworkHit.getInstance(mContext).maxBupaService.editUser(url, map)

                withContext(
                    Dispatchers.Main,
                    CommonPresenterEditUserResponseHandler(response, this@CommonPresenter)
                )
            } catch (t: Exception) {
                withContext(
                    Dispatchers.Main,
                    CommonPresenterEditUserFailureHandler(this@CommonPresenter, t)
                )

            }
        }
    }

    fun userList() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    NetworkHit.getInstance(mContext).maxBupaService.getUserList()
                withContext(
                    Dispatchers.Main,
                    CommonPresenterUserListResponseHandler(response, this@CommonPresenter)
                )
            } catch (t: Exception) {
                withContext(
                    Dispatchers.Main,
                    CommonPresenterUserListFailureHandler(this@CommonPresenter, t)
                )

            }
        }
    }

    fun couponList(memberId: String?, requestFrom: String?, otherUser: Boolean) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The map is built inside try, so an exception while reading preferences goes to
                // the failure handler.
                val map = HashMap<String, Any?>()
                // The productId key is always sent, converted to a string.
                map["productId"] = UserPref.getInstance(mContext).productId.toString()
                if (requestFrom != null && requestFrom.length != 0) {
                    map["requestFrom"] = requestFrom
                }
                // isOtherUser is always sent as a Boolean, while memberId and requestFrom are left
                // out when null or empty.
                map["isOtherUser"] = otherUser
                if (memberId != null && memberId.length != 0) {
                    map["memberId"] = memberId
                }

                val response =
                    NetworkHit.getInstance(mContext).maxBupaService.getCouponList(map)
                withContext(
                    Dispatchers.Main,
                    CommonPresenterCouponListResponseHandler(response, this@CommonPresenter)
                )
            } catch (t: Exception) {
                withContext(
                    Dispatchers.Main,
                    CommonPresenterCouponListFailureHandler(this@CommonPresenter, t)
                )

            }
        }
    }

    fun addressList() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    NetworkHit.getInstance(mContext).maxBupaService.getAddressList()
                withContext(
                    Dispatchers.Main,
                    CommonPresenterAddressListResponseHandler(response, this@CommonPresenter)
                )
            } catch (t: Exception) {

                // A failed list request reaches the view side only through this failure handler.
                withContext(
                    Dispatchers.Main,
                    CommonPresenterAddressListFailureHandler(this@CommonPresenter, t)
                )
            }
        }
    }

}
