/*
 * Groups test packages and smart tests under a title and description that default to empty yet
 * accept null.
 */
package com.tordeto.model

import com.tordeto.model.cmp.CDMAddons

import java.util.ArrayList

data class SmartTestResponse(
        val packages : ArrayList<TestsPackagesResponse.Package>,
        val smartTests : ArrayList<CDMAddons>,
        val title: String? = "",
        val description: String? = ""
)
