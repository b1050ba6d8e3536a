/*
 * Accepts the Tap to Pay terms and conditions through the config repository, passing the config
 * parameters along and returning the repository's result flow unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AcceptTapToPayTnCUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<ConfigParams> {
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> {
        return repository.acceptTapToPayTnC(param)
    }
}
