package com.tordeto.model.pharmacy

/**
 * Answer of pharmacy/getOrderDetails (and its guest twin): one order with its member, address,
 * medicines, price and the actions (track, cancel, fetch status) the partner allows on it.
 */
data class PharmacyHistoryDetailModel(
    val statusCode: Int? = null,
    val message: String? = null,
    val data: Data? = null
) {
    data class Data(val orders: Orders? = null) {
        data class Orders(
            val bookingId: String = "",
            val status: String = "",
            val partnerId: String = "",
            val categoryId: String = "",
            val contactNumber: String? = null,
            val trackRedirectionLink: String = "",
            val trackRedirectionAvailable: Boolean? = null,
            val cancelAvailable: Boolean? = null,
            val isfetchStatusAvailable: Boolean? = null,
            val memberDetails: MemberDetails? = null,
            val orderDetails: OrderDetails? = null
        ) {
            data class MemberDetails(
                val name: String? = null,
                val gender: String? = null,
                val address: Address? = null
            ) {
                data class Address(
                    val address: String? = null,
                    val city: String = "",
                    val state: String = "",
                    val pincode: String = ""
                )
            }

            data class OrderDetails(
                val orderDate: String? = null,
                val fulfillmentPartner: String = "",
                val medicines: List<Medicine> = emptyList(),
                val timelineDetails: TimelineDetails? = null,
                val price: Price? = null,
                val prescriptionAvailable: Boolean = false,
                val prescriptionLink: String = ""
            ) {
                data class Medicine(
                    val name: String? = null,
                    val quantity: Int = 0,
                    val price: String? = null
                )

                /** field is the label (e.g. "Expected Delivery"), date its value. */
                data class TimelineDetails(
                    val field: String? = null,
                    val date: String = ""
                )

                /** Amounts as the server writes them; deliveryCharges must parse as a number. */
                data class Price(
                    val mrp: String? = null,
                    val discount: String? = null,
                    val finalPrice: String? = null,
                    val deliveryCharges: String = "0"
                )
            }
        }
    }
}
