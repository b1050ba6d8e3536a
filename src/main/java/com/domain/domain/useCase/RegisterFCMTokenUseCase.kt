/*
 * Exposes ConfigRepository.registerFCMToken as an injectable UseCase over ConfigParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterFCMTokenUseCase @Inject constructor(
    private val repository: ConfigRepository
): UseCase<ConfigParams> {
    /**
     * Returns the repository's flow itself, so its ResultResponse values reach collectors with no
     * mapping or error handling here.
     */
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> =
            repository.registerFCMToken(param)
}
