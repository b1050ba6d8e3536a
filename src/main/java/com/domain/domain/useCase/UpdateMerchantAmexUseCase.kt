/*
 * Allows or disallows Amex for a merchant. The AmexParams subtype picks which config repository
 * call gets its config.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.AmexParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject

class UpdateMerchantAmexUseCase @Inject constructor(
    private val repository: ConfigRepository,
) : UseCase<AmexParams> {
    /**
     * The when has no else branch, so any new AmexParams subtype needs its own branch here.
     */
    override suspend fun buildFlow(param: AmexParams) = when (param) {
        is AmexParams.Allow -> {
            repository.allowAmex(param.config)
        }

        is AmexParams.Disallow -> {
            repository.disallowAmex(param.config)
        }
    }
}
