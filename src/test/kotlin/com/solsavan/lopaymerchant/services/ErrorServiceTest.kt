/*
 * Sends one error report through ErrorService and checks what a local HTTP server received. The
 * OkHttp client, Retrofit and the public API come from the same module providers the app uses,
 * pointed at the server. The service submits on Dispatchers.IO, so the test polls the server's
 * recorded reports instead of expecting them at once.
 */
package com.solsavan.lopaymerchant.services

import android.app.Application
import android.provider.Settings
import com.domain.data.repository.PublicRepository
import com.domain.di.ApiModule
import com.domain.di.NetworkModule
import com.domain.domain.useCase.SubmitErrorReportUseCase
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.Dispatchers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorServiceTest {
    /**
     * Port 0 lets the system pick a free port, which the server's url carries. Each test instance
     * starts its own server, and stop closes it.
     */
    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    @Test
    fun reportReachesTheServerUnderItsErrorType() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Set before the client and Retrofit below are built, so the API they produce targets this
        // server.
        System.setProperty("api.baseUrl", server.url)
        val client = NetworkModule.provideOkHttpClient(
            context, NetworkModule.provideNetworkMonitor(context), NetworkModule.okHttpClientBuilder(),
            NetworkModule.provideAuthorisationInterceptor(context, DeviceDataStore(context))
        )
        val api = ApiModule.providePublicApi(ApiModule.provideRetrofit(client, NetworkModule.provideRetrofitBuilder(client)))
        val service = ErrorService(RequestBodyUtils(), SubmitErrorReportUseCase(PublicRepository(api)), Dispatchers.IO)

        service.submitErrorReport(AppErrorType.StripeSDKError, "at Reader.connect", "reader lost", 500)

        // Up to 500 checks 10 ms apart, about five seconds. Once a report is recorded, the
        // remaining rounds skip the sleep, and single then fails on none or on more than one.
        repeat(500) { if (server.errorReports.isEmpty()) Thread.sleep(10) }
        val report = server.errorReports.single()
        // The StripeSDKError type is expected on the wire as stripe_sdk_error, while message and
        // code arrive as given.
        assertEquals("stripe_sdk_error", report["type"].asString)
        assertEquals("reader lost", report["message"].asString)
        assertEquals(500, report["code"].asInt)
    }
}
