/*
 * Static helpers for null-to-default conversions, regex text checks, date reformatting and compact
 * number formatting. isHardwareSupported queries a system service. format reads the suffixes
 * table, which the init block fills once, after suffixes itself is created.
 */
package com.tordeto.constants

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.NavigableMap
import java.util.TreeMap
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object Utils {

    @JvmStatic
    fun getString(data: String?): String {
        return data ?: StringBuilder().toString()
    }

    @JvmStatic
    fun getBoolean(data: Boolean?): Boolean {
        return data ?: false
    }

    @JvmStatic
    fun getStringToInteger(data: String?): Int {
        // Null or empty gives 0; other text goes to toInt, which throws NumberFormatException on
        // input such as " " or "1.5".
        return if (data == null || data.isEmpty()) {
            0
        } else data.toInt()
    }

    @JvmStatic
    fun getStringToDouble(data: String?): Double {
        return if (data == null || data.isEmpty()) {
            0.0
        } else data.toDouble()
    }


    fun isHardwareSupported(context: Context): Boolean {
        val fingerprintManager: FingerprintManager? =
            context.getSystemService(
                Context.FINGERPRINT_SERVICE
            ) as? FingerprintManager
        // The as? cast yields null when the service is absent or of another type, giving false.
        return fingerprintManager?.isHardwareDetected ?: false
    }

    @JvmStatic
    fun onlySpecialCharacters(s: String?): Boolean {
        val r = "[^a-zA-Z0-9]+"
        val pattern: Pattern = Pattern.compile(r)
        // matches needs the whole text to be non-alphanumeric and non-empty: "@#" gives true,
        // while "a#", "" and null give false; spaces and accented letters count as special.
        return s?.let { pattern.matcher(it).matches() } ?: false
    }

    @JvmStatic
    fun isEmoji(message: String): Boolean {
        // find makes one matching symbol anywhere in the text enough for true.
        return Pattern.compile(
            "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|"
                    + "[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|"
                    + "[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|"
                    + "[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|"
                    + "[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|"
                    + "[\u0023\u002A\u0030-\u0039]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|"
                    + "[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|"
                    + "[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|"
                    + "[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|"
                    + "[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|"
                    + "\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)+"
        ).matcher(message).find()
    }

    @JvmStatic
    fun isEmailValid(email: String): Boolean {
        val EMAIL_STRING = (
                "^[a-zA-Z0-9_+&*-]+(?:\\." + "[a-zA-Z0-9_+&*-]+)*@"
                        + "(?:[a-zA-Z0-9-]+\\.)+[a-z"
                        + "A-Z]{2,7}$")
        val pat: Pattern = Pattern.compile(EMAIL_STRING, Pattern.CASE_INSENSITIVE)
        return pat.matcher(email).matches()
    }

    @JvmStatic
    fun getDouble(data: Double?): Double {
        return data ?: 0.0
    }

    @JvmStatic
    fun getInteger(data: Int?): Int {
        return data ?: 0
    }

    @JvmStatic
    fun formatBookingDate(date: String): String {
        return try {
            // Both formats use the default locale for names; text after the date is ignored, and
            // unparsable input is returned unchanged.
            val inSdf = SimpleDateFormat("yyyy-MM-dd")
            val out: DateFormat = SimpleDateFormat("EEE dd MMM, yyyy")
            out.format(inSdf.parse(date))
        } catch (e: Exception) {
            date
        }
    }

    fun formatSlotDate(date: String): String {
        return try {
            val inSdf = SimpleDateFormat("yyyy-MM-dd")
            val out: DateFormat = SimpleDateFormat("EEE dd")
            out.format(inSdf.parse(date))
        } catch (e: Exception) {
            date
        }
    }

    private val suffixes: NavigableMap<Long, String> = TreeMap()

    init {
        suffixes[1_000L] = "k"
        suffixes[1_000_000L] = "M"
        suffixes[1_000_000_000L] = "G"
        suffixes[1_000_000_000_000L] = "T"
        suffixes[1_000_000_000_000_000L] = "P"
        suffixes[1_000_000_000_000_000_000L] = "E"
    }

    fun format(value: Long): String {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1)
        // Negatives format by magnitude: -1500 gives "-1.5k", and Long.MIN_VALUE gives "-9.2E".
        if (value < 0) return "-" + format(-value)
        if (value < 1000) return value.toString() //deal with easy case
        // For 1234 the entry is 1000 to "k": divideBy / 10 is 100, truncated is 12, and the result
        // is "1.2k". Further digits are dropped, not rounded, so 1999 gives "1.9k".
        val e: Map.Entry<Long, String> = suffixes.floorEntry(value)
        val divideBy: Long = e.key
        val suffix: String = e.value
        val truncated = value / (divideBy / 10) //the number part of the output times 10
        // A decimal shows only with one digit before the point and a non-zero tenth: 1000 gives
        // "1k", and 15000 gives truncated 150 and so "15k".
        val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
        return if (hasDecimal) (truncated / 10.0).toString() + suffix else (truncated / 10).toString() + suffix
    }


}
