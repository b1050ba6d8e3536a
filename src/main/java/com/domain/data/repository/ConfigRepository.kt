/*
 * Wraps each merchant configuration endpoint of ConfigApi in a one-shot flow. The endpoints cover
 * tipping and tap-to-pay settings, card acceptance, tax options, VAT status, receipt and
 * descriptor updates, business name, logo, push-token and wait-list registration, and loading the
 * merchant config. Each method casts the shared ConfigParams to the one subtype it reads and runs
 * the request inside safeApiCall. A 2xx reply yields Success, and any other status yields the
 * value of mapResponseError. Only getMerchantConfig touches DeviceLDS, and only to read a cached
 * config.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.local.DeviceLDS
import com.domain.data.params.ConfigParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.mapper.common.createTaxesList
import com.domain.mapper.config.mapToDomainModel
import com.domain.mapper.merchant.mapToDomainModel
import com.domain.network.api.ConfigApi
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

/**
 * Holds no mutable state beyond the injected api and deviceLDS. No method here writes to
 * deviceLDS, so a config fetched from the network does not replace the cached one.
 */
class ConfigRepository @Inject constructor(
    private val api: ConfigApi,
    private val deviceLDS: DeviceLDS
) : RemoteDataSource {

    /**
     * The as cast throws ClassCastException before any request if another ConfigParams subtype is
     * passed. flowOf receives a value that is already computed, so the network call happens when
     * this function runs, not when the flow is collected. Collecting the flow twice does not
     * repeat the request.
     */
    suspend fun acceptTapToPayTnC(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.acceptTapToPayTnC(merchantId)
            // Retrofit's isSuccessful is true for HTTP 200–299, so a 204 still yields
            // Success(Unit) because the body is never read. A 403 falls to the else branch, whose
            // labeled return makes mapResponseError's result the lambda's value.
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun allowAmex(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.allowAmex(merchantId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * Reads merchantId and requestBody from CreateOrUpdateTaxParam. setDefaultTaxOptions takes the
     * same subtype, so one params object can feed either call.
     */
    suspend fun createTaxOption(params: ConfigParams) = with(params as ConfigParams.CreateOrUpdateTaxParam) {
        flowOf(safeApiCall{
            val response = api.createTaxOption(merchantId,requestBody)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * Uses an endpoint separate from the one disableTipping calls. Each needs only the merchant
     * id.
     */
    suspend fun disableTapToPayTipping(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.disableTapToPayTipping(merchantId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun disableTipping(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.disableTipping(merchantId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun disallowAmex(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.disallowAmex(merchantId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun enableTapToPayTipping(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.enableTapTayTipping(merchantId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * Casts to MerchantConfigParam, the only subtype carrying fetchRemote. Example: with
     * fetchRemote = false on an empty cache, the first call goes to the network. A second call
     * with fetchRemote = false also goes to the network, because this method never stores what it
     * fetched.
     */
    suspend fun getMerchantConfig(params: ConfigParams) = with(params as ConfigParams.MerchantConfigParam) {
        // Serve the cached config unless a remote fetch is requested or nothing is cached
        if(fetchRemote || deviceLDS.getMerchantConfig() == null){
            flowOf(safeApiCall {
                val response = api.getMerchantConfig(merchantId)
                // Kotlin picks between the two imported mapToDomainModel functions by the body's
                // type. A 2xx reply with a null body makes !! throw inside safeApiCall's block.
                if (response.isSuccessful) Success(response.body()!!.mapToDomainModel())
                else return@safeApiCall mapResponseError(
                    response.code(),
                    response.message(),
                    response.errorBody()
                )
            })
        }else{
            // Reads deviceLDS again, so the !! holds only if the config checked above is still
            // present. This path makes no request, so the flow's value is ready at once.
            flowOf(Success(deviceLDS.getMerchantConfig()!!))
        }
    }

    /**
     * The raw body goes through createTaxesList rather than mapToDomainModel. A null body throws
     * at !!.
     */
    suspend fun getTaxOptions(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.getTaxOptions(merchantId)
            if (response.isSuccessful) Success(createTaxesList(response.body()!!))
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * Only requestBody is sent. The merchantId that other ConfigBodyParam calls read is not used
     * here.
     */
    suspend fun registerFCMToken(params: ConfigParams) = with(params as ConfigParams.ConfigBodyParam) {
        flowOf(safeApiCall{
            val response = api.registerFCMToken(requestBody)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * WaitListParam supplies a type alongside merchantId, and both go to the API unchanged.
     */
    suspend fun registerForWaitList(params: ConfigParams) = with(params as ConfigParams.WaitListParam) {
        flowOf(safeApiCall{
            val response = api.registerForWaitList(merchantId,type)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * removeDefaultTax and removeTaxOption take the same DefaultTaxParam and send the same
     * merchantId and taxId pair. Which endpoint runs depends only on the method called, not on the
     * params.
     */
    suspend fun removeDefaultTax(params: ConfigParams) = with(params as ConfigParams.DefaultTaxParam) {
        flowOf(safeApiCall{
            val response = api.removeDefaultTax(merchantId,taxId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun removeTaxOption(params: ConfigParams) = with(params as ConfigParams.DefaultTaxParam) {
        flowOf(safeApiCall{
            val response = api.removeTaxOption(merchantId,taxId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun setDefaultTaxOptions(params: ConfigParams) = with(params as ConfigParams.CreateOrUpdateTaxParam) {
        flowOf(safeApiCall{
            val response = api.setDefaultTaxOptions(merchantId,requestBody)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * setVATRegistered and unsetVATRegistered share MerchantIdParam and a Unit result. The
     * merchant's VAT state after the call depends only on which endpoint was hit.
     */
    suspend fun setVATRegistered(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.setVATRegistered(merchantId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun unsetVATRegistered(params: ConfigParams) = with(params as ConfigParams.MerchantIdParam) {
        flowOf(safeApiCall{
            val response = api.unsetVATRegistered(merchantId)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * Unlike the other ConfigBodyParam updates, which emit Success(Unit), this one maps the reply
     * body to a domain model. A 2xx reply without a body therefore throws at !!.
     */
    suspend fun updateBusinessName(params: ConfigParams) = with(params as ConfigParams.ConfigBodyParam) {
        flowOf(safeApiCall{
            val response = api.updateBusinessName(merchantId,requestBody)
            if (response.isSuccessful) Success(response.body()!!.mapToDomainModel())
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun updateDescriptor(params: ConfigParams) = with(params as ConfigParams.ConfigBodyParam) {
        flowOf(safeApiCall{
            val response = api.updateDescriptor(merchantId,requestBody)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun updateReceiptConfig(params: ConfigParams) = with(params as ConfigParams.ConfigBodyParam) {
        flowOf(safeApiCall{
            val response = api.updateReceiptConfig(merchantId,requestBody)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * Uses all three DefaultTaxParam fields. merchantId and taxId select the tax option, and
     * requestBody is sent along with them.
     */
    suspend fun updateTaxOption(params: ConfigParams) = with(params as ConfigParams.DefaultTaxParam) {
        flowOf(safeApiCall{
            val response = api.updateTaxOption(merchantId,taxId,requestBody)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    suspend fun updateTipping(params: ConfigParams) = with(params as ConfigParams.ConfigBodyParam) {
        flowOf(safeApiCall{
            val response = api.updateTipping(merchantId,requestBody)
            if (response.isSuccessful) Success(Unit)
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }

    /**
     * Like updateBusinessName, this maps the reply body to a domain model instead of emitting
     * Unit. An empty 2xx reply therefore throws at !! rather than succeeding.
     */
    suspend fun uploadLogo(params: ConfigParams) = with(params as ConfigParams.UploadLogoParam) {
        flowOf(safeApiCall{
            val response = api.uploadLogo(merchantId,requestBody)
            if (response.isSuccessful) Success(response.body()!!.mapToDomainModel())
            else return@safeApiCall mapResponseError(
                response.code(),
                response.message(),
                response.errorBody()
            )
        })
    }
}
