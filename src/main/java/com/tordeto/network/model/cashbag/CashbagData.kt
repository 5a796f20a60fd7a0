/*
 * Wraps an optional list of members' cashback wallets, each holding its own transactions.
 */
package com.tordeto.network.model.cashbag

data class CashbagData(
    val memberList: List<CashBackMemberList>? = null
)
