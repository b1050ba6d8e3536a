/*
 * Forwards device and sticker preparation to the remote data source and wraps each result in a
 * one-element Flow. The call finishes before the flow is returned, not when it is collected.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.StickerParams
import com.domain.data.remote.StickersRDS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class StickersRepository @Inject constructor(
    private val stickersRDS: StickersRDS
) {
    suspend fun prepareDevice(params: StickerParams): Flow<ResultResponse<*>> =
        flowOf(stickersRDS.prepareDevice(params))

    suspend fun prepareSticker(params: StickerParams): Flow<ResultResponse<*>> =
        flowOf(stickersRDS.prepareSticker(params))
}
