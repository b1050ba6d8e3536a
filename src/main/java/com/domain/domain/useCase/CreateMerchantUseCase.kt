/*
 * Wraps the user repository's createMerchant call as an injectable use case, forwarding UserParams
 * unchanged and returning the repository's result.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject

class CreateMerchantUseCase @Inject constructor(
    private val userRepository: UserRepository
): UseCase<UserParams> {
    override suspend fun buildFlow(param: UserParams) = userRepository.createMerchant(param)
}
