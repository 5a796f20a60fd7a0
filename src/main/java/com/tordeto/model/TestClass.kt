/*
 * Groups text, drawable and color values; only color lacks a default, so callers must pass it.
 */
package com.tordeto.model

data class TestClass(
    var type: Int = 0,
    var title: String = "",
    var heading1: String = "",
    var heading2: String = "",
    var discountText: String = "",
    var drawable: Int = 0,
    var discountOfferList: Array<String>? = null,
    var color: Int
)
