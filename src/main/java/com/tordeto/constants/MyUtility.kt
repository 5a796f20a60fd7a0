/*
 * Stores a growing string list in preferences, joined by ">>". Adding reads the stored text,
 * appends and writes it back, and reading splits it again.
 */
package com.tordeto.constants

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

object MyUtility {

    fun addRalteNexData(activity: Activity, item: String) : Boolean {
        val ralteNexData = getStringFromPreferences(activity, null, "ralteNexData")
        // With "a" stored, adding "b" stores "a>>b"; duplicates are kept, and an item containing
        // ">>" later reads back as two entries.
        val finalRalteNexData = if (ralteNexData != null) (ralteNexData + ">>" + item) else item
        return putStringInPreferences(activity, finalRalteNexData, "ralteNexData")
    }

    fun getRalteNexData(activity: Activity): Array<String>? {
        val str = getStringFromPreferences(activity, null, "ralteNexData")
        return convertStringToArray(str)
    }

    private fun putStringInPreferences(activity: Activity, value: String?, key: String?): Boolean {
        // getPreferences is scoped per activity, so items added from one activity are not read
        // back from another.
        val sharedPreferences: SharedPreferences = activity.getPreferences(MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
        return true
    }

    private fun getStringFromPreferences(
        activity: Activity,
        defaultValue: String?,
        key: String?
    ): String? {
        val settings: SharedPreferences = activity.getPreferences(MODE_PRIVATE)
        return settings.getString(key, defaultValue)
    }

    private fun convertStringToArray(str: String?): Array<String>? {
        if (str == null) return null
        // Trailing empty pieces are dropped: "a>>" reads as ["a"], but "a>>>>b" keeps the middle
        // empty entry.
        return str.split(">>".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

}
