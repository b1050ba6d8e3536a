/*
 * Exposes UserRepository.requestDeletion as an injectable UseCase over UserParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RequestDeletionUseCase @Inject constructor(
    private val userRepository: UserRepository
): UseCase<UserParams> {
    /**
     * Returns the repository's flow directly; nothing here validates the params or changes the
     * ResultResponse values it emits.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> =
        userRepository.requestDeletion(param)
}
