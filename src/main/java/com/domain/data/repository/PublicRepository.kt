/*
 * Fetches public data from PublicApi (country lists, the current country, localisation, a markdown
 * asset and the Stripe public key) and posts error reports. Each method casts its general param to
 * the subtype it expects, makes one API call, and turns a successful response into Success holding
 * the body, with country data first mapped by createCountryList. Failed responses go to
 * mapResponseError with the HTTP code, message and error body. Every result is wrapped with
 * flowOf, so each returned Flow emits exactly one value. Five methods run inside safeApiCall from
 * RemoteDataSource, while getMarkdownData uses its own try/catch instead.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.asMarkdownFile
import com.domain.data.params.CommonParams
import com.domain.data.params.UserParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.config.CountryDomainModel
import com.domain.mapper.config.createCountryList
import com.domain.network.api.PublicApi
import com.domain.data.dto.localisation.LocalisationDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PublicRepository @Inject constructor(
    private val api: PublicApi,
) : RemoteDataSource {

    suspend fun getCountryList(param: CommonParams): Flow<ResultResponse<*>> =
        safeApiCall {
            // The cast throws ClassCastException if a different CommonParams subtype is passed,
            // and it runs inside the safeApiCall block.
            val params = param as CommonParams.CountryParams
            // When allCountries is false, getCountryList is called; when it is true,
            // getAllCountryList is called. Both responses are handled by the same code below.
            val response = if (!params.allCountries) api.getCountryList() else api.getAllCountryList()
            return@safeApiCall if (response.isSuccessful) {
                // The non-null assertion throws if a successful response has an empty body.
                Success(createCountryList(response.body()!!))
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }.let { flowOf(it) }


    suspend fun getCurrentCountry(param: CommonParams): Flow<ResultResponse<*>> =
        safeApiCall {
            // The bare cast works as a smart cast, so param.locate can be read on the next line.
            param as CommonParams.CurrentCountryParams
            val response = api.getCurrentCountry(param.locate)
            return@safeApiCall if (response.isSuccessful) {
                // Uses the same createCountryList mapper as getCountryList, so both methods
                // produce the same success type.
                Success(createCountryList(response.body()!!))
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }.let { flowOf(it) }


    suspend fun getLocalisation(param: UserParams): Flow<ResultResponse<*>> =
        safeApiCall<LocalisationDTO> {
            param as UserParams.LocalisationParam
            val response = api.getLocalisation(param.locale, param.countryCode)
            return@safeApiCall if (response.isSuccessful) {
                Success(response.body()!!)
            } else {
                mapResponseError<LocalisationDTO>(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }.let { flowOf(it) }


    suspend fun getMarkdownData(param: CommonParams): Flow<ResultResponse<*>> =
        try {
            // If this cast fails, the exception is caught below and the method returns
            // Success("").
            param as CommonParams.UrlParam
            val response = api.downloadAsset(param.url)
            val result = if (response.isSuccessful) {
                Success(response.body()!!)
            } else {
                mapResponseError<String>(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
            // asMarkdownFile is applied to whichever result was built, whether Success or the
            // mapped error.
            result.asMarkdownFile()
        } catch (e: Exception) {
            // Any exception here becomes Success with an empty string. This covers a bad cast, a
            // null body or a failed call, so callers receive empty content rather than an error.
            Success("")
        }.let { flowOf(it) }


    suspend fun getStripePublicKey(): Flow<ResultResponse<*>> =
        safeApiCall {
            val response = api.getStripePublicKey()
            return@safeApiCall if (response.isSuccessful) {
                Success(response.body()!!)
            } else {
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }.let { flowOf(it) }

    suspend fun submitErrorReport(param: CommonParams): Flow<ResultResponse<*>> =
        safeApiCall<Unit> {
            val params = param as CommonParams.RequestBodyParam
            val response = api.submitErrorReport(params.requestBody)
            return@safeApiCall if (response.isSuccessful) {
                Success(Unit)
            } else {
                mapResponseError<Unit>(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }.let { flowOf(it) }
}
