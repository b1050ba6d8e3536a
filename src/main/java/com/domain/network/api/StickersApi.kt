/*
 * Declares two Retrofit calls for pay points. A POST prepares a sticker for one pay point from a
 * caller-built body and returns PrepareStickerDTO, and a GET on the merchant's device-paypoint
 * path returns PrepareDeviceDTO.
 */
package com.domain.network.api

import com.domain.data.dto.stickers.PrepareDeviceDTO
import com.domain.data.dto.stickers.PrepareStickerDTO
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StickersApi {

    @POST("merchant/{merchantId}/pay-points/{payPointId}/prepare")
    suspend fun prepareSticker(
        @Path("merchantId") merchantId: String,
        @Path("payPointId") payPointId: String,
        @Body requestBody: RequestBody
    ): Response<PrepareStickerDTO>

    @GET("merchant/{merchantId}/device-paypoint")
    suspend fun getDeviceSticker(
        @Path("merchantId") merchantId: String
    ): Response<PrepareDeviceDTO>


}
