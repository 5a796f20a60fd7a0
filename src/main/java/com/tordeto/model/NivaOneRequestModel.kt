/*
 * Wraps a single mutable productId string, the model's only field.
 */
package com.tordeto.model

data class NivaOneRequestModel(
    var productId: String,
)
