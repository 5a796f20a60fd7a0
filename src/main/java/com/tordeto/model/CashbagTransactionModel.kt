/*
 * Immutable record of one transaction: title, date text and whole-number amount.
 */
package com.tordeto.model

data class CashbagTransactionModel(val title:String, val date:String, val amount:Int)
