/*
 * Logs in with a PIN by passing ProfileParam to ProfileRepository.loginWithPin and returning its
 * result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ProfileParam
import com.domain.data.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginWithPinUseCase @Inject constructor(
    private val repository: ProfileRepository
):UseCase<ProfileParam> {

    /**
     * Goes through ProfileRepository, whereas LoginUserUseCase logs in through UserRepository.
     */
    override suspend fun buildFlow(param: ProfileParam): Flow<ResultResponse<*>>{

        return repository.loginWithPin(param)
    }
}
