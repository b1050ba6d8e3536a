/*
 * Implements several unrelated callback interfaces in one class, and the constructor's mode picks
 * the branch each override takes, so an instance only behaves as intended for the modes its caller
 * passes. Most overrides are pure transforms of their arguments: casts and adapters, bounds tests,
 * text selection anchor updates, a piecewise curve and its inverse, and tag matching. onResult is
 * the heavy path. It reads report files from disk, installs a process-wide uncaught exception
 * handler, and sends batched requests or starts a periodic checker. It guards that shared global
 * state with locks and one-time flags, while the class itself holds no state beyond mode.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.support

import android.animation.ValueAnimator
import android.view.View
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.media3.common.K_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.extractor.text.k_2
import androidx.transition.O_2
import androidx.transition.P_2
import androidx.transition.Transition
import app.adapters.EventTargetAdapter
import app.containers.ContainerEntry
import app.containers.FlagsContainerParser
import app.crash.CrashHandler
import app.errors.ErrorReport
import app.events.EventCallback
import app.events.EventTarget
import app.geometry.Bounds
import app.loader.ReportLoader
import app.media.ContainerParser
import app.media.ParserProvider
import app.monitor.PeriodicChecker
import app.monitor.StartupMonitor
import app.parsers.DefaultContainerParser
import app.platform.ApiBatchTask
import app.platform.ApiRequest
import app.platform.ApiRequestBatch
import app.platform.PlatformSdk
import app.platform.SdkSettings
import app.reports.InstrumentReport
import app.reports.ReportCallback
import app.reports.ReportFiles
import app.shield.CrashShield
import app.sorting.ModeComparator
import com.solsavan.core.utils.extensions.AppHelpers
import com.facebook.internal.FeatureManager.Feature
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.internal.ActionRunner
import sdk.internal.BooleanCallback
import sdk.internal.JsonUtils
import sdk.internal.ReportFileFilter
import sdk.internal.RequestChecks

// Handles several unrelated callbacks, selected by mode
class MultiModeHandler(val mode: Int) : AccountTypeComposables, BooleanCallback, com.google.common.base.i_2<Any?, Any?>, ParserProvider, androidx.compose.foundation.text.selection.k_2, androidx.compose.ui.graphics.colorspace.i_2, androidx.compose.ui.text.G_2, EventCallback<Any?>, P_2, OnCompleteListener<Any?> {

    /**
     * Mode 6 only casts, so a non-null value of another type throws ClassCastException, and mode
     * 19 wraps the target in an adapter.
     */
    override fun apply(p: Any?): Any? = when (mode) {
        6 -> p as ContainerEntry?
        19 -> EventTargetAdapter(p as EventTarget?)
        else -> {
            // Every other mode reads the argument's b value and maps only the exact value
            // -9223372036854775807 to 0; for example, 5000 comes back as 5000.
            val timeUs = (p as androidx.media3.extractor.text.b).b
            if (timeUs == -9223372036854775807L) 0L else timeUs
        }
    }

    /**
     * Mode 16 is true when the two bounds overlap at all; any other mode is true only when d2
     * contains the center of d1, so d1 may extend past d2 and still match.
     */
    override fun b(d1: Bounds, d2: Bounds): Boolean = when (mode) {
        16 -> d1.overlaps(d2)
        else -> d2.contains(d1.center())
    }

    override fun e(w1: androidx.compose.foundation.text.selection.w_2): androidx.compose.foundation.text.selection.i_2 {
        return when (mode) {
            9 -> {
                // Mode 9 builds the result from feature.a applied to both feature.a and feature.b,
                // with the third argument true only when w1.e() reports CROSSED.
                val feature = w1.d as androidx.compose.foundation.text.selection.g_2
                androidx.compose.foundation.text.selection.i_2(feature.a(feature.a), feature.a(feature.b), w1.e() == CrossStatus.CROSSED)
            }
            10 -> androidx.compose.foundation.text.selection.a_2.g(w1, androidx.compose.foundation.text.selection.j_2.c)
            11 -> androidx.compose.foundation.text.selection.a_2.g(w1, androidx.compose.foundation.text.selection.j_2.b)
            else -> when (val oldSelection = w1.c as androidx.compose.foundation.text.selection.i_2?) {
                // Without a previous selection there is nothing to adjust, so the result matches
                // mode 10.
                null -> androidx.compose.foundation.text.selection.a_2.g(w1, androidx.compose.foundation.text.selection.j_2.c)
                else -> {
                    val feature = w1.d as androidx.compose.foundation.text.selection.g_2
                    val isStartHandle = w1.b
                    // curAnchor starts as the old selection's b value and otherAnchor as its a
                    // value; the branch below reorders them so the moved end is recomputed from
                    // its own old anchor.
                    var curAnchor = oldSelection.b
                    var otherAnchor = oldSelection.a

                    val newPickedAnchor: androidx.compose.foundation.text.selection.h_2
                    val newNotPickedAnchor: androidx.compose.foundation.text.selection.h_2
                    // When w1.b is true, the new anchor is computed from the old first anchor and
                    // takes the first position of the result, keeping the old second anchor;
                    // otherwise it is computed from the old second anchor and replaces only the
                    // second position.
                    if (isStartHandle) {
                        newPickedAnchor = androidx.compose.foundation.text.selection.a_2.h(w1, feature, otherAnchor)
                        newNotPickedAnchor = curAnchor
                        curAnchor = otherAnchor
                        otherAnchor = newPickedAnchor
                    } else {
                        newPickedAnchor = androidx.compose.foundation.text.selection.a_2.h(w1, feature, curAnchor)
                        newNotPickedAnchor = newPickedAnchor
                    }

                    // If recomputing leaves the moved anchor unchanged, the old selection object
                    // itself is returned and no new one is built.
                    if (newPickedAnchor == curAnchor) {
                        oldSelection
                    } else {
                        // The flag is true when w1.e() reports CROSSED, or when it reports
                        // COLLAPSED and the first anchor's b value exceeds the second's; a_2.m
                        // then receives the new selection together with w1.
                        val collapseCondition = w1.e() == CrossStatus.CROSSED ||
                                w1.e() == CrossStatus.COLLAPSED && otherAnchor.b > newNotPickedAnchor.b
                        androidx.compose.foundation.text.selection.a_2.m(androidx.compose.foundation.text.selection.i_2(otherAnchor, newNotPickedAnchor, collapseCondition), w1)
                    }
                }
            }
        }
    }

    /**
     * Forwards to one listener method chosen by mode: 23, 24 and 25 pass the transition along,
     * while 26 calls a() and every other mode calls d(), both without arguments.
     */
    override fun f(listener: O_2, transition: Transition, canBeDefined: Boolean) {
        when (mode) {
            23 -> listener.b(transition)
            24 -> listener.c(transition)
            25 -> listener.g(transition)
            26 -> listener.a()
            else -> listener.d()
        }
    }

    /**
     * Always returns a one-element array: mode 7 gets a FlagsContainerParser built with 16 and
     * k_2.H0, and every other mode gets a DefaultContainerParser.
     */
    override fun createFilters(): Array<out ContainerParser> {
        return when (mode) {
            7 -> arrayOf(FlagsContainerParser(16, k_2.H0))
            else -> arrayOf(DefaultContainerParser())
        }
    }

    override fun onResult(isDefaultResult: Boolean) {
        when (mode) {
            2 -> {
                // A false result makes mode 2 do nothing at all.
                if (!isDefaultResult) {
                    return
                }
                // The lock makes the check and the install one step, so two concurrent calls
                // cannot both replace the default handler. The new handler keeps the previous one,
                // and a repeat call only logs.
                synchronized(CrashHandler.lock) {
                    if (SdkSettings.isEnabled()) {
                        io.sentry.hints.h_2.F()
                    }
                    if (CrashHandler.instance != null) {
                        AppHelpers.log(CrashHandler.tag(), "Already enabled!")
                    } else {
                        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                        CrashHandler.instance = CrashHandler(previousHandler)
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                    }
                }
                // Uploading runs only under the CrashShield feature, and CrashShield.enabled is
                // set there even when settings or restrictions skip the upload.
                if (ActionRunner.isEnabled(Feature.CrashShield)) {
                    io.sentry.config.b.d = true
                    if (SdkSettings.isEnabled() && !JsonUtils.isRestricted()) {
                        val reportDirectory: File? = ReportFiles.reportDir()
                        var validReports: Array<File> = arrayOf()
                        if (reportDirectory != null) {
                            // A null directory or a null listFiles result leaves an empty array,
                            // so the loop below does nothing.
                            validReports = reportDirectory.listFiles(ReportFileFilter(5)) ?: arrayOf()
                        }
                        val requestList: ArrayList<ApiRequest> = arrayListOf()
                        for (report in validReports) {
                            // Each report passing isValid becomes one request to basePath plus
                            // "/instruments", carrying the report text under crash_shield; a
                            // JSONException drops only that report.
                            val crashReport: InstrumentReport = ReportLoader.load(report)
                            if (crashReport.isValid()) {
                                val params = JSONObject()
                                try {
                                    params.put("crash_shield", crashReport.toString())
                                    val request = androidx.work.impl.b.s(null, String.format("%s/instruments", PlatformSdk.basePath()), params, ReportCallback(crashReport, 0))
                                    requestList.add(request)
                                } catch (jsonEx: JSONException) {
                                    // swallow
                                }
                            }
                        }
                        // An empty list sends nothing; otherwise all requests go out as one batch,
                        // validated first and then run through executeOnExecutor with the SDK
                        // executor.
                        if (!requestList.isEmpty()) {
                            val requestBatch = ApiRequestBatch(requestList)
                            RequestChecks.validate(requestBatch)
                            ApiBatchTask(requestBatch).executeOnExecutor(PlatformSdk.executor())
                        }
                    }
                    CrashShield.enabled = true
                }

                ActionRunner.isEnabled(Feature.ThreadCheck)
            }
            3 -> if (isDefaultResult) {
                // Parse from cached crashlogs on the disk
                if (SdkSettings.isEnabled() && !JsonUtils.isRestricted()) {
                    val parsedReports: File? = ReportFiles.reportDir()
                    var validReports: Array<File> = arrayOf()
                    if (parsedReports != null) {
                        validReports = parsedReports.listFiles(ReportFileFilter(6)) ?: arrayOf()
                    }

                    val jsonReports: ArrayList<ErrorReport> = arrayListOf()

                    for (reportFile in validReports) {
                        val error = ErrorReport()
                        val name = reportFile.name
                        error.fileName = name
                        // Fields are set only when the JSON read returns an object. A missing
                        // timestamp defaults to 0, but a missing error_message stays null, which
                        // keeps the report out of the list.
                        val errorJson: JSONObject? = ReportFiles.readJson(name)
                        if (errorJson != null) {
                            error.timestamp = errorJson.optLong("timestamp", 0L)
                            error.errorMessage = errorJson.optString("error_message", null)
                        }
                        if (error.errorMessage != null && error.timestamp != null) {
                            jsonReports.add(error)
                        }
                    }
                    // Sorting happens before the cut below, so ModeComparator(14) decides which
                    // reports fall within the first 1000.
                    jsonReports.sortWith(ModeComparator(14))
                    val crashLogs = JSONArray()
                    // At most 1000 entries go into the array; with 1500 reports, indexes 0 to 999
                    // are put, while the callback receives the whole list.
                    for (i in 0 until jsonReports.size) {
                        if (i >= 1000) {
                            break
                        }
                        crashLogs.put(jsonReports[i])
                    }
                    ReportFiles.sendReports("error_reports", crashLogs, ReportCallback(jsonReports, 1))
                }
            }
            else -> if (isDefaultResult) {
                val monitorClass = StartupMonitor::class.java
                // The class lock plus getAndSet on started lets startup run at most once. The flag
                // is set before initialize runs, so a failed first attempt is not retried.
                synchronized(monitorClass) {
                    // A class CrashShield reports as blocked is skipped, and any throwable from
                    // startup goes to CrashShield.handle for that class instead of propagating.
                    if (!CrashShield.isBlocked(monitorClass)) {
                        try {
                            if (!StartupMonitor.started.getAndSet(true)) {
                                if (SdkSettings.isEnabled()) {
                                    StartupMonitor.initialize()
                                }
                                if (!CrashShield.isBlocked(PeriodicChecker::class.java)) {
                                    try {
                                        // The task first runs at once and then 500 ms after each
                                        // run finishes, since the delay is fixed rather than the
                                        // rate.
                                        PeriodicChecker.scheduler.scheduleWithFixedDelay(PeriodicChecker.task, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        CrashShield.handle(PeriodicChecker::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handle(monitorClass, e)
                        }
                    }
                }
            }
        }
    }

    override fun applyAlpha(animator: ValueAnimator, view: View) {
        // The animated value must be a Float; any other type throws ClassCastException.
        view.alpha = animator.animatedValue as Float
    }

    override fun invoke(p: Any?) {
        // The argument is cast to K_2 in every mode; mode 20 passes q an unexpected playback
        // exception built around a timeout exception, and every other mode calls l().
        val listener = p as K_2
        when (mode) {
            20 -> listener.q(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
            else -> listener.l()
        }
    }

    /**
     * Modes 13 and 14 are piecewise inverses. Mode 14 scales linearly below 0.04045 and otherwise
     * raises an offset, scaled value to the power 2.4. Mode 13 divides by the same scale, or takes
     * the 1/2.4 root and undoes the offset and factor. Both keep the sign through copySign, and
     * other modes return p unchanged.
     */
    override fun j(p: Double): Double {
        return when (mode) {
            13 -> {
                var magnitude = if (p < 0.0) -p else p
                val scale: Double
                // This threshold equals 0.04045 times 0.07739938..., so both modes switch branches
                // at matching points. Example: p = 0.002 takes the linear branch and gives 0.002 /
                // 0.0774 ≈ 0.0258.
                if (magnitude >= 0.0031308049535603718) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095
                    scale = 0.9478672985781991
                } else {
                    scale = 0.07739938080495357
                }
                Math.copySign(magnitude / scale, p)
            }
            14 -> {
                val magnitude = if (p < 0.0) -p else p
                // Example: p = -0.5 has magnitude 0.5, so (0.9479 × 0.5 + 0.0521)^2.4 = 0.5261^2.4
                // ≈ 0.214, returned as -0.214.
                Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else magnitude * 0.07739938080495357,
                    p
                )
            }
            else -> p
        }
    }

    fun matchesTag(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // Character codes of "COMM" and "MLLT"
        return when (mode) {
            // Mode 1 never matches. Otherwise, when version is 2 the fourth id is not checked, so
            // any id3 matches after 67,79,77 or 77,76,76; other versions need id3 to be 77 or 84
            // respectively.
            1 -> false
            else -> (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) ||
                    (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2))
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            28 -> {}
            // Only the outcome message is chosen here; nothing else is done with it
            else -> if (task.isSuccessful) {
                "SmsRetriever startSmsUserConsent success"
            } else {
                "SmsRetriever startSmsUserConsent failed"
            }
        }
    }
}
