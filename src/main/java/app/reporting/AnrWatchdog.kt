/*
 * Looks through the system's processes in an error state for one that is not responding and has
 * this app's uid. It captures the main thread's stack frames as a JSON array of strings and sends
 * them with that process's short message. The singleton keeps the last trace sent between calls.
 * Any throwable inside is passed to CrashReporter instead of escaping.
 */
package app.reporting

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crash.CrashReporter
import app.di.dispatchers.NavigationTarget
import throttle.ThrottleLimiter
import reports.ReportHelper
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrWatchdog {

    /**
     * Compared with each error-state process, so hangs of processes with a different uid are
     * skipped.
     */
    val uid: Int = Process.myUid()
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var previousStackTrace: String? = ""

    val throttle = ThrottleLimiter(15)

    fun reportAnr(activityManager: ActivityManager?) {
        if (CrashReporter.isTracked(AnrWatchdog::class.java)) return
        try {
            if (activityManager == null) return
            val myProcessesErrorStateInfo = activityManager.processesInErrorState ?: return
            for (process in myProcessesErrorStateInfo) {
                // condition 2 marks a process that is not responding
                if (process.condition == 2 && process.uid == uid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTraceElementArr = mainThread.stackTrace
                    val arr = JSONArray()
                    for (stackTraceElement in stackTraceElementArr) {
                        arr.put(stackTraceElement.toString())
                    }
                    val crashReport = arr.toString()
                    // A trace equal to the last one sent is dropped, so repeated calls during one
                    // hang send it only once.
                    if (!crashReport.contentEquals(previousStackTrace) && ReportHelper.isUserThread(
                            mainThread
                        )
                    ) {
                        previousStackTrace = crashReport
                        NavigationTarget.create(process.shortMsg, crashReport).send()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashReporter.reportCrash(AnrWatchdog::class.java, e)
        }
    }
}
