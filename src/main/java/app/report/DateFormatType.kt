package app.report

/** The ways DateUtils.formatDateTime renders a date-time: time, date, date and time, or date without year. */
sealed interface DateFormatType

/** Short localized time, e.g. "13:00". */
data object TimeFormats : DateFormatType {
    /** The short time format under the name the authorization row reads. */
    val Time: DateFormatType get() = this
}

/** Medium localized date, e.g. "26 Feb 2022". */
data object DateFormat2 : DateFormatType

/** Medium localized date without its year, e.g. "26 Feb". */
data object DateFormatStyle : DateFormatType
