/*
 * Pins the text DateUtils produces for date ranges, report periods, ordinal suffixes and single
 * dates and times. The output depends on the default locale and time zone. So each test fixes them
 * to the UK locale and UTC, then puts back the values captured when the test instance was built.
 * Inputs arrive as calendars built by cal, as LocalDateTime, or as ISO-8601 UTC strings.
 */
package app.report

import com.solsavan.core.enums.ReportType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateUtilsTest {
    /**
     * Captured at construction, before fixLocale changes the defaults, so restore can put them
     * back.
     */
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @Before
    fun fixLocale() {
        Locale.setDefault(Locale.UK)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    /**
     * Months are 0-based as in Calendar, which is why call sites pass constants such as
     * Calendar.FEBRUARY.
     */
    private fun cal(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0) = GregorianCalendar(y, m, d, h, min)

    @Test
    fun dateRangeShowsTimesWithinOneDayAndDatesAcrossDays() {
        // Both ends fall on the same day, so the date is shown once, followed by the two times.
        assertEquals("26 Feb 2022 - 11:30 > 13:00",
            DateUtils.formatDateRange(cal(2022, Calendar.FEBRUARY, 26, 11, 30), cal(2022, Calendar.FEBRUARY, 26, 13, 0)))
        assertEquals("26 Feb 2022 - 27 Feb 2022",
            DateUtils.formatDateRange(cal(2022, Calendar.FEBRUARY, 26), cal(2022, Calendar.FEBRUARY, 27)))
        // Same day of the year in another year is another day.
        assertEquals("1 Jan 2022 - 1 Jan 2023",
            DateUtils.formatDateRange(cal(2022, Calendar.JANUARY, 1), cal(2023, Calendar.JANUARY, 1)))
    }

    @Test
    fun reportRangeByReportType() {
        assertEquals("1st, March",
            DateUtils.formatReportRange(ReportType.Daily, "2022-03-01T00:00:00.000Z", "2022-03-01T23:59:59.999Z"))
        // A weekly range inside one month shares the month: days 3 and 9 give 3-9th with the short
        // month name. Across a month boundary, each end carries its own suffix and month.
        assertEquals("3-9th, Mar",
            DateUtils.formatReportRange(ReportType.Weekly, "2022-03-03T00:00:00.000Z", "2022-03-09T23:59:59.999Z"))
        assertEquals("28th, Feb-6th, Mar",
            DateUtils.formatReportRange(ReportType.Weekly, "2022-02-28T00:00:00.000Z", "2022-03-06T23:59:59.999Z"))
        // A whole month, from the 1st to its last day, is shown by the full month name alone.
        assertEquals("February",
            DateUtils.formatReportRange(ReportType.Month, "2022-02-01T00:00:00.000Z", "2022-02-28T23:59:59.999Z"))
        // A part month is shown as a week range.
        assertEquals("2-13th, Feb",
            DateUtils.formatReportRange(ReportType.Month, "2022-02-02T00:00:00.000Z", "2022-02-13T23:59:59.999Z"))
    }

    @Test
    fun ordinalSuffixes() {
        assertEquals(listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22).map {
                // The suffix comes from the day of the month in the ISO string: 11 to 13 take th,
                // unlike 1 to 3 and 21 to 22.
                DateUtils.ordinalDaySuffix("2022-01-%02dT00:00:00.000Z".format(it))
            })
        // Input that cannot be parsed gives an empty suffix instead of throwing.
        assertEquals("", DateUtils.ordinalDaySuffix("not a date"))
    }

    @Test
    fun dateTimeKindsAndLocalOffset() {
        val time = LocalDateTime.of(2022, 2, 26, 13, 0)
        assertEquals("26 Feb", DateUtils.formatDateTime(DateFormatStyle, time))
        assertEquals("26 Feb 2022 | 13:00", DateUtils.formatDateTime(DateTimeSeparator(" | "), time))
        assertEquals("13:00", DateUtils().formatWithLocalOffset("2022-02-26T13:00:00.000Z", TimeFormats))
        // Input that is not in ISO form yields the literal text Error.
        assertEquals("Error", DateUtils().formatWithLocalOffset("26/02/2022", DateFormat2))
        assertEquals("2022-02-26T13:00:00.000Z", DateUtils().formatIsoDateOrNow(cal(2022, Calendar.FEBRUARY, 26, 13, 0).time))
    }

    @Test
    fun localOffsetIsTheDatesOwnAndTheCutoffIsOneDate() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        // London is one hour ahead of UTC in summer and level with it in winter. The offset
        // therefore comes from the given date, not from the current moment.
        assertEquals("14:00", DateUtils().formatWithLocalOffset("2022-07-01T13:00:00.000Z", TimeFormats))
        assertEquals("13:00", DateUtils().formatWithLocalOffset("2022-01-01T13:00:00.000Z", TimeFormats))
        // The two dates fall on either side of the cutoff that isBeforeCutoffDate holds.
        assertEquals(true, DateUtils().isBeforeCutoffDate("2021-12-05T00:00:00.000Z"))
        assertEquals(false, DateUtils().isBeforeCutoffDate("2022-11-24T00:00:00.000Z"))
    }
}
