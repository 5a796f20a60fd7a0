package com.tordeto.model.pharmacy

/**
 * One pharmacy order as the order list shows it. status is var because the list writes back the
 * status that the detail screen fetched or cancelled.
 */
data class Orders(
    val bookingId: String? = null,
    var status: String = "",
    val detailsAvailable: Boolean = false,
    val memberDetails: MemberDetails? = null,
    val orderDetails: OrderDetails? = null
) {
    data class MemberDetails(
        val name: String? = null,
        val address: Address? = null
    )

    data class Address(val city: String? = null)

    data class OrderDetails(
        val orderDate: String? = null,
        val medicines: List<Medicine>? = null
    )

    data class Medicine(
        val name: String? = null,
        val quantity: Int = 0
    )
}
