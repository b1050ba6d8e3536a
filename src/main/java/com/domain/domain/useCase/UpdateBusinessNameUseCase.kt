/*
 * Passes configuration params to the config repository's business-name update and returns its
 * result flow as it is.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateBusinessNameUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<ConfigParams> {
    /**
     * No validation happens here; the params reach the repository exactly as given.
     */
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> {
        return repository.updateBusinessName(param)
    }
}
