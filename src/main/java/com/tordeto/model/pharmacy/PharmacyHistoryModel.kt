package com.tordeto.model.pharmacy

/**
 * Answer of the pharmacy order list (pharmacy/orders and its guest twin): the orders of one tab,
 * current or past, in data.orders.
 */
data class PharmacyHistoryModel(
    val statusCode: Int = 0,
    val message: String? = null,
    val data: Data? = null
) {
    data class Data(val orders: List<Orders>? = null)
}
