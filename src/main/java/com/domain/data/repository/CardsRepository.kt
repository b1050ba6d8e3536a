/*
 * Wraps the card endpoints of CardsApi as suspend functions that each return a one-element Flow
 * holding a result. Most methods follow the same path. They cast the generic CardParams to the
 * subtype they need, then call the API inside safeApiCall. A successful response becomes Success,
 * often after mapToDomainModel, and any other response becomes mapResponseError with the status
 * code, message and error body. flowOf receives an already evaluated safeApiCall value, so that
 * work is done when the suspend function is called, and collecting the flow only emits that one
 * value. The class keeps no state of its own beyond the injected api.
 */
package com.domain.data.repository

import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.toTempFile
import com.domain.data.params.CardParams
import com.domain.data.params.FreezeCardParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.cards.mapToDomainModel
import com.domain.network.api.CardsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

/**
 * api is the only field and the only route to the network for every method here, and internal
 * visibility also exposes it to other code in the same module.
 */
class CardsRepository @Inject constructor(internal val api: CardsApi) : RemoteDataSource {

    /**
     * Needs a CardParams.BodyParam, and the `as` cast runs before safeApiCall is entered, so any
     * other subtype throws ClassCastException at the call site. merchantId, cardId and requestBody
     * are passed positionally, so their order must match the API method's parameters.
     */
    suspend fun triggerVerificationCode(params: CardParams) = (params as CardParams.BodyParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.triggerVerificationCode(
                requestParam.merchantId,
                requestParam.cardId,
                requestParam.requestBody
            )
            // The body is returned without mapping, and `!!` makes a successful response with no
            // body throw NullPointerException inside the safeApiCall block.
            if (response.isSuccessful()) Success(data = response.body()!!)
            else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    /**
     * Uses the IdParam subtype for merchantId and cardId, and, like triggerVerificationCode, hands
     * back the body unmapped.
     */
    suspend fun getCardEphemeralKey(params: CardParams) = (params as CardParams.IdParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.getCardEphemeralKey(
                merchantId = requestParam.merchantId,
                cardId = requestParam.cardId
            )
            if (response.isSuccessful()) Success(data = response.body()!!)
            else mapResponseError(response.code(), response.message(), response.errorBody())
        })
    }

    /**
     * Only merchantId is read from the IdParam; its cardId has no effect on this request.
     */
    suspend fun getAllCardCategories(params: CardParams) = (params as CardParams.IdParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.getAllCategories(
                merchantId = requestParam.merchantId,
            )
            if (response.isSuccessful()) {
                // mapToDomainModel converts the network body into the domain type before it is
                // wrapped; which overload runs depends on the body's type.
                Success(data = response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Same shape as getAllCardCategories: scoped by merchantId alone, mapped to the domain model,
     * cardId unused.
     */
    suspend fun getAllCards(params: CardParams) = (params as CardParams.IdParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.getAllCards(
                merchantId = requestParam.merchantId
            )
            if (response.isSuccessful()) {
                Success(data = response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Requires the ExpenseParam subtype even though only merchantId is read, and the body goes
     * into Success unmapped.
     */
    suspend fun getExpenseStats(params: CardParams) = (params as CardParams.ExpenseParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.getExpenseStats(merchantId = requestParam.merchantId)
            if (response.isSuccessful()) {
                Success(response.body()!!)
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Fetches one card using both merchantId and cardId from IdParam; the mapped domain model is
     * the success value.
     */
    suspend fun fetchSybevexCard(params: CardParams) = (params as CardParams.IdParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.fetchSybevexCard(
                merchantId = requestParam.merchantId,
                cardId = requestParam.cardId
            )
            if (response.isSuccessful()) {
                Success(response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Only merchantId and requestBody are sent; the BodyParam's cardId is not used for ordering.
     */
    suspend fun orderSybevexCard(params: CardParams) = (params as CardParams.BodyParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.orderSybevexCard(
                merchantId = requestParam.merchantId,
                requestBody = requestParam.requestBody
            )
            if (response.isSuccessful()) {
                Success(response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * No card id is sent here; merchantId and the param's paymentIntentId, passed as the
     * paymentIntent argument, are the only inputs.
     */
    suspend fun fetchCardWithPayment(params: CardParams) = (params as CardParams.CardWithPaymentParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.fetchCardWithPayment(
                merchantId = requestParam.merchantId,
                paymentIntent = requestParam.paymentIntentId
            )
            if (response.isSuccessful()) {
                Success(response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Unlike orderSybevexCard, this sends cardId along with merchantId and requestBody, and the
     * response is mapped to the domain model.
     */
    suspend fun replaceCard(params: CardParams) = (params as CardParams.BodyParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.replaceCard(
                merchantId = requestParam.merchantId,
                cardId = requestParam.cardId,
                requestBody = requestParam.requestBody
            )
            if (response.isSuccessful()) {
                Success(response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * QueryParams carries the paging and filter fields. pageSize is converted with toString, so a
     * pageSize of 25 reaches the API as the string "25", while the other fields pass through as
     * given.
     */
    suspend fun getAuthorizations(params: CardParams) = (params as CardParams.QueryParams).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.getAuthorizations(
                merchantId = requestParam.merchantId,
                cardId = requestParam.cardId,
                pageSize = requestParam.pageSize.toString(),
                startDate = requestParam.startDate,
                endDate = requestParam.endDate,
                inviteId = requestParam.inviteId,
                type = requestParam.type,
                query = requestParam.query,
                offsetAuthorizationId = requestParam.offsetAuthorizationId,
            )
            if (response.isSuccessful()) {
                Success(response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * AuthParams is shared with the two update methods; here only merchantId and authorizationId
     * are used, so requestBody may be null.
     */
    suspend fun getAuthorizationDetail(params: CardParams) = (params as CardParams.AuthParams).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.getAuthorizationDetail(
                merchantId = requestParam.merchantId,
                authorizationId = requestParam.authorizationId
            )
            if (response.isSuccessful()) {
                Success(response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    suspend fun updateAuthorizationNote(params: CardParams) = (params as CardParams.AuthParams).let { requestParam ->
        flowOf(safeApiCall {
            // requestBody!! requires the AuthParams to carry a body for this call; a null body
            // throws NullPointerException before the request is sent.
            val response = api.updateAuthorizationNote(
                merchantId = requestParam.merchantId,
                authorizationId = requestParam.authorizationId,
                requestBody = requestParam.requestBody!!
            )
            if (response.isSuccessful()) {
                // The body is passed without `!!`, so Success may carry null here, and an empty
                // 2xx response still counts as success. activateSybevexCard, attachWalletTokenId,
                // updateCardFreeze and deleteAuthReceipt handle it the same way.
                Success(response.body())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Same contract as updateAuthorizationNote: a non-null requestBody is required, and a
     * successful response is wrapped without `!!`, so an empty body yields Success with null data.
     */
    suspend fun updateAuthorizationCategory(params: CardParams) = (params as CardParams.AuthParams).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.updateAuthorizationCategory(
                merchantId = requestParam.merchantId,
                authorizationId = requestParam.authorizationId,
                requestBody = requestParam.requestBody!!
            )
            if (response.isSuccessful()) {
                Success(response.body())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Takes the same BodyParam inputs as replaceCard, but the success value is the raw body, not a
     * mapped model.
     */
    suspend fun activateSybevexCard(params: CardParams) = (params as CardParams.BodyParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.activateSybevexCard(
                merchantId = requestParam.merchantId,
                cardId = requestParam.cardId,
                requestBody = requestParam.requestBody
            )
            if (response.isSuccessful()) {
                Success(response.body())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * UpdateCardConfigParam supplies only merchantId and requestBody, so no card id is part of
     * this request. Unlike the other update calls, `!!` means a body is required on success.
     */
    suspend fun updateCardConfig(params: CardParams) = (params as CardParams.UpdateCardConfigParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.updateCardConfig(
                merchantId = requestParam.merchantId,
                requestBody = requestParam.requestBody
            )
            if (response.isSuccessful()) {
                Success(response.body()!!)
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Inputs mirror activateSybevexCard: merchantId, cardId and requestBody from BodyParam.
     */
    suspend fun attachWalletTokenId(params: CardParams) = (params as CardParams.BodyParam).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.attachWalletTokenId(
                merchantId = requestParam.merchantId,
                cardId = requestParam.cardId,
                requestBody = requestParam.requestBody
            )
            if (response.isSuccessful()) {
                Success(response.body())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * Reuses QueryParams with the same filters as getAuthorizations except type, which is not
     * sent, and adds format, which getAuthorizations does not send.
     */
    suspend fun downloadAuthorizations(params: CardParams) = (params as CardParams.QueryParams).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.downloadAuthorizations(
                merchantId = requestParam.merchantId,
                cardId = requestParam.cardId,
                pageSize = requestParam.pageSize.toString(),
                startDate = requestParam.startDate,
                endDate = requestParam.endDate,
                inviteId = requestParam.inviteId,
                query = requestParam.query,
                offsetAuthorizationId = requestParam.offsetAuthorizationId,
                format = requestParam.format,
            )
            // Both success and error results are passed on as a "report" temp file
            (if (response.isSuccessful()) {
                Success(response.body()!!)
            } else {
                // The explicit <Any> supplies the type argument for this branch, because the
                // if-expression is the receiver of toTempFile and no expected type reaches
                // mapResponseError from outside.
                mapResponseError<Any>(response.code(), response.message(), response.errorBody())
            }).toTempFile("report")
        })
    }

    /**
     * Unlike every other method, the cast to FreezeCardParam runs inside the safeApiCall block,
     * and updateCardFreezeResult does the request and response handling.
     */
    suspend fun updateCardFreeze(params: CardParams) =
        flowOf(safeApiCall { updateCardFreezeResult(params as FreezeCardParam) })

    /**
     * ReceiptParams.body is sent as the file argument. On success the returned body must be
     * present and is mapped to the domain model.
     */
    suspend fun uploadAuthReceipt(params: CardParams) = (params as CardParams.ReceiptParams).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.uploadReceipt(
                merchantId = requestParam.merchantId,
                authorizationId = requestParam.authorizationId,
                file = requestParam.body
            )
            if (response.isSuccessful()) {
                Success(data = response.body()!!.mapToDomainModel())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

    /**
     * The receipt is identified by authorizationId together with attachmentId; on success nothing
     * is mapped.
     */
    suspend fun deleteAuthReceipt(params: CardParams) = (params as CardParams.DeleteReceiptParams).let { requestParam ->
        flowOf(safeApiCall {
            val response = api.deleteReceipt(
                merchantId = requestParam.merchantId,
                authorizationId = requestParam.authorizationId,
                attachmentId = requestParam.attachmentId,
            )
            if (response.isSuccessful()) {
                Success(response.body())
            } else {
                mapResponseError(response.code(), response.message(), response.errorBody())
            }
        })
    }

}
