package app.report

import android.annotation.SuppressLint
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.replaceAllPairs
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtils {

    // Pattern of the UTC timestamps handled by this class
    val isoFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    // Formats the given date, or the current time when none is given
    fun formatIsoDateOrNow(date: Date? = null): String {
        return formatIsoDate(date, false)
    }

    /**
     * Reads currentDate as UTC text and shifts it by the device zone's offset. Unparseable text is
     * logged and yields "Error".
     */
    /** The ISO date in the device's zone, in the given format, as the history rows call it. */
    fun formatDate(date: String, format: DateFormatType): String = formatWithLocalOffset(date, format)

    fun format(date: String, format: DateFormatType): String = formatWithLocalOffset(date, format)

    fun formatWithLocalOffset(currentDate: String, format: DateFormatType): String {
        return try {

            // The offset is the one in effect at the parsed date.
            val offsetInMilliseconds = TimeZone.getDefault().getOffset(
                LocalDateTime.parse(currentDate, isoFormatter).toInstant(ZoneOffset.UTC).toEpochMilli()
            )
            val parsedUtcDate = LocalDateTime.parse(currentDate, isoFormatter)
            // Milliseconds to seconds, e.g. 19800000 ms becomes 19800 s, so 10:00 becomes 15:30.
            val parsedLocalDate = parsedUtcDate.plusSeconds(offsetInMilliseconds.toLong() / 1000)

            formatDateTime(format, parsedLocalDate)
        } catch (ex: Exception) {
            AppHelpers.logDebug("DateDebug --> ${ex.message}")
            "Error"
        }

    }

    // Always adds the daylight saving offset when the date is in daylight saving time
    fun reformatDateAlwaysDst(serverDate: String, requiredFormat: String): String {
        return reformatDate(serverDate, requiredFormat, true)
    }

    // The companion's formatters, for callers that hold an instance
    fun reformatDate(serverDate: String, requiredFormat: String, custom: Boolean = false): String =
        Companion.reformatDate(serverDate, requiredFormat, custom)

    fun formatWithPattern(requiredFormat: String, date: Date): String = Companion.formatWithPattern(requiredFormat, date)

    fun formatDateRange(startOffset: Calendar, endOffset: Calendar): String = Companion.formatDateRange(startOffset, endOffset)

    fun ordinalDaySuffix(startDate: String): String = Companion.ordinalDaySuffix(startDate)

    /** The ordinal suffix of a day of the month: 1 "st", 2 "nd", 11 "th", 22 "nd". */
    fun ordinalSuffix(day: Int): String = with(Companion) { day.ordinalSuffix() }

    fun parseDate(currentDate: String): Date = Companion.parseDate(currentDate)

    fun formatReportRange(reportType: ReportType, startDate: String, endDate: String): String =
        Companion.formatReportRange(reportType, startDate, endDate)

    fun isBeforeCutoffDate(date: String): Boolean {
        // Time fields are matched but dropped. A DateTimeParseException on malformed input is not
        // caught here.
        val cutoffDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        return cutoffDate.isBefore(LocalDate.of(2022, 11, 24))
    }

    companion object {
        fun parseDate(currentDate: String): Date {
            return try {
                // With 'Z' as a literal, the text is read as device-zone time, not UTC.
                val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                // The current time stands in for text that cannot be parsed.
                iso.parse(currentDate) ?: Date()

            } catch (ex: Exception) {
                Date()
            }
        }

        /**
         * adjustForDst false leaves the parsed instant unchanged. An invalid requiredFormat or
         * unparseable input yields "Error".
         */
        fun reformatDate(
            currentDate: String,
            requiredFormat: String,
            adjustForDst: Boolean = false
        ): String {
            return try {
                // If the date falls in daylight saving time, add the zone's daylight saving offset
                val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                val now = iso.parse(currentDate)
                if (Calendar.getInstance().timeZone.inDaylightTime(now)) {
                    if (adjustForDst)
                        // dstSavings is usually 3600000 ms, which moves 10:00 to 11:00.
                        now.time += TimeZone.getDefault().dstSavings
                }
                val againSdf = SimpleDateFormat(requiredFormat, Locale.getDefault())
                againSdf.format(now)
            } catch (ex: Exception) {
                AppHelpers.logDebug("DateDebug --> ${ex.message}")
                "Error"
            }
        }

        /**
         * adjustForDst false formats the instant unchanged. Without a date, the current time is
         * used.
         */
        @SuppressLint("SimpleDateFormat")
        fun formatIsoDate(
            date: Date? = null,
            adjustForDst: Boolean = false
        ): String {
            return try {
                val now = date ?: Calendar.getInstance().time

                // If the date falls in daylight saving time, subtract the zone's daylight saving offset
                if (Calendar.getInstance().timeZone.inDaylightTime(now)) {
                    if (adjustForDst)
                        // This changes the caller's Date in place, because now is the same object.
                        now.time -= TimeZone.getDefault().dstSavings
                }
                // The fields are written in device-zone time, followed by a literal Z.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(now)
            } catch (ex: Exception) {
                "Error"
            }
        }

        /**
         * An invalid pattern throws IllegalArgumentException and yields "Error".
         */
        fun formatWithPattern(requiredFormat: String, date: Date): String {
            return try {
                val sdf = SimpleDateFormat(requiredFormat, Locale.getDefault())
                sdf.format(date)
            } catch (ex: Exception) {
                "Error"
            }
        }

        fun formatDateTime(format: DateFormatType, time: LocalDateTime) = try {
            when(format) {
                TimeFormats -> time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                DateFormat2 -> time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                is DateTimeSeparator -> {
                    val formattedTime = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    val formattedDate = time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                    "$formattedDate${format.separator}$formattedTime"
                }
                // ", year" is removed first so no comma is left behind. "Feb 26, 2022" becomes
                // "Feb 26" and "26 Feb 2022" becomes "26 Feb".
                DateFormatStyle -> time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)).replaceAllPairs(
                    ", ${time.year}" to "",
                    " ${time.year}" to ""
                )
            }
        } catch (ex: Exception) {
            AppHelpers.logDebug("DateDebug --> ${ex.message}")
            "Error"
        }


        /**
         * Formats the given time range, the start and end given as Java calendar instances
         *
         * If the start & end time is on different days then return the formatted start date and
         * end date separated by the hyphen sign. eg: 26 Feb 2022 - 27 Feb 2022
         *
         * If the start and end times are inside the same day then return the formatted date,
         * start time and end time separated by the chevron sign. eg: 26 Feb 2022 - 11:30 > 13:00
         */
        fun formatDateRange(startOffset: Calendar, endOffset: Calendar): String {
            // Both fields must match, so 1 Jan 2022 and 1 Jan 2023 count as different days.
            val sameDay = startOffset[Calendar.DAY_OF_YEAR] == endOffset[Calendar.DAY_OF_YEAR] &&
                startOffset[Calendar.YEAR] == endOffset[Calendar.YEAR]

            return if (sameDay) {
                // Format records that happened on the same day
                val formattedDate = formatWithPattern("d MMM yyyy", startOffset.time)
                val formattedStart = formatWithPattern("HH:mm", startOffset.time)
                val formattedEnd = formatWithPattern("HH:mm", endOffset.time)
                "${formattedDate} - ${formattedStart} > ${formattedEnd}"
            } else {
                // Format records that happened on different days
                val formattedStart = formatWithPattern("d MMM yyyy", startOffset.time)
                val formattedEnd = formatWithPattern("d MMM yyyy", endOffset.time)
                "${formattedStart} - ${formattedEnd}"
            }
        }

        fun formatReportRange(reportType: ReportType, startDate: String, endDate: String): String {
            try {

                // Parse the dates
                val minDateCal: Calendar = Calendar.getInstance()
                // An unparseable date falls back to now instead of reaching the catch.
                minDateCal.time = parseDate(startDate)
                val maxDateCal: Calendar = Calendar.getInstance()
                maxDateCal.time = parseDate(endDate)

                return when (reportType) {
                    ReportType.Daily -> {
                        // The suffix is quoted in the pattern so "st" or "th" is not read as
                        // pattern letters, e.g. "d'st', MMMM" gives "1st, January". The suffix
                        // comes from the date text, the day number from the device-zone Calendar.
                        val dateSdf = SimpleDateFormat(
                            "d'{{suffix}}', MMMM".replace("{{suffix}}", ordinalDaySuffix(startDate)),
                            Locale.getDefault()
                        )
                        dateSdf.format(minDateCal.time)
                    }
                    ReportType.Weekly -> {
                        val dateSdf = SimpleDateFormat(
                            "d'{{suffix}}', MMM".replace(
                                "{{suffix}}",
                                ordinalDaySuffix(endDate)
                            ), Locale.getDefault()
                        )
                        val formattedMaxDay = dateSdf.format(maxDateCal.time)

                        // Only MONTH is compared, not YEAR. The same month gives "3-9th, Mar",
                        // different months give "28th, Feb-6th, Mar".
                        val formattedMinDay =
                            if (minDateCal.get(Calendar.MONTH) == maxDateCal.get(Calendar.MONTH)) {
                                val dayFormat = SimpleDateFormat("d", Locale.getDefault())
                                dayFormat.format(minDateCal.time)
                            } else {
                                val dateSdf = SimpleDateFormat(
                                    "d'{{suffix}}', MMM".replace(
                                        "{{suffix}}",
                                        ordinalDaySuffix(startDate)
                                    ), Locale.getDefault()
                                )
                                dateSdf.format(minDateCal.time)
                            }
                        "$formattedMinDay-$formattedMaxDay"
                    }
                    ReportType.Month -> {

                        // Check if these are full months
                        val daysInMonth = maxDateCal.getActualMaximum(Calendar.DAY_OF_MONTH)

                        // If full months then display the Month range, else display Week range
                        if (minDateCal.get(Calendar.DAY_OF_MONTH) == 1 && maxDateCal.get(
                                Calendar.DAY_OF_MONTH
                            ) == daysInMonth
                        ) {
                            val dateSdf = SimpleDateFormat("MMMM", Locale.getDefault())
                            dateSdf.format(minDateCal.time)
                        } else {
                            // Weekly never recurses, so this call ends.
                            formatReportRange(
                                ReportType.Weekly, startDate, endDate
                            )
                        }

                    }
                }
            } catch (ex: Exception) {
                return "Error"
            }
        }

        /**
         * Unparseable text gives "", so the day is printed without a suffix.
         */
        fun ordinalDaySuffix(startDate: String): String {
            var day = ""
            try {
                day = LocalDate.parse(
                    startDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                ).dayOfMonth.ordinalSuffix()
            } catch (_: Exception) {

            }
            return day
        }

        private fun Int.ordinalSuffix(): String {
            // Checked before % 10 so that 11, 12 and 13 get "th", while 21 gets "st" and 22 gets
            // "nd".
            if (this in 11..13) return "th"
            return when (this % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    }
}

/** The date formatter under the name the transaction rows take it by. */
typealias DateTimeUtils = DateUtils
