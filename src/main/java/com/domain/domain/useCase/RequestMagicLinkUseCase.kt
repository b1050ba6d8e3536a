/*
 * Exposes UserRepository.requestMagicLink as an injectable UseCase over UserParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RequestMagicLinkUseCase @Inject constructor(
    private val userRepository: UserRepository
): UseCase<UserParams> {
    /**
     * The caller's UserParams go to the repository as is, and its flow is returned without any
     * mapping or error handling.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> =
            userRepository.requestMagicLink(param)
}
