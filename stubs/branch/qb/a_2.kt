// Stand-in for the deep-link SDK's event request (qb.a_2): one logged event, with the path it goes
// to, its name, its standard and custom properties and its content items, and the callback told of
// the outcome.
package qb

import android.content.Context
import io.branch.referral.Defines
import org.json.JSONObject

class a_2(
    val context: Context,
    val requestPath: Defines.RequestPath,
    val eventName: String,
    val topLevelProperties: Map<String, Any>?,
    val standardProperties: JSONObject,
    val customProperties: JSONObject,
    val contentItems: List<Any>?,
    val callback: Callback?,
) {
    /** Told whether the event was taken. */
    interface Callback {
        fun onSuccess(responseCode: Int)

        fun onFailure(e: Exception)
    }
}
