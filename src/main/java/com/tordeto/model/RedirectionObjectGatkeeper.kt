/*
 * Holds a redirect URL and page title, both defaulting to empty.
 */
package com.tordeto.model

data class RedirectionObjectGatkeeper(var url: String = "", var title: String = "")
