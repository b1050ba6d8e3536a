/*
 * Date-and-time format option carrying the text placed between date and time.
 */
package app.report

data class DateTimeSeparator(
    val separator: String = ", "
): DateFormatType {
    override fun toString(): String = "DateTime(separator=$separator)"
}
