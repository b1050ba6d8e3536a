/*
 * Loads merchant configuration for ConfigParams through ConfigRepository, acting as a thin
 * pass-through between callers and the data layer.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state besides the injected repository, so one instance can serve repeated buildFlow
 * calls with different ConfigParams.
 */
class GetMerchantConfigUseCase @Inject constructor(private val repository: ConfigRepository) : UseCase<ConfigParams> {
    /**
     * Collectors receive whatever the repository emits, without translation.
     */
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> {
        return repository.getMerchantConfig(param)
    }
}
