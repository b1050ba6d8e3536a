/*
 * Calls StickersApi for two sticker operations on a merchant: fetching a device sticker and
 * preparing a sticker for a pay point. Each method casts the generic params to its own subtype and
 * runs the request inside safeApiCall. On a successful response it maps the body to a domain model
 * and wraps it in Success. Otherwise it passes the HTTP code, message and error body to
 * mapResponseError. The class keeps no state between calls.
 */
package com.domain.data.remote

import com.solsavan.core.base.Success
import com.domain.data.params.StickerParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.stickers.PrepareDeviceDomainModel
import com.domain.domain.model.stickers.PrepareStickerDomainModel
import com.domain.mapper.stickers.mapToDomainModel
import com.domain.network.api.StickersApi
import javax.inject.Inject

class StickersRDS @Inject constructor(
    private val api: StickersApi
) : RemoteDataSource {

    // The cast happens before safeApiCall, so a wrong params type is not turned into an error result
    suspend fun prepareDevice(params: StickerParams) = (params as StickerParams.PrepareDevice).let { device ->
        safeApiCall {
            val result = api.getDeviceSticker(merchantId = device.merchantId)
            if (result.isSuccessful) {
                Success(result.body()!!.mapToDomainModel())
            } else {
                // The explicit type argument gives the error branch the same result type as the
                // Success branch, since it has no body to infer it from.
                mapResponseError<PrepareDeviceDomainModel>(
                    code = result.code(),
                    message = result.message(),
                    errorBody = result.errorBody()
                )
            }
        }
    }

    /**
     * Follows the same flow as prepareDevice, but the request also carries the sticker's request
     * body.
     */
    suspend fun prepareSticker(params: StickerParams) = (params as StickerParams.PrepareSticker).let { sticker ->
        safeApiCall {
            val result = api.prepareSticker(
                merchantId = sticker.merchantId,
                payPointId = sticker.stickerId,
                requestBody = sticker.requestBody
            )
            if (result.isSuccessful) {
                Success(result.body()!!.mapToDomainModel())
            } else {
                mapResponseError<PrepareStickerDomainModel>(
                    code = result.code(),
                    message = result.message(),
                    errorBody = result.errorBody()
                )
            }
        }
    }

}
