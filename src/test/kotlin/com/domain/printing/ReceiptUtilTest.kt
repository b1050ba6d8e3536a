package com.domain.printing

import android.app.Application
import android.provider.Settings
import app.analytics.events.MixpanelEventTracker
import app.report.DateUtils
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.UserParams
import com.domain.data.repository.ConfigRepository
import com.domain.data.repository.PublicRepository
import com.domain.data.repository.UserRepository
import com.domain.di.ApiModule
import com.domain.di.NetworkModule
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.user.RegisterUserDomainModel
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.useCase.CreateUserUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.RemoteLocalisationUseCase
import com.domain.domain.useCase.VerifyEmailUseCase
import com.domain.utils.RequestBodyUtils
import com.google.gson.Gson
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.enums.TransactionTypes
import com.solsavan.core.network.monitor.NetworkMonitor
import com.starmicronics.stario10.h_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 145: a receipt for the merchant the local server holds reaches the printer that discovery finds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptUtilTest {

    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    @Test
    fun receiptIsPrintedOnTheFoundPrinter() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        System.setProperty("api.baseUrl", server.url)
        val store = DeviceDataStore(context)
        val client = NetworkModule.provideOkHttpClient(
            context, NetworkModule.provideNetworkMonitor(context), NetworkModule.okHttpClientBuilder(),
            NetworkModule.provideAuthorisationInterceptor(context, store)
        )
        val retrofit = ApiModule.provideRetrofit(client, NetworkModule.provideRetrofitBuilder(client))
        val local = DeviceLDS(store, Dispatchers.Unconfined)
        val users = UserRepository(ApiModule.provideUserApi(retrofit), local)
        val bodies = RequestBodyUtils()
        val registered = (CreateUserUseCase(users).execute(UserParams.CreateUser(bodies.getCreateUserBody(
            "Ann", "Lee", "ann@example.com", null, "GB", "GBP", "Ann's Cafe", "", null, "2026-12-01", false, true, null, null, null
        )), IoExecution).first() as Success<*>).data as RegisterUserDomainModel
        val code = server.outbox.getValue("ann@example.com")
        val user = (VerifyEmailUseCase(users).execute(UserParams.VerifyEmail(bodies.getVerifyEmailBody("ann@example.com", code)), IoExecution)
            .first() as Success<*>).data as UserResponseDomainModel
        store.saveAuthToken(user.auth!!.accessToken)
        val config = (GetMerchantConfigUseCase(ConfigRepository(ApiModule.provideConfigApi(retrofit), local))
            .execute(ConfigParams.MerchantConfigParam(registered.user!!.merchants.single().id), IoExecution).first() as Success<*>).data
            as MerchantConfigDomainModel
        val strings = LocalisationService(
            Gson(), LocalAssetsLDS(context), Dispatchers.IO, RemoteLocalisationUseCase(PublicRepository(ApiModule.providePublicApi(retrofit)))
        )
        val receipts = ReceiptUtil(context, MixpanelEventTracker(context, NetworkMonitor(context)), DateUtils(), strings)

        receipts.printReceipt(isMerchantFromUS = false, merchantConfig = config, transactionType = TransactionTypes.CASH)

        val deadline = System.currentTimeMillis() + 10_000
        while (h_2.printed.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val document = h_2.printed.single()
        assertTrue(document, document.startsWith("{\"title\":\"StarXpandCommand\""))
        assertTrue(document, document.contains("\"content\":\"Ann's Cafe\\n\""))
        assertTrue(document, document.contains("\"method\":\"Action.Cut\",\"parameter\":{\"type\":\"Partial\"}"))
        store.saveAuthToken("")
    }
}
