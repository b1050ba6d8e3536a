// Stand-in for the Branch deep-link SDK (io.branch.referral.Branch), which no Maven registry serves here.
// A session reads its parameters from the link that opened the app (each query parameter of the link's
// URI becomes one), and the install's first session's parameters are kept as the install parameters, in
// the app's preferences, until they are cleared.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

class Branch private constructor(context: Context) {

    /** Preference store; m reads a value, "bnc_no_value" when none is kept. */
    class PrefHelper(context: Context) {
        private val prefs = context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE)
        fun m(key: String): String = prefs.getString(key, NO_VALUE) ?: NO_VALUE
        fun set(key: String, value: String?) = prefs.edit().putString(key, value ?: NO_VALUE).apply()
    }

    /** Builder of a session start: a is the answer's listener, c the link that opened the app. */
    class InitSessionBuilder internal constructor(private val branch: Branch, private val activity: Activity? = null) {
        @JvmField var a: g_2? = null
        @JvmField var c: Uri? = null

        fun a() {
            // A session starts once, unless the opening intent asks for a new one ("branch_force_new_session", taken when used).
            val forced = activity?.intent?.getBooleanExtra("branch_force_new_session", false) == true
            activity?.intent?.removeExtra("branch_force_new_session")
            if (branch.sessionStarted && !forced) {
                a?.c(null, l_2("Session already initialized", -118))
                return
            }
            branch.sessionStarted = true
            val params = JSONObject()
            // A link is read once: the SDK marks the opening intent "branch_used", so a session started again on it has no link.
            val used = activity?.intent?.getBooleanExtra("branch_used", false) == true
            c?.takeUnless { used }?.let { uri -> uri.queryParameterNames.forEach { params.put(it, uri.getQueryParameter(it)) } }
            if (c != null) activity?.intent?.putExtra("branch_used", true)
            // Only the install's first session gives install params, as the SDK's install request does.
            val install = branch.b_2.m(INSTALL_DONE) == NO_VALUE
            branch.b_2.set(INSTALL_DONE, "true")
            if (install && params.length() > 0) {
                branch.b_2.set(INSTALL_PARAMS, params.toString())
                branch.m?.countDown()
            }
            a?.c(params, null)
        }
    }

    @JvmField val b_2 = PrefHelper(context)

    /** Released when install parameters arrive; callers may wait on it. */
    @JvmField var m: CountDownLatch? = null

    var identity: String? = null
        private set
    private var sessionStarted = false

    fun setIdentity(userId: String) { identity = userId }

    /** The event requests handed in by m, oldest first. */
    val loggedEvents = mutableListOf<qb.a_2>()

    /** Takes an event request; the stand-in keeps it and tells its callback it was taken. */
    fun m(request: qb.a_2) {
        loggedEvents.add(request)
        request.callback?.onSuccess(200)
    }

    /** Forgets the signed-in user's identity. */
    fun logout() { identity = null }

    /** Clears the install parameters once the app has handled them. */
    fun p() = b_2.set(INSTALL_PARAMS, null)

    companion object {
        private const val NO_VALUE = "bnc_no_value"
        private const val INSTALL_PARAMS = "bnc_install_params"
        private const val INSTALL_DONE = "bnc_install_done"
        private var instance: Branch? = null

        @JvmStatic
        fun getAutoInstance(context: Context): Branch =
            instance ?: Branch(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getInstance(): Branch = instance ?: throw IllegalStateException("Branch.getAutoInstance must be called first")

        /** Parses stored parameters; an absent or unreadable value gives an empty object. */
        @JvmStatic
        fun f(json: String?): JSONObject =
            if (json == null || json == NO_VALUE) JSONObject() else runCatching { JSONObject(json) }.getOrDefault(JSONObject())

        @JvmStatic
        fun sessionBuilder(activity: Activity) = InitSessionBuilder(getAutoInstance(activity), activity)
    }
}
