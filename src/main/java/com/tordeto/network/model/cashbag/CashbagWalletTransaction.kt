/*
 * Describes one wallet transaction; every field, including the amount used, is kept as text.
 */
package com.tordeto.network.model.cashbag

data class CashbagWalletTransaction(
    val date: String,
    val transactionType: String,
    val utilizationType: String,
    val amountUsed: String,
    val details: String
)
