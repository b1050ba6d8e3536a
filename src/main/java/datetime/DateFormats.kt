package datetime

import app.report.DateFormatType
import app.report.DateUtils

/** The date formatter and its formats under the names the sale rows give them. */
typealias DateTimeUtils = DateUtils

/** Date and time, e.g. "26 Feb 2022, 13:00". */
typealias AlternateDateFormat = app.report.DateTimeSeparator

/** Time alone, e.g. "13:00". */
typealias DefaultDateFormat = app.report.TimeFormats

/** Medium date, e.g. "26 Feb 2022". */
typealias FullDateFormat = app.report.DateFormat2

/** An ISO date in the device's zone, in the given format. */
fun DateUtils.format(date: String, format: DateFormatType): String = formatDate(date, format)
