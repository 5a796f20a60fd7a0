/*
 * Describes one specialization with display text, a starting-price string, a category and an image
 * URL, plus four nullable DCCMModel slots that may be absent.
 */
package com.tordeto.model.docConsult

data class SpecialModel(var specializationId: String,
                        var specializationName: String,
                        var searchableNames: String,
                        var description: String,
                        var startFrom: String,
                        var category: String,
                        var imageUrl: String,
                        var DCCM01: DCCMModel?,
                        var DCCM02: DCCMModel?,
                        var DCCM03: DCCMModel?,
                        var DCCM04: DCCMModel?
)
