/*
 * Prepares a device payment: buildFlow passes the StickerParams to
 * StickersRepository.prepareDevice, the same repository and parameter type the sticker payment use
 * case uses.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.StickerParams
import com.domain.data.repository.StickersRepository
import javax.inject.Inject

class PrepareDevicePaymentUseCase @Inject constructor(private val stickersRepository: StickersRepository) : UseCase<StickerParams> {
    override suspend fun buildFlow(param: StickerParams) = stickersRepository.prepareDevice(param)
}
