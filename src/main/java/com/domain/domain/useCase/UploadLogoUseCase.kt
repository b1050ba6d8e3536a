/*
 * Forwards ConfigParams untouched to ConfigRepository.uploadLogo and returns the resulting Flow of
 * ResultResponse.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ConfigParams
import com.domain.data.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UploadLogoUseCase @Inject constructor(
    private val repository: ConfigRepository
) : UseCase<ConfigParams> {
    override suspend fun buildFlow(param: ConfigParams): Flow<ResultResponse<*>> {
        // Callers get the repository's Flow as is, since no result mapping happens here.
        return repository.uploadLogo(param)
    }
}
