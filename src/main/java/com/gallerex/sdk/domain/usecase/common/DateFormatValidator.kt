package com.gallerex.sdk.domain.usecase.common

object DateFormatValidator {

    /**
     * Validates if the given date string is in DD/MM/YYYY format and represents a real calendar date.
     *
     * Example:
     * - isValidDate("29/02/2020") → true
     * - isValidDate("31/04/2021") → false
     * - isValidDate("2021-01-15") → false (wrong format)
     */
    fun isValidDate(dateString: String): Boolean {
        val pattern = "\\d{2}/\\d{2}/\\d{4}".toRegex()
        if (!pattern.matches(dateString)) return false

        // The regex already guarantees three numeric parts, in day, month, year order.
        val (day, month, year) = dateString.split("/").map { it.toIntOrNull() ?: return false }

        // The year is not range-checked, so "01/01/0000" can pass.
        if (month !in 1..12 || day !in 1..31) return false

        val maxDay = when (month) {
            4, 6, 9, 11 -> 30
            // Gregorian leap rule: 2020 and 2000 allow 29 February, 1900 does not.
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 31
        }

        return day <= maxDay
    }

    fun validate(dateString: String): Boolean = isValidDate(dateString)
}
