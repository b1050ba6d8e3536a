/*
 * Fetches localisation through PublicRepository.getLocalisation as an injectable UseCase over
 * UserParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.PublicRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemoteLocalisationUseCase @Inject constructor(
    private val repository: PublicRepository
): UseCase<UserParams> {
    /**
     * Delegates in one expression; the returned flow is the repository's own, so any caching or
     * failure handling lives there.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> =
            repository.getLocalisation(param)
}
