/*
 * Drives repositories and use cases end to end over HTTP. Each test builds one repository on the
 * Retrofit returned by signing in to the local server. It runs use cases, mostly with IoExecution,
 * and reads their first emitted result. Within a test the server keeps state between calls, so a
 * later call sees what an earlier one created: added accounts, saved business details, a prepared
 * value or a recorded sale.
 */
package com.domain.data.repository

import android.app.Application
import android.provider.Settings
import com.domain.data.dto.gettingStarted.BusinessInformationModel
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.BankAccountParam
import com.domain.data.params.PayoutParams
import com.domain.data.params.StickerParams
import com.domain.data.params.TransactionsParam
import com.domain.data.remote.PayoutThresholdRDS
import com.domain.data.remote.StickersRDS
import com.domain.di.ApiModule
import com.domain.di.NetworkModule
import com.domain.domain.model.bankAccounts.AddBankAccountDomainModel
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.stickers.PrepareStickerDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.isRefund
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.useCase.DefaultExternalAccountUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.GetBusinessInformationUseCase
import com.domain.domain.useCase.PayoutThresholdUseCase
import com.domain.domain.useCase.PostCashTransactionUseCase
import com.domain.domain.useCase.RefundTransactionUseCase
import com.domain.domain.useCase.TransactionDetailsUseCase
import com.domain.domain.useCase.PrepareStickerPaymentUseCase
import com.domain.domain.useCase.SetBusinessInformationUseCase
import com.domain.utils.RequestBodyUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solsavan.core.base.Failure
import com.solsavan.core.base.IoExecution
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.data.DeviceDataStore
import app.error.AuthError
import app.error.ValidationError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.ServerBackedTest
import localserver.signIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * Each repository area runs one use case through the app's own stack (NetworkModule's OkHttp
 * client with the authorisation interceptor, ApiModule's Retrofit, Gson) against the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesOverNetworkTest : ServerBackedTest() {

    /**
     * Set by signIn before every test; each test creates its API from it through ApiModule.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Passed into each request param below.
     */
    private lateinit var merchantId: String

    @Before
    fun signIn() {
        // Runs before each test, so every test works with the token and merchant from its own
        // sign-in.
        server.signIn(context, store, "Ann", "Lee").let { retrofit = it.retrofit; merchantId = it.merchantId }
    }

    /**
     * Builds each request body passed to the use cases below.
     */
    private val bodies = RequestBodyUtils()

    /**
     * Takes the first emission and casts it to Failure, so a Success here fails the test with a
     * ClassCastException.
     */
    private fun error(flow: Flow<ResultResponse<*>>) = runBlocking { (flow.first() as Failure<*>).error }

    @Test
    fun bankAccountsAreAddedListedAndMadeDefault() = runBlocking {
        val repository = BankAccountRepository(ApiModule.provideExternalAccountApi(retrofit))
        // Only the account number differs between the two accounts, which lets the test tell them
        // apart by lastFour and id.
        fun account(number: String) = AddBankAccountDomainModel(
            accountHolderName = "Ann Lee", accountHolderType = "individual", accountNumber = number, country = "GB",
            currencyCode = "GBP", isDefaultForCurrency = false, name = "Ann Lee", routingNumber = "108800", type = "bank_account"
        )
        val add = AddExternalAccountUseCase(repository)
        val first = result<BankAccountDomainModel>(add.execute(BankAccountParam.AddAccount(merchantId, account("00012345")), IoExecution))
        val second = result<BankAccountDomainModel>(add.execute(BankAccountParam.AddAccount(merchantId, account("00067890")), IoExecution))
        // lastFour is the last four digits of the number sent, 00012345.
        assertEquals("2345", first.lastFour)

        // The result is not checked; awaiting first() makes the default change complete before the
        // accounts are listed.
        DefaultExternalAccountUseCase(repository)
            .execute(BankAccountParam.DefaultAccount(merchantId, second.id, bodies.getDefaultAccountBody()), IoExecution).first()
        val accounts = result<List<BankAccountDomainModel>>(GetAccountsUseCase(repository).execute(BankAccountParam.ListAccounts(merchantId), IoExecution))
        // Making the second account the default leaves the first one not default, and the list
        // keeps the order in which the accounts were added.
        assertEquals(listOf(first.id to false, second.id to true), accounts.map { it.id to it.isDefaultForCurrency })
    }

    @Test
    fun businessInformationIsSavedAndReadBack() = runBlocking {
        val repository = AccountSetupRepository(ApiModule.provideAccountSetupApi(retrofit))
        val information = BusinessInformationModel(name = "Ann's Bakery", phone = "+447700900123", vatNumber = "GB123")
        // These use cases are called through invoke, with no IoExecution argument.
        SetBusinessInformationUseCase(repository)(
            AccountSetupParam.SetBusinessParam(merchantId, bodies.getRequestBodyFromDataClass(information))
        ).first()
        val saved = result<BusinessInformationModel>(GetBusinessInformationUseCase(repository)(AccountSetupParam.MerchantIdParam(merchantId)))
        // Each saved field reads back unchanged.
        assertEquals(listOf("Ann's Bakery", "+447700900123", "GB123"), listOf(saved.name, saved.phone, saved.vatNumber))
    }

    @Test
    fun stickerPaymentCarriesTheAmountAndAStickyValueNeedsOverride() = runBlocking {
        val useCase = PrepareStickerPaymentUseCase(StickersRepository(StickersRDS(ApiModule.providePayPointsApi(retrofit))))
        // override is passed through getCreatePaymentBody, and the checks below show its effect.
        suspend fun prepare(units: Int, override: Boolean) = result<PrepareStickerDomainModel>(useCase.execute(
            StickerParams.PrepareSticker(merchantId, "pp_1", bodies.getCreatePaymentBody(units, "GBP", "Tea", override = override, taxes = null)), IoExecution
        ))
        // The first amount, 250, is taken without any confirmation.
        assertEquals(250 to false, prepare(250, false).let { it.currentValueUnits to it.requiresOverrideConfirmation })
        // A different amount on the same pay point then requires override confirmation.
        assertTrue(prepare(400, false).requiresOverrideConfirmation)
        // With override set, 400 becomes the current value.
        assertEquals(400, prepare(400, true).currentValueUnits)
    }

    @Test
    fun payoutThresholdNeedsTheMerchantsTokenAndAKnownMerchant() = runBlocking {
        val useCase = PayoutThresholdUseCase(PayoutThresholdRepositoryImpl(PayoutThresholdRDS(ApiModule.provideConfigApi(retrofit))))
        suspend fun update(merchant: String) = useCase.execute(
            PayoutParams.UpdatePayoutThreshold(merchant, bodies.getUpdatePayoutThresholdBody(5000, true)), IoExecution
        )
        // An update on the signed-in merchant's own account succeeds.
        assertTrue(update(merchantId).first() is Success<*>)
        // An unknown merchant id comes back as ValidationError.
        assertTrue(error(update("m_unknown")) is ValidationError)
        // With the saved token emptied, the same request goes out without a usable token and fails
        // with AuthError.
        store.saveAuthToken("")
        assertTrue(error(update(merchantId)) is AuthError)
    }

    @Test
    fun cashSaleIsRecordedThenPartlyRefunded() = runBlocking {
        val repository = TransactionsRepository(ApiModule.provideTransactionsApi(retrofit))
        val sale = result<TransactionDomainModel>(PostCashTransactionUseCase(repository).execute(
            TransactionsParam.CashTransaction(merchantId, bodies.getCashTransactionBody(PriceDomainModel("GBP", 1000), "cash", "Tea", "", null)), IoExecution
        ))
        // units is the amount passed in PriceDomainModel, 1000.
        assertEquals(1000, sale.total.units)
        // The refund screen sends the amount negated.
        val refund = result<TransactionDomainModel>(RefundTransactionUseCase(repository).execute(
            TransactionsParam.RefundParam(merchantId, sale.id, bodies.getSingleValueBody("amount", 400 * -1)), IoExecution
        ))
        // The refund is recorded as a transaction of its own, and its total is the negated amount
        // sent, 400 * -1 = -400.
        assertTrue(refund.isRefund())
        assertEquals(-400, refund.total.units)
        // Reading the sale back lists exactly that one refund among its associated refunds.
        val detail = result<TransactionDomainModel>(TransactionDetailsUseCase(repository).execute(TransactionsParam.GetTransaction(merchantId, sale.id), IoExecution))
        assertEquals(listOf(-400), detail.associatedRefunds.map { it.total.units })
    }
}
