/*
 * Creates the Stripe payment intent for a gift card purchase. It builds a purchase request from
 * the view model's current purchase fields and the given client secret, sends it through the view
 * model's offer data source, and maps the outcome to a CreateIntentResult. The raw response and,
 * on success, the returned client secret are written back onto the view model for later steps to
 * read.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel

import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.services.DataFetcher
import com.domain.data.params.OffersParams
import com.domain.domain.model.offers.OfferPurchaseRequestDomainModel
import com.domain.domain.model.offers.OfferPurchaseResponseDomainModel
import com.stripe.android.paymentsheet.CreateIntentResult

class PaymentIntentCreator(
    private val viewModel: PurchaseGiftCardViewModel
) : DataFetcher {
    override suspend fun fetch(clientSecret: String): CreateIntentResult {
        val obfuscatedSlug    = viewModel.purchaseInProgress
        val requestIdString   = viewModel.purchaseRequestId
        val purchaseParams    = OfferPurchaseRequestDomainModel(
            requestIdString,
            obfuscatedSlug,
            clientSecret
        )
        val offerIdentifier   = viewModel.offerId
        val merchantUuid      = viewModel.merchantServices.getMerchantId()
        // The request model is serialised into a request body before it is wrapped with the
        // merchant and offer ids.
        val purchaseBody      = viewModel.requestBodyUtils.getRequestBodyFromDataClass(purchaseParams)
        val purchaseApiParams = OffersParams.PurchaseGiftCardParam(
            merchantUuid,
            offerIdentifier,
            purchaseBody
        )
        val response          = viewModel.offerRds.purchaseGiftCard(purchaseApiParams)
        // This is stored before the success check, so a failed call still overwrites the previous
        // response; the state collector reads this field once payment succeeds.
        viewModel.purchaseResponse = response.data
        return if (response is Success<*>) {
            viewModel.voucherId =
                (response.data as OfferPurchaseResponseDomainModel)
                    .paymentIntentDetails
                    ?.clientSecret
                    .toString()
            CreateIntentResult.Success(viewModel.voucherId)
        } else {
            // The same error text becomes the exception message and is also appended to the
            // localised failure message shown to the user.
            val errorText = response.error.toString()
            CreateIntentResult.Failure(
                Exception(errorText),
                "${viewModel.localisationService.voucherPurchaseFailed} $errorText"
            )
        }
    }
}
