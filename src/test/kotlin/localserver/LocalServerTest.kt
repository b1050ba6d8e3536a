/*
 * Runs LocalServer and calls its JSON API over HTTP with OkHttp, carrying the bearer token from
 * the latest sign-in. Each test first signs up, verifies the email and signs in with a code read
 * from the server's outbox. It then checks one area: products in categories, a payment becoming a
 * transaction and balance with capped refunds, or access limited to the caller's own businesses.
 * The server is closed after every test.
 */
package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalServerTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server. server.url is
     * the base that each path is appended to.
     */
    private val server = LocalServer(0).start()
    private val client = OkHttpClient()
    /**
     * Set by signUpAndIn and sent as a Bearer Authorization header on every later call. While it
     * is null, no header is sent.
     */
    private var token: String? = null

    @After
    fun stop() = server.close()

    private fun call(method: String, path: String, body: String? = null): Pair<Int, JsonObject> {
        val request = Request.Builder().url(server.url + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        client.newCall(request).execute().use { r ->
            val text = r.body!!.string()
            // Any answer that is not a JSON object is wrapped in one under "list", so callers
            // always receive a JsonObject.
            val json = JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("list", it) } }
            return r.code to json
        }
    }

    /**
     * Registers a user, confirms the email with the code from the outbox and requests a sign-in
     * code. It checks that a wrong code gets 400, signs in with the right code, keeps the access
     * token and returns the first merchant's id.
     */
    private fun signUpAndIn(email: String): String {
        call("POST", "user/register", """{"user":{"firstName":"Ann","lastName":"Lee","email":"$email","country":"GB","currencyCode":"GBP","companyName":"Ann's Cafe"}}""")
        call("POST", "user/verify-email", """{"email":"$email","code":"${server.outbox.getValue(email)}"}""")
        val userId = call("POST", "user/request-magic-link", """{"email":"$email","method":"code"}""").second["userId"].asString
        // Read again after the request, the outbox entry is the sign-in code used below.
        val code = server.outbox.getValue(email)
        // Prefixing the code with x makes it wrong.
        assertEquals(400, call("POST", "user/sign-in-with-magic-link", """{"userId":"$userId","otp":"x$code"}""").first)
        val (status, signedIn) = call("POST", "user/sign-in-with-magic-link", """{"userId":"$userId","otp":"$code","taponphone":false}""")
        assertEquals(200, status)
        token = signedIn["auth"].asJsonObject["accessToken"].asString
        return signedIn["user"].asJsonObject["merchants"].asJsonArray[0].asJsonObject["id"].asString
    }

    @Test
    fun signInByEmailedCodeThenProductsAreKept() {
        // Before any sign-in there is no token, so the user call is refused.
        assertEquals(401, call("GET", "user").first)
        val merchantId = signUpAndIn("ann@example.com")
        val category = call("POST", "merchant/$merchantId/pos/categories", """{"name":"Drinks"}""").second
        call("POST", "merchant/$merchantId/pos/products",
            """{"name":"Latte","categories":["${category["id"].asString}"],"salesInfo":{"price":{"units":320,"currencyCode":"GBP"}}}""")
        val list = call("GET", "merchant/$merchantId/pos/products/?pageOffset=0&sortOrder=name&categoryIds[]=${category["id"].asString}").second
        assertEquals(1, list["numberOfResults"].asInt)
        assertEquals("Drinks", list["products"].asJsonArray[0].asJsonObject["categories"].asJsonArray[0].asJsonObject["name"].asString)
    }

    @Test
    fun capturedPaymentBecomesTransactionAndBalanceThenRefundIsCapped() {
        val merchantId = signUpAndIn("bob@example.com")
        val secret = call("POST", "payments/payment-intent",
            """{"amount":{"units":1000,"currencyCode":"GBP"},"merchantId":"$merchantId","description":"Tea"}""").second["clientSecret"].asString
        // The intent id is the part of the client secret before "_secret_".
        val intent = secret.substringBefore("_secret_")
        // This PUT, with a card brand and total, captures the payment. The payment then appears as
        // a transaction looked up by its intent.
        call("PUT", "payments/payment-intent/$intent", """{"merchantId":"$merchantId","brand":"visa","total":{"units":1000,"currencyCode":"GBP"}}""")
        val txn = call("GET", "merchant/$merchantId/transactions/intent/$intent").second
        assertEquals(1000, txn["total"].asJsonObject["units"].asInt)
        val balance = call("GET", "merchant/$merchantId/balance").second
        // The available balance is the 1000 total less the transaction's fee; for example, a fee
        // of 30 leaves 970.
        assertEquals(1000 - txn["fee"].asJsonObject["units"].asInt, balance["available"].asJsonObject["units"].asInt)
        // A refund above the 1000 paid is refused with 400. A refund of 400 is accepted and
        // creates a transaction whose total is -400.
        assertEquals(400, call("POST", "merchant/$merchantId/transactions/${txn["id"].asString}/refund", """{"amount":{"units":1001}}""").first)
        assertEquals(-400, call("POST", "merchant/$merchantId/transactions/${txn["id"].asString}/refund", """{"amount":{"units":400}}""").second["total"].asJsonObject["units"].asInt)
    }

    @Test
    fun homeCallsAnswerForOwnBusinessesOnly() {
        val first = signUpAndIn("cat@example.com")
        val second = call("POST", "merchant", """{"name":"Cat's Bakery","country":"GB","currencyCode":"GBP"}""").second["id"].asString
        val merchants = call("GET", "user").second["user"].asJsonObject["merchants"].asJsonArray.map { it.asJsonObject["id"].asString }
        assertEquals(listOf(first, second), merchants)
        val home = call("GET", "screens/home?merchantId=$second")
        assertEquals(200, home.first)
        assertEquals(0, home.second["rewards"].asJsonObject["balance"].asJsonObject["remaining"].asJsonObject["units"].asInt)
        assertEquals(400, call("GET", "screens/home").first)
        // Signing in as another user replaces the token. That user then gets 403 for the first
        // user's business.
        signUpAndIn("dan@example.com")
        assertEquals(403, call("GET", "screens/home?merchantId=$first").first)
        assertEquals(403, call("GET", "merchant/$first/balance").first)
    }
}
