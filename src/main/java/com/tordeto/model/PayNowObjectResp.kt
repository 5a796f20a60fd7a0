/*
 * Bundles a pay-now label, background color, and redirect URL with its page title.
 */
package com.tordeto.model

data class PayNowObjectResp(var title: String,
                            var bgColor: String,
                            var redirectionUrl: String,
                            var redirectionPageTitle: String)
