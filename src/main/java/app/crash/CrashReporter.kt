/*
 * Adds each object passed to reportCrash to a weak set, and if the CrashShield feature is on,
 * passes the throwable to the SDK's analyzer and saves instrument data for it. isTracked and
 * isBlocked both answer by checking membership in that set.
 */
package app.crash

import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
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
        // While enabled is false, calls are dropped entirely, so nothing is tracked or analyzed.
        if (!enabled) return
        trackedObjects.add(o)

        if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(o: Any) = o in trackedObjects

    /** An object once reported is kept from running again. */
    @JvmStatic
    fun isBlocked(o: Any) = isTracked(o)

    @JvmStatic
    fun report(o: Any, e: Throwable?) = reportCrash(o, e)
}
