/*
 * Keeps a set of deprecated event names and a list of per-event parameter rules, both loaded from
 * the deprecation setting of the fetched app settings, and drops events with deprecated names from
 * event lists. loadDeprecatedEvents fills the shared state that filterDeprecatedEvents reads.
 * Filtering happens only while enabled is true, and both methods return at once when CrashReporter
 * reports this class as tracked.
 */
package deprecation

import app.crash.CrashReporter
import app.facebook.login.AppContext
import com.facebook.appevents.AppEvent
import org.json.JSONObject
import sdk.internal.AppSettingsFetcher
import sdk.internal.JsonUtils

/**
 * Manages deprecated parameters and events
 */
object DeprecatedEventManager {
    /**
     * Gate for filtering; while it is false, event lists pass through unchanged.
     */
    var enabled = false
    val deprecatedParams: MutableList<DeprecatedEventRule> = ArrayList()
    val deprecatedEventNames: MutableSet<String> = HashSet()
    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashReporter.isTracked(DeprecatedEventManager::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            val iter = events.iterator()
            while (iter.hasNext()) {
                val event = iter.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iter.remove()
                }
            }
        } catch (e: Throwable) {
            CrashReporter.reportCrash(DeprecatedEventManager::class.java, e)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashReporter.isTracked(this)) {
            return
        }
        try {
            val settings =
                AppSettingsFetcher.getAppSettings(AppContext.getApplicationId(), false) ?: return
            val eventsSetting: String = settings.deprecationSetting ?: return
            if (android.text.TextUtils.isEmpty(eventsSetting)) {
                return
            }
            // Each top-level key is an event name. A JSONException from a malformed setting is
            // caught and ignored, possibly after the rule list was cleared or partly refilled.
            val jsonObject = JSONObject(eventsSetting)
            // Only the rule list is cleared; names added to deprecatedEventNames by earlier loads
            // remain.
            deprecatedParams.clear()
            val iter = jsonObject.keys()
            while (iter.hasNext()) {
                val eventName = iter.next()
                val dep = jsonObject.getJSONObject(eventName) ?: continue
                // A fully deprecated event gets a name entry but no parameter rule.
                if (dep.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(eventName)
                    continue
                }
                val deprecatedParam = dep.optJSONArray("deprecated_param")
                val deprecatedParams = ArrayList<String>()
                val model = DeprecatedEventRule()
                model.eventName = eventName
                // Starts with an empty parameter list, replaced when a deprecated_param array is
                // present.
                model.deprecatedParams = deprecatedParams
                if (deprecatedParam != null) {
                    model.deprecatedParams = JsonUtils.jsonArrayToStringList(deprecatedParam)
                }
                // The this qualifier selects the object's shared list, not the local list of the
                // same name.
                this.deprecatedParams.add(model)
            }
        } catch (e: Exception) { // ignore
        } catch (e: Throwable) {
            CrashReporter.reportCrash(this, e)
        }
    }
}
