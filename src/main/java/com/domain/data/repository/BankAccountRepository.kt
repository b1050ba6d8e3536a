/*
 * Wraps each bank-account call of BankAccountApi in a suspend function that returns a one-item
 * Flow of ResultResponse. Every method takes the same path: it casts the shared BankAccountParam
 * to the one subtype it needs, calls the API inside safeApiCall, and then turns a successful
 * response into Success with a mapped body, or passes the code, message and error body to
 * mapResponseError. Nothing is kept between calls apart from the injected api.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.BankAccountParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.others.createBankAccountsList
import com.domain.mapper.others.mapToDomainModel
import com.domain.network.api.BankAccountApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class BankAccountRepository @Inject constructor(private val api: BankAccountApi) : RemoteDataSource {
    suspend fun getAccountsList(param: BankAccountParam): Flow<ResultResponse<*>> {
        // The cast throws ClassCastException if a caller passes any other BankAccountParam
        // subtype, so each method must be given its matching subtype.
        val body = param as BankAccountParam.ListAccounts
        // flowOf takes an already computed value, so the network call runs when this suspend
        // function is called, not when the returned Flow is collected.
        return flowOf(
            safeApiCall {
                val response = api.listBankAccounts(body.merchantId)
                if (response.isSuccessful)
                    // A successful response must carry a body, because the !! throws on null
                    // before createBankAccountsList can build the list.
                    Success(createBankAccountsList(response.body()!!))
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        )
    }

    suspend fun getOpenBankingProviders(param: BankAccountParam): Flow<ResultResponse<*>> {
        // The provider lookup takes the same ListAccounts subtype as getAccountsList and also
        // reads its type field.
        val body = param as BankAccountParam.ListAccounts
        return flowOf(
            safeApiCall {
                val response = api.getOpenBankingProviders(
                    merchantId = body.merchantId,
                    type = body.type
                )
                if (response.isSuccessful)
                    // This is the only method that returns the body as received, with no mapping
                    // step.
                    Success(response.body()!!)
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        )
    }

    suspend fun deleteAccount(param: BankAccountParam): Flow<ResultResponse<*>> {
        val body = param as BankAccountParam.DeleteAccount
        return flowOf(
            safeApiCall {
                val response =
                    api.deleteAccount(merchantId = body.merchantId, accountId = body.accountId)
                if (response.isSuccessful)
                    // A successful delete must still return a body, because it is mapped with
                    // mapToDomainModel like the other single-account calls.
                    Success(response.body()!!.mapToDomainModel())
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        )
    }

    suspend fun defaultAccount(param: BankAccountParam): Flow<ResultResponse<*>> {
        val body = param as BankAccountParam.DefaultAccount
        return flowOf(
            safeApiCall {
                val response = api.defaultAccount(
                    merchantId = body.merchantId,
                    accountId = body.accountId,
                    requestBody = body.requestBody
                )
                if (response.isSuccessful)
                    Success(response.body()!!.mapToDomainModel())
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        )
    }

    suspend fun addBankAccount(param: BankAccountParam): Flow<ResultResponse<*>> {
        val body = param as BankAccountParam.AddAccount
        return flowOf(
            safeApiCall {
                val response =
                    api.addBankAccount(merchantId = body.merchantId, bankDetails = body.account)
                if (response.isSuccessful)
                    Success(response.body()!!.mapToDomainModel())
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        )
    }

    suspend fun verifyBankAccount(param: BankAccountParam): Flow<ResultResponse<*>> {
        val body = param as BankAccountParam.VerifyAccount
        return flowOf(
            safeApiCall {
                val response = api.verifyBankAccount(
                    merchantId = body.merchantId,
                    accountId = body.accountId,
                    body = body.requestBody
                )
                // A successful verify must return a body, which mapToDomainModel turns into the
                // domain model.
                if (response.isSuccessful)
                    Success(response.body()!!.mapToDomainModel())
                else
                    mapResponseError(response.code(), response.message(), response.errorBody())
            }
        )
    }
}
