/*
 * Hands receipt configuration parameters to the config repository's update call and returns its
 * flow of results without any validation or mapping.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateReceiptConfigUseCase @Inject constructor(
    private val repository: ConfigRepository,
) : UseCase<ConfigParams> {
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> {
        return repository.updateReceiptConfig(param)
    }
}
