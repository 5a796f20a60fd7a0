/*
 * Adds optional address, user and coupon results, each receiving the full NetworkResponse wrapper.
 * Both delete methods also receive the nullable id of the item concerned.
 */
package com.tordeto.mvp.view

import com.tordeto.model.CouponListResponse
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.network.model.NetworkResponse

interface CommonView : BaseView {
    fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {}
    fun userListResponse(userList: NetworkResponse<UserListResponse>?) {}
    fun createUserResponse(createUserResponse: NetworkResponse<CreateUserResponse>?) {}
    fun couponListResponse(couponListResponse: NetworkResponse<CouponListResponse>?) {}
    /**
     * Address deletion reuses the CreateUserResponse wrapper type as its result.
     */
    fun deleteAddressResponse(createUserResponse: NetworkResponse<CreateUserResponse>?, id:String?) {}
    fun deleteUserResponse(createUserResponse: NetworkResponse<CreateUserResponse>?, id:String?) {}
}
