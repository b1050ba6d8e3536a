/*
 * Passes user parameters to the user repository's create call and returns its result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams>{
    /**
     * Nothing is checked or mapped here, so whatever the repository emits reaches the caller as
     * is.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> {
        return userRepository.createUser(param)
    }
}
