/*
 * Request parameters for preparing a device or a sticker for a merchant id; only the sticker case
 * also carries an OkHttp request body.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class StickerParams : Request2() {
    data class PrepareDevice(
        val merchantId: String
    ): StickerParams()

    data class PrepareSticker(
        val merchantId: String,
        val stickerId : String,
        val requestBody: RequestBody
    ): StickerParams()
}
