/*
 * Gives facebook-core's token, request, response, logging and utility members the short names the
 * response parsing calls, each forwarding to the library's own member. Two top-level
 * FacebookRequestError functions build error results: one wraps an exception, and the other
 * reaches a private constructor through reflection, passing null for the JSON bodies and for the
 * exception.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import org.json.JSONObject

// The merged short names under which the Graph response parsing reads the served facebook-core.

val FacebookRequestError.b: Int get() = errorCode
val FacebookRequestError.c: Int get() = subErrorCode

/**
 * Each AccessToken getter returns the token's own property unchanged; the letters skip g, so
 * AccessToken.g is not defined here.
 */
val AccessToken.a: Date get() = expires
val AccessToken.b: Set<String?> get() = permissions
val AccessToken.c: Set<String?> get() = declinedPermissions
val AccessToken.d: Set<String?> get() = expiredPermissions
val AccessToken.e: String get() = token
val AccessToken.f: AccessTokenSource get() = source
val AccessToken.h: String get() = applicationId
val AccessToken.i: String get() = userId
val AccessToken.j: Date get() = dataAccessExpirationTime

/**
 * Null when the request carries no access token, so readers must check it before using the token's
 * fields.
 */
val GraphRequest.a: AccessToken? get() = accessToken
val GraphRequestBatch.b: String get() = id
val GraphRequestBatch.c: List<GraphRequest> get() = requests

/**
 * Yields the class's simple name, "GraphResponse", for use as a tag such as the one passed to K.
 */
fun GraphResponse.Companion.a(): String = GraphResponse::class.java.simpleName

/**
 * Returns the companion itself, so AccessTokenManager.f.u() reaches the manager that getInstance
 * returns.
 */
val AccessTokenManager.Companion.f: AccessTokenManager.Companion get() = this
fun AccessTokenManager.Companion.u(): AccessTokenManager = getInstance()
val AccessTokenManager.c: AccessToken? get() = currentAccessToken
/**
 * With save false nothing changes; with save true the given token, null included, becomes the
 * current one.
 */
fun AccessTokenManager.c(token: AccessToken?, save: Boolean) {
    // The served manager stores every token it is handed.
    if (save) currentAccessToken = token
}

/**
 * Reorders the arguments, since getStringPropertyAsJSON takes the JSON object first, then the key,
 * then the fallback key; the receiver is not used.
 */
fun Utility.w(key: String, nonJsonKey: String?, jsonObject: JSONObject): Any? =
    Utility.getStringPropertyAsJSON(jsonObject, key, nonJsonKey)
fun Utility.O(stream: InputStream?): String = Utility.readStreamToString(stream)

/**
 * The spread hands args to Logger.log as separate values, not as one array.
 */
fun Logger.Companion.K(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any) =
    Logger.log(behavior, tag, format, *args)

/** An error result for a request that failed with [exception]. */
fun FacebookRequestError(exception: Exception): FacebookRequestError = FacebookRequestError(null, exception)

/** An error read from a response body; the served class keeps this constructor private. */
fun FacebookRequestError(
    requestStatusCode: Int,
    errorCode: Int,
    subErrorCode: Int,
    errorType: String?,
    errorMessage: String?,
    errorUserTitle: String?,
    errorUserMessage: String?,
    batchRequestResult: Any?,
    connection: HttpURLConnection?,
    errorIsTransient: Boolean
): FacebookRequestError = FacebookRequestError::class.java.getDeclaredConstructor(
    Int::class.java, Int::class.java, Int::class.java, String::class.java, String::class.java,
    String::class.java, String::class.java, JSONObject::class.java, JSONObject::class.java,
    Any::class.java, HttpURLConnection::class.java, FacebookException::class.java, Boolean::class.java
).apply { isAccessible = true }.newInstance(
    requestStatusCode, errorCode, subErrorCode, errorType, errorMessage, errorUserTitle, errorUserMessage,
    null, null, batchRequestResult, connection, null, errorIsTransient
)
