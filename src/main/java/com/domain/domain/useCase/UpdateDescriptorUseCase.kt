/*
 * Sends configuration params to the config repository's descriptor update and returns its result
 * flow untouched.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateDescriptorUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<ConfigParams> {
    /**
     * Takes the same ConfigParams type as the business-name use case, so one params type feeds
     * both config updates.
     */
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> {
        return repository.updateDescriptor(param)
    }
}
