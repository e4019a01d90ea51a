/*
 * Reformats a day/month/year string (pattern dd/MM/yyyy) into year-month-day (yyyy-MM-dd),
 * returning null when parsing throws ParseException.
 */
package com.gallerex.sdk.domain

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun String.convertDate(): String? {
    val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    return try {
        val date = inputFormat.parse(this)
        outputFormat.format(date!!)
    } catch (e: ParseException) {
        null
    }
}
