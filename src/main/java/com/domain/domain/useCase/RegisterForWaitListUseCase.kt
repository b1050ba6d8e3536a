/*
 * Exposes ConfigRepository.registerForWaitList as an injectable UseCase, passing the caller's
 * ConfigParams through untouched.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterForWaitListUseCase @Inject constructor(
    private val repository: ConfigRepository
): UseCase<ConfigParams> {
    /**
     * Adds no logic: the repository's flow is returned directly, and every emitted ResultResponse
     * comes from it.
     */
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> =
            repository.registerForWaitList(param)
}
