/*
 * Turns a TippingParams into either a disable or an update call on ConfigRepository, forwarding
 * only its config and returning the repository's Flow as is.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TippingParams
import com.domain.data.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateTippingUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<TippingParams> {
    override suspend fun buildFlow(param: TippingParams): Flow<ResultResponse<*>> {
        // A new TippingParams subtype needs its own branch here.
        return when(param) {
            is TippingParams.Disable -> repository.disableTipping(param.config)
            is TippingParams.Update -> repository.updateTipping(param.config)
        }
    }
}
