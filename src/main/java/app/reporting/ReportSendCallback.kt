/*
 * Acts on the server's reply to a report upload. Each file in validReports is deleted through
 * ReportHelper only when the reply has no error and its JSON carries success as true. For kind 0,
 * the callback does nothing while CrashReporter tracks AuthenticationService, and other throwables
 * are reported against that class. Other kinds make the same check without that guard.
 */
package app.reporting

import reports.ReportHelper
import reports.ReportRecord
import app.crash.CrashReporter
import app.facebook.login.Response2
import app.facebook.login.ResultCallback
import org.json.JSONException

// Deletes the sent reports once the server confirms success.
class ReportSendCallback(val validReports: List<ReportRecord>, val kind: Int) : ResultCallback {
    override fun onResult(response: Response2) {
        try {
            when (kind) {
                0 -> {
                    if (CrashReporter.isTracked(AuthenticationService::class.java)) return
                    try {
                        try {
                            if (response.error != null) return
                            val json = response.json
                            // A null json or a false value returns and keeps the files. A missing
                            // key makes getBoolean throw JSONException, which also returns
                            // quietly.
                            if (json?.getBoolean("success") != true) return
                            for (report in validReports) {
                                ReportHelper.deleteReport(report.fileName)
                            }
                        } catch (e: JSONException) {
                            return
                        }
                    } catch (e: Throwable) {
                        CrashReporter.reportCrash(AuthenticationService::class.java, e)
                    }
                }
                else -> {
                    if (response.error != null) return
                    val json = response.json
                    if (json?.getBoolean("success") != true) return
                    for (report in validReports) {
                        ReportHelper.deleteReport(report.fileName)
                    }
                }
            }
        } catch (e: JSONException) {
            return
        }
    }
}
