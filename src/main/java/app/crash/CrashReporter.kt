package app.crash

import app.facebook.login.FeatureFlags
import app.instrument.InstrumentReports
import com.facebook.internal.instrument.InstrumentData
import io.sentry.config.b
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    // Weakly held, so tracked objects can still be garbage collected
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmField
    var enabled = false

    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        // When disabled, the object is neither tracked nor reported.
        if (!enabled) return
        // Tracking happens before the feature-flag check, so objects are tracked even when no
        // report is sent.
        trackedObjects.add(o)

        if (FeatureFlags.isReportingEnabled()) {
            b.k(e)
            InstrumentReports.create(e, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(o: Any) = o in trackedObjects
}
