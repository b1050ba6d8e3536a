/*
 * Holds the analytics names of the report screens and their filters. Each is an AnalyticsEvent
 * created once, when its holder object loads, and read through that holder's property, so every
 * caller gets the same instance.
 */
package app.analytics.events

/** The screen and filter names the report screens send to analytics. */
object CategorySalesReportEvent {
    val CATEGORY_SALES_REPORT = AnalyticsEvent("category_sales_report")
}

object ItemSalesReport {
    val ITEM_SALES_REPORT = AnalyticsEvent("item_sales_report")
}

object OtherEvent {
    /**
     * The key is just "other"; unlike the keys around it, it names no report screen.
     */
    val OTHER = AnalyticsEvent("other")
}

object RefundReportScreenEvent {
    val STATE = AnalyticsEvent("refund_report")
}

object TeamSummaryReportEvent {
    val REPORTING_TEAM_SUMMARY = AnalyticsEvent("reporting_team_summary")
}

object ReportsListScreen {
    val REPORTS_LIST = AnalyticsEvent("reports_list")
}

object Screens {
    val TenderReportScreen = AnalyticsEvent("tender_report")
}

object ReportingScreens {
    val REPORTING_TAX = AnalyticsEvent("reporting_tax")
}

object AnalyticsScreens {
    val ReportType = AnalyticsEvent("report_type")
}
