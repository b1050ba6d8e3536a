package com.solsavan.lopaymerchant.presentation.ui.bankAccounts

import android.app.Application
import android.provider.Settings
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import com.domain.di.ApiModule
import com.domain.di.NetworkModule
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.bankAccounts.OpenBankingProviders
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.useCase.DeleteExternalAccountUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.OpenBankingProvidersUseCase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import kotlinx.coroutines.flow.Flow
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
 * The bank-account jobs (delete from the list, add by open banking) through the use cases the
 * screens call, over the app's network stack, against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountJobsTest {

    private val server = LocalServer(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = DeviceDataStore(context)

    @After
    fun stop() {
        runBlocking { store.saveAuthToken("") }
        server.close()
    }

    private fun post(path: String, json: String): JsonObject =
        OkHttpClient().newCall(Request.Builder().url(server.url + path).post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Signs a new merchant in on the local server; returns its repository and id. */
    private fun signIn(): Pair<BankAccountRepository, String> {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        System.setProperty("api.baseUrl", server.url)
        val client = NetworkModule.provideOkHttpClient(
            context, NetworkModule.provideNetworkMonitor(context), NetworkModule.okHttpClientBuilder(),
            NetworkModule.provideAuthorisationInterceptor(context, store)
        )
        val retrofit = ApiModule.provideRetrofit(client, NetworkModule.provideRetrofitBuilder(client))
        val email = "bo@example.com"
        post("user/register", """{"user":{"firstName":"Bo","lastName":"Ng","email":"$email","country":"GB","currencyCode":"GBP","companyName":"Bo's"}}""")
        post("user/verify-email", """{"email":"$email","code":"${server.outbox.getValue(email)}"}""")
        val userId = post("user/request-magic-link", """{"email":"$email","method":"code"}""")["userId"].asString
        val signedIn = post("user/sign-in-with-magic-link", """{"userId":"$userId","otp":"${server.outbox.getValue(email)}","taponphone":false}""")
        runBlocking { store.saveAuthToken(signedIn["auth"].asJsonObject["accessToken"].asString) }
        return BankAccountRepository(ApiModule.provideExternalAccountApi(retrofit)) to
            signedIn["user"].asJsonObject["merchants"].asJsonArray[0].asJsonObject["id"].asString
    }

    private fun <T> result(flow: Flow<ResultResponse<*>>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (flow.first() as Success<*>).data as T
    }

    @Test
    fun deletedAccountLeavesTheList() = runBlocking {
        val (repository, merchantId) = signIn()
        fun account(number: String) = AddBankAccountDomainModel(
            accountHolderName = "Bo Ng", accountHolderType = "individual", accountNumber = number, country = "GB",
            currencyCode = "GBP", isDefaultForCurrency = false, name = "Bo Ng", routingNumber = "108800", type = "bank_account"
        )
        val add = AddExternalAccountUseCase(repository)
        val kept = result<BankAccountDomainModel>(add.execute(BankAccountParam.AddAccount(merchantId, account("00012345")), IoExecution))
        val deleted = result<BankAccountDomainModel>(add.execute(BankAccountParam.AddAccount(merchantId, account("00067890")), IoExecution))

        DeleteExternalAccountUseCase(repository).execute(BankAccountParam.DeleteAccount(merchantId, deleted.id), IoExecution).first()
        val accounts = result<List<BankAccountDomainModel>>(GetAccountsUseCase(repository).execute(BankAccountParam.ListAccounts(merchantId), IoExecution))
        assertEquals(listOf(kept.id), accounts.map { it.id })
    }

    @Test
    fun openBankingProvidersLinkToThisMerchant() = runBlocking {
        val (repository, merchantId) = signIn()
        val providers = result<OpenBankingProviders>(
            OpenBankingProvidersUseCase(repository)(BankAccountParam.ListAccounts(merchantId, "payout"))
        ).providers
        assertTrue(providers.isNotEmpty())
        assertTrue(providers.all { "merchantId=$merchantId" in it.url })
    }
}
