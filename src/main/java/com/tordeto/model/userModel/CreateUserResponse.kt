/*
 * Bundles a numeric status code, a message string and a Data payload.
 */
package com.tordeto.model.userModel

import com.tordeto.network.model.Data

data class CreateUserResponse(
        var statusCode: Int,
        var message: String,
        var data: Data
)
