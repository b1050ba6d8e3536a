/*
 * Turns tap-to-pay tipping off or on based on the TippingParams subtype, passing its config to the
 * matching config repository call.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TippingParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject

class UpdateTapToPayTippingUseCase @Inject constructor(
    private val repository: ConfigRepository,
) : UseCase<TippingParams> {
    override suspend fun buildFlow(param: TippingParams) = when (param) {
        is TippingParams.Disable -> {
            repository.disableTapToPayTipping(param.config)
        }

        is TippingParams.Update -> {
            // The Update subtype maps to the enable call, so an update always turns tipping on
            // with the supplied config.
            repository.enableTapToPayTipping(param.config)
        }
    }
}
