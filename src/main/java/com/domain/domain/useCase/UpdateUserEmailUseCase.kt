/*
 * Forwards UserParams unchanged to UserRepository.updateEmail and returns its Flow, with no checks
 * or mapping of its own.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Use case to update the user's email address.
 */
class UpdateUserEmailUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams> {
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> {
        // The whole param object is forwarded, so updateEmail decides which of its fields matter.
        return userRepository.updateEmail(param)
    }
}
