/*
 * Parses served intervals into periods, falling back to Daily.
 */
package com.solsavan.core.enums

/**
 * Report periods; key is the served interval.
 */
enum class ReportType(val key: String) {
    Daily("daily"),
    Weekly("weekly"),
    Month("month");

    companion object {
        fun fromKey(value: String?): ReportType = entries.find { it.key == value } ?: Daily

        /**
         * Same lookup as fromKey; "monthly" gives Daily, since Month's key is "month".
         */
        fun fromInterval(value: String?): ReportType = entries.find { it.key == value } ?: Daily
    }
}
