/*
 * Repository that exposes remote hardware calls as Flows that each emit one result. Subscription
 * terms take a longer path: it fetches the terms model, downloads its asset, writes that to a temp
 * file, and reads the file back as UTF-8 text. Any exception on that path ends as Success with an
 * empty string.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.toTempFile
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables.Companion.tracedFileInputStream
import com.domain.data.params.CommonParams
import com.domain.data.remote.HardwareRDS
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.hardware.TermsAndConditionsModel
import com.domain.network.api.PublicApi

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import okhttp3.ResponseBody

class HardwareRepository @Inject constructor(
    private val rds: HardwareRDS,
    private val publicApi: PublicApi
) : RemoteDataSource {
    private suspend fun fetchAndParseMarkdown(params: CommonParams): ResultResponse<String> = try {
        val model = rds.getSubscriptionTerms(params).get() as TermsAndConditionsModel
        val response = publicApi.downloadAsset(model.assetUrl)
        val reply: ResultResponse<ResponseBody> = if (response.isSuccessful) {
            Success(response.body()!!)
        } else {
            // Non-successful HTTP replies become an error result through the inherited
            // mapResponseError, carrying the code, message and error body.
            mapResponseError(response.code(), response.message(), response.errorBody())
        }
        val file = reply.toTempFile("asset").get() as File
        val inputStream = tracedFileInputStream(FileInputStream(file), file)
        val buffer = withContext(Dispatchers.IO) {
            // This runs on the IO dispatcher, sizes the buffer from available(), makes a single
            // read call, then closes the stream and deletes the temp file.
            ByteArray(inputStream.available()).also { inputStream.read(it); inputStream.close(); file.delete() }
        }
        Success(String(buffer, Charsets.UTF_8))
    } catch (e: Exception) {
        Success("")
    }

    /**
     * The remote call runs when this suspend function is called, not when the Flow is collected,
     * because flowOf receives the finished result.
     */
    suspend fun acceptSubscriptionTerms(params: CommonParams): Flow<ResultResponse<*>> =
        flowOf(rds.acceptSubscriptionTerms(params))

    suspend fun getDefaultHardwareOrder(params: CommonParams): Flow<ResultResponse<*>> =
        flowOf(rds.getDefaultHardwareOrder(params))

    suspend fun getPaymentMethods(params: CommonParams): Flow<ResultResponse<*>> =
        flowOf(rds.getPaymentMethods(params))

    /**
     * The single emitted value is the downloaded markdown text, not the terms model itself.
     */
    suspend fun getSubscriptionTerms(params: CommonParams): Flow<ResultResponse<*>> =
        flowOf(fetchAndParseMarkdown(params))
}
