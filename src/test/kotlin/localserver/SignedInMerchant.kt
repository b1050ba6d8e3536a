package localserver

import android.content.Context
import android.provider.Settings
import com.domain.di.ApiModule
import com.domain.di.NetworkModule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.local.LocalisationService
import com.domain.data.repository.PublicRepository
import com.domain.network.api.PublicApi
import com.domain.domain.useCase.RemoteLocalisationUseCase
import kotlinx.coroutines.Dispatchers

/** Test helper: a new merchant signed in on the local server by emailed code, over the app's own network stack. */
class SignedInMerchant(val retrofit: Retrofit, val merchantId: String, val token: String)

fun LocalServer.post(path: String, json: String): JsonObject =
    OkHttpClient().newCall(Request.Builder().url(url + path).post(json.toRequestBody("application/json".toMediaType())).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

/** The app's own Retrofit (NetworkModule's client, authorised from [store]) on device "device-1", pointed at this server. */
fun LocalServer.appRetrofit(context: Context, store: DeviceDataStore): Retrofit {
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    System.setProperty("api.baseUrl", url)
    System.setProperty("pusher.host", pusherHost) // the realtime events come from this server, not an earlier test's
    System.setProperty("stubs.stripe.api", url.removeSuffix("api/1/").trimEnd('/')) // so do the payments API's (card PINs)
    System.setProperty("issuing.keyUrl", url.removeSuffix("api/1/") + "v1/keys")
    val client = NetworkModule.provideOkHttpClient(
        context, NetworkModule.provideNetworkMonitor(context), NetworkModule.okHttpClientBuilder(),
        NetworkModule.provideAuthorisationInterceptor(context, store)
    ).newBuilder().cache(null).build() // the app's own client caches in the cache folder; a second cache there would delete its entries
    return ApiModule.provideRetrofit(client, NetworkModule.provideRetrofitBuilder(client))
}

fun LocalServer.signIn(context: Context, store: DeviceDataStore, first: String, last: String): SignedInMerchant {
    val retrofit = appRetrofit(context, store)
    val email = "${first.lowercase()}@example.com"
    post("user/register", """{"user":{"firstName":"$first","lastName":"$last","email":"$email","country":"GB","currencyCode":"GBP","companyName":"$first's"}}""")
    post("user/verify-email", """{"email":"$email","code":"${outbox.getValue(email)}"}""")
    val userId = post("user/request-magic-link", """{"email":"$email","method":"code"}""")["userId"].asString
    val signedIn = post("user/sign-in-with-magic-link", """{"userId":"$userId","otp":"${outbox.getValue(email)}","taponphone":false}""")
    val token = signedIn["auth"].asJsonObject["accessToken"].asString
    runBlocking { store.saveAuthToken(token) }
    return SignedInMerchant(retrofit, signedIn["user"].asJsonObject["merchants"].asJsonArray[0].asJsonObject["id"].asString, token)
}

/** The app's strings as its modules wire them: LocalisationService over this server's public API (Retrofit with Gson). */
fun LocalServer.localisation(context: Context) = LocalisationService(
    Gson(), LocalAssetsLDS(context), Dispatchers.IO,
    RemoteLocalisationUseCase(PublicRepository(Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(url).build().create(PublicApi::class.java)))
)
