/*
 * Mutable holder for an encoded report payload and its report and invoice names.
 */
package com.tordeto.model

class ReportData {
    var encodedData: String = ""
    var reportName: String = ""
    var invoiceName: String = ""
}
