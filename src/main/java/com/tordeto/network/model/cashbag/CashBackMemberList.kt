/*
 * Holds one member's cashback wallet balance and identity, plus an optional transaction list.
 */
package com.tordeto.network.model.cashbag

data class CashBackMemberList(
    val walletTransactions: List<CashbagWalletTransaction>? = null,
    val walletBalance: String,
    var memberName: String,
    var memberId : String
)
