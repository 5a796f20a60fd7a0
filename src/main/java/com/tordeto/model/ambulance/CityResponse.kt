/*
 * Holds one city record in which every field, including pinCode and isServiceable, is a non-null
 * String.
 */
package com.tordeto.model.ambulance

/**
 * As a data class, equality compares all eight fields.
 */
data class CityResponse(val city : String,
                        val cityId : String,
                        val state : String,
                        val pinCode : String,
                        val partnerId : String,
                        val categoryId : String,
                        val locality : String,
                        val isServiceable: String)
