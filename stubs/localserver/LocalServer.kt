/*
 * Stand-in for the app's own backend server (the REST API under ".../api/1/" that the Retrofit
 * interfaces in com.domain.network.api call), which can't be reached here. An HTTP server on
 * 127.0.0.1 that keeps all state in memory and computes each reply from the request and that state:
 * sign-in by an emailed code, users and merchants, config, account setup, products, categories,
 * tags, option sets, the shop grid, sales, payment intents and capture, transactions, refunds,
 * reports, payouts, bank accounts, cards, teams, rewards, offers, links, subscriptions, terminals.
 * Mails and text messages it would send are kept in [outbox] (address -> last code sent; a sign-in mail's link under "link:ADDRESS").
 * Paths without a route of their own fall to a generic store keyed by path.
 *
 * Start alone: `main` (argument or -Dlocalserver.port = port, 0 = a free one). In process:
 * `LocalServer(0).start()`, then point the app at [url] (the `api.baseUrl` setting).
 */
package localserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import stubs.pusher.LocalPusherEndpoint

class HttpError(val code: Int, override val message: String) : RuntimeException(message)

class Call(
    val method: String,
    val path: String,
    val vars: Map<String, String>,
    val query: Map<String, List<String>>,
    val body: JsonObject,
    val bodyArray: JsonArray?,
    val raw: ByteArray,
    val userId: String?,
    val headers: Map<String, String>,
) {
    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun v(name: String): String = vars.getValue(name)
    fun s(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString
}

class LocalServer(port: Int = 0) : AutoCloseable {

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val http: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Base URL in the form the app's Retrofit expects (ends with "api/1/"). */
    val url: String get() = "http://127.0.0.1:${http.address.port}/api/1/"

    /** Mails / texts "sent": address (email or phone) -> last code. */
    val outbox = ConcurrentHashMap<String, String>()

    private val users = LinkedHashMap<String, JsonObject>()
    private val tokens = HashMap<String, String>() // access token -> user id
    private val codes = HashMap<String, String>() // user id or email -> pending code
    private val providerTokens = HashMap<String, String>() // a social sign-in's provider token -> the email the provider vouched for
    private val merchants = LinkedHashMap<String, JsonObject>()
    private val configs = HashMap<String, JsonObject>()
    private val docs = HashMap<String, JsonObject>() // "merchant/kind" -> single document
    private val stores = HashMap<String, LinkedHashMap<String, JsonObject>>() // "scope/kind" -> items
    private val intents = HashMap<String, JsonObject>()
    /** The card issuer's PIN key (the app encrypts a new card's PIN with its public half) and the PINs it holds, by card. */
    private val issuingKey = java.security.KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val cardPins = HashMap<String, String>()
    /** The ephemeral keys handed out for issued cards: secret -> (merchant id, card id). */
    private val cardKeys = HashMap<String, Pair<String, String>>()
    private val pusherSecret = UUID.randomUUID().toString().toByteArray()
    /** Uploaded files by id, and the documents the app's localisation links to (urls_md: relative, so on this server). */
    private val files = hashMapOf(
        "terms.md" to "# Terms of service\n\nThe merchant terms of service document.\n",
        "privacy.md" to "# Privacy policy\n\nThe merchant privacy policy document.\n",
        "cards-terms.md" to "# Card terms\n\nThe merchant card terms and conditions document.\n",
    ).mapValuesTo(HashMap()) { it.value.toByteArray() }
    val errorReports = mutableListOf<JsonObject>()
    private var caller: String? = null

    private class Route(val method: String, template: String, val handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(template).map { it.groupValues[1] }.toList()
        val regex = Regex(template.trimEnd('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private val routes = mutableListOf<Route>()
    private fun route(method: String, template: String, handler: (Call) -> Any?) {
        routes += Route(method, template, handler)
    }

    private val publicPaths = listOf(
        "public/", "user/register", "user/request-magic-link", "user/sign-in-with-magic-link",
        "user/verify-email", "files/", "pusher/auth", "v1/payment_intents/", "v1/keys", "v1/issuing/", "v1/terminal/", "pay/", "onboarding/", "open-banking/connect",
    )

    init {
        userRoutes(); merchantRoutes(); configRoutes(); accountSetupRoutes(); posRoutes(); gridRoutes()
        saleRoutes(); paymentRoutes(); transactionRoutes(); payoutRoutes(); bankRoutes(); cardRoutes()
        teamRoutes(); rewardRoutes(); offerRoutes(); reportRoutes(); linkRoutes(); subscriptionRoutes()
        terminalRoutes(); otherRoutes()
        http.createContext("/") { ex -> synchronized(this) { handle(ex) } }
    }

    /** The realtime channels endpoint this server drives; the "pusher.host" setting points the app at [pusherHost]. */
    val pusher = LocalPusherEndpoint(java.net.ServerSocket(0).use { it.localPort })
    val pusherHost: String get() = "127.0.0.1:${pusher.port}"

    fun start(): LocalServer = apply { http.start(); pusher.start() }
    override fun close() {
        http.stop(0)
        pusher.stop()
    }

    // ---------------------------------------------------------------- plumbing

    private fun handle(ex: HttpExchange) {
        val (code, reply) = try {
            200 to dispatch(ex)
        } catch (e: HttpError) {
            e.code to obj("message" to e.message, "code" to e.code)
        } catch (e: Exception) {
            500 to obj("message" to (e.message ?: e.toString()), "code" to 500)
        }
        // A page that sends the browser on (a URI reply) answers with a redirect to it.
        if (reply is java.net.URI) { ex.responseHeaders.add("Location", reply.toString()); ex.sendResponseHeaders(302, -1); ex.close(); return }
        val bytes = when (reply) {
            is ByteArray -> reply
            null, Unit -> "{}".toByteArray()
            is String -> reply.toByteArray()
            else -> gson.toJson(reply).toByteArray()
        }
        val type = when (reply) { is String -> if (reply.startsWith("<html>")) "text/html" else "text/csv"; is ByteArray -> "application/octet-stream"; else -> "application/json" }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(ex: HttpExchange): Any? {
        val path = ex.requestURI.rawPath.removePrefix("/").removePrefix("api/1/").trimEnd('/')
        val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.map {
            val i = it.indexOf('=')
            if (i < 0) dec(it) to "" else dec(it.substring(0, i)) to dec(it.substring(i + 1))
        }.groupBy({ it.first }, { it.second })
        val raw = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val parsed: JsonElement? = if (raw.isNotEmpty() && !type.startsWith("multipart")) {
            runCatching { JsonParser.parseString(String(raw)) }.getOrNull()
        } else null
        val token = ex.requestHeaders["Authorization"]?.firstOrNull { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
        val userId = token?.let { tokens[it] }
        caller = userId
        if (userId == null && publicPaths.none { path.startsWith(it) }) throw HttpError(401, "Not signed in")
        val candidates = routes.filter { it.method == ex.requestMethod }.mapNotNull { r ->
            r.regex.matchEntire(path)?.let { r to it }
        }.sortedBy { it.first.names.size }
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val (r, m) = candidates.firstOrNull() ?: return generic(
            Call(ex.requestMethod, path, emptyMap(), query, parsed as? JsonObject ?: JsonObject(), parsed as? JsonArray, raw, userId, headers)
        )
        val vars = r.names.zip(m.groupValues.drop(1).map(::dec)).toMap()
        val call = Call(ex.requestMethod, path, vars, query, parsed as? JsonObject ?: JsonObject(), parsed as? JsonArray, raw, userId, headers)
        vars["merchantId"]?.let { checkMerchant(call, it) }
        return r.handler(call)
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun checkMerchant(c: Call, id: String) {
        val merchant = merchants[id] ?: throw HttpError(404, "Merchant $id not found")
        val user = users[c.userId] ?: throw HttpError(401, "Not signed in")
        if (user.getAsJsonArray("merchants").none { it.asJsonObject["id"].asString == id }) {
            throw HttpError(403, "No access to merchant ${merchant["name"].asString}")
        }
    }

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
        pairs.forEach { (k, v) -> o.add(k, tree(v)) }
    }

    private fun tree(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        else -> gson.toJsonTree(v)
    }

    private fun arr(items: Iterable<Any?>) = JsonArray().also { a -> items.forEach { a.add(tree(it)) } }
    private fun money(units: Int, currency: String?) = obj("units" to units, "currencyCode" to currency)
    // The app reads the server's times as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (DateUtils.isoFormatter), milliseconds always written.
    private fun now() = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now().truncatedTo(ChronoUnit.SECONDS))
    private fun newId(prefix: String) = prefix + "_" + UUID.randomUUID().toString().replace("-", "").take(16)
    // java.util.Random: Kotlin's Random probes android.os.Build, which fails outside Robolectric.
    private val random = java.util.Random()
    private fun digits(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")
    private fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.int(k: String): Int = get(k)?.takeIf { it.isJsonPrimitive }?.asDouble?.roundToInt() ?: 0
    private fun JsonObject.o(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(k, it) }
    private fun JsonObject.units(k: String): Int = get(k)?.let { if (it.isJsonObject) it.asJsonObject.int("units") else if (it.isJsonPrimitive) it.asInt else 0 } ?: 0
    private fun JsonObject.merge(other: JsonObject) = apply { other.entrySet().forEach { (k, v) -> add(k, v) } }
    private fun JsonObject.deep(): JsonObject = deepCopy()

    private fun store(scope: String, kind: String) = stores.getOrPut("$scope/$kind") { LinkedHashMap() }
    private fun doc(scope: String, kind: String) = docs.getOrPut("$scope/$kind") { JsonObject() }
    private fun item(scope: String, kind: String, id: String) =
        store(scope, kind)[id] ?: throw HttpError(404, "$kind $id not found")

    private fun add(scope: String, kind: String, o: JsonObject, prefix: String = kind.take(3)): JsonObject {
        if (o.str("id").isNullOrEmpty()) o.addProperty("id", newId(prefix))
        if (!o.has("createdAt")) o.addProperty("createdAt", now())
        o.addProperty("updatedAt", now())
        store(scope, kind)[o.str("id")!!] = o
        return o
    }

    private fun update(scope: String, kind: String, id: String, body: JsonObject): JsonObject =
        item(scope, kind, id).merge(body).also { it.addProperty("id", id); it.addProperty("updatedAt", now()) }

    private fun remove(scope: String, kind: String, id: String): JsonObject =
        store(scope, kind).remove(id) ?: throw HttpError(404, "$kind $id not found")

    /** Page by offset index: pageOffset = page number. */
    private fun page(c: Call, items: List<JsonObject>, key: String): JsonObject {
        val size = c.q("pageSize")?.toIntOrNull() ?: 20
        val offset = c.q("pageOffset")?.toIntOrNull() ?: 0
        return obj(
            "pageSize" to size, "pageOffset" to offset, "numberOfResults" to items.size,
            key to arr(items.drop(offset * size).take(size)),
        )
    }

    /** Page after an item id (offset ids). */
    private fun after(items: List<JsonObject>, offsetId: String?, size: Int): List<JsonObject> {
        val start = offsetId?.let { id -> items.indexOfFirst { it.str("id") == id } + 1 } ?: 0
        return items.drop(start).take(size)
    }

    private fun byQuery(items: Collection<JsonObject>, q: String?, field: String = "name") =
        items.filter { q.isNullOrEmpty() || (it.str(field) ?: "").contains(q, ignoreCase = true) }

    private fun inDates(items: List<JsonObject>, c: Call): List<JsonObject> {
        val start = c.q("startDate")?.let(::parseDate)
        val end = c.q("endDate")?.let(::parseDate)?.let { if (c.q("endDate")!!.length <= 10) it.plus(1, ChronoUnit.DAYS) else it }
        return items.filter {
            val at = Instant.parse(it.str("createdAt") ?: now())
            (start == null || !at.isBefore(start)) && (end == null || at.isBefore(end))
        }
    }

    private fun parseDate(s: String): Instant? = runCatching { Instant.parse(s) }.getOrNull()
        ?: runCatching { LocalDate.parse(s.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC) }.getOrNull()

    private fun user(c: Call) = users[c.userId] ?: throw HttpError(401, "Not signed in")
    private fun merchant(id: String) = merchants[id] ?: throw HttpError(404, "Merchant $id not found")
    private fun currency(m: String) = merchant(m).str("currencyCode")
    private fun config(m: String) = configs.getValue(m)
    private fun code(c: Call) = c.s("code") ?: c.s("otp") ?: c.s("secretKey")

    private fun sendCode(key: String, address: String): String {
        val code = digits(6)
        codes[key] = code
        outbox[address] = code
        println("[localserver] code for $address: $code")
        return code
    }

    // A mail's link (the app's link host routes it to the intro, which reads its type and data), kept under "link:ADDRESS".
    private fun mailLink(address: String, type: String, data: JsonObject) {
        outbox["link:$address"] = appLink(type, data)
    }

    private fun appLink(type: String, data: JsonObject) = "https://link.merchant.example/?type=$type&data=" + URLEncoder.encode(data.toString(), "UTF-8")

    // The sign-in sheet sends a six-digit code in groups of three ("123-456").
    private fun checkCode(key: String, given: String?) {
        if (given == null || codes[key] != given.replace("-", "")) throw HttpError(400, "Invalid code")
        codes.remove(key)
    }

    // ---------------------------------------------------------------- user & sign-in

    private fun userResponse(userId: String, withAuth: Boolean): JsonObject {
        val u = users.getValue(userId)
        val auth = if (withAuth) {
            val access = newId("at")
            tokens[access] = userId
            obj("accessToken" to access, "refreshToken" to newId("rt"))
        } else null
        val nowSec = Instant.now().epochSecond.toInt()
        val sms = u.get("smsEnabled")?.asBoolean ?: false
        return obj(
            "auth" to auth, "otpRequired" to false, "user" to u.deep().also { it.remove("smsEnabled"); it.remove("phone2fa"); it.add("merchants", JsonArray().also { a -> u.getAsJsonArray("merchants").forEach { m -> a.add(asSeenBy(userId, m.asJsonObject)) } }) },
            "token" to obj(
                "aud" to "app", "auth_time" to nowSec, "exp" to nowSec + 3600L, "iat" to nowSec, "iss" to "localserver",
                "sessionId" to newId("ses"), "sub" to userId, "token_use" to "access",
            ),
            "smsOtpRequired" to sms,
        )
    }

    private fun newUser(u: JsonObject): JsonObject {
        val email = u.str("email") ?: throw HttpError(400, "email is required")
        if (users.values.any { it.str("email").equals(email, true) }) throw HttpError(400, "Email already registered")
        val id = newId("usr")
        val user = obj(
            "id" to id, "createdAt" to now(), "firstName" to u.str("firstName"), "lastName" to u.str("lastName"),
            "email" to email, "merchants" to JsonArray(), "phone" to u.str("phone"), "isAdmin" to false,
            "isStaff" to false, "updatedAt" to now(), "intercom" to null, "emailVerified" to false,
        )
        users[id] = user
        return user
    }

    private fun userRoutes() {
        route("POST", "user/register") { c ->
            val u = newUser(c.body.o("user"))
            val id = u.str("id")!!
            val inviteId = c.s("inviteId")
            if (inviteId != null) { // joining a team from an invite: signed in at once
                val invite = stores.entries.firstNotNullOfOrNull { (k, v) -> if (k.endsWith("/members")) v[inviteId]?.let { k.substringBefore("/") to it } else null }
                    ?: throw HttpError(404, "Invite not found")
                joinMerchant(id, invite.first, invite.second)
                return@route userResponse(id, true)
            }
            val company = c.body.o("user").str("companyName")
            if (!company.isNullOrEmpty()) {
                val b = c.body.o("user")
                createMerchant(id, obj("name" to company, "country" to b.str("country"), "currencyCode" to b.str("currencyCode")))
            }
            // A social sign-up: the provider vouched for the email its token was given for, so that email is verified and the
            // user signed in at once; a changed email is verified first by the mailed code (the app's email verification step).
            val vouched = c.body.get("oauth")?.takeIf { it.isJsonObject }?.asJsonObject?.str("providerToken")?.let { providerTokens.remove(it) }
            if (vouched != null) {
                if (vouched.equals(u.str("email"), true)) return@route userResponse(id, true).also { u.addProperty("emailVerified", true) }
                sendCode(u.str("email")!!, u.str("email")!!)
                return@route obj("user" to users.getValue(id), "otpRequired" to false, "smsOtpRequired" to false, "auth" to null)
            }
            // The one mailed code verifies the email and signs the new user in by magic link (the app asks for it by user id).
            codes[id] = sendCode(u.str("email")!!, u.str("email")!!)
            obj("user" to users.getValue(id), "otpRequired" to true, "smsOtpRequired" to false, "auth" to null)
        }
        route("POST", "user/verify-email") { c ->
            val email = c.s("email") ?: throw HttpError(400, "email is required")
            checkCode(email, code(c))
            val u = users.values.first { it.str("email").equals(email, true) }
            u.addProperty("emailVerified", true)
            userResponse(u.str("id")!!, true)
        }
        route("POST", "user/request-magic-link") { c ->
            val email = c.s("email") ?: throw HttpError(400, "email is required")
            val u = users.values.firstOrNull { it.str("email").equals(email, true) } ?: throw HttpError(404, "No account for $email")
            val code = sendCode(u.str("id")!!, email)
            mailLink(email, "magic_link", obj("userId" to u.str("id"), "otp" to code))
            obj("userId" to u.str("id"), "usersRegion" to (c.headers["x-region"]?.takeIf { it.isNotEmpty() } ?: merchantCountry(u)))
        }
        route("POST", "user/sign-in-with-magic-link") { c ->
            val id = c.s("userId") ?: throw HttpError(400, "userId is required")
            if (!users.containsKey(id)) throw HttpError(404, "User not found")
            checkCode(id, code(c))
            val u = users.getValue(id)
            if (u.get("smsEnabled")?.asBoolean == true) sendCode("sms:$id", u.str("phone2fa")!!)
            userResponse(id, true)
        }
        route("POST", "user/logout") { c ->
            tokens.entries.removeIf { it.value == c.userId }; null
        }
        route("GET", "user") { c -> userResponse(user(c).str("id")!!, false) }
        route("PUT", "user") { c ->
            val u = user(c)
            listOf("firstName", "lastName", "phone").forEach { k -> c.s(k)?.let { u.addProperty(k, it) } }
            u.addProperty("updatedAt", now()); null
        }
        route("POST", "user/email-change") { c ->
            val email = c.s("email") ?: throw HttpError(400, "email is required")
            sendCode("change:" + c.userId, email)
            user(c).addProperty("pendingEmail", email); null
        }
        route("POST", "user/email-change-verify") { c ->
            val u = user(c)
            checkCode("change:" + c.userId, code(c))
            u.addProperty("email", u.str("pendingEmail")); u.remove("pendingEmail"); null
        }
        route("POST", "user/enable-mobile-2fa") { c ->
            val u = user(c)
            val phone = c.s("mobile") ?: u.str("phone") ?: throw HttpError(400, "mobile is required")
            u.addProperty("phone2fa", phone)
            sendCode("sms:" + c.userId, phone); null
        }
        route("POST", "user/resend-mobile-2fa") { c ->
            val u = user(c)
            sendCode("sms:" + c.userId, u.str("phone2fa") ?: u.str("phone") ?: throw HttpError(400, "No phone")); null
        }
        route("POST", "user/verify-mobile-2fa") { c ->
            val u = user(c)
            checkCode("sms:" + c.userId, code(c))
            u.addProperty("smsEnabled", true)
            security(u, true)
            val codes = (1..8).map { digits(6) + "-" + digits(6) } // shown as 123456-789012, typed with or without the hyphen
            u.add("recoveryCodes", arr(codes))
            obj("twoFactorToken" to newId("2fa"), "recoveryCodes" to codes)
        }
        route("POST", "user/reset-mobile-2fa") { c ->
            val u = user(c)
            val given = c.s("recoveryCode") ?: code(c)
            if (u.getAsJsonArray("recoveryCodes")?.any { it.asString.replace("-", "") == given?.replace("-", "") } != true) throw HttpError(400, "Invalid recovery code")
            u.addProperty("smsEnabled", false); u.remove("recoveryCodes"); security(u, false); null
        }
        route("POST", "user/request-deletion") { c -> user(c).addProperty("deletionRequestedAt", now()); null }
        route("POST", "merchant") { c -> createMerchant(c.userId!!, c.body) }
    }

    private fun security(u: JsonObject, sms: Boolean) = u.getAsJsonArray("merchants").forEach {
        merchants[it.asJsonObject.str("id")]?.o("security")?.apply {
            addProperty("smsEnabled", sms); addProperty("smsLastFour", if (sms) u.str("phone2fa")?.takeLast(4) else null)
            if (sms) addProperty("smsPreviouslyEnabled", true)
        }
    }

    private fun merchantCountry(u: JsonObject) =
        u.getAsJsonArray("merchants").firstOrNull()?.asJsonObject?.str("country")

    private fun createMerchant(userId: String, b: JsonObject): JsonObject {
        val id = newId("mer")
        val cur = b.str("currencyCode") ?: "GBP"
        val country = b.str("country") ?: "GB"
        // No address yet: postcode and town, which the app's address model requires, are empty
        val address = obj("line2" to null, "nameOrNumber" to null, "postcode" to "", "state" to null, "street" to null, "town" to "", "country" to countries.firstOrNull { it.str("code") == country })
        val m = obj(
            "accountType" to "standard", "country" to country, "coverImageUrl" to "", "createdAt" to now(),
            "currencyCode" to cur, "devices" to JsonArray(), "id" to id,
            "kycStatus" to obj("eventuallyDue" to false, "hasPayoutMethod" to false, "onboardingLink" to obj("url" to url + "onboarding/" + id),
                "payouts" to obj("disabled" to false, "disabledReason" to null), "restrictions" to null,
                "requestedVideos" to null, "restrictedFeatures" to JsonArray()),
            "location" to obj("address" to address, "lat" to null, "long" to null), "logoUrl" to null,
            "name" to (b.str("name") ?: ""),
            "onboarding" to obj("percentage" to 0, "showAccountSetup" to true, "selectedBusinessType" to false, "welcomeToRewardsSeenAt" to null),
            "payoutSchedule" to obj("autoInstantPayoutBalance" to money(0, cur), "minimumInstantPayoutBalance" to money(100, cur),
                "payoutScheduleHours" to 24, "schedule" to "daily", "paused" to false, "config" to obj("type" to "daily", "monthlyAnchor" to null, "weeklyAnchor" to null)),
            // The owner holds every permission: the app's checks of links, subscriptions, all payments and the balance read their own key alone
            "permissions" to obj("role" to "owner", "pinCode" to null, "isFrozen" to false, "permissions" to arr(listOf("owner", "admin", "allPayments", "refunds", "links", "allLinks",
                "paymentSubscriptions", "viewAllSubscriptions", "managePosProducts", "taxWriteAccess", "balanceVisibility", "accessToReports"))),
            "phone" to b.str("phone"), "popups" to arr(listOf("welcomeToOffers")),
            "profiles" to arr(listOf(obj("id" to userId, "isAdmin" to true, "name" to users[userId]?.str("firstName").orEmpty(), "pin" to null))),
            "terminals" to obj("isSetup" to false, "stripeLocation" to null), "timezone" to "Europe/London", "website" to b.str("website"),
            "security" to obj("smsEnabled" to false, "smsLastFour" to null, "passcodeEnabled" to false, "isInGracePeriod" to false,
                "signedInWithOAuth" to null, "smsPreviouslyEnabled" to false, "userCreatedBefore2faFeature" to false,
                "paymentTakenWithoutPasscodeEnabled" to false),
        )
        merchants[id] = m
        configs[id] = newConfig(cur, address, m.str("name")!!, country)
        b.get("businessInformation")?.takeIf { it.isJsonObject }?.asJsonObject?.let { info ->
            doc(id, "setup").add("information", info.deep()); info.str("phone")?.let { m.addProperty("phone", it) }
        }
        users[userId]?.getAsJsonArray("merchants")?.add(m)
        return m
    }

    /** A member's permissions on a merchant are those of the invite they accepted (role, PIN, permissions); the owner's are the merchant's own. */
    private fun permissions(userId: String?, merchantId: String): JsonElement? =
        store(merchantId, "members").values.firstOrNull { userId != null && it.str("userId") == userId }?.let { inv ->
            obj("role" to (inv.str("role") ?: "standard"), "pinCode" to inv.str("pinCode"), "isFrozen" to (inv.get("isFrozen")?.asBoolean ?: false), "permissions" to (inv.get("permissions") ?: JsonArray()))
        } ?: merchant(merchantId).get("permissions")

    private fun asSeenBy(userId: String?, m: JsonObject): JsonObject = m.deep().also { it.add("permissions", permissions(userId, m.str("id")!!)) }

    private fun joinMerchant(userId: String, merchantId: String, invite: JsonObject) {
        val m = merchant(merchantId)
        users.getValue(userId).getAsJsonArray("merchants").add(m)
        m.getAsJsonArray("profiles").add(obj("id" to userId, "isAdmin" to false, "name" to users.getValue(userId).str("firstName").orEmpty(), "pin" to null))
        invite.addProperty("status", "accepted"); invite.addProperty("userId", userId)
        // The business's other users hear it on their channels (the owner's app names who joined).
        users.filter { (id, u) -> id != userId && u.getAsJsonArray("merchants").any { it.asJsonObject.str("id") == merchantId } }
            .keys.forEach { pusher.trigger("private-user-$it", "teamPermissionUpdated", obj("type" to "inviteAccepted", "id" to invite.str("id")).toString()) }
    }

    private fun newConfig(cur: String, address: JsonObject, name: String, country: String) = obj(
        "address" to address, "allowAmex" to false, "autoInstantPayoutBalance" to money(0, cur), "capabilities" to arr(listOf("cardIssuing", "rewards", "showPaymentSetup")),
        "cardIssuing" to obj("freeProcessingReward" to 0.0, "isActiveSchedule" to false, "physicalCardCost" to money(500, cur), "trackExpenses" to false),
        "charityName" to null, "endOfDayBalancePayout" to false, "freeReaderThreshold" to money(0, cur), "hasUsedWorkingCapital" to false,
        "integrations" to JsonArray(), "isCharityEnabled" to false, "isSplitEnabled" to false, "isTippingEnabled" to false,
        "isVATRegistered" to false, "lockScreen" to obj("timeoutWhilstAppOpen" to false, "timeout" to null),
        "minimumInstantPayoutBalance" to money(100, cur), "minimumNonInstantPayoutBalance" to money(100, cur),
        "openBankingConnectUrl" to null, "paymentConfirmationEmail" to false, "permissions" to null,
        "pos" to obj("minimumFee" to money(0, cur), "additionalPercent" to 0.0, "numberOfDays" to 0, "hasProducts" to false, "acceptedDate" to null, "expiryDate" to null),
        "readerCost" to money(0, cur), "receipts" to obj("address" to address, "name" to name, "taxIdentifier" to null, "options" to JsonArray()),
        "statementDescriptor" to obj("kana" to null, "kanji" to null, "standard" to name.take(22)),
        "subscriptionForLargeTeamsFromCost" to money(0, cur),
        "tapToPay" to obj("acceptedDate" to null, "cost" to null, "freePeriodDays" to null, "reward" to null, "isExistingTapToPayUser" to false),
        "taxIdentifier" to "",
        // As the platform does, a new merchant is given its country's VAT rate (none in the US): the app treats it as read-only and asks about VAT registration before applying it
        "taxOptions" to arr(listOfNotNull(mapOf("GB" to 20, "IE" to 23, "FR" to 20, "DE" to 19, "ES" to 21)[country]?.let { obj("id" to newId("tax"), "name" to "VAT",
            "rate" to obj("value" to it * 100, "precision" to 10_000), "inclusive" to true, "isDefault" to false, "isVAT" to true) })),
        "tenderTypes" to arr(listOf(obj("id" to "cash", "name" to "cash"), obj("id" to "other", "name" to "other"))),
        "tipping" to obj("amounts" to JsonArray(), "isEnabled" to false, "percentages" to JsonArray(), "threshold" to 0, "isTapToPayTippingEnabled" to false),
        "tippingAmounts" to JsonArray(), "terms" to JsonArray(), "useTax" to false, "waitingLists" to JsonArray(),
    )

    // ---------------------------------------------------------------- merchant, config, account setup

    private fun merchantRoutes() {
        route("GET", "merchant/{merchantId}") { c -> asSeenBy(c.userId, merchant(c.v("merchantId"))) }
        route("PUT", "merchant/{merchantId}") { c -> merchant(c.v("merchantId")).merge(c.body) }
        route("DELETE", "merchant/{merchantId}") { c ->
            val id = c.v("merchantId")
            merchants.remove(id); configs.remove(id)
            users.values.forEach { u -> u.getAsJsonArray("merchants").let { a -> a.removeAll { it.asJsonObject.str("id") == id } } }; null
        }
        route("GET", "merchant/{merchantId}/balance") { c ->
            val m = c.v("merchantId"); val cur = currency(m)
            obj("pendingPayout" to money(pending(m), cur), "available" to money(available(m), cur), "cardSpendReward" to money(0, cur))
        }
        route("GET", "merchant/{merchantId}/account-in-review") { c ->
            val m = merchant(c.v("merchantId"))
            // A member the owner froze sees the account on hold; otherwise it is active once its set-up is done.
            val frozen = permissions(c.userId, m.str("id")!!)?.asJsonObject?.get("isFrozen")?.asBoolean == true
            obj("plan" to m.str("accountType"), "status" to if (frozen) "frozen" else if (accountSetup(m.str("id")!!).values.all { it == true } && identityVerified(m.str("id")!!)) "active" else "in_review",
                "isOwner" to (m.getAsJsonArray("profiles").firstOrNull()?.asJsonObject?.str("id") == c.userId),
                "schedule" to m.o("payoutSchedule").get("config"), "balance" to money(available(m.str("id")!!), m.str("currencyCode")),
                "businessName" to m.str("name"), "action" to null, "additionalInfoRequired" to false)
        }
        route("POST", "merchant/{merchantId}/popup/dismiss/{type}") { c ->
            merchant(c.v("merchantId")).getAsJsonArray("popups").let { a -> a.removeAll { it.asString == c.v("type") } }; null
        }
    }

    private fun configRoutes() {
        fun cfg(c: Call) = config(c.v("merchantId"))
        fun flag(path: String, key: String) {
            route("POST", "merchant/{merchantId}/config/$path") { c -> cfg(c).addProperty(key, true); null }
            route("DELETE", "merchant/{merchantId}/config/$path") { c -> cfg(c).addProperty(key, false); null }
        }
        // The config carries the caller's permissions: a member's from their invite, the owner's held on the merchant (the app's permission checks read them from the config).
        route("GET", "merchant/{merchantId}/config") { c -> cfg(c).also { it.o("pos").addProperty("hasProducts", store(c.v("merchantId"), "products").isNotEmpty()); it.add("permissions", permissions(c.userId, c.v("merchantId")))
            // A merchant with takings may borrow against them (the cash-advance routes below work out the offers).
            if (store(c.v("merchantId"), "transactions").isNotEmpty() && "eligibleForCashAdvance" !in it.getAsJsonArray("capabilities").map { e -> e.asString }) it.getAsJsonArray("capabilities").add("eligibleForCashAdvance")
            // A verified one without may join the cash-advance waiting list; once on it, it is eligible for the list's offers.
            val caps = it.getAsJsonArray("capabilities"); caps.removeAll { e -> e.asString == "cashAdvanceWaitList" || e.asString == "eligibleForCashAdvanceWaitList" }
            if (identityVerified(c.v("merchantId")) && caps.none { e -> e.asString == "eligibleForCashAdvance" }) caps.add(if (it.getAsJsonArray("waitingLists").any { e -> e.asString == "cashAdvance" }) "eligibleForCashAdvanceWaitList" else "cashAdvanceWaitList") } }
        route("POST", "merchant/{merchantId}/config/statementDescriptor") { c ->
            cfg(c).o("statementDescriptor").addProperty("standard", c.s("statementDescriptor") ?: c.s("standard") ?: c.s("name")); null
        }
        fun taxes(c: Call) = cfg(c).getAsJsonArray("taxOptions")
        route("GET", "merchant/{merchantId}/config/tax-options") { c -> taxes(c) }
        route("POST", "merchant/{merchantId}/config/tax-options") { c ->
            taxes(c).add(c.body.deep().also { it.addProperty("id", newId("tax")); if (!it.has("isDefault")) it.addProperty("isDefault", false) }); null
        }
        route("PUT", "merchant/{merchantId}/config/tax-options/{taxId}") { c ->
            (taxes(c).firstOrNull { it.asJsonObject.str("id") == c.v("taxId") } ?: throw HttpError(404, "Tax not found")).asJsonObject.merge(c.body); null
        }
        route("DELETE", "merchant/{merchantId}/config/tax-options/{taxId}") { c ->
            if (!taxes(c).removeAll { it.asJsonObject.str("id") == c.v("taxId") }) throw HttpError(404, "Tax not found"); null
        }
        route("DELETE", "merchant/{merchantId}/config/tax-options/{taxId}/default") { c ->
            taxes(c).filter { it.asJsonObject.str("id") == c.v("taxId") }.forEach { it.asJsonObject.addProperty("isDefault", false) }; null
        }
        route("PUT", "merchant/{merchantId}/config/tax-options/default") { c ->
            val ids = c.body.getAsJsonArray("taxOptionIds")?.map { it.asString }.orEmpty()
            taxes(c).forEach { it.asJsonObject.addProperty("isDefault", it.asJsonObject.str("id") in ids) }; null
        }
        flag("isVATRegistered", "isVATRegistered")
        flag("allowAmex", "allowAmex")
        route("POST", "merchant/{merchantId}/config/tippingTapToPay") { c -> cfg(c).o("tipping").addProperty("isTapToPayTippingEnabled", true); null }
        route("DELETE", "merchant/{merchantId}/config/tippingTapToPay") { c -> cfg(c).o("tipping").addProperty("isTapToPayTippingEnabled", false); null }
        route("POST", "merchant/{merchantId}/config/tippingAmounts") { c ->
            val t = (c.body.get("tipping")?.asJsonObject ?: c.body)
            cfg(c).o("tipping").merge(t); cfg(c).addProperty("isTippingEnabled", t.get("isEnabled")?.asBoolean ?: true)
            cfg(c).add("tippingAmounts", t.get("amounts") ?: JsonArray()); null
        }
        route("DELETE", "merchant/{merchantId}/config/tippingAmounts") { c ->
            cfg(c).o("tipping").addProperty("isEnabled", false); cfg(c).addProperty("isTippingEnabled", false); null
        }
        // Accepted terms are listed under "terms" by type, where the app looks for them (as links' accept-terms does).
        route("POST", "merchant/{merchantId}/config/tap-to-pay-terms-accepted") { c -> now().let { d ->
            cfg(c).o("tapToPay").addProperty("acceptedDate", d); cfg(c).getAsJsonArray("terms").add(obj("type" to "tapToPay", "acceptedDate" to d)) }; null }
        route("PUT", "merchant/{merchantId}/config/receipt") { c -> cfg(c).o("receipts").merge(c.body); null }
        route("POST", "merchant/{merchantId}/config/instant-payout-threshold") { c ->
            val cur = currency(c.v("merchantId"))
            cfg(c).add("minimumInstantPayoutBalance", money(c.body.units("minimumInstantPayoutBalance"), cur))
            cfg(c).add("autoInstantPayoutBalance", cfg(c).get("minimumInstantPayoutBalance")) // the threshold the app reads back
            c.body.get("endOfDayBalancePayout")?.let { cfg(c).add("endOfDayBalancePayout", it) }; null
        }
        route("PUT", "merchant/{merchantId}/config/logo") { c ->
            val url = saveFile(c)
            merchant(c.v("merchantId")).addProperty("logoUrl", url); obj("url" to url, "productId" to null)
        }
        route("POST", "merchant/{merchantId}/config/waiting-lists/{type}") { c -> cfg(c).getAsJsonArray("waitingLists").add(c.v("type")); null }
        route("PATCH", "merchant/{merchantId}/config/card-issuing") { c -> cfg(c).o("cardIssuing").merge(c.body); cfg(c) }
        route("POST", "merchant/{merchantId}/config/lock-screen") { c -> cfg(c).add("lockScreen", c.body.deep()); cfg(c) }
        route("POST", "merchant/{merchantId}/config/pin") { c ->
            val pin = c.s("pin") ?: digits(5)
            // A member's PIN is kept on the invite they accepted (their permissions); the owner's on the merchant.
            val member = store(c.v("merchantId"), "members").values.firstOrNull { c.userId != null && it.str("userId") == c.userId }
            if (member != null) member.addProperty("pinCode", pin) else {
                merchant(c.v("merchantId")).o("permissions").addProperty("pinCode", pin)
                merchant(c.v("merchantId")).o("security").addProperty("passcodeEnabled", true)
            }
            obj("pinCode" to pin)
        }
        route("POST", "device/push-token") { c -> doc(c.userId!!, "device").merge(c.body); null }
    }

    private fun saveFile(c: Call): String {
        val id = newId("file")
        files[id] = filePart(c)
        return "http://127.0.0.1:${http.address.port}/api/1/files/$id"
    }

    /** A multipart upload's file: the bytes of its part, between the part's headers and the closing boundary. */
    private fun filePart(c: Call): ByteArray {
        val boundary = c.headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return c.raw
        val text = String(c.raw, Charsets.ISO_8859_1) // one char a byte, so indices are byte offsets
        val start = text.indexOf("\r\n\r\n").takeIf { it >= 0 }?.plus(4) ?: return c.raw
        val end = text.indexOf("\r\n--$boundary", start).takeIf { it >= 0 } ?: c.raw.size
        return c.raw.copyOfRange(start, end)
    }

    private val businessTypes = listOf("sole_trader" to "Sole trader", "limited_company" to "Limited company", "partnership" to "Partnership", "charity" to "Charity")
        .map { (id, name) -> obj("id" to id, "name" to name, "googleFont" to "Roboto", "backgroundColourHex" to "#FFFFFF", "moreDetailsRequired" to (id != "sole_trader")) }
    private val businessCategories = mapOf(
        "Food and drink" to listOf(5812 to "Restaurants", 5814 to "Fast food", 5462 to "Bakeries"),
        "Retail" to listOf(5999 to "Retail shops", 5691 to "Clothing"),
        "Services" to listOf(7230 to "Hair and beauty", 7299 to "Other services"),
    )
    private val providers = mutableListOf("None", "Other")

    private fun accountSetup(m: String): Map<String, Boolean> {
        val d = doc(m, "setup")
        return mapOf(
            "selectedBusinessType" to d.has("businessType"),
            "completedBankAccount" to store(m, "bankAccounts").isNotEmpty(),
            "completedAccountType" to d.has("accountType"),
            "completedPaymentMethod" to (d.o("journeys").size() > 0 || d.has("skip:select-journey")),
        )
    }

    private fun accountSetupRoutes() {
        val base = "merchant/{merchantId}/account-setup"
        fun setup(c: Call) = doc(c.v("merchantId"), "setup")
        route("GET", "$base/v2/business-type") { _ -> arr(businessTypes) }
        route("GET", "$base/business-type/top") { _ -> arr(businessCategories.values.map { it.first() }.map { (mcc, name) -> obj("mcc" to mcc, "name" to name) }) }
        route("GET", "$base/business-type/categories") { _ ->
            arr(businessCategories.map { (cat, types) -> obj("googleFont" to "Roboto", "categoryName" to cat, "backgroundColourHex" to "#FFFFFF", "businessTypes" to arr(types.map { (mcc, name) -> obj("mcc" to mcc, "name" to name) })) })
        }
        route("POST", "$base/business-type") { c ->
            setup(c).add("businessType", c.body.deep())
            merchant(c.v("merchantId")).o("onboarding").addProperty("selectedBusinessType", true); onboarding(c.v("merchantId")); null
        }
        route("GET", "$base/v2/business-information") { c ->
            val mm = merchant(c.v("merchantId")); val type = setup(c).o("businessType")
            obj("name" to mm.str("name"), "phone" to mm.str("phone"), "typeId" to (type.str("businessTypeId") ?: type.str("id")),
                "type" to businessTypes.firstOrNull { it.str("id") == (type.str("businessTypeId") ?: type.str("id")) }?.str("name"),
                "statementDescriptor" to config(c.v("merchantId")).o("statementDescriptor").str("standard"),
                "address" to config(c.v("merchantId")).get("address")).merge(setup(c).o("information"))
        }
        route("POST", "$base/v2/business-information") { c ->
            setup(c).o("information").merge(c.body)
            c.s("typeId")?.takeIf { it.isNotEmpty() }?.let { setup(c).add("businessType", obj("businessTypeId" to it)); merchant(c.v("merchantId")).o("onboarding").addProperty("selectedBusinessType", true) }
            c.s("name")?.let { merchant(c.v("merchantId")).addProperty("name", it) }; c.s("phone")?.let { merchant(c.v("merchantId")).addProperty("phone", it) }
            c.body.get("address")?.takeIf { it.isJsonObject }?.let { config(c.v("merchantId")).o("address").merge(it.asJsonObject) }
            onboarding(c.v("merchantId")); null
        }
        route("GET", "$base/v2") { c ->
            val done = accountSetup(c.v("merchantId"))
            obj(*done.map { it.key to it.value }.toTypedArray(), "businessOnboardingStatus" to if (identityVerified(c.v("merchantId"))) "completed" else "pending")
        }
        route("GET", "$base/previous-providers") { _ -> obj("providers" to providers) }
        route("POST", "$base/previous-providers") { c ->
            val name = c.s("name") ?: throw HttpError(400, "name is required")
            if (name !in providers) providers.add(providers.size - 1, name)
            setup(c).addProperty("previousProvider", name); setup(c).addProperty("previousProviderAt", now()); onboarding(c.v("merchantId")); challengeChanged(c.v("merchantId")); null
        }
        route("GET", "$base/income-ranges") { c ->
            val cur = currency(c.v("merchantId"))
            arr(listOf(0 to 1000000, 1000000 to 5000000, 5000000 to null).map { (lo, hi) ->
                obj("name" to if (hi == null) "Over ${lo / 100}" else "${lo / 100} - ${hi / 100}", "range" to obj("minValue" to money(lo, cur), "maxValue" to hi?.let { money(it, cur) }))
            })
        }
        route("POST", "$base/income-ranges") { c -> setup(c).add("incomeRange", c.body.deep()); setup(c).addProperty("incomeRangeAt", now()); onboarding(c.v("merchantId")); challengeChanged(c.v("merchantId")); null }
        route("GET", "$base/your-journey") { c ->
            arr(listOf("tapToPay" to "Take payments on your phone", "cardReader" to "Use a card reader", "paymentLinks" to "Send payment links", "businessTerminal" to "Use a countertop terminal", "pos" to "Sell products").map { (name, description) ->
                val j = setup(c).o("journeys").get(name)
                obj("name" to name, "description" to description, "added" to (j != null), "completedAt" to j?.asString)
            })
        }
        route("POST", "$base/your-journey") { c ->
            val name = c.s("name") ?: throw HttpError(400, "name is required")
            if (c.body.get("added")?.asBoolean == false) setup(c).o("journeys").remove(name) else setup(c).o("journeys").addProperty(name, now())
            onboarding(c.v("merchantId")); null
        }
        route("GET", "$base/select-journey") { c -> obj("journeys" to arr(setup(c).o("journeys").keySet()), "skipped" to setup(c).has("skip:select-journey")) }
        route("POST", "$base/{step}/skip") { c -> setup(c).addProperty("skip:" + c.v("step"), now()); onboarding(c.v("merchantId")); null }
        // The merchant's onboarding page (its KYC link, opened in the browser): the identity check is done there, and the page says so.
        route("GET", "onboarding/{id}") { c -> // a public page: the link itself names the merchant
            verifyIdentity(c.v("id"))
            "<html><body><h3>${merchant(c.v("id")).str("name")}</h3><p>Your identity is verified. You can go back to the app.</p></body></html>"
        }
        route("POST", "$base/statement-descriptor") { c -> setup(c).addProperty("statementDescriptorConfirmed", now()); null }
    }

    /** The owner's identity check, done on the merchant's onboarding page (its KYC link), which the app opens in a browser. */
    private fun identityVerified(m: String) = doc(m, "setup").has("identityVerifiedAt")

    /** The onboarding page's submission: the identity is verified, and the merchant's channel hears of it. */
    fun verifyIdentity(m: String) = synchronized(this) {
        merchant(m); doc(m, "setup").addProperty("identityVerifiedAt", now()); onboarding(m)
        pusher.trigger("private-merchant-$m", "kycComplete", "{}")
    }

    /**
     * The onboarding done, in percent: business type, identity check, bank account and account type, the steps after which
     * the app counts onboarding complete (a payment method is picked after, to personalise).
     */
    private fun onboarding(m: String) {
        val done = accountSetup(m).filterKeys { it != "completedPaymentMethod" }.values.count { it } + (if (identityVerified(m)) 1 else 0)
        merchant(m).o("onboarding").addProperty("percentage", done * 100 / 4)
    }

    // ---------------------------------------------------------------- POS: products, categories, tags, option sets

    private fun posRoutes() {
        val base = "merchant/{merchantId}/pos"
        fun m(c: Call) = c.v("merchantId")
        fun resolve(c: Call, kind: String, field: String) {
            val ids = c.body.getAsJsonArray(field)?.mapNotNull { if (it.isJsonPrimitive) it.asString else it.asJsonObject.str("id") } ?: return
            c.body.add(field, arr(ids.mapNotNull { store(m(c), kind)[it] }))
        }
        fun product(c: Call, p: JsonObject): JsonObject {
            resolve(c, "categories", "categories"); resolve(c, "tags", "tags")
            (c.body.remove("categoryIds") as? JsonArray)?.let { a -> c.body.add("categories", arr(a.mapNotNull { store(m(c), "categories")[it.asString] })) }
            (c.body.remove("tagIds") as? JsonArray)?.let { a -> c.body.add("tags", arr(a.mapNotNull { store(m(c), "tags")[it.asString] })) }
            c.body.remove("id") // the product's id is the one it is stored under
            p.merge(c.body)
            for (k in listOf("categories", "options", "variants", "tags", "taxes", "imageUrls")) if (p.get(k) == null || p.get(k).isJsonNull) p.add(k, JsonArray())
            p.getAsJsonArray("variants").forEach { v -> v.asJsonObject.let { if (it.str("id").isNullOrEmpty()) it.addProperty("id", newId("var")); it.addProperty("productId", p.str("id")) } }
            return p
        }
        route("POST", "$base/products") { c -> product(c, add(m(c), "products", JsonObject(), "prod")) }
        route("PUT", "$base/products/{productId}") { c -> product(c, item(m(c), "products", c.v("productId"))) }
        route("GET", "$base/products/{productId}") { c -> item(m(c), "products", c.v("productId")) }
        route("DELETE", "$base/products/{productId}") { c -> remove(m(c), "products", c.v("productId")); null }
        route("POST", "$base/products/{productId}/display-order") { c ->
            val all = store(m(c), "products"); val p = all.remove(c.v("productId")) ?: throw HttpError(404, "Product not found")
            val list = all.values.toMutableList(); list.add(c.body.int("displayOrder").coerceIn(0, list.size), p)
            all.clear(); list.forEach { all[it.str("id")!!] = it }; null
        }
        route("GET", "$base/products") { c ->
            val cats = c.query["categoryIds[]"].orEmpty(); val tags = c.query["tagIds[]"].orEmpty()
            var list = byQuery(store(m(c), "products").values, c.q("query")).filter { p ->
                (cats.isEmpty() || p.getAsJsonArray("categories").any { it.asJsonObject.str("id") in cats }) &&
                    (tags.isEmpty() || p.getAsJsonArray("tags").any { it.asJsonObject.str("id") in tags })
            }
            list = when (c.q("sortOrder")) {
                "alphabetical", "name", "asc" -> list.sortedBy { it.str("name")?.lowercase() }
                "desc" -> list.sortedByDescending { it.str("name")?.lowercase() }
                else -> list
            }
            page(c, list, "products")
        }
        route("POST", "$base/products/image") { c ->
            val url = saveFile(c); val pid = c.q("productId")
            pid?.let { store(m(c), "products")[it]?.getAsJsonArray("imageUrls")?.add(url) }
            obj("url" to url, "productId" to pid)
        }
        route("GET", "$base/products/suggest-images") { c ->
            // Images suggested are the ones uploaded here whose product name matches the query.
            obj("unsplash" to arr(store(m(c), "products").values.filter { (it.str("name") ?: "").contains(c.q("query") ?: "", true) }
                .flatMap { p -> p.getAsJsonArray("imageUrls").map { u -> obj("credit" to obj("fullName" to p.str("name"), "unsplashUrl" to u.asString), "processingUrl" to u.asString + "/process", "thumbnailUrl" to u.asString) } }))
        }
        for ((kind, path, key) in listOf(Triple("categories", "categories", "categories"), Triple("tags", "tags", "tags"), Triple("optionSets", "option-sets", "optionSets"))) {
            route("GET", "$base/$path") { c -> page(c, byQuery(store(m(c), kind).values, c.q("query")), key) }
            route("POST", "$base/$path") { c ->
                val o = c.body.deep()
                if (kind == "tags" && !o.has("highlightDuringSale")) o.addProperty("highlightDuringSale", false)
                if (kind == "optionSets") o.getAsJsonArray("options")?.forEach { it.asJsonObject.let { op -> if (op.str("id") == null) op.addProperty("id", newId("opt")) } }
                o.remove("id"); add(m(c), kind, o, kind.take(3))
            }
            route("PUT", "$base/$path/{id}") { c -> update(m(c), kind, c.v("id"), c.body) }
            route("DELETE", "$base/$path/{id}") { c ->
                remove(m(c), kind, c.v("id"))
                store(m(c), "products").values.forEach { p -> p.getAsJsonArray(if (kind == "optionSets") "options" else kind)?.removeAll { it.asJsonObject.str("id") == c.v("id") } }; null
            }
        }
        route("POST", "$base/variants/generate") { c ->
            val sets = c.body.getAsJsonArray("optionSets")?.map { it.asJsonObject.getAsJsonArray("options").map { o -> o.asJsonObject } }.orEmpty()
            val combos = sets.fold(listOf(listOf<JsonObject>())) { acc, opts -> acc.flatMap { prefix -> opts.map { prefix + it } } }
                .filter { it.isNotEmpty() }
            obj("variants" to arr(combos.map { combo ->
                obj("id" to null, "name" to combo.joinToString(" / ") { it.str("name").orEmpty() }, "productId" to null,
                    "options" to arr(combo), "salesInfo" to null, "isActive" to true)
            }))
        }
    }

    // ---------------------------------------------------------------- grid

    private fun gridRoutes() {
        val base = "merchant/{merchantId}/pos/grid/v1"
        fun grid(c: Call) = doc(c.v("merchantId"), "grid").also { if (!it.has("id")) { it.addProperty("id", newId("grid")); it.add("collections", JsonArray()); it.add("folders", JsonArray()) } }
        fun named(c: Call, key: String, prefix: String) = obj("id" to newId(prefix), "name" to c.s("name"), "items" to JsonArray()).also { grid(c).getAsJsonArray(key).add(it) }
        fun find(c: Call, key: String, id: String) = grid(c).getAsJsonArray(key).map { it.asJsonObject }.firstOrNull { it.str("id") == id } ?: throw HttpError(404, "$key $id not found")
        fun idName(o: JsonObject) = obj("id" to o.str("id"), "name" to o.str("name"))
        route("GET", base) { c -> grid(c) }
        route("PUT", base) { c -> val g = grid(c); val id = g.str("id"); g.merge(c.body).addProperty("id", id); null }
        route("POST", "$base/collections") { c -> idName(named(c, "collections", "col")) }
        route("POST", "$base/folders") { c -> idName(named(c, "folders", "fol")) }
        route("PUT", "$base/collections/{id}") { c -> idName(find(c, "collections", c.v("id")).merge(c.body)) }
        route("PUT", "$base/folders/{id}") { c -> idName(find(c, "folders", c.v("id")).merge(c.body)) }
        route("DELETE", "$base/collections/{id}") { c -> grid(c).getAsJsonArray("collections").remove(find(c, "collections", c.v("id"))); null }
        route("DELETE", "$base/folders/{id}") { c -> grid(c).getAsJsonArray("folders").remove(find(c, "folders", c.v("id"))); null }
    }

    // ---------------------------------------------------------------- sales

    private fun saleSummary(m: String, s: JsonObject) {
        val cur = currency(m)
        s.getAsJsonArray("products").forEach { l ->
            val line = l.asJsonObject
            if (line.get("salesInfo")?.isJsonObject != true) line.add("salesInfo", store(m, "products")[line.str("productId")]?.get("salesInfo")?.takeIf { it.isJsonObject } ?: JsonObject())
            for (k in listOf("options", "imageUrls", "taxes", "tags")) if (line.get(k)?.isJsonArray != true) line.add(k, JsonArray())
            line.add("total", money(lineTotal(line), cur))
        }
        val gross = s.getAsJsonArray("products").sumOf { lineTotal(it.asJsonObject) }
        val discounts = s.getAsJsonArray("discounts")?.sumOf { it.asJsonObject.units("amount") } ?: 0
        val paid = s.getAsJsonArray("payments")?.sumOf { it.asJsonObject.units("total") } ?: 0
        val total = gross - discounts
        val zero = money(0, cur)
        s.add("summary", obj("cost" to zero, "discounts" to money(discounts, cur), "gross" to money(gross, cur), "margin" to money(total, cur),
            "net" to money(total, cur), "outstanding" to money((total - paid).coerceAtLeast(0), cur),
            "taxes" to obj("addedToPrice" to zero, "includedInPrice" to zero), "tips" to zero, "total" to money(total, cur)))
        if (paid >= total && paid > 0 && s.str("status") == "open") {
            s.addProperty("status", "paid")
            s.getAsJsonArray("products").forEach { l ->
                val p = store(m, "products")[l.asJsonObject.str("productId") ?: l.asJsonObject.str("id")]
                val info = p?.get("salesInfo")?.takeIf { it.isJsonObject }?.asJsonObject
                if (info?.get("stock")?.isJsonNull == false) info.addProperty("stock", info.int("stock") - qty(l.asJsonObject))
            }
        }
    }

    private fun saleRoutes() {
        val base = "merchant/{merchantId}/pos/sales"
        fun m(c: Call) = c.v("merchantId")
        route("POST", base) { c ->
            val s = c.body.deep().also { it.addProperty("status", "open"); it.add("payments", JsonArray()); it.addProperty("teamMemberId", c.userId) }
            if (!s.has("products")) s.add("products", JsonArray())
            add(m(c), "sales", s, "sale").also { saleSummary(m(c), it) }
        }
        route("PUT", "$base/{saleId}") { c -> update(m(c), "sales", c.v("saleId"), c.body).also { saleSummary(m(c), it) } }
        route("GET", "$base/{saleId}") { c -> item(m(c), "sales", c.v("saleId")) }
        route("DELETE", "$base/{saleId}") { c -> remove(m(c), "sales", c.v("saleId")); null }
        route("PUT", "$base/{saleId}/close") { c -> item(m(c), "sales", c.v("saleId")).addProperty("status", "closed"); null }
        route("GET", base) { c ->
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            val all = inDates(store(m(c), "sales").values.reversed(), c).filter { s ->
                (c.q("status") == null || s.str("status") == c.q("status")) && (c.q("teamMemberId") == null || s.str("teamMemberId") == c.q("teamMemberId"))
            }
            val pageItems = after(all, c.q("offsetSaleId"), size)
            obj("nextSaleId" to if (all.indexOf(pageItems.lastOrNull()) < all.size - 1) pageItems.lastOrNull()?.str("id") else null,
                "sales" to arr(pageItems.map(::saleItem)))
        }
        route("GET", "merchant/{merchantId}/reports/sales-summary") { c -> salesReport(c) }
    }

    private fun saleItem(s: JsonObject) = obj("id" to s.str("id"), "createdAt" to s.str("createdAt"), "updatedAt" to s.str("updatedAt"),
        "status" to s.str("status"), "description" to s.str("description"), "total" to s.o("summary").get("total"),
        "numberOfProducts" to (s.getAsJsonArray("products")?.sumOf { it.asJsonObject.get("quantity")?.asInt ?: 1 } ?: 0))

    // ---------------------------------------------------------------- payments & transactions

    private fun newTransaction(m: String, b: JsonObject, tender: JsonObject, card: JsonObject?, intentId: String?): JsonObject {
        val merchant = merchant(m); val cur = merchant.str("currencyCode")
        val subtotal = b.units("amount").takeIf { it > 0 } ?: b.units("total")
        val tip = b.units("tip")
        val discounts = b.getAsJsonArray("discounts")?.sumOf { it.asJsonObject.units("amount") } ?: 0
        val total = b.get("updatedTotal")?.let { b.units("updatedTotal") } ?: (subtotal + tip - discounts)
        val fee = if (card != null) (total * 0.015).roundToInt() + 0 else 0
        // A sale's payment lists the sale's line discounts (as the app sends them on each line) as its own.
        val saleDiscounts = b.str("saleId")?.let { store(m, "sales")[it] }?.getAsJsonArray("products")
            ?.map { it.asJsonObject }?.filter { it.units("discount") != 0 }?.map { obj("type" to "discount", "amount" to it.get("discount")) }
        val t = obj(
            "associatedPayment" to null, "associatedRefunds" to JsonArray(), "card" to card, "charity" to money(0, cur),
            "cashAdvanceRepayment" to null, "charityName" to null, "customer" to null, "description" to (b.str("description") ?: ""),
            "discounts" to (b.get("discounts") ?: saleDiscounts?.let(::arr) ?: JsonArray()), "fee" to money(fee, cur), "merchant" to obj("id" to m, "name" to merchant.str("name"), "payPoint" to obj("id" to "app", "name" to "App")),
            "net" to money(total - fee, cur), "owner" to null, "processingFeeDiscounts" to JsonArray(), "saleId" to b.str("saleId"),
            "shortRef" to digits(6), "status" to "succeeded",
            // the sale's amount is after its line discounts: its subtotal is before them
            "subtotal" to money(subtotal + (if (b.get("discounts") == null) saleDiscounts?.sumOf { kotlin.math.abs(it.units("amount")) } ?: 0 else 0), cur),
            "target" to obj("description" to b.str("description"), "id" to (intentId ?: b.str("saleId") ?: m), "type" to if (b.str("saleId") != null) "sale" else "payment"),
            "tax" to money(b.getAsJsonArray("taxes")?.sumOf { it.asJsonObject.units("amount") } ?: 0, cur), "taxes" to (b.get("taxes") ?: JsonArray()),
            "tenderType" to tender, "tip" to money(tip, cur), "total" to money(total, cur), "workingCapitalRepayment" to null,
            "hasFeeBreakdown" to (fee > 0), "paymentIntentId" to intentId, "takenBy" to caller,
        )
        add(m, "transactions", t, "txn")
        if (store(m, "transactions").size == 1) challengeChanged(m)
        // A card payment is announced on the merchant's channel, so the app refreshes the merchant and its balance.
        if (intentId != null) pusher.trigger("private-merchant-$m", "pos", obj("type" to "paymentComplete").toString())
        b.str("saleId")?.let { sid -> store(m, "sales")[sid]?.let { s -> s.getAsJsonArray("payments").add(t); saleSummary(m, s) } }
        return t
    }

    private fun paymentRoutes() {
        route("POST", "payments/payment-intent") { c ->
            val m = c.s("merchantId") ?: throw HttpError(400, "merchantId is required")
            checkMerchant(c, m)
            val id = newId("pi")
            val intent = c.body.deep().also { it.addProperty("id", id); it.addProperty("status", "requires_payment_method"); it.addProperty("clientSecret", id + "_secret_" + digits(10)) }
            intents[id] = intent
            // A terminal or reader bought on the delivery sheet is an order to deliver, listed with the merchant's terminal orders.
            intent.getAsJsonArray("purchaseItems")?.firstNotNullOfOrNull { mapOf("business_terminal" to "s700", "card_reader" to "wisepad_three")[it.asJsonObject.str("item")] }?.let { hwId ->
                add(m, "hardwareOrders", obj("name" to hardware(m).first { it.str("id") == hwId }.str("name"), "providerId" to null, "serialNumber" to "SN" + digits(10), "shipping" to null,
                    "delivery" to obj("address" to (intent.get("deliveryAddress") ?: config(m).get("address")), "expectedAt" to LocalDate.now().plusDays(3).toString(), "status" to "awaiting_payment")), "ord")
            }
            obj("clientSecret" to intent.str("clientSecret"), "stripeSubscriptionId" to null)
        }
        route("PUT", "payments/payment-intent/{paymentIntent}") { c ->
            val id = c.v("paymentIntent").substringBefore("_secret_")
            val intent = intents[id] ?: throw HttpError(404, "Payment intent not found")
            if (intent.str("status") == "succeeded") throw HttpError(400, "Payment intent already captured")
            val m = intent.str("merchantId")!!
            intent.str("voucherId")?.let { store(m, "vouchers")[it]?.addProperty("status", "active") }
            val b = intent.deep().merge(c.body).also { if (!c.body.has("total")) it.add("total", intent.get("amount")) }
            val card = obj("country" to c.s("country"), "lastFour" to (c.s("lastFour") ?: digits(4)), "type" to (c.s("brand") ?: "visa"))
            val t = newTransaction(m, b, obj("id" to "card", "name" to if (c.body.get("isTapToPay")?.asBoolean == true) "Tap to Pay" else "Card"), card, id)
            intent.addProperty("status", "succeeded"); intent.addProperty("transactionId", t.str("id")); null
        }
        // The payments API the card-reader stand-in reads an intent from, by its client secret.
        route("GET", "v1/payment_intents/{id}") { c ->
            val intent = intents[c.v("id")]?.takeIf { it.str("clientSecret") == c.q("client_secret") }
                ?: throw HttpError(404, "No such payment intent")
            // Gives only id, amount and lowercase currency, whereas Stripe's API returns the whole
            // PaymentIntent object, with its status and client_secret among other fields.
            obj("id" to intent.str("id"), "amount" to intent.units("amount"), "currency" to intent.o("amount").str("currencyCode")?.lowercase())
        }
        route("GET", "merchant/{merchantId}/transactions/intent/{paymentIntent}") { c ->
            store(c.v("merchantId"), "transactions").values.firstOrNull { it.str("paymentIntentId") == c.v("paymentIntent").substringBefore("_secret_") }
                ?: throw HttpError(404, "No transaction for this payment intent")
        }
    }

    /** A repayment from the balance as a transaction whose whole amount repaid the advance (the v1 detail lists and opens repayments as transactions). */
    private fun repaymentTransaction(m: String, r: JsonObject): JsonObject = currency(m).let { cur ->
        obj("associatedPayment" to null, "associatedRefunds" to JsonArray(), "card" to null, "charity" to money(0, cur), "cashAdvanceRepayment" to r.get("amount"),
            "createdAt" to r.str("createdAt"), "description" to r.str("title"), "fee" to money(0, cur), "id" to r.str("id"), "net" to money(0, cur), "shortRef" to "",
            "merchant" to obj("id" to m, "name" to merchant(m).str("name"), "payPoint" to obj("id" to "app", "name" to "App")), "status" to r.str("status"),
            "subtotal" to r.get("amount"), "target" to obj("description" to r.str("title"), "id" to m, "type" to "repayment"), "taxes" to JsonArray(),
            "tenderType" to obj("id" to "balance", "name" to "Balance"), "tip" to money(0, cur), "total" to r.get("amount"), "workingCapitalRepayment" to obj("amount" to r.get("amount")), "hasFeeBreakdown" to false)
    }

    private fun light(t: JsonObject) = obj("createdAt" to t.str("createdAt"), "description" to t.str("description"), "id" to t.str("id"),
        "shortRef" to t.str("shortRef"), "target" to t.get("target"), "tenderType" to t.get("tenderType"), "total" to t.get("total"))

    private fun transactionRoutes() {
        val base = "merchant/{merchantId}/transactions"
        fun m(c: Call) = c.v("merchantId")
        route("POST", base) { c ->
            val tender = config(m(c)).getAsJsonArray("tenderTypes").map { it.asJsonObject }.firstOrNull { it.str("id") == (c.s("tenderTypeId") ?: "cash") }
                ?: throw HttpError(400, "Unknown tender type")
            newTransaction(m(c), c.body, tender, null, null)
        }
        route("GET", "$base/{transactionId}") { c -> store(m(c), "advanceRepayments")[c.v("transactionId")]?.let { repaymentTransaction(m(c), it) } ?: item(m(c), "transactions", c.v("transactionId")) }
        route("POST", "$base/{transactionId}/refund") { c ->
            val t = item(m(c), "transactions", c.v("transactionId"))
            val refunded = t.getAsJsonArray("associatedRefunds").sumOf { -it.asJsonObject.units("total") }
            // The app sends the refund amount negated; either sign names the same amount.
            val amount = kotlin.math.abs(c.body.units("amount")).takeIf { it > 0 } ?: (t.units("total") - refunded)
            if (amount + refunded > t.units("total")) throw HttpError(400, "Refund exceeds the amount left")
            val cur = currency(m(c))
            val r = t.deep().also {
                listOf("id", "createdAt", "shortRef").forEach(it::remove)
                it.add("total", money(-amount, cur)); it.add("subtotal", money(-amount, cur)); it.add("net", money(-amount, cur))
                it.add("fee", money(0, cur)); it.add("tip", money(0, cur)); it.addProperty("status", "refunded"); it.add("associatedRefunds", JsonArray())
                it.addProperty("shortRef", digits(6)); it.add("target", obj("description" to c.s("reason"), "id" to t.str("id"), "type" to "refund"))
            }
            add(m(c), "transactions", r, "txn")
            r.add("associatedPayment", t.deep().also { it.add("associatedRefunds", JsonArray()) })
            t.getAsJsonArray("associatedRefunds").add(r.deep().also { it.add("associatedPayment", JsonNull.INSTANCE) })
            if (amount + refunded == t.units("total")) t.addProperty("status", "refunded")
            r
        }
        route("GET", "$base/{transactionId}/fees") { c ->
            val t = item(m(c), "transactions", c.v("transactionId"))
            obj("total" to t.get("fee"), "lineItems" to arr(if (t.units("fee") != 0) listOf(obj("type" to "processing", "value" to t.get("fee"))) else emptyList()))
        }
        route("PUT", "$base/{transactionId}/description") { c -> item(m(c), "transactions", c.v("transactionId")).addProperty("description", c.s("description")); null }
        route("GET", "$base/receipt") { c ->
            val keys = listOf("paymentRequestId", "paymentIntentId", "paymentId", "saleId").mapNotNull { c.q(it) }
            obj("customer" to arr(store(m(c), "receipts").values.filter { r -> keys.any { k -> r.toString().contains(k) } }.flatMap { r -> listOf("email", "phone").mapNotNull { k -> r.str(k)?.let { obj("type" to k, "value" to it) } } }))
        }
        route("POST", "$base/receipt") { c ->
            val r = add(m(c), "receipts", c.body.deep(), "rcp")
            (c.s("email") ?: c.s("phone"))?.let { outbox[it] = "receipt:" + (c.s("paymentIntentId") ?: c.s("paymentId") ?: c.s("saleId") ?: r.str("id")) }; null
        }
        route("GET", "merchant/{merchantId}/transactions-light") { c ->
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            val all = inDates(store(m(c), "transactions").values.reversed(), c)
            obj("pageSize" to size, "count" to all.size, "transactions" to arr(after(all, c.q("offsetTransactionId"), size).map(::light)))
        }
        route("GET", "merchant/{merchantId}/history-light") { c ->
            val items = c.query["items"].orEmpty().flatMap { it.split(",") }.toSet()
            fun want(k: String) = items.isEmpty() || k in items
            val mm = m(c)
            obj("payouts" to arr(if (want("payouts")) store(mm, "payouts").values.reversed().take(20) else emptyList()),
                "activity" to arr(if (want("activity")) activities(mm).take(20) else emptyList()),
                "sales" to arr(if (want("sales")) store(mm, "sales").values.reversed().take(20).map(::saleItem) else emptyList()),
                "transactions" to arr(if (want("transactions")) store(mm, "transactions").values.reversed().take(20).map(::light) else emptyList()),
                "authorizations" to arr(if (want("authorizations")) store(mm, "authorizations").values.reversed().take(20) else emptyList()))
        }
        route("GET", "user/working-capital/cash-advance/{cashAdvanceId}/repayments") { c ->
            // Repayments from the balance are kept with the merchant whose advance this is.
            val m = docs.entries.firstOrNull { it.key.endsWith("/advance") && it.value.get("acceptedOffer")?.takeIf { o -> o.isJsonObject }?.asJsonObject?.str("id") == c.v("cashAdvanceId") }?.key?.substringBefore("/")
            val fromBalance = m?.let { mm -> store(mm, "advanceRepayments").values.reversed().map { repaymentTransaction(mm, it) } }.orEmpty()
            val list = stores.filterKeys { it.endsWith("/transactions") }.values.flatMap { it.values }.filter { it.get("cashAdvanceRepayment")?.isJsonNull == false } + fromBalance
            obj("pageSize" to 20, "count" to list.size, "transactions" to arr(after(list, c.q("offsetTransactionId"), 20)))
        }
        route("GET", "merchant/{merchantId}/activity") { c ->
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            val all = inDates(activities(m(c)), c).filter { a -> c.q("type") == null || a.str("type") == c.q("type") }
                .filter { a -> c.q("query") == null || a.toString().contains(c.q("query")!!, true) }
            if (c.q("format") == "csv") return@route "id,type,createdAt,amount\n" + all.joinToString("") { "${it.str("id")},${it.str("type")},${it.str("createdAt")},${it.units("amount")}\n" }
            val pageItems = after(all, c.q("offsetId"), size)
            obj("items" to arr(pageItems), "offset" to obj("id" to (pageItems.lastOrNull()?.str("id") ?: ""), "type" to (pageItems.lastOrNull()?.str("type") ?: "")), "pageSize" to size)
        }
    }

    private fun activities(m: String): List<JsonObject> =
        // A transaction with no description is titled by its tender (e.g. a cash sale: "cash").
        // Typed as the app's MerchantActivityType (a received payment is income, a refund a refund), which the type filter matches.
        (store(m, "transactions").values.map { obj("id" to it.str("id"), "type" to if (it.o("target").str("type") == "refund") "refund" else "income", "createdAt" to it.str("createdAt"), "title" to (it.str("description")?.takeIf(String::isNotEmpty) ?: it.o("tenderType").str("name")), "amount" to it.get("total"),
            "paymentId" to it.str("id"), "status" to it.str("status"), "logoUrl" to null) } +
            store(m, "payouts").values.map { obj("id" to it.str("id"), "type" to "payout", "createdAt" to it.str("createdAt"), "title" to it.str("description"), "amount" to it.get("amount"),
                "paymentId" to null, "status" to it.str("status"), "logoUrl" to null) })
            .sortedByDescending { it.str("createdAt") }

    // ---------------------------------------------------------------- payouts & bank accounts

    private fun available(m: String) = store(m, "transactions").values.sumOf { it.units("net") } -
        store(m, "payouts").values.sumOf { it.units("amount") + it.units("fee") } - store(m, "debits").values.sumOf { it.units("amount") }
    private fun pending(m: String) = store(m, "payouts").values.filter { it.str("status") == "pending" }.sumOf { it.units("amount") }
    private fun instantFee(units: Int, type: String?) = if (type == "instant" || type == null) (units * 0.015).roundToInt() else 0

    private fun payoutRoutes() {
        val base = "merchant/{merchantId}/payout"
        fun m(c: Call) = c.v("merchantId")
        route("GET", "$base/fees") { c -> obj("additionalFee" to money(instantFee(c.q("amountUnits")?.toIntOrNull() ?: 0, c.q("type")), currency(m(c)))) }
        route("POST", "$base/schedule") { c ->
            val ps = merchant(m(c)).o("payoutSchedule")
            c.body.get("paused")?.let { ps.add("paused", it) }
            c.body.get("config")?.let { ps.add("config", it); if (it.isJsonObject) ps.addProperty("schedule", it.asJsonObject.str("type")) }
            c.s("accountType")?.let { merchant(m(c)).addProperty("accountType", it); doc(m(c), "setup").addProperty("accountType", it); onboarding(m(c)) }
            // Premium is the plan with instant payouts: picked without a schedule, it pays out instantly.
            if (c.s("accountType") == "premium" && !c.body.has("config")) { ps.add("config", obj("type" to "instant")); ps.addProperty("schedule", "instant") }
            // The change is announced on the merchant's channel, so the app reloads the merchant and ends its payout toggle.
            pusher.trigger("private-merchant-${m(c)}", "pos", obj("type" to "payoutSchedule").toString()); null
        }
        val manual: (Call) -> Any? = { c ->
            val units = c.body.units("amount"); val fee = instantFee(units, c.s("type"))
            val acct = c.s("externalAccountId")?.let { item(m(c), "bankAccounts", it) }
                ?: store(m(c), "bankAccounts").values.firstOrNull { it.get("isDefaultForCurrency")?.asBoolean == true } ?: throw HttpError(400, "No bank account")
            if (units <= 0 || units + fee > available(m(c))) throw HttpError(400, "Amount exceeds the available balance")
            val cur = currency(m(c))
            add(m(c), "payouts", obj("account" to obj("description" to acct.str("name"), "id" to acct.str("id")), "amount" to money(units, cur),
                "description" to "Payout to ${acct.str("name")}", "estArrivalDate" to LocalDate.now().plusDays(if (c.s("type") == "instant") 0 else 1).toString(),
                "fee" to money(fee, cur), "payoutFee" to money(fee, cur), "transactionFees" to money(0, cur), "status" to if (c.s("type") == "instant") "paid" else "pending",
                "transactionIds" to arr(store(m(c), "transactions").keys)), "po"); null
        }
        route("POST", "$base/manual", manual)
        route("POST", base, manual)
        route("GET", "$base/{payoutId}/transactions-light") { c ->
            val p = item(m(c), "payouts", c.v("payoutId"))
            val ids = p.getAsJsonArray("transactionIds").map { it.asString }
            val list = ids.mapNotNull { store(m(c), "transactions")[it] }
            if (c.q("format") != null) return@route "id,createdAt,total\n" + list.joinToString("") { "${it.str("id")},${it.str("createdAt")},${it.units("total")}\n" }
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            obj("payout" to p, "transactions" to obj("pageSize" to size, "count" to list.size, "transactions" to arr(after(list, c.q("offsetTransactionId"), size).map(::light))))
        }
        route("GET", "$base/account-types") { c ->
            val cur = currency(m(c)); val current = merchant(m(c)).str("accountType")
            obj("accountTypes" to arr(listOf("standard" to 0, "premium" to 499).map { (name, fee) ->
                obj("active" to (name == current), "name" to name, "additionalBaseFeeFixed" to money(fee, cur), "additionalBaseFeePercent" to "0",
                    "processingFees" to obj(), "schedules" to arr(listOf("daily", "weekly", "instant").map { s ->
                        obj("type" to s, "active" to (merchant(m(c)).o("payoutSchedule").str("schedule") == s), "weeklyAnchor" to null, "autoPayoutThreshold" to null,
                            "additionalBaseFeeFixed" to money(0, cur), "additionalBaseFeePercentage" to if (s == "instant") 1 else 0)
                    }))
            }))
        }
    }

    private fun bankRoutes() {
        val base = "merchant/{merchantId}/external-accounts"
        fun m(c: Call) = c.v("merchantId")
        fun default(c: Call, id: String) = store(m(c), "bankAccounts").values.forEach { it.addProperty("isDefaultForCurrency", it.str("id") == id) }
        route("POST", "$base/verify") { c ->
            val b = c.body.deep()
            val number = b.str("accountNumber") ?: b.str("iban") ?: ""
            b.addProperty("lastFour", number.takeLast(4)); b.addProperty("providerFingerprint", Integer.toHexString(number.hashCode()))
            // An account the app did not add after a 2FA check (verifiedVia2fa false) stays unverified until the texted code comes back.
            val verified = b.get("verifiedVia2fa")?.asBoolean != false
            b.addProperty("status", if (verified) "verified" else "unverified"); if (verified) b.addProperty("verifiedAt", now()); b.add("payoutMethods", arr(listOf("standard", "instant")))
            if (b.str("accountNumber") == null) b.addProperty("accountNumber", "****" + number.takeLast(4))
            val a = add(m(c), "bankAccounts", b, "ba")
            if (!verified) sendCode(a.str("id")!!, user(c).str("phone") ?: user(c).str("email")!!)
            if (store(m(c), "bankAccounts").size == 1 || b.get("isDefaultForCurrency")?.asBoolean == true) default(c, a.str("id")!!)
            merchant(m(c)).o("kycStatus").addProperty("hasPayoutMethod", true); onboarding(m(c)); a
        }
        route("GET", base) { c -> arr(store(m(c), "bankAccounts").values) }
        route("POST", "$base/{accountId}/verify") { c ->
            checkCode(c.v("accountId"), c.s("verificationCode"))
            item(m(c), "bankAccounts", c.v("accountId")).also { it.addProperty("status", "verified"); it.addProperty("verifiedAt", now()) }
        }
        route("DELETE", "$base/{accountId}") { c -> remove(m(c), "bankAccounts", c.v("accountId")) }
        route("PUT", "$base/{accountId}") { c -> item(m(c), "bankAccounts", c.v("accountId")).also { if (c.body.get("isDefaultForCurrency")?.asBoolean == true) default(c, c.v("accountId")) } }
        route("GET", "open-banking/providers") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            obj("providers" to arr(listOf("Barclays", "HSBC", "Lloyds", "Monzo", "NatWest", "Santander").map { name ->
                obj("name" to name, "logo" to "", "url" to url + "open-banking/connect?merchantId=$m&provider=$name&type=${c.q("type").orEmpty()}")
            }))
        }
        // The provider's page, opened in the browser: the merchant consents there, and its account at that bank joins
        // its payout accounts, connected (the bank vouches for the holder, so it is verified). The page says so.
        // For a capital application (type cashAdvance) the connection only lets the lender read the account: it is kept, and
        // the page sends the browser back to the app's link with the connection's id.
        route("GET", "open-banking/connect") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); val provider = c.q("provider") ?: throw HttpError(400, "provider is required")
            if (c.q("type") == "cashAdvance") return@route java.net.URI(appLink("cash_advance_open_banking",
                obj("openBankingConnectionIds" to arr(listOf(add(m, "openBankingConnections", obj("provider" to provider), "obc").str("id"))))))
            val number = digits(8); val accounts = store(m, "bankAccounts")
            add(m, "bankAccounts", obj("accountHolderName" to merchant(m).str("name"), "accountHolderType" to "individual", "accountNumber" to "****" + number.takeLast(4),
                "country" to merchant(m).str("country"), "currencyCode" to currency(m), "iban" to null, "isDefaultForCurrency" to accounts.isEmpty(), "name" to provider,
                "expiry" to null, "providerFingerprint" to Integer.toHexString(number.hashCode()), "routingNumber" to digits(6), "status" to "verified", "type" to "bank_account",
                "verifiedAt" to now(), "lastFour" to number.takeLast(4), "payoutMethods" to arr(listOf("standard", "instant"))), "ba")
            merchant(m).o("kycStatus").addProperty("hasPayoutMethod", true); onboarding(m)
            "<html><body><h3>$provider</h3><p>Your account ending ${number.takeLast(4)} is connected. You can go back to the app.</p></body></html>"
        }
    }

    // ---------------------------------------------------------------- cards

    /** A PIN the app encrypted for the issuing key (a compact JWE), opened with its private half. */
    private fun openPin(jwe: String): String = org.jose4j.jwe.JsonWebEncryption().apply { compactSerialization = jwe; key = issuingKey.private }.plaintextString

    private fun cardRoutes() {
        val base = "merchant/{merchantId}/card-issuing"
        fun m(c: Call) = c.v("merchantId")
        fun newCard(c: Call, b: JsonObject): JsonObject {
            val u = user(c); val cur = currency(m(c)); val h = b.get("cardHolder")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val a = h.get("address")?.takeIf { it.isJsonObject }?.asJsonObject
            val address = if (a == null) (b.get("address") ?: config(m(c)).get("address")) else obj("line2" to a.str("line2"), "nameOrNumber" to a.str("nameOrNumber"),
                "postcode" to a.str("postalCode"), "state" to a.str("state"), "street" to a.str("line1"), "town" to a.str("city"), "country" to config(m(c)).o("address").get("country"))
            val type = b.str("cardType") ?: b.str("type") ?: "physical"
            val exp = LocalDate.now().plusYears(3)
            // Ordering a card accepts its terms (the order sheet requires them ticked): listed under "terms" as Tap to Pay's are.
            config(m(c)).getAsJsonArray("terms").takeIf { t -> t.none { it.asJsonObject.str("type") == "cardIssuing" } }?.add(obj("type" to "cardIssuing", "acceptedDate" to now()))
            return add(m(c), "cards", obj("cancellationReason" to null, "cardHolder" to obj("address" to address, "cardHolderId" to (h.str("userId") ?: u.str("id")),
                "email" to (h.str("email") ?: u.str("email")), "firstName" to (h.str("firstName") ?: u.str("firstName")), "lastName" to (h.str("lastName") ?: u.str("lastName")),
                "merchantId" to m(c), "phone" to (h.str("phone") ?: u.str("phone") ?: "")),
                "chipAndPinRequired" to (b.str("encryptedPin") != null), "currencyCode" to cur, "expMonth" to exp.monthValue, "expYear" to exp.year, "last4" to digits(4), "merchantId" to m(c),
                "replacement" to null, "revealDetailsUrl" to null, "status" to if (type == "virtual") "active" else "inactive", "type" to type,
                "walletGooglePayEligible" to true, "walletGooglePayCardTokenIds" to JsonArray(), "walletPrimaryAccountIdentifier" to null,
                "paymentIntentId" to b.str("paymentIntentId")), "card").also { it.addProperty("revealDetailsUrl", url + "public/card-details/${m(c)}/" + it.str("id")) }
                .also { card -> b.str("encryptedPin")?.takeIf { it.isNotEmpty() }?.let { cardPins[card.str("id")!!] = openPin(it) } }
        }
        // The issuer's side, as the app's PIN encryption and the SDK's PIN service call it: the public key, then a card's PIN by a texted code.
        route("GET", "v1/keys") { _ ->
            val jwk = JsonParser.parseString(org.jose4j.jwk.RsaJsonWebKey(issuingKey.public as java.security.interfaces.RSAPublicKey).apply { keyId = "local"; use = "enc" }.toJson()).asJsonObject
            obj("key_id" to "local", "jwk" to jwk, "pkcs8" to java.util.Base64.getEncoder().encodeToString(issuingKey.public.encoded))
        }
        route("GET", "v1/issuing/cards/{cardId}/pin") { c ->
            checkCode(c.q("verification") ?: "", c.q("one_time_code"))
            obj("pin" to (cardPins[c.v("cardId")] ?: throw HttpError(404, "No PIN is set for card ${c.v("cardId")}")))
        }
        route("POST", "v1/issuing/cards/{cardId}/pin") { c ->
            checkCode(c.s("verification") ?: "", c.s("one_time_code")); cardPins[c.v("cardId")] = c.s("pin") ?: throw HttpError(400, "pin is required"); null
        }
        route("GET", "$base/cards") { c -> obj("cards" to arr(store(m(c), "cards").values), "firstActivationDate" to store(m(c), "cards").values.mapNotNull { it.str("activatedAt") }.minOrNull()) }
        route("POST", "$base/cards") { c -> newCard(c, c.body) }
        route("GET", "$base/cards/{cardId}") { c -> item(m(c), "cards", c.v("cardId")) }
        // A paid card purchase (its intent's items name a physical card) is issued on the first look-up by that intent.
        route("GET", "$base/cards/payment-intent/{paymentIntent}") { c -> store(m(c), "cards").values.firstOrNull { it.str("paymentIntentId") == c.v("paymentIntent") }
            ?: intents[c.v("paymentIntent")]?.takeIf { i -> i.str("merchantId") == m(c) && i.getAsJsonArray("purchaseItems")?.any { it.asJsonObject.str("item") == "physical_card" } == true }
                ?.let { i -> newCard(c, i.deep().also { it.addProperty("paymentIntentId", i.str("id")); it.addProperty("encryptedPin", i.str("bundleId")); it.addProperty("type", "physical") }) }
            ?: throw HttpError(404, "Card not found") }
        route("POST", "$base/cards/{cardId}/activate") { c ->
            val card = item(m(c), "cards", c.v("cardId")); val b = (c.body.get("validate") ?: c.body.get("card"))?.asJsonObject ?: c.body
            if (b.str("last4") != card.str("last4") || b.int("expMonth") != card.int("expMonth") || b.int("expYear") != card.int("expYear")) throw HttpError(400, "Card details don't match")
            card.addProperty("status", "active"); card.addProperty("activatedAt", now()); null
        }
        route("POST", "$base/cards/{cardId}/freeze") { c -> item(m(c), "cards", c.v("cardId")).addProperty("status", "frozen"); null }
        route("POST", "$base/cards/{cardId}/un-freeze") { c -> item(m(c), "cards", c.v("cardId")).addProperty("status", "active"); null }
        route("POST", "$base/cards/{cardId}/replace") { c ->
            val old = item(m(c), "cards", c.v("cardId"))
            val new = newCard(c, obj("type" to old.str("type"), "address" to c.body.get("address")))
            old.addProperty("status", "cancelled"); old.addProperty("cancellationReason", c.s("reason")); old.add("replacement", new.deep()); new
        }
        route("POST", "$base/cards/{cardId}/verify-trigger") { c ->
            item(m(c), "cards", c.v("cardId")); val id = newId("ver")
            sendCode(id, user(c).str("phone") ?: user(c).str("email")!!); obj("verificationId" to id, "providerId" to c.v("cardId"))
        }
        route("POST", "$base/cards/{cardId}/google-wallet/card-token") { c ->
            item(m(c), "cards", c.v("cardId")).getAsJsonArray("walletGooglePayCardTokenIds").add(c.s("cardTokenId") ?: c.s("tokenId") ?: c.body.toString()); null
        }
        // The page the card's revealDetailsUrl opens in a web view: the card as this server holds it (no full number).
        route("GET", "public/card-details/{mid}/{cardId}") { c -> item(c.v("mid"), "cards", c.v("cardId")).let { k -> val h = k.o("cardHolder")
            "<html><body><h3>${h.str("firstName")} ${h.str("lastName")}</h3><p>•••• •••• •••• ${k.str("last4")}</p><p>${"%02d".format(k.int("expMonth"))}/${k.int("expYear")}</p></body></html>" } }
        route("GET", "$base/cards/{cardId}/ephemeral-key") { c -> item(m(c), "cards", c.v("cardId")); val secret = newId("ek_secret"); cardKeys[secret] = m(c) to c.v("cardId")
            obj("id" to newId("ephkey"), "secret" to secret, "expires" to Instant.now().epochSecond + 600, "associated_objects" to arr(listOf(obj("type" to "issuing.card", "id" to c.v("cardId"))))) }
        // The issuer's side of adding a card to a device wallet: the card's encrypted details for the wallet, given that card's ephemeral key.
        route("GET", "v1/issuing/cards/{cardId}/push_provisioning_details") { c ->
            val (mid, cardId) = cardKeys[c.headers["authorization"]?.removePrefix("Bearer ")]?.takeIf { it.second == c.v("cardId") } ?: throw HttpError(401, "No ephemeral key for card ${c.v("cardId")}")
            val card = item(mid, "cards", cardId); val h = card.o("cardHolder"); val a = h.get("address")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            obj("contents" to java.util.Base64.getEncoder().encodeToString(card.toString().toByteArray()),
                "card" to obj("id" to cardId, "last4" to card.str("last4"), "status" to card.str("status"), "livemode" to true, "brand" to "Visa"),
                "cardholder" to obj("name" to "${h.str("firstName")} ${h.str("lastName")}", "phone_number" to h.str("phone"), "billing" to obj("address" to obj(
                    "line1" to listOfNotNull(a.str("nameOrNumber"), a.str("street")).joinToString(" "), "line2" to a.str("line2"), "city" to a.str("town"),
                    "state" to a.str("state"), "postal_code" to a.str("postcode"), "country" to a.str("country")))))
        }
        route("GET", "$base/categories") { _ ->
            obj("categories" to arr(businessCategories.map { (cat, types) -> obj("id" to cat.lowercase().replace(" ", "_"), "name" to cat, "categories" to arr(types.map { (mcc, name) -> obj("id" to mcc.toString(), "name" to name, "categories" to null) })) }))
        }
        route("GET", "$base/authorizations") { c ->
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            val all = inDates(store(m(c), "authorizations").values.reversed(), c).filter { a -> c.q("cardId") == null || a.str("cardId") == c.q("cardId") }
            if (c.q("format") != null) return@route "id,createdAt,amount\n" + all.joinToString("") { "${it.str("id")},${it.str("createdAt")},${it.units("amount")}\n" }
            obj("authorizations" to arr(after(all, c.q("offsetAuthorizationId"), size)), "count" to all.size)
        }
        route("GET", "$base/authorizations/expense-stats") { c ->
            val all = store(m(c), "authorizations").values
            obj("authorizationsWithoutExpensesCount" to all.count { it.get("tracking")?.isJsonObject != true || it.o("tracking").get("category")?.isJsonObject != true })
        }
        route("GET", "$base/authorizations/{authorizationId}") { c -> item(m(c), "authorizations", c.v("authorizationId")) }
        fun tracking(c: Call) = item(m(c), "authorizations", c.v("authorizationId")).o("tracking")
        route("POST", "$base/authorizations/{authorizationId}/category") { c ->
            val id = c.s("categoryId") ?: c.s("id") ?: throw HttpError(400, "categoryId is required")
            val name = businessCategories.entries.flatMap { (cat, t) -> listOf(cat.lowercase().replace(" ", "_") to cat) + t.map { it.first.toString() to it.second } }.toMap()[id] ?: throw HttpError(400, "Unknown category")
            tracking(c).add("category", obj("id" to id, "name" to name)); null
        }
        route("POST", "$base/authorizations/{authorizationId}/note") { c -> tracking(c).addProperty("note", c.s("note")); null }
        route("POST", "$base/authorizations/{authorizationId}/attachments") { c ->
            val t = item(m(c), "authorizations", c.v("authorizationId")).o("tracking")
            val name = Regex("filename=\"([^\"]+)\"").find(String(c.raw))?.groupValues?.get(1)
            val att = obj("extension" to name?.substringAfterLast('.', ""), "id" to newId("att"), "mimetype" to Regex("Content-Type: ([^\r\n]+)").find(String(c.raw))?.groupValues?.get(1),
                "originalName" to name, "size" to c.raw.size, "url" to saveFile(c))
            (t.getAsJsonArray("attachments") ?: JsonArray().also { t.add("attachments", it) }).add(att); att
        }
        route("DELETE", "$base/authorizations/{authorizationId}/attachments/{attachmentId}") { c ->
            tracking(c).getAsJsonArray("attachments")?.removeAll { it.asJsonObject.str("id") == c.v("attachmentId") }; null
        }
    }

    /** The card network's side: the merchant's card [cardId] pays [units] at the shop [shop]; returns the authorisation id. */
    fun spend(merchantId: String, cardId: String, units: Int, shop: String): String = synchronized(this) {
        val cur = currency(merchantId); item(merchantId, "cards", cardId)
        add(merchantId, "authorizations", obj("cardId" to cardId, "amount" to money(units, cur), "authorized" to money(units, cur), "approved" to true,
            "fee" to money(0, cur), "merchant" to obj("name" to shop, "address" to obj("city" to "London", "country" to "GB", "postalCode" to null, "state" to null)),
            "reward" to money(0, cur), "status" to "closed", "reason" to null, "trackingIncomplete" to true, "tracking" to null), "iauth").str("id")!!
    }

    /** The start's `{card:FIELD}` value: FIELD (last4, expiry as MM/YY) of the one merchant's newest card, as printed on it. */
    fun newestCard(field: String): String = synchronized(this) {
        val card = stores.entries.first { it.key.endsWith("/cards") && it.value.isNotEmpty() }.value.values.last()
        if (field == "expiry") "%02d/%02d".format(card.int("expMonth"), card.int("expYear") % 100) else card.str(field) ?: ""
    }

    /** The push token the device of the user with that email registered (where the server sends its notifications). */
    fun pushToken(email: String): String? = synchronized(this) {
        users.entries.firstOrNull { it.value.str("email").equals(email, true) }?.let { doc(it.key, "device").str("token") }
    }

    /** The start's `{bank:FIELD}` / `{transaction:FIELD}` / `{payout:FIELD}` values: that field of the one merchant's newest bank account / transaction / payout (its id, which a verification link or a push carries). */
    fun newest(kind: String, field: String): String = synchronized(this) {
        stores.entries.first { it.key.endsWith("/${kind}s") && it.value.isNotEmpty() }.value.values.last().str(field) ?: ""
    }

    /** The start's `{recovery:EMAIL}` value: the first recovery code the user with that email was given at 2FA set-up. */
    fun recoveryCode(email: String): String = synchronized(this) {
        users.values.firstOrNull { it.str("email").equals(email, true) }?.getAsJsonArray("recoveryCodes")?.firstOrNull()?.asString ?: ""
    }

    /** The start's `{referral:EMAIL}` value: the referral code the local server made for the merchant of the user with that email. */
    fun referralCode(email: String): String = synchronized(this) {
        users.values.firstOrNull { it.str("email").equals(email, true) }?.getAsJsonArray("merchants")?.firstNotNullOfOrNull { docs["${it.asJsonObject.str("id")}/referral"]?.str("code") } ?: ""
    }

    /** The start's "spend UNITS SHOP" step: the one merchant's newest card pays UNITS at SHOP. */
    fun spend(units: Int, shop: String): String = synchronized(this) {
        val (key, cards) = stores.entries.first { it.key.endsWith("/cards") && it.value.isNotEmpty() }
        spend(key.substringBefore("/cards"), cards.keys.last(), units, shop)
    }

    /** The platform puts the newest business of the user with that email on hold (its own call, not the app's): the owner's permissions on it are frozen. */
    fun freeze(email: String): Unit = synchronized(this) {
        val user = users.values.first { it.str("email").equals(email, true) }
        merchant(user.getAsJsonArray("merchants").last().asJsonObject.str("id")!!).o("permissions").addProperty("isFrozen", true)
    }

    /** The reader maker publishes a software update (its own call, not the app's), required in two weeks: readers on older software are offered it. */
    fun publishReaderUpdate(): Unit = synchronized(this) {
        doc("global", "readerSoftware").run { addProperty("latest", (get("latest")?.asInt ?: 1) + 1); addProperty("requiredAt", Instant.now().plus(14, ChronoUnit.DAYS).toString()) }
    }

    // ---------------------------------------------------------------- teams & profile

    private fun teamRoutes() {
        val base = "merchant/{merchantId}/team"
        fun m(c: Call) = c.v("merchantId")
        route("GET", "$base/member") { c -> obj("invites" to arr(store(m(c), "members").values)) }
        route("POST", "$base/member") { c ->
            val email = c.s("email") ?: throw HttpError(400, "email is required")
            // A PIN-only member gets a PIN (the app shows it after the invite); a standard member sets one up later.
            val inv = c.body.deep().also { it.addProperty("status", "pending"); it.addProperty("isFrozen", false); if (c.s("role") == "pinOnly") it.addProperty("pinCode", digits(5)) }
            val added = add(m(c), "members", inv, "inv")
            added.addProperty("inviteId", added.str("id")); added.addProperty("url", url + "public/teams/invite/" + added.str("id"))
            outbox[email] = added.str("id")!!
            val owner = user(c)
            mailLink(email, "team_invite", obj("id" to added.str("id"), "companyName" to merchant(m(c)).str("name"),
                "createdBy" to obj("firstName" to owner.str("firstName"), "lastName" to owner.str("lastName"))))
            added
        }
        route("GET", "$base/member/{memberId}") { c -> item(m(c), "members", c.v("memberId")) }
        route("PUT", "$base/member/{inviteId}") { c -> updateMember(m(c), c.v("inviteId"), c.body); null }
        route("DELETE", "$base/member/{inviteId}") { c ->
            // A member who had joined loses the business: it leaves their merchants and the business's profiles.
            remove(m(c), "members", c.v("inviteId")).str("userId")?.let { u ->
                users[u]?.getAsJsonArray("merchants")?.removeAll { it.asJsonObject.str("id") == m(c) }
                merchant(m(c)).getAsJsonArray("profiles").removeAll { it.asJsonObject.str("id") == u }
            }; null
        }
        route("POST", "$base/member/{memberId}/pin") { c -> val pin = digits(5); item(m(c), "members", c.v("memberId")).addProperty("pinCode", pin); obj("pinCode" to pin) }
        route("POST", "$base/unlock/{pin}") { c ->
            val member = store(m(c), "members").values.firstOrNull { it.str("pinCode") == c.v("pin") && it.str("userId") != null }
            val owner = merchant(m(c)).o("permissions").str("pinCode") == c.v("pin")
            when {
                member != null -> userResponse(member.str("userId")!!, true)
                owner -> userResponse(c.userId!!, true)
                else -> throw HttpError(400, "Wrong PIN")
            }
        }
        route("POST", "$base/verify/{pinCode}") { c ->
            val ok = merchant(m(c)).o("permissions").str("pinCode") == c.v("pinCode") || store(m(c), "members").values.any { it.str("pinCode") == c.v("pinCode") }
            if (!ok) throw HttpError(400, "Wrong PIN"); null
        }
        fun invite(id: String): Pair<String, JsonObject> = stores.entries.firstNotNullOfOrNull { (k, v) -> if (k.endsWith("/members")) v[id]?.let { k.substringBefore("/") to it } else null }
            ?: throw HttpError(404, "Invite not found")
        route("GET", "public/teams/invite/{inviteId}") { c ->
            val (mid, inv) = invite(c.v("inviteId"))
            val caller = users[c.userId]; val registered = users.values.any { it.str("email").equals(inv.str("email"), true) }
            val action = when {
                inv.str("status") != "pending" -> "invalid"
                caller != null && !caller.str("email").equals(inv.str("email"), true) -> "wrong_account"
                caller != null -> "accept"
                registered -> "authenticate"
                else -> "register"
            }
            obj("action" to action, "email" to inv.str("email"), "firstName" to inv.str("firstName"), "id" to inv.str("id"), "country" to merchant(mid).str("country"),
                "isFrozen" to (inv.get("isFrozen")?.asBoolean ?: false), "lastName" to inv.str("lastName"), "merchantName" to merchant(mid).str("name"),
                "permissions" to inv.get("permissions"), "status" to inv.str("status"), "url" to inv.str("url"))
        }
        route("POST", "public/teams/invite/{inviteId}/accept") { c ->
            val (mid, inv) = invite(c.v("inviteId"))
            joinMerchant(c.userId ?: throw HttpError(401, "Not signed in"), mid, inv); null
        }
    }

    /** A member's invite changes (their permissions); a member who has joined hears it on their channel, and their app reloads the merchant. */
    private fun updateMember(m: String, inviteId: String, body: JsonObject) = update(m, "members", inviteId, body).str("userId")
        ?.let { pusher.trigger("private-user-$it", "teamPermissionUpdated", obj("type" to "teamPermission", "merchantId" to m).toString()) }

    /** The newest team invite sent to [email]: its merchant's id and the invite. */
    private fun inviteTo(email: String): Pair<String, JsonObject> = stores.filterKeys { it.endsWith("/members") }.flatMap { (k, v) -> v.values.map { k.substringBefore("/") to it } }
        .filter { it.second.str("email").equals(email, true) }.sortedBy { it.second.str("createdAt") }.lastOrNull() ?: throw HttpError(404, "No invite sent to $email")

    /** The start's "accept EMAIL" step: the invitee accepts the newest team invite sent to them on their own phone, registering first from the invite (as its page leads a new user to) when the email has no account. */
    fun accept(email: String): Unit = synchronized(this) {
        val (m, inv) = inviteTo(email)
        val user = users.values.firstOrNull { it.str("email").equals(email, true) } ?: newUser(obj("firstName" to inv.str("firstName"), "lastName" to inv.str("lastName"), "email" to email))
        joinMerchant(user.str("id")!!, m, inv)
    }

    /** The start's "permit EMAIL KEYS" step: the business's owner, on their own phone, sets the permissions of the member with that email to KEYS (comma-separated, as the app sends them). */
    fun permit(email: String, keys: String): Unit = synchronized(this) {
        val (m, inv) = inviteTo(email)
        updateMember(m, inv.str("id")!!, obj("permissions" to arr(keys.split(',').map { it.trim() })))
    }

    // ---------------------------------------------------------------- rewards & offers

    /** A step of the merchant's challenge is done: its users' channels hear "challenge", on which an open savings sheet fetches its rows again. */
    private fun challengeChanged(m: String) = users.filterValues { u -> u.getAsJsonArray("merchants").any { it.asJsonObject.str("id") == m } }
        .keys.forEach { pusher.trigger("private-user-$it", "challenge", "{}") }

    private fun rewardRoutes() {
        fun rewards(c: Call) = store(c.userId!!, "rewards")
        fun claim(c: Call, r: JsonObject): JsonObject {
            if (r.str("status") != "unclaimed") throw HttpError(400, "Reward is not claimable")
            r.addProperty("status", "claimed"); r.addProperty("claimedAt", now())
            add(c.userId!!, "rewardActivity", obj("type" to "claim", "status" to "claimed", "title" to r.str("title"), "rewardFrom" to r.str("type"), "rewardValue" to r.get("value"),
                "activityValue" to null, "merchantId" to null, "authorizationId" to null, "paymentId" to null, "amount" to r.get("value")), "ra"); return r
        }
        // A merchant's challenge, from what it has done: its expected income, its previous provider, its first payment.
        // Once all three are done, the challenge's reward waits unclaimed among the user's rewards.
        fun challenge(userId: String, m: String): JsonObject {
            val d = doc(m, "setup"); val since = merchant(m).str("createdAt")
            fun step(id: String, title: String, done: String?, action: JsonObject?) =
                obj("id" to id, "availableFrom" to since, "title" to title, "description" to if (done == null) "To do" else "Done", "action" to action, "completedAt" to done)
            val steps = listOf(
                step("incomeRange", "Tell us your expected income", d.str("incomeRangeAt"), obj("url" to null, "appSection" to "businessgrowthoverlay", "data" to d.o("incomeRange").str("name"))),
                step("previousProvider", "Tell us your previous provider", d.str("previousProviderAt"), obj("url" to null, "appSection" to "businesscapitaloverlay", "data" to d.str("previousProvider"))),
                step("firstPayment", "Take your first payment", store(m, "transactions").values.firstOrNull()?.str("createdAt"), null),
            )
            val done = steps.mapNotNull { it.str("completedAt") }.takeIf { it.size == steps.size }?.max()
            val rewardId = "rwd_challenge_$m"
            if (done != null && store(userId, "rewards")[rewardId] == null) add(userId, "rewards", obj("id" to rewardId, "body" to "Challenge reward", "type" to "challenge",
                "title" to "Getting started", "offer" to null, "status" to "unclaimed", "value" to money(1000, currency(m)), "referral" to null))
            return obj("id" to "challenge_$m", "title" to "Getting started", "description" to "Complete these steps to earn a reward", "icon" to obj("url" to "", "backgroundColourHex" to "#E8DEF8"),
                "completedAt" to done, "availableFrom" to since, "reward" to store(userId, "rewards")[rewardId], "steps" to arr(steps))
        }
        route("GET", "rewards") { c ->
            user(c).getAsJsonArray("merchants").forEach { challenge(c.userId!!, it.asJsonObject.str("id")!!) }
            val all = rewards(c).values
            obj("claimed" to arr(all.filter { it.str("status") == "claimed" }), "qualified" to arr(all.filter { it.str("status") == "qualified" }),
                "unclaimed" to arr(all.filter { it.str("status") == "unclaimed" }))
        }
        route("POST", "rewards/claim/{rewardId}") { c -> claim(c, rewards(c)[c.v("rewardId")] ?: throw HttpError(404, "Reward not found")) }
        route("POST", "rewards/claim") { c -> arr(rewards(c).values.filter { it.str("status") == "unclaimed" }.map { claim(c, it) }) }
        route("GET", "rewards/balance") { c ->
            val claimed = rewards(c).values.filter { it.str("status") == "claimed" }.sumOf { it.units("value") }
            val used = store(c.userId!!, "rewardActivity").values.filter { it.str("type") == "use" }.sumOf { it.units("amount") }
            val cur = c.q("merchantId")?.let { merchants[it]?.str("currencyCode") }
            obj("remaining" to money(claimed - used, cur), "saved" to money(claimed, cur), "used" to money(used, cur))
        }
        route("GET", "rewards/challenges") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            obj("sections" to arr(listOf(challenge(c.userId!!, m))))
        }
        route("GET", "merchant/{merchantId}/rewards-activity") { c ->
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            val all = inDates(store(c.userId!!, "rewardActivity").values.reversed(), c)
            if (c.q("format") != null) return@route "id,type,createdAt,amount\n" + all.joinToString("") { "${it.str("id")},${it.str("type")},${it.str("createdAt")},${it.units("amount")}\n" }
            val items = after(all, c.q("offsetId"), size)
            obj("pageSize" to size, "offset" to obj("id" to (items.lastOrNull()?.str("id") ?: ""), "type" to "rewardActivity"), "items" to arr(items))
        }
        fun referralCode(m: String) = doc(m, "referral").let { d -> d.str("code") ?: digits(6).also { d.addProperty("code", it) } }
        route("GET", "user/referrals") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            val cur = currency(m); val refs = store(m, "referrals").values
            val earned = refs.size * 2000
            obj("earnRewards" to obj("campaign" to obj("limits" to obj("capacity" to 10, "remaining" to 10 - refs.size, "used" to refs.size), "reward" to money(2000, cur),
                "threshold" to money(10000, cur), "type" to "referral", "value" to money(2000, cur)), "code" to referralCode(m), "url" to url + "referrals/" + referralCode(m)),
                "referrals" to arr(refs), "reward" to obj("currency" to cur, "earned" to money(earned, cur), "remaining" to money(earned, cur)),
                "rewards" to arr(refs.map { obj("date" to it.str("createdAt"), "from" to it.str("name"), "reward" to obj("currency" to cur, "earned" to money(2000, cur), "remaining" to money(2000, cur))) }))
        }
        route("POST", "user/referrals/redeem/{code}") { c ->
            val owner = docs.entries.firstOrNull { it.key.endsWith("/referral") && it.value.str("code") == c.v("code") }?.key?.substringBefore("/") ?: throw HttpError(404, "Unknown code")
            if (user(c).getAsJsonArray("merchants").any { it.asJsonObject.str("id") == owner }) throw HttpError(400, "You can't redeem your own code")
            add(owner, "referrals", obj("name" to user(c).str("firstName"), "status" to "joined"), "ref")
            add(c.userId!!, "rewards", obj("body" to "Referral reward", "type" to "referral", "title" to "Referral", "offer" to null, "status" to "unclaimed",
                "value" to money(2000, currency(owner)), "referral" to obj("sender" to obj("id" to owner, "name" to merchant(owner).str("name")), "receiver" to null)), "rwd"); null
        }
    }

    private fun offerRoutes() {
        val offers = store("global", "offers")
        fun list(items: List<JsonObject>, size: Int, total: Int) =
            obj("pageSize" to size, "count" to total, "offsetId" to items.lastOrNull()?.str("id"), "data" to arr(items.map { o -> o.deep().also { it.remove("denominations"); it.remove("terms") } }))
        route("GET", "offers") { c ->
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            val all = byQuery(offers.values, c.q("search"), "brand").filter { c.q("oneUseOnly") != "true" || it.int("uses") == 1 }
            list(after(all, c.q("offsetId"), size), size, all.size)
        }
        route("GET", "offers/top") { _ -> val top = offers.values.sortedByDescending { it.int("purchases") }.take(5); list(top, 5, top.size) }
        route("GET", "offers/{offerId}") { c -> offers[c.v("offerId")] ?: throw HttpError(404, "Offer not found") }
        fun denomination(offer: JsonObject, id: String?) = offer.getAsJsonArray("denominations")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == id }
            ?: throw HttpError(400, "Unknown denomination")
        fun breakdown(m: String, offer: JsonObject, d: JsonObject): JsonObject {
            val cur = currency(m); val price = d.units("amount"); val balance = available(m).coerceAtLeast(0)
            val line = obj("name" to offer.str("brand"), "quantity" to 1, "amount" to money(price, cur))
            return obj("fullPaymentBreakdown" to obj("lineItems" to arr(listOf(line)), "total" to money(price, cur)),
                "usingBalanceBreakdown" to if (balance == 0) null else obj("isPart" to (balance < price), "lineItems" to arr(listOf(line)), "total" to money(price, cur),
                    "balance" to money(minOf(balance, price), cur), "remaining" to money((price - balance).coerceAtLeast(0), cur)))
        }
        route("GET", "merchant/{merchantId}/offer-purchasing/{offerId}") { c ->
            val offer = offers[c.v("offerId")] ?: throw HttpError(404, "Offer not found")
            breakdown(c.v("merchantId"), offer, denomination(offer, c.q("offerDenominationId")))
        }
        route("POST", "merchant/{merchantId}/offer-purchasing/{offerId}") { c ->
            val m = c.v("merchantId"); val cur = currency(m)
            val offer = offers[c.v("offerId")] ?: throw HttpError(404, "Offer not found")
            val d = denomination(offer, c.s("offerDenominationId")); val price = d.units("amount")
            val fromBalance = if (c.body.get("useBalance")?.asBoolean == true) minOf(available(m).coerceAtLeast(0), price) else 0
            val fromCard = price - fromBalance
            offer.addProperty("purchases", offer.int("purchases") + 1)
            if (fromBalance > 0) add(m, "debits", obj("amount" to money(fromBalance, cur), "reason" to "voucher"), "deb")
            val v = add(m, "vouchers", obj("brand" to offer.str("brand"), "imageUrl" to offer.str("imageUrl"), "expiresAt" to offer.str("expiresAt"), "amount" to d.get("amount"),
                "reward" to d.get("reward"), "archivedAt" to null, "offerId" to offer.str("id"), "reference" to digits(12),
                "paidWithBalance" to money(fromBalance, cur), "paidWithCard" to money(fromCard, cur), "status" to if (fromCard > 0) "awaiting_payment" else "active"), "vch")
            v.addProperty("voucherUrl", url + "public/vouchers/$m/" + v.str("id"))
            val intent = if (fromCard > 0) newId("pi").also { id ->
                intents[id] = obj("id" to id, "merchantId" to m, "amount" to money(fromCard, cur), "voucherId" to v.str("id"), "clientSecret" to id + "_secret_" + digits(10), "status" to "requires_payment_method")
            } else null
            obj("id" to v.str("id"), "status" to v.str("status"), "updatedAt" to v.str("updatedAt"), "createdAt" to v.str("createdAt"),
                "paymentIntentDetails" to intent?.let { id -> obj("clientSecret" to intents.getValue(id).str("clientSecret"), "stripeSubscriptionId" to null,
                    "ephemeralKey" to obj("id" to newId("ephkey"), "object" to "ephemeral_key", "created" to Instant.now().epochSecond.toInt(), "expires" to Instant.now().epochSecond.toInt() + 600, "livemode" to false, "secret" to newId("ek"))) })
        }
        // The page the voucher's url opens in the browser: its brand, amount and reference, as this server holds it.
        route("GET", "public/vouchers/{mid}/{voucherId}") { c -> item(c.v("mid"), "vouchers", c.v("voucherId")).let { v -> val a = v.o("amount")
            "<html><body><h3>${v.str("brand")}</h3><p>${"%.2f".format(a.int("units") / 100.0)} ${a.str("currencyCode")}</p><p>Reference ${v.str("reference")}</p></body></html>" } }
        fun vouchers(c: Call) = user(c).getAsJsonArray("merchants").flatMap { store(it.asJsonObject.str("id")!!, "vouchers").values }
        fun voucher(c: Call) = vouchers(c).firstOrNull { it.str("id") == c.v("voucherId") } ?: throw HttpError(404, "Voucher not found")
        fun shown(v: JsonObject) = obj(*listOf("id", "brand", "imageUrl", "expiresAt", "amount", "voucherUrl", "archivedAt").map { it to v.get(it) }.toTypedArray())
        route("GET", "vouchers") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            obj("data" to arr(store(m, "vouchers").values.filter { v -> (c.q("includeArchived") == "true" || v.get("archivedAt").isJsonNull) &&
                (c.q("search") == null || v.str("brand").orEmpty().contains(c.q("search")!!, true)) }.map(::shown)))
        }
        route("GET", "vouchers/{voucherId}") { c -> shown(voucher(c)) }
        route("POST", "vouchers/{voucherId}") { c ->
            val archive = c.body.get("archived")?.asBoolean ?: c.body.get("archive")?.asBoolean ?: true
            voucher(c).add("archivedAt", if (archive) tree(now()) else JsonNull.INSTANCE); null
        }
        route("GET", "vouchers/{voucherId}/activity") { c ->
            val v = voucher(c)
            shown(v).merge(obj("reward" to v.get("reward"), "createdAt" to v.str("createdAt"), "type" to "purchase", "reference" to v.str("reference"),
                "paidWithBalance" to v.get("paidWithBalance"), "paidWithCard" to v.get("paidWithCard")))
        }
    }

    /** Puts an offer into the catalogue (offers come from partners, not from the app). */
    fun addOffer(offer: JsonObject): JsonObject = synchronized(this) { add("global", "offers", offer, "off") }

    // ---------------------------------------------------------------- reports

    private fun breakdown(m: String, txns: List<JsonObject>, start: String?, end: String?, date: String?): JsonObject {
        val cur = currency(m)
        fun sum(k: String) = money(txns.sumOf { it.units(k) }, cur)
        val sales = txns.filter { it.units("total") > 0 }; val refunds = txns.filter { it.units("total") < 0 }
        return obj("costOfSales" to money(0, cur), "date" to date, "endDate" to end, "startDate" to start, "discounts" to money(0, cur), "fees" to sum("fee"),
            "grossPayments" to money(sales.sumOf { it.units("total") }, cur), "grossSales" to money(sales.sumOf { it.units("subtotal") }, cur),
            "margin" to sum("net"), "net" to sum("net"), "numberOfSales" to sales.size, "refunds" to money(-refunds.sumOf { it.units("total") }, cur),
            "taxes" to obj("addedToPrice" to money(0, cur), "includedInPrice" to sum("tax")), "tips" to sum("tip"))
    }

    private fun buckets(c: Call, txns: List<JsonObject>, interval: String): List<JsonObject> =
        txns.groupBy { val d = LocalDate.parse(it.str("createdAt")!!.take(10)); when (interval) { "weekly", "week" -> d.minusDays(d.dayOfWeek.value - 1L); "monthly", "month" -> d.withDayOfMonth(1); else -> d } }
            .toSortedMap().map { (d, l) -> breakdown(c.v("merchantId"), l, "${d}T00:00:00.000Z", null, "${d}T00:00:00.000Z") }

    private fun salesReport(c: Call): JsonObject {
        val txns = inDates(store(c.v("merchantId"), "transactions").values.toList(), c); val interval = c.q("breakDownInterval") ?: "daily"
        return obj("breakdown" to obj("breakdownItems" to arr(buckets(c, txns, interval)), "interval" to interval), "endDate" to c.q("endDate"),
            "startDate" to c.q("startDate"), "summary" to breakdown(c.v("merchantId"), txns, c.q("startDate"), c.q("endDate"), null))
    }

    private fun reportItem(m: String, txns: List<JsonObject>, start: String, end: String?): JsonObject {
        val cur = currency(m)
        fun sum(l: List<JsonObject>, k: String) = money(l.sumOf { it.units(k) }, cur)
        val sales = txns.filter { it.units("total") > 0 }
        fun by(tender: (JsonObject) -> Boolean) = sum(sales.filter(tender), "total")
        return obj("charity" to money(0, cur), "endDate" to end, "fees" to sum(txns, "fee"), "gross" to sum(sales, "total"), "net" to sum(txns, "net"),
            "noOfTransactions" to txns.size, "refunds" to money(-txns.filter { it.units("total") < 0 }.sumOf { it.units("total") }, cur),
            "sales" to obj("cash" to by { it.o("tenderType").str("id") != "card" }, "links" to by { it.o("target").str("type") == "payment_request" },
                "readers" to by { it.o("tenderType").str("id") == "card" && it.o("target").str("type") != "payment_request" }, "stickers" to money(0, cur)),
            "startDate" to start, "tips" to sum(txns, "tip"))
    }

    private fun lines(c: Call) = inDates(store(c.v("merchantId"), "sales").values.toList(), c).filter { it.str("status") != "open" }
        .flatMap { it.getAsJsonArray("products").map { p -> p.asJsonObject.deep().also { l ->
            l.add("categories", store(c.v("merchantId"), "products")[l.str("productId")]?.get("categories") ?: JsonArray()) } } }
    private fun qty(l: JsonObject) = l.get("quantity")?.asInt ?: 1
    /** Unit price (salesInfo.price) times quantity plus the line's discount (the app sends it negative); a line without a price keeps its total. */
    private fun lineTotal(l: JsonObject): Int {
        val unit = l.get("salesInfo")?.takeIf { it.isJsonObject }?.asJsonObject?.units("price") ?: 0
        return if (unit > 0) unit * qty(l) + l.units("discount") else l.units("total")
    }

    private fun reportRoutes() {
        val base = "merchant/{merchantId}/reports"
        // The member who took a transaction: its sale's member, else the one who took it (a charge without a sale).
        fun member(m: String, t: JsonObject) = store(m, "sales")[t.str("saleId")]?.str("teamMemberId") ?: t.str("takenBy")
        fun txns(c: Call) = inDates(store(c.v("merchantId"), "transactions").values.toList(), c)
            .filter { t -> c.query["teamIds"].isNullOrEmpty() || member(c.v("merchantId"), t) in c.query["teamIds"]!! }
        fun cur(c: Call) = currency(c.v("merchantId"))
        fun csv(c: Call) = "id,createdAt,total,fee,net\n" + txns(c).joinToString("") { "${it.str("id")},${it.str("createdAt")},${it.units("total")},${it.units("fee")},${it.units("net")}\n" }
        route("GET", "$base/transaction-summary") { c ->
            if (c.q("format") != null) return@route csv(c)
            val b = breakdown(c.v("merchantId"), txns(c), c.q("startDate"), c.q("endDate"), null)
            obj("startDate" to c.q("startDate"), "endDate" to (c.q("endDate") ?: now()), "summary" to obj("date" to (c.q("startDate") ?: ""), "numberOfSales" to b.int("numberOfSales"),
                "grossProfit" to b.get("margin"), "grossSales" to b.get("grossSales"), "grossPayments" to b.get("grossPayments"), "refunds" to b.get("refunds"), "tips" to b.get("tips"),
                "discounts" to b.get("discounts"), "cashAdvanceRepayment" to null, "costOfSales" to b.get("costOfSales"), "margin" to b.get("margin"), "fees" to b.get("fees"),
                "net" to b.get("net"), "taxes" to b.get("taxes")))
        }
        route("GET", "$base/transaction-summary/fees") { c ->
            if (c.q("format") != null) return@route csv(c)
            val t = txns(c); val cur = cur(c)
            fun fees(f: (JsonObject) -> Boolean) = money(t.filter(f).sumOf { it.units("fee") }, cur)
            obj("gross" to money(t.sumOf { it.units("total") }, cur), "net" to money(t.sumOf { it.units("net") }, cur), "totalFees" to fees { true },
                "totalCashFees" to fees { it.get("card").isJsonNull }, "totalDomesticVisaMasterCardFees" to fees { it.get("card").isJsonObject && it.o("card").str("type") != "amex" },
                "totalDomesticAmexFees" to fees { it.get("card").isJsonObject && it.o("card").str("type") == "amex" }, "totalInternationalFees" to money(0, cur))
        }
        for ((interval, key) in listOf("daily" to "days", "weekly" to "weeks", "monthly" to "months")) {
            route("GET", "$base/summary/$interval") { c ->
                val size = c.q("pageSize")?.toIntOrNull() ?: 20
                val groups = txns(c).groupBy { val d = LocalDate.parse(it.str("createdAt")!!.take(10)); when (interval) { "weekly" -> d.minusDays(d.dayOfWeek.value - 1L); "monthly" -> d.withDayOfMonth(1); else -> d } }
                    .toSortedMap(reverseOrder())
                val items = groups.entries.take(size).map { (d, l) ->
                    reportItem(c.v("merchantId"), l, "${d}T00:00:00.000Z", "${when (interval) { "weekly" -> d.plusDays(6); "monthly" -> d.plusMonths(1).minusDays(1); else -> d }}T23:59:59.999Z")
                }
                obj("count" to groups.size, "pageSize" to size, key to arr(items))
            }
        }
        for (path in listOf("refunds-summary", "sales-refunds-summary")) {
            route("GET", "$base/$path") { c ->
                val refunds = txns(c).filter { it.units("total") < 0 }
                if (c.q("format") != null) return@route "id,createdAt,total\n" + refunds.joinToString("") { "${it.str("id")},${it.str("createdAt")},${it.units("total")}\n" }
                obj("numberOfRefunds" to refunds.size, "totalAmount" to money(-refunds.sumOf { it.units("total") }, cur(c)), "refunds" to arr(refunds))
            }
        }
        for (path in listOf("summary/tax", "sales-summary/tax")) {
            route("GET", "$base/$path") { c ->
                if (c.q("format") != null) return@route csv(c)
                val t = txns(c); val cur = cur(c); val taxed = t.filter { it.getAsJsonArray("taxes").size() > 0 }
                obj("gross" to money(t.sumOf { it.units("total") }, cur), "net" to money(t.sumOf { it.units("total") - it.units("tax") }, cur),
                    "nonTaxable" to money((t - taxed.toSet()).sumOf { it.units("total") }, cur), "taxable" to money(taxed.sumOf { it.units("total") }, cur),
                    "taxes" to arr(taxed.flatMap { it.getAsJsonArray("taxes").map { x -> x.asJsonObject } }.groupBy { it.str("name") }.map { (name, v) ->
                        v.first().deep().also { it.add("amount", money(v.sumOf { x -> x.units("amount") }, cur)); it.addProperty("name", name) } }))
            }
        }
        route("GET", "$base/sales-summary/categories") { c ->
            if ((c.q("format") ?: "json") != "json") return@route csv(c)
            val l = lines(c); val cur = cur(c)
            obj("categories" to arr(l.groupBy { it.getAsJsonArray("categories")?.firstOrNull()?.asJsonObject }.map { (cat, v) ->
                obj("categoryName" to (cat?.str("name") ?: "Uncategorised"), "productCategoryIds" to arr(listOfNotNull(cat?.str("id"))), "quantity" to v.sumOf(::qty),
                    "total" to money(v.sumOf(::lineTotal), cur))
            }), "total" to money(l.sumOf(::lineTotal), cur))
        }
        route("GET", "$base/sales-summary/items") { c ->
            val ids = c.query["productCategoryIds"].orEmpty().flatMap { it.split(",") }.filter { it.isNotEmpty() }
            val l = lines(c).filter { ids.isEmpty() || it.getAsJsonArray("categories")?.any { k -> k.asJsonObject.str("id") in ids } == true }; val cur = cur(c)
            fun pid(x: JsonObject) = x.str("productId") ?: x.str("id") ?: ""
            obj("saleItemSummaries" to arr(l.groupBy(::pid).map { (id, v) ->
                obj("cost" to money(0, cur), "name" to v.first().str("name"), "productId" to id, "quantity" to v.sumOf(::qty), "total" to money(v.sumOf(::lineTotal), cur),
                    "variants" to arr(v.filter { it.str("variantId") != null }.groupBy { it.str("variantId") }.map { (vid, vl) ->
                        obj("cost" to money(0, cur), "name" to vl.first().str("variantName"), "variantId" to vid, "quantity" to vl.sumOf(::qty), "total" to money(vl.sumOf(::lineTotal), cur)) }))
            }), "total" to money(l.sumOf(::lineTotal), cur))
        }
        fun stockOf(p: JsonObject) = p.get("salesInfo")?.takeIf { it.isJsonObject }?.asJsonObject?.get("stock")?.takeIf { !it.isJsonNull }?.asInt
        route("GET", "$base/sales-summary/stock") { c ->
            val t = c.q("nearDepletionThreshold")?.toIntOrNull() ?: 5
            val stocked = store(c.v("merchantId"), "products").values.mapNotNull { p -> stockOf(p)?.let { obj("productId" to p.str("id"), "name" to p.str("name"), "stockLevel" to it) } }
            obj("outOfStock" to arr(stocked.filter { it.int("stockLevel") <= 0 }), "nearDepletion" to arr(stocked.filter { it.int("stockLevel") in 1..t }),
                "otherProducts" to arr(stocked.filter { it.int("stockLevel") > t }))
        }
        route("GET", "$base/sales-summary/product-stock/{productId}") { c ->
            val p = item(c.v("merchantId"), "products", c.v("productId")); val level = stockOf(p) ?: 0
            val start = c.q("startDate") ?: p.str("createdAt")!!; val end = c.q("endDate") ?: now()
            obj("startDate" to start, "endDate" to end, "breakdown" to obj("interval" to (c.q("breakdownInterval") ?: "daily"),
                "breakdownItems" to arr(listOf(obj("startDate" to start, "endDate" to end, "stockLevel" to level)))),
                "product" to obj("id" to p.str("id"), "name" to p.str("name"), "currentStockLevel" to level))
        }
        route("GET", "$base/team-summary") { c ->
            if ((c.q("format") ?: "json") != "json") return@route csv(c)
            val cur = cur(c); val m = c.v("merchantId")
            val t = txns(c).filter { it.units("total") > 0 }
            obj("startDate" to (c.q("startDate") ?: ""), "endDate" to (c.q("endDate") ?: ""), "total" to money(t.sumOf { it.units("total") }, cur),
                "teamMembers" to arr(t.groupBy { member(m, it) }.map { (id, v) ->
                    obj("id" to id, "name" to (users[id]?.let { u -> "${u.str("firstName").orEmpty()} ${u.str("lastName").orEmpty()}".trim() } ?: merchant(m).str("name")), "numberOfPayments" to v.size,
                        "total" to money(v.sumOf { it.units("total") }, cur))
                }))
        }
    }

    // ---------------------------------------------------------------- links, subscriptions

    private fun linkRoutes() {
        val base = "merchant/{merchantId}/payment-requests"
        fun m(c: Call) = c.v("merchantId")
        fun fill(c: Call, l: JsonObject) = l.also {
            val cur = currency(m(c)); val amount = it.units("amount")
            it.add("amount", money(amount, cur)); it.addProperty("merchantId", m(c))
            it.addProperty("link", url + "pay/" + it.str("id")); if (!it.has("type")) it.addProperty("type", "single")
            // A one-time link waits for its payment; a permanent or donation link is open (active) until deactivated.
            if (!it.has("status")) it.addProperty("status", if (it.str("type") == "permanent" || it.str("type") == "donation") "open" else "pending")
            if (!it.has("customerFacingDescription")) it.addProperty("customerFacingDescription", it.str("description") ?: "")
            if (!it.has("deactivatedAt")) it.add("deactivatedAt", JsonNull.INSTANCE)
            val paid = store(m(c), "transactions").values.filter { t -> t.o("target").str("id") == it.str("id") }
            it.add("summary", obj("total" to money(paid.sumOf { t -> t.units("total") }, cur), "numberOfPayments" to paid.size, "transactions" to arr(paid)))
        }
        route("POST", base) { c -> fill(c, add(m(c), "links", c.body.deep(), "pr")) }
        route("PUT", "$base/{id}") { c -> fill(c, update(m(c), "links", c.v("id"), c.body)) }
        route("GET", "$base/{id}") { c -> fill(c, item(m(c), "links", c.v("id"))) }
        route("DELETE", "$base/{id}") { c -> remove(m(c), "links", c.v("id")); null }
        route("POST", "$base/{id}/deactivate") { c -> item(m(c), "links", c.v("id")).also { it.addProperty("status", "deactivated"); it.addProperty("deactivatedAt", now()) }; null }
        route("POST", "$base/accept-terms") { c -> config(m(c)).getAsJsonArray("terms").add(obj("type" to "paymentLinks", "acceptedDate" to now())); null }
        // The link's or the pay point's pay page (its "link" address, a QR code's "url"): the customer's card payment, with the details the link asked for.
        route("POST", "pay/{id}") { c -> val customer = c.body.entrySet().associate { (k, v) -> k to v.asString }
            stores.entries.firstOrNull { it.key.endsWith("/links") && it.value.containsKey(c.v("id")) }?.let { pay(it.key.substringBefore("/links"), c.v("id"), customer) } ?: payAt(c.v("id"), customer) }
        route("GET", "pay/{id}") { c -> payPointAt(c.v("id")).let { pp -> val m = pp.str("merchantId")!!
            "<html><body><h3>${merchant(m).str("name")}</h3><p>${pp.str("name")}: ${"%.2f".format(pp.units("currentValue") / 100.0)} ${currency(m)}</p></body></html>" } }
        route("GET", base) { c ->
            val size = c.q("pageSize")?.toIntOrNull() ?: 20
            val all = inDates(store(m(c), "links").values.reversed(), c).filter { (c.q("status") == null || it.str("status") == c.q("status")) && (c.q("type") == null || it.str("type") == c.q("type")) }
            val items = after(all, c.q("offsetPaymentRequestId"), size)
            obj("pageSize" to size, "count" to all.size, "offsetPaymentRequestId" to (items.lastOrNull()?.str("id") ?: ""), "paymentRequests" to arr(items.map { fill(c, it) }))
        }
    }

    private fun subscriptionRoutes() {
        val base = "merchant/{merchantId}/subscription-plans"
        fun m(c: Call) = c.v("merchantId")
        fun fill(c: Call, p: JsonObject) = p.also {
            val cur = currency(m(c)); val subs = it.getAsJsonArray("subscriptions")
            it.add("amount", money(it.units("amount"), cur))
            for (k in listOf("dataCollection", "taxes")) if (it.get(k)?.isJsonArray != true) it.add(k, JsonArray())
            for (k in listOf("deactivatedAt", "deletedAt")) if (!it.has(k)) it.add(k, JsonNull.INSTANCE)
            if (!it.has("frequency")) it.addProperty("frequency", "monthly"); if (!it.has("reference")) it.addProperty("reference", digits(8))
            it.addProperty("link", url + "subscribe/" + it.str("id"))
            val paid = subs.flatMap { s -> s.asJsonObject.getAsJsonArray("invoices").map { i -> i.asJsonObject } }.filter { i -> i.str("status") == "paid" }
            it.add("summary", obj("numberOfActiveSubscriptions" to subs.count { s -> s.asJsonObject.str("status") == "active" },
                "numberOfDeactivedSubscriptions" to subs.count { s -> s.asJsonObject.str("status") != "active" },
                "totalRevenue" to money(paid.sumOf { i -> i.o("transaction").units("total") }, cur)))
        }
        route("POST", base) { c -> fill(c, add(m(c), "plans", c.body.deep().also { it.addProperty("status", "active"); it.add("subscriptions", JsonArray()) }, "plan")) }
        route("PUT", "$base/{planId}") { c -> fill(c, update(m(c), "plans", c.v("planId"), c.body)) }
        route("GET", "$base/{planId}") { c -> fill(c, item(m(c), "plans", c.v("planId"))) }
        route("POST", "$base/{planId}/deactivate") { c -> item(m(c), "plans", c.v("planId")).also { it.addProperty("status", "deactivated"); it.addProperty("deactivatedAt", now()) }; null }
        fun sub(c: Call) = item(m(c), "plans", c.v("planId")).getAsJsonArray("subscriptions").map { it.asJsonObject }.firstOrNull { it.str("id") == c.v("subId") } ?: throw HttpError(404, "Subscription not found")
        route("POST", "$base/{planId}/subscriptions/{subId}/cancel") { c -> sub(c).also { it.addProperty("status", "cancelled"); it.addProperty("cancelledAt", now()) }; null }
        route("POST", "$base/{planId}/subscriptions/{subId}/invoice/{invoiceId}/charge") { c ->
            val plan = item(m(c), "plans", c.v("planId")); val sub = sub(c)
            val inv = sub.getAsJsonArray("invoices").map { it.asJsonObject }.firstOrNull { it.str("id") == c.v("invoiceId") } ?: throw HttpError(404, "Invoice not found")
            if (inv.str("status") == "paid") throw HttpError(400, "Invoice already paid")
            val t = newTransaction(m(c), obj("amount" to plan.get("amount"), "description" to (plan.str("description") ?: "Subscription")), obj("id" to "card", "name" to "Card"),
                obj("country" to null, "lastFour" to null, "type" to null), null)
            inv.addProperty("status", "paid"); inv.add("transaction", t); inv.addProperty("updatedAt", now())
            sub.o("summary").addProperty("numberOfPayments", sub.o("summary").int("numberOfPayments") + 1)
            sub.o("summary").add("totalRevenue", money(sub.getAsJsonArray("invoices").map { it.asJsonObject }.filter { it.str("status") == "paid" }.sumOf { it.o("transaction").units("total") }, currency(m(c)))); inv
        }
        route("GET", base) { c ->
            val all = inDates(store(m(c), "plans").values.reversed(), c).filter { c.q("filter") == null || it.str("status") == c.q("filter") }
            val items = after(all, c.q("offsetId"), 20)
            obj("pageSize" to 20, "count" to all.size, "data" to arr(items.map { fill(c, it) }))
        }
    }

    /** A customer paying a payment link on its pay page (done on the web, not in the app): a one-time link is then completed. */
    fun pay(merchantId: String, linkId: String, customer: Map<String, String>): JsonObject = synchronized(this) {
        val link = item(merchantId, "links", linkId)
        newTransaction(merchantId, obj("amount" to link.get("amount"), "description" to link.str("description")), obj("id" to "card", "name" to "Card"),
            obj("country" to null, "lastFour" to null, "type" to null), null).also {
            it.add("target", obj("description" to link.str("description"), "id" to linkId, "type" to "payment_request")); it.add("takenBy", JsonNull.INSTANCE)
            it.add("customer", obj("id" to newId("cus"), "data" to arr(customer.map { (k, v) -> obj("type" to k, "value" to v) })))
            if (link.str("type") == "oneTime") link.addProperty("status", "completed")
        }
    }

    /**
     * A social sign-in (the provider's page, not the app): the provider vouches for [email], and the sign-in page sends the
     * app back to its redirect: a known user signed in (login, with an access token), a new one to register (with a
     * token for the vouched email).
     */
    fun oauthRedirect(provider: String, email: String): String = synchronized(this) {
        val user = users.values.firstOrNull { it.str("email").equals(email, true) }
        val q = if (user != null) "login?accessToken=" + userResponse(user.str("id")!!, true).o("auth").str("accessToken")
        else "register?provider=$provider&email=" + URLEncoder.encode(email, "UTF-8") + "&providerToken=" + newId("pt").also { providerTokens[it] = email }
        "merchant-oauth://$q"
    }

    private fun payPointAt(id: String) = docs.entries.firstOrNull { it.key.endsWith("/payPoint:$id") }?.value ?: throw HttpError(404, "Pay point $id not found")

    /**
     * A customer paying at a pay point's page (its QR code, on the web, not in the app): a card payment of the amount the pay point
     * holds, which then holds none; its merchant's users hear it on their channels as paymentComplete.
     */
    fun payAt(payPointId: String, customer: Map<String, String>): JsonObject = synchronized(this) {
        val pp = payPointAt(payPointId); val m = pp.str("merchantId")!!
        if (pp.units("currentValue") <= 0) throw HttpError(400, "Nothing to pay at ${pp.str("name")}")
        newTransaction(m, obj("amount" to pp.get("currentValue")), obj("id" to "card", "name" to "Card"), obj("country" to null, "lastFour" to null, "type" to null), null).also { t ->
            t.add("takenBy", JsonNull.INSTANCE); t.add("customer", obj("id" to newId("cus"), "data" to arr(customer.map { (k, v) -> obj("type" to k, "value" to v) })))
            pp.add("currentValue", JsonNull.INSTANCE); pp.addProperty("hasStickyValue", false)
            val data = obj("transactionId" to t.str("id"), "payment" to t.get("total"), "balance" to money(available(m), currency(m)), "tip" to t.get("tip"), "charity" to t.get("charity"), "isTerminal" to false)
            users.filterValues { u -> u.getAsJsonArray("merchants").any { it.asJsonObject.str("id") == m } }
                .keys.forEach { pusher.trigger("private-user-$it", "paymentComplete", obj("merchantId" to m, "id" to payPointId, "data" to data).toString()) }
        }
    }

    /** The start's "pay EMAIL" step: a customer with that email pays at the pay point whose page is [scanned] (its QR code on screen), else the newest payment link (the one merchant's). */
    fun pay(email: String, scanned: String? = null): JsonObject = synchronized(this) {
        scanned?.substringAfterLast("/pay/")?.takeIf { id -> docs.keys.any { it.endsWith("/payPoint:$id") } }?.let { return payAt(it, mapOf("email" to email)) }
        val (key, links) = stores.entries.first { it.key.endsWith("/links") && it.value.isNotEmpty() }
        pay(key.substringBefore("/links"), links.keys.last(), mapOf("email" to email))
    }

    /** A customer signing up to a plan through its link (done on the web, not in the app): the first invoice is open. */
    fun subscribe(merchantId: String, planId: String, customer: Map<String, String>): JsonObject = synchronized(this) {
        val plan = item(merchantId, "plans", planId); val cur = currency(merchantId)
        obj("id" to newId("sub"), "status" to "active", "customerData" to arr(customer.map { (k, v) -> obj("type" to k, "value" to v) }),
            "summary" to obj("numberOfPayments" to 0, "totalRevenue" to money(0, cur)),
            "invoices" to arr(listOf(obj("id" to newId("inv"), "status" to "open", "transaction" to null, "createdAt" to now(), "updatedAt" to now()))),
            "lastFailedPaymentAt" to null, "cancelledAt" to null, "createdAt" to now(), "updatedAt" to now()).also { plan.getAsJsonArray("subscriptions").add(it) }
    }

    /** The start's "subscribe EMAIL" step: a customer signs up by email to the newest plan (the one merchant's). */
    fun subscribe(email: String): JsonObject = synchronized(this) {
        val (key, plans) = stores.entries.first { it.key.endsWith("/plans") && it.value.isNotEmpty() }
        subscribe(key.substringBefore("/plans"), plans.keys.last(), mapOf("email" to email))
    }

    // ---------------------------------------------------------------- terminals, hardware, stickers, others

    private fun terminalRoutes() {
        route("POST", "terminals/attach-terminal") { c ->
            val m = c.s("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            val serial = c.s("serialNumber") ?: throw HttpError(400, "serialNumber is required")
            val order = store(m, "hardwareOrders").values.firstOrNull { it.str("serialNumber") == serial }
            order?.o("delivery")?.addProperty("status", "delivered")
            add(m, "terminals", obj("serialNumber" to serial, "tapOnPhone" to c.body.get("tapOnPhone"), "status" to "attached"), "tml")
            merchant(m).o("terminals").also { it.addProperty("isSetup", true); if (it.str("stripeLocation") == null) it.addProperty("stripeLocation", newId("loc")) }
        }
        route("GET", "terminals") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            arr(store(m, "hardwareOrders").values.filter { c.q("serialNumber") == null || it.str("serialNumber") == c.q("serialNumber") })
        }
        route("GET", "merchant/{merchantId}/terminals/connection-token") { c -> obj("secret" to newId("pst_" + c.v("merchantId"))) }
        // The reader maker's software service, which the card-reader stand-in asks on connecting: a reader behind the newest
        // published version is offered it (due by its required date); installing brings the reader up to it.
        route("GET", "v1/terminal/readers/{serial}/software_update") { c ->
            val s = doc("global", "readerSoftware"); val latest = s.get("latest")?.asInt ?: 1
            if ((doc("global", "readerInstalled").get(c.v("serial"))?.asInt ?: 1) >= latest) null else obj("version" to "$latest", "requiredAt" to s.str("requiredAt"))
        }
        route("POST", "v1/terminal/readers/{serial}/software_update") { c ->
            doc("global", "readerInstalled").addProperty(c.v("serial"), doc("global", "readerSoftware").get("latest")?.asInt ?: 1); null
        }
        route("GET", "merchant/{merchantId}/terminals/mpos") { c -> obj("devices" to arr(store(c.v("merchantId"), "mpos").values.map { obj("deviceType" to it.str("deviceType"), "id" to it.str("id")) })) }
        route("POST", "merchant/{merchantId}/terminals/mpos") { c ->
            val d = add(c.v("merchantId"), "mpos", obj("deviceType" to (c.s("deviceType") ?: "s700"), "serialNumber" to c.s("serialNumber"), "registrationCode" to c.s("registrationCode")), "mpos")
            obj("deviceType" to d.str("deviceType"), "id" to d.str("id"))
        }
        route("GET", "merchant/{merchantId}/hardware-ordering/default") { c -> hardware(c.v("merchantId")).first() }
        route("GET", "merchant/{merchantId}/payment-methods") { c ->
            val cur = currency(c.v("merchantId"))
            obj("paymentMethods" to arr(hardware(c.v("merchantId")).map { h ->
                obj("type" to h.str("id"), "hardware" to obj("accessories" to JsonArray(), "id" to h.str("id"), "imageUrl" to null, "isDefaultCardReader" to h.get("isDefaultCardReader"),
                    "name" to h.str("name"), "pricing" to arr(listOf(obj("baseCost" to h.get("baseCost"), "billingCycle" to null, "id" to h.str("id") + "_once", "primary" to true,
                        "postageCost" to h.get("postageCost"), "totalCost" to money(h.units("hardwareCost") + h.units("postageCost"), cur), "vatCost" to h.get("vatCost"))))))
            } + obj("type" to "payment_links", "hardware" to null)))
        }
        route("POST", "merchant/{merchantId}/hardware-ordering") { c ->
            val m = c.v("merchantId"); val cur = currency(m)
            val hw = hardware(m).firstOrNull { it.str("id") == (c.s("hardwareType") ?: c.s("type") ?: c.s("id")) } ?: hardware(m).first()
            val order = add(m, "hardwareOrders", obj("name" to hw.str("name"), "providerId" to null, "serialNumber" to "SN" + digits(10), "shipping" to null,
                "delivery" to obj("address" to (c.body.get("address") ?: config(m).get("address")), "expectedAt" to LocalDate.now().plusDays(3).toString(), "status" to "awaiting_payment")), "ord")
            val id = newId("pi")
            intents[id] = obj("id" to id, "merchantId" to m, "amount" to money(hw.units("hardwareCost") + hw.units("postageCost"), cur), "orderId" to order.str("id"),
                "description" to "Order ${hw.str("name")}", "clientSecret" to id + "_secret_" + digits(10), "status" to "requires_payment_method")
            obj("clientSecret" to intents.getValue(id).str("clientSecret"), "stripeSubscriptionId" to null)
        }
        route("GET", "merchant/{merchantId}/hardware-ordering/subscription-terms/{hardwareType}") { c ->
            obj("mime" to "text/plain", "assetUrl" to url + "merchant/${c.v("merchantId")}/hardware-ordering/subscription-terms/${c.v("hardwareType")}/document")
        }
        route("GET", "merchant/{merchantId}/hardware-ordering/subscription-terms/{hardwareType}/document") { c ->
            "Subscription terms for ${c.v("hardwareType")}, ${merchant(c.v("merchantId")).str("name")}\n".toByteArray()
        }
        route("POST", "merchant/{merchantId}/hardware-ordering/accept-subscription-terms/{hardwareType}") { c ->
            val sig = saveFile(c).substringAfterLast("/"); doc(c.v("merchantId"), "hardwareTerms").addProperty(c.v("hardwareType"), sig); obj("signatureAssetId" to sig)
        }
        fun payPoint(c: Call, id: String, name: String) = doc(c.v("merchantId"), "payPoint:$id").also {
            if (!it.has("id")) it.merge(obj("id" to id, "deviceId" to id, "name" to name, "numberId" to (docs.keys.count { k -> k.contains("/payPoint:") }), "url" to url + "pay/" + id,
                "hasStickyValue" to false, "currentValue" to null, "merchantId" to c.v("merchantId"), "isMerchantDevice" to true, "isTerminal" to false, "ownerId" to c.userId,
                "requiresOverrideConfirmation" to false, "terminalSerialNumber" to null))
        }
        route("POST", "merchant/{merchantId}/pay-points/{payPointId}/prepare") { c ->
            val pp = payPoint(c, c.v("payPointId"), c.s("name") ?: "Pay point"); val cur = currency(c.v("merchantId"))
            val units = c.body.units("amount")
            if (pp.get("hasStickyValue").asBoolean && c.body.get("overrideValue")?.asBoolean != true && pp.units("currentValue") != units) {
                pp.addProperty("requiresOverrideConfirmation", true)
            } else {
                pp.add("currentValue", money(units, cur)); pp.addProperty("hasStickyValue", units > 0); pp.addProperty("requiresOverrideConfirmation", false)
            }
            pp.addProperty("currentValueCurrency", cur); pp.addProperty("currentValueUnits", pp.units("currentValue")); pp.addProperty("updatedAt", now()); pp
        }
        route("GET", "merchant/{merchantId}/device-paypoint") { c ->
            val pp = payPoint(c, "device_" + c.v("merchantId"), "This device")
            obj("amount" to (pp.get("currentValue")?.takeIf { it.isJsonObject } ?: money(0, currency(c.v("merchantId")))), "hasStickyValue" to pp.get("hasStickyValue"),
                "id" to pp.str("id"), "merchantName" to merchant(c.v("merchantId")).str("name"), "name" to pp.str("name"))
        }
    }

    private fun hardware(m: String): List<JsonObject> {
        val cur = currency(m)
        return listOf(Triple("wisepad_three", "Card reader", 2900), Triple("s700", "Countertop terminal", 34900)).mapIndexed { i, (id, name, cost) ->
            obj("accessories" to JsonArray(), "baseCost" to money(cost * 5 / 6, cur), "hardwareCost" to money(cost, cur), "id" to id, "imageUrl" to null,
                "isDefaultCardReader" to (i == 0), "name" to name, "postageCost" to money(if (i == 0) 0 else 995, cur), "vatCost" to money(cost / 6, cur))
        }
    }

    private val countries = listOf(
        Triple("GB", "United Kingdom", "GBP"), Triple("IE", "Ireland", "EUR"), Triple("US", "United States", "USD"),
        Triple("FR", "France", "EUR"), Triple("DE", "Germany", "EUR"), Triple("ES", "Spain", "EUR"),
    ).map { (code, name, cur) ->
        obj("code" to code, "name" to name, "flag" to code.map { Character.toChars(0x1F1E6 + (it - 'A')).concatToString() }.joinToString(""),
            "region" to obj("code" to if (code == "US") "us" else "eu"), "bankingType" to if (code in listOf("GB", "US")) "accountNumber" else "iban",
            "showMarketingOptIn" to (code != "US"), "defaultCurrency" to obj("name" to cur, "code" to cur, "symbol" to mapOf("GBP" to "£", "EUR" to "€", "USD" to "$")[cur]))
    }

    /** Localised strings by locale, as the app's remote localisation would serve them. */
    val localisations = HashMap<String, JsonObject>()

    private fun otherRoutes() {
        route("GET", "public/supported-countries") { c ->
            val here = c.q("locate")?.let { c.headers["x-region"] }
            arr(countries.sortedByDescending { it.str("code").equals(here, true) })
        }
        route("GET", "public/countries") { _ -> arr(countries) }
        route("GET", "public/localisation/{locale}") { c -> localisations[c.v("locale")] ?: localisations[c.v("locale").substringBefore("-")] ?: throw HttpError(404, "No localisation for ${c.v("locale")}") }
        route("POST", "public/error/report") { c -> errorReports += c.body; null }
        // Signs a private channel subscription: the HMAC of "socket_id:channel_name" under this server's secret.
        route("POST", "pusher/auth") { c ->
            val form = String(c.raw).split("&").associate { dec(it.substringBefore('=')) to dec(it.substringAfter('=', "")) }
            val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(pusherSecret, "HmacSHA256")) }
            val signature = mac.doFinal("${form["socket_id"]}:${form["channel_name"]}".toByteArray()).joinToString("") { "%02x".format(it) }
            obj("auth" to "local:$signature")
        }
        route("GET", "files/{id}") { c -> files[c.v("id")] ?: throw HttpError(404, "File not found") }
        route("GET", "files/{id}/process") { c -> if (files.containsKey(c.v("id"))) obj("url" to url + "files/" + c.v("id")) else throw HttpError(404, "File not found") }
        route("GET", "merchant/{merchantId}/fee-breakdown") { c ->
            val m = c.v("merchantId"); val cur = currency(m); val ps = merchant(m).o("payoutSchedule")
            fun fee(units: Int) = money((units * 0.015).roundToInt(), cur)
            val icon = obj("url" to "", "name" to "info", "backgroundColourHex" to "#FFFFFF")
            obj("cardProcessingFees" to obj("example" to obj("amexFee" to fee(10000), "corporateFee" to fee(10000), "internationalFee" to fee(10000), "mastercardFee" to fee(10000),
                    "transactionAmount" to money(10000, cur), "visaFee" to fee(10000)),
                    "items" to arr(listOf(obj("price" to null, "title" to "Card payments", "date" to null, "percent" to 0.015)))),
                "extenuating" to obj("icon" to icon, "items" to JsonArray(), "title" to "Other fees"),
                "schedule" to obj("autoInstantPayoutBalance" to ps.get("autoInstantPayoutBalance"), "minimumInstantPayoutBalance" to ps.get("minimumInstantPayoutBalance"),
                    "payoutScheduleHours" to ps.int("payoutScheduleHours"), "schedule" to ps.str("schedule")),
                "termsAccepted" to arr(config(m).getAsJsonArray("terms").map { t -> obj("icon" to icon, "items" to arr(listOf(obj("price" to null, "title" to t.asJsonObject.str("type"), "date" to t.asJsonObject.str("acceptedDate"), "percent" to null))), "title" to t.asJsonObject.str("type")) }))
        }
        route("GET", "screens/home") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            val claimed = store(c.userId!!, "rewards").values.filter { it.str("status") == "claimed" }.sumOf { it.units("value") }
            val cur = currency(m); val vouchers = store(m, "vouchers").values
            obj("rewards" to obj("balance" to obj("remaining" to money(claimed, cur), "saved" to money(claimed, cur), "used" to money(0, cur))),
                "vouchers" to obj("hasPurchased" to vouchers.isNotEmpty(), "latestActivePurchase" to vouchers.lastOrNull { it.get("archived")?.asBoolean != true }))
        }
        // Cash advances: offers are worked out from the last 90 days' takings; statuses go under the names the app reads (CashAdvanceStatus.find).
        fun advance(m: String) = doc(m, "advance").also { if (!it.has("status")) it.addProperty("status", "not_applied") }
        fun pct(value: Int) = obj("value" to value, "precision" to 10000) // value / precision is the fraction (PercentageModel)
        fun advanceReply(m: String): JsonObject {
            val a = advance(m); val cur = currency(m)
            val since = Instant.now().minus(90, ChronoUnit.DAYS)
            val takings = store(m, "transactions").values.filter { Instant.parse(it.str("createdAt")).isAfter(since) }.sumOf { it.units("net") }.coerceAtLeast(0)
            val accepted = a.get("acceptedOffer")?.takeIf { it.isJsonObject }?.asJsonObject
            val repaid = a.units("amountRepaid"); val total = accepted?.units("totalPayback") ?: 0
            return obj("status" to a.str("status"), "canBorrowMore" to (accepted == null && takings > 0), "amountRepaid" to money(repaid, cur),
                "appliedAmount" to accepted?.get("amount"), "amountRemaining" to money(total - repaid, cur), "offers" to (a.get("offers") ?: JsonArray()), "acceptedOffer" to accepted,
                "paidOffPercentage" to pct(if (total == 0) 0 else repaid * 10000 / total), "recentRepayments" to arr(store(m, "advanceRepayments").values.reversed().take(5)),
                "availableAdvanceAmount" to obj("minimum" to money(minOf(10000, takings), cur), "maximum" to money(takings, cur)))
        }
        route("GET", "merchant/{merchantId}/cash-advances") { c -> advanceReply(c.v("merchantId")) }
        route("POST", "merchant/{merchantId}/cash-advances") { c ->
            val m = c.v("merchantId"); val cur = currency(m); val a = advance(m)
            if (a.get("acceptedOffer")?.isJsonObject == true) throw HttpError(400, "An advance is already running")
            val max = advanceReply(m).o("availableAdvanceAmount").units("maximum")
            if (max <= 0) throw HttpError(400, "No takings to lend against")
            a.add("application", c.body.deep()); a.addProperty("status", "offersAvailable")
            a.add("offers", arr(listOf(6, 9, 12).map { months ->
                val fee = max * (months + 4) / 100
                obj("id" to newId("cao"), "amount" to money(max, cur), "feeApplied" to money(fee, cur), "dateApproved" to now(), "dateRequested" to now(),
                    "totalPayback" to money(max + fee, cur), "repaymentPeriodInMonths" to months, "paybackPercentage" to pct(1000 + months * 50),
                    "recommendedMonthlyRepayment" to money((max + fee) / months, cur))
            }))
            advanceReply(m)
        }
        route("POST", "merchant/{merchantId}/cash-advances/offers/{offerId}") { c ->
            val a = advance(c.v("merchantId"))
            val offer = a.getAsJsonArray("offers")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == c.v("offerId") } ?: throw HttpError(404, "Offer not found")
            a.add("acceptedOffer", offer); a.addProperty("status", "instantSignRequired")
            obj("documentMd" to agreement(c.v("merchantId")), "eligibleForInstantSigning" to true)
        }
        route("GET", "merchant/{merchantId}/cash-advances/instant-sign-agreement") { c -> pdf(agreement(c.v("merchantId"))) }
        route("POST", "merchant/{merchantId}/cash-advances/instant-sign") { c ->
            val m = c.v("merchantId"); val a = advance(m)
            val offer = a.get("acceptedOffer")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, "No accepted offer")
            if (a.str("status") != "instantSignRequired") throw HttpError(400, "Already signed")
            a.addProperty("status", "onTrack"); a.addProperty("signedAt", now()); config(m).addProperty("hasUsedWorkingCapital", true); config(m).getAsJsonArray("capabilities").add("workingCapital")
            add(m, "debits", obj("amount" to money(-offer.units("amount"), currency(m)), "reason" to "cash advance"), "deb"); null
        }
        fun repayDetails(m: String, units: Int): JsonObject {
            val cur = currency(m); val balance = available(m).coerceAtLeast(0)
            return obj("usingBalance" to (balance > 0), "fullPaymentBreakdown" to obj("total" to money(units, cur)),
                "usingBalanceBreakdown" to if (balance == 0) null else obj("isPart" to (balance < units), "total" to money(units, cur), "balance" to money(minOf(balance, units), cur),
                    "remaining" to money((units - balance).coerceAtLeast(0), cur)))
        }
        route("POST", "merchant/{merchantId}/cash-advances/payment/details") { c -> repayDetails(c.v("merchantId"), c.body.units("amount")) }
        route("POST", "merchant/{merchantId}/cash-advances/payment") { c ->
            val m = c.v("merchantId"); val cur = currency(m); val a = advance(m)
            val remaining = advanceReply(m).units("amountRemaining"); val units = c.body.units("amount")
            if (a.str("status") != "onTrack" || units <= 0 || units > remaining) throw HttpError(400, "Invalid repayment amount")
            val fromBalance = if (c.body.get("useBalance")?.asBoolean != false) minOf(available(m).coerceAtLeast(0), units) else 0
            if (fromBalance > 0) {
                add(m, "debits", obj("amount" to money(fromBalance, cur), "reason" to "cash advance repayment"), "deb")
                a.add("amountRepaid", money(a.units("amountRepaid") + fromBalance, cur))
                add(m, "advanceRepayments", obj("amount" to money(fromBalance, cur), "paymentId" to null, "status" to "succeeded", "title" to "Repayment", "type" to "repayment", "logoUrl" to null), "rep")
                if (a.units("amountRepaid") >= advanceReply(m).o("acceptedOffer").units("totalPayback")) a.addProperty("status", "repaid")
            }
            val rest = units - fromBalance
            obj("paymentIntentDetails" to if (rest == 0) null else newId("pi").let { id ->
                intents[id] = obj("id" to id, "merchantId" to m, "amount" to money(rest, cur), "description" to "Cash advance repayment", "clientSecret" to id + "_secret_" + digits(10), "status" to "requires_payment_method")
                obj("clientSecret" to intents.getValue(id).str("clientSecret"), "stripeCustomerId" to newId("cus"),
                    "ephemeralKey" to obj("id" to newId("ephkey"), "obj" to "ephemeral_key", "created" to Instant.now().epochSecond.toInt(), "expires" to Instant.now().epochSecond.toInt() + 600, "livemode" to false, "secret" to newId("ek")))
            })
        }
        route("GET", "merchant/{merchantId}/cash-advances/pre-populated-details") { c ->
            val m = c.v("merchantId"); val mm = merchant(m); val setup = doc(m, "setup")
            val account = store(m, "bankAccounts").values.firstOrNull { it.get("isDefaultForCurrency")?.asBoolean == true } ?: throw HttpError(400, "Add a bank account first")
            val typeId = setup.o("businessType").str("businessTypeId") ?: setup.o("businessType").str("id")
            val mcc = setup.o("information").int("categoryId")
            obj("name" to mm.str("name"), "website" to mm.str("website"), "address" to config(m).get("address"), "phoneNumber" to mm.str("phone"), "companiesHouseNo" to null,
                "externalAccount" to account, "businessType" to businessTypes.firstOrNull { it.str("id") == typeId },
                "businessCategory" to (businessCategories.values.flatten().firstOrNull { it.first == mcc } ?: businessCategories.values.first().first()).let { (k, n) -> obj("mcc" to k, "name" to n) },
                "additionalRequiredProperties" to arr(if (typeId == "limited_company") listOf("companiesHouseNo", "personsWithSignificantControl") else emptyList()),
                "personsWithSignificantControl" to JsonArray())
        }
        // The first version's list: a signed advance under its statuses (approved while it runs, completed once repaid).
        route("GET", "user/working-capital") { c ->
            val m = c.q("merchantId") ?: throw HttpError(400, "merchantId is required"); checkMerchant(c, m)
            val a = advance(m); val offer = a.get("acceptedOffer")?.takeIf { it.isJsonObject && a.has("signedAt") }?.asJsonObject
            obj("cashAdvances" to arr(listOfNotNull(offer?.let { o ->
                obj("id" to o.str("id"), "userId" to c.userId, "quoteId" to o.str("id"), "status" to if (a.str("status") == "repaid") "completed" else "approved", "createdAt" to a.str("signedAt"),
                    "payBackPercentage" to o.o("paybackPercentage").int("value") / 100.0, "cashAdvanced" to o.get("amount"), "fee" to o.get("feeApplied"),
                    "totalRepayment" to o.get("totalPayback"), "totalRepaid" to money(a.units("amountRepaid"), currency(m)), "minimumMonthlyRepayment" to o.get("recommendedMonthlyRepayment"), "payout" to null)
            })))
        }
    }

    private fun agreement(m: String): String {
        val o = doc(m, "advance").get("acceptedOffer")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, "No accepted offer")
        return "# Cash advance agreement\n\n${merchant(m).str("name")} receives ${o.units("amount")} and repays ${o.units("totalPayback")} " +
            "over ${o.int("repaymentPeriodInMonths")} months.\n"
    }

    /** [text] as a one-page PDF (A4, Helvetica 11, one line a paragraph; the agreement screen opens it with PdfRenderer). */
    private fun pdf(text: String): ByteArray {
        val lines = text.lines().filter { it.isNotBlank() }.map { it.removePrefix("# ").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") }
        val content = "BT /F1 11 Tf 14 TL 50 800 Td " + lines.joinToString(" ") { "($it) '" } + " ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n"); val offsets = ArrayList<Int>()
        objects.forEachIndexed { i, o -> offsets += out.length; out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n"); offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** Paths with no route of their own: a store keyed by the path (collection or item). */
    private fun generic(c: Call): Any? {
        val parent = c.path.substringBeforeLast("/"); val last = c.path.substringAfterLast("/")
        val asItem = store("path", parent)[last]
        return when (c.method) {
            "GET" -> asItem ?: store("path", c.path).values.takeIf { it.isNotEmpty() }?.let { arr(it) } ?: docs["path/" + c.path] ?: throw HttpError(404, "Nothing at ${c.path}")
            "POST" -> add("path", c.path, c.body.deep(), "obj")
            "PUT", "PATCH" -> asItem?.merge(c.body) ?: doc("path", c.path).merge(c.body)
            "DELETE" -> store("path", parent).remove(last) ?: docs.remove("path/" + c.path) ?: throw HttpError(404, "Nothing at ${c.path}")
            else -> throw HttpError(405, "Method not allowed")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("localserver.port")?.toInt() ?: 0
            val server = LocalServer(port).start()
            println("Local server listening at ${server.url} (start the app with -Dapi.baseUrl=${server.url} -Dpusher.host=${server.pusherHost})")
        }
    }
}
