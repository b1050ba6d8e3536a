@file:Suppress("INVISIBLE_REFERENCE")

package z7

import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.net.HttpURLConnection
import org.json.JSONArray

/** The response form that carries raw text, an array result and an error. */
fun z_2(
    request: GraphRequest,
    connection: HttpURLConnection?,
    rawResponse: String?,
    graphObjectArray: JSONArray?,
    error: FacebookRequestError?
): GraphResponse = GraphResponse(request, connection, rawResponse, null, graphObjectArray, error)
