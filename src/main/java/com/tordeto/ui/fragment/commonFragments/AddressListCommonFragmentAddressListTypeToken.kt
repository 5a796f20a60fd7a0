/*
 * Gson type token that lets a JSON array deserialize as List<AddressList>.
 */
package com.tordeto.ui.fragment.commonFragments

import com.google.gson.reflect.TypeToken
import com.tordeto.model.addressModel.AddressList

class AddressListCommonFragmentAddressListTypeToken internal constructor() : TypeToken<List<AddressList>>()
