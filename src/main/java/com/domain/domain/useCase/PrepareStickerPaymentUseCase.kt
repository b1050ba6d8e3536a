/*
 * Prepares a sticker payment through StickersRepository.prepareSticker; it differs from the device
 * variant only in the repository method called.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.StickerParams
import com.domain.data.repository.StickersRepository
import javax.inject.Inject

class PrepareStickerPaymentUseCase @Inject constructor(private val stickersRepository: StickersRepository) : UseCase<StickerParams> {
    override suspend fun buildFlow(param: StickerParams) = stickersRepository.prepareSticker(param)

}
