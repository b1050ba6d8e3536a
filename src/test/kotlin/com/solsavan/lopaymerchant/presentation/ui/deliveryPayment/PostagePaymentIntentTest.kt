/*
 * Checks the two ends of paying postage for card hardware. The first test builds a
 * PaymentIntentCallback over PaymentsRDS on the signed-in Retrofit, sends a merchant purchase to
 * the local server and checks the CreateIntentResult it turns into. The second feeds a success
 * from the postage payment service into the delivery payment view model and waits for the success
 * it passes on to the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment

import android.app.Application
import com.domain.data.remote.PaymentsRDS
import com.domain.di.ApiModule
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.merchantPurchase.MerchantPurchaseModel
import com.domain.utils.RequestBodyUtils
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.services.PaymentIntentCallback
import com.stripe.android.paymentsheet.CreateIntentResult
import com.solsavan.core.enums.PostagePaymentState
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel.DeliveryPaymentViewModel
import androidx.core.os.bundleOf
import delivery.ArgumentsReceived
import delivery.HandlePaymentSuccess
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import localserver.ServerBackedTest
import localserver.awaitUntil
import localserver.emitted
import localserver.signIn
import localserver.signInApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Paying postage for a card reader: the delivery sheet's purchase request goes to the
 * local server as a payment intent, and the payment sheet gets its client secret back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostagePaymentIntentTest : ServerBackedTest() {

    /**
     * Each call builds a fresh callback that posts the same purchase body, so only the merchant id
     * and the purchase change between the two fetches.
     */
    private fun callback(rds: PaymentsRDS, merchantId: String?, purchase: MerchantPurchaseModel) = object : PaymentIntentCallback {
        // A null merchant id is sent as "", so the request still goes out and the server decides
        // whether to accept it.
        override suspend fun onCreateIntent(paymentMethodId: String): String? =
            rds.createMerchantPurchase(merchantId ?: "", paymentMethodId, RequestBodyUtils().getRequestBodyFromDataClass(purchase))
    }

    @Test
    fun readerPurchaseGetsTheIntentsClientSecretAndARejectedOneFails() = runBlocking {
        val merchant = server.signIn(context, store, "Po", "St")
        // The data source is built on the signed-in merchant's Retrofit, so its requests carry
        // that sign-in.
        val rds = PaymentsRDS(ApiModule.providePaymentsApi(merchant.retrofit))
        // One card reader at 5700 units, which is 57.00 in GBP.
        val purchase = MerchantPurchaseModel(
            merchantId = merchant.merchantId,
            purchaseItems = listOf(MerchantPurchaseModel.MerchantPurchaseItemModel(MerchantPurchaseItem.NotFreeCardReader.value, 1)),
            totalPrice = PriceDomainModel(currencyCode = "GBP", units = 5700),
        )

        val paid = callback(rds, merchant.merchantId, purchase).fetch("pm_1")
        // A successful intent returns a client secret that contains "_secret_".
        assertTrue((paid as CreateIntentResult.Success).clientSecret.contains("_secret_"))

        // The server refuses a purchase for a merchant the user is not signed in to, so the sheet is told it failed.
        val refused = callback(rds, null, purchase.copy(merchantId = "someone-else")).fetch("pm_1")
        // The rejected request becomes a Failure result rather than an exception.
        assertTrue(refused is CreateIntentResult.Failure)
    }

    @Test
    fun paidTerminalHandsThePaymentBackAndClosesTheSheet() {
        val app = server.signInApp(context, "Te", "Rm")
        val viewModel = app.viewModels.deliveryPaymentViewModelProvider.get() as DeliveryPaymentViewModel
        // The sheet is opened for a business terminal without an amount in the bundle.
        viewModel.onEvent(ArgumentsReceived(bundleOf("MERCHANT_PURCHASE_ITEM" to MerchantPurchaseItem.BusinessTerminal)))
        // States are recorded before the payment state is emitted, so the success is not missed.
        val states = viewModel.emitted()
        // The success comes from the postage payment service, as it does once the postage has been
        // paid.
        app.graph.postagePaymentService.get().emitPaymentState(PostagePaymentState.Success)
        awaitUntil { states.any { it.data is HandlePaymentSuccess } }
    }
}
