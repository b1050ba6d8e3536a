/*
 * Calls the module factory functions by hand in dependency order: the OkHttp client from its
 * monitor, builder and authorisation interceptor, Retrofit from that client, the user repository
 * from the API and device data source, and the use cases from the repository. The device id and
 * base-URL property are set before any factory runs, and one DeviceDataStore feeds both the
 * interceptor and the data source.
 */
package com.domain.di

import android.app.Application
import android.provider.Settings
import com.domain.data.params.UserParams
import com.domain.domain.model.user.MagicLinkModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.base.Failure
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The singleton graph as its module factories build it (network, API, data source, repository,
 * use case;
 * the use cases through UseCaseModule, whose factories are not all generated): a registered user asks for a sign-in code and signs in with the one the local server mails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DependencyGraphTest {

    /**
     * Port 0 is passed and the real address is read back from server.url; JUnit makes a new
     * instance, and so a new server, for each test.
     */
    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    @Test
    fun signInByEmailedCodeThroughTheModuleFactories() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Set before the network factories run, so a base URL read from this property points at
        // the local server.
        System.setProperty("api.baseUrl", server.url)
        val store = DeviceDataStore(context)
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            context, NetworkModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(context),
            NetworkModule_OkHttpClientBuilderFactory.okHttpClientBuilder(),
            NetworkModule_ProvideAuthorisationInterceptorFactory.provideAuthorisationInterceptor(context, store)
        )
        val retrofit = ApiModule_ProvideRetrofitFactory.provideRetrofit(client, NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(client))
        val users = RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(
            ApiModule_ProvideUserApiFactory.provideUserApi(retrofit),
            DataSourceModule_ProvideDeviceLDSFactory.provideDeviceLDS(store, Dispatchers.IO)
        )
        val email = "ann@example.com"
        val register = """{"user":{"firstName":"Ann","lastName":"Lee","email":"$email","country":"GB","currencyCode":"GBP","companyName":"Ann's Cafe"}}"""
        // Registration goes through a separate bare OkHttpClient, outside the built graph; the
        // response is closed to release its connection.
        OkHttpClient().newCall(Request.Builder().url(server.url + "user/register").post(register.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val bodies = RequestBodyUtils()

        val asked = UseCaseModule.provideRequestMagicLinkUseCase(users)
            .execute(UserParams.RequestMagicLink(bodies.getMagicLinkBody(email)), IoExecution).first()
        // A Failure here surfaces as a ClassCastException, and a missing userId as a
        // NullPointerException, rather than as an assertion message.
        val userId = ((asked as Success<*>).data as MagicLinkModel).userId!!
        val login = UseCaseModule.provideLoginUserUseCase(users)
        val wrong = login.execute(UserParams.LoginUser(bodies.getOtpLoginBody(userId, "000000", false)), IoExecution).first()
        assertTrue(wrong is Failure<*>)
        // The same use case instance takes the real code; getValue throws NoSuchElementException
        // if nothing was mailed to this address.
        val signedIn = login.execute(UserParams.LoginUser(bodies.getOtpLoginBody(userId, server.outbox.getValue(email), false)), IoExecution).first()
        assertEquals(email, ((signedIn as Success<*>).data as UserResponseDomainModel).user.email)
    }
}
