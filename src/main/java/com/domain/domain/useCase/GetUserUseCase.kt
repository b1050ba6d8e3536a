/*
 * Loads the user by passing UserParams to UserRepository and returning the repository's result
 * flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.UserParams
import com.domain.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<UserParams> {

    /**
     * Takes the same UserParams type as LoginUserUseCase but calls getUser instead of loginUser.
     */
    override suspend fun buildFlow(param: UserParams): Flow<ResultResponse<*>> {

        return userRepository.getUser(param)
    }

}
