/*
 * Captures the generic List<AddressList> type so Gson can deserialize address lists.
 */
package com.tordeto.ui.fragment.diagnostics

import com.google.gson.reflect.TypeToken
import com.tordeto.model.addressModel.AddressList

class AddressListFragmentAddressListTypeToken internal constructor() : TypeToken<List<AddressList>>()
