/*
 * Exposes each transaction endpoint of TransactionsApi as a suspend function returning a
 * one-element Flow. Each method casts the shared TransactionsParam to the subtype its endpoint
 * needs. It calls the API inside safeApiCall and turns a successful Retrofit-style response into
 * Success with the body. Most bodies are mapped through mapToDomainModel first. Failed responses
 * go to mapResponseError with the status code, message and error body.
 */
package com.domain.data.repository

import com.solsavan.core.base.Success
import com.domain.data.params.TransactionsParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.offers.mapToDomainModel
import com.domain.mapper.transactions.mapToDomainModel
import com.domain.network.api.TransactionsApi
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * The API is the only dependency; the class has no state of its own, so calls do not depend on one
 * another or on their order.
 */
class TransactionsRepository @Inject constructor(
    private val api: TransactionsApi
) : RemoteDataSource {
    /**
     * Because safeApiCall runs as the argument to flowOf, the request completes before the Flow is
     * returned, and collecting the Flow only replays that single result. The cast throws
     * ClassCastException unless params is FetchHistory; after it, params is smart-cast, so item1
     * to item3 need no further cast.
     */
    suspend fun fetchHistory(params: TransactionsParam) = flowOf(safeApiCall {
        val response =
            api.fetchHistory(
                (params as TransactionsParam.FetchHistory).merchantId,
                params.item1,
                params.item2, params.item3
            )
        if (response.isSuccessful)
            // A successful response whose body is null throws NullPointerException here.
            Success(response.body()!!.mapToDomainModel())
        else
            mapResponseError(response.code(), response.message(), response.errorBody())
    })

    /**
     * Requires a ReceiptCustomer param; all four payment and sale identifiers are sent as given.
     */
    suspend fun getCustomerForReceipt(params: TransactionsParam) = flowOf(safeApiCall {
        val response = api.getCustomerForReceipt(
            (params as TransactionsParam.ReceiptCustomer).merchantId,
            params.paymentRequestId,
            params.paymentIntentId,
            params.paymentId,
            params.saleId
        )
        if(response.isSuccessful)
            Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })

    /**
     * The last two arguments are passed by name, and inviteId is always the empty string in this
     * call.
     */
    suspend fun getFilteredTransactions(params : TransactionsParam) = flowOf(safeApiCall {
        val response = api.getTransactionsList(
            (params as  TransactionsParam.GetFilteredTransactions).merchantId,
            params.pageSize,
            params.offsetTransactionId,
            params.startDate,
            inviteId = "",
            endDate = params.endDate
        )
        if(response.isSuccessful) Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })

    suspend fun getTransactionDetail(params: TransactionsParam) = flowOf(safeApiCall {
        val response = api.getTransactionDetail(
            (params as TransactionsParam.GetTransaction).merchantId,
            params.transactionId,
        )
        if(response.isSuccessful) Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })

    /**
     * Takes the same GetTransaction param as getTransactionDetail, so one param object can drive
     * both the detail and the fee request.
     */
    suspend fun getTransactionFees(params: TransactionsParam) = flowOf(safeApiCall {
        val response = api.getTransactionFees(
            (params as TransactionsParam.GetTransaction).merchantId,
            params.transactionId
        )
        if(response.isSuccessful) Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })

    /**
     * Only transactionId is sent; the merchantId on GetTransaction is not used by this endpoint.
     */
    suspend fun getVoucherDetail(params: TransactionsParam) = flowOf(safeApiCall{
        val response = api.getVoucherDetail((params as TransactionsParam.GetTransaction).transactionId)
        if(response.isSuccessful) Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })

    suspend fun postCashTransaction(params: TransactionsParam) = flowOf(safeApiCall {
        val response =
            api.postCashTransaction(
                (params as TransactionsParam.CashTransaction).merchantId,
                params.requestBody
            )
        if(response.isSuccessful) Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())

    })

    /**
     * Requires a RefundParam, which carries the merchant, the transaction and the refund request
     * body.
     */
    suspend fun refundTransaction(params: TransactionsParam) = flowOf(safeApiCall {
        val response =
            api.refundTransaction(
                (params as TransactionsParam.RefundParam).merchantId,
                params.transactionId,
                params.requestBody
            )
        if(response.isSuccessful) Success(response.body()!!.mapToDomainModel())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })

    suspend fun sendReceipt(params: TransactionsParam)= flowOf(safeApiCall {
        val response = api.sendReceipt(
            (params as TransactionsParam.SendReceipt).merchantId,
            params.requestBody
        )
        // The body is wrapped as returned, with no domain mapping, but a null body still throws.
        if(response.isSuccessful) Success(response.body()!!)
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })

    suspend fun updateTransactionDescription(params: TransactionsParam) = flowOf(safeApiCall {
        val response = api.updateTransactionDescription(
            (params as TransactionsParam.RequestBodyParam).merchantId,
            params.transactionId,
            params.requestBody
        )
        // Without the non-null assertion, a successful response with no body yields Success(null)
        // instead of throwing.
        if(response.isSuccessful) Success(response.body())
        else mapResponseError(response.code(), response.message(), response.errorBody())
    })
}
