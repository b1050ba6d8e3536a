/*
 * Sets the owner passcode as a UseCase by passing the ProfileParam unchanged to
 * ProfileRepository.setOwnerPasscode.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.ProfileParam
import com.domain.data.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetOwnerPasscodeUseCase @Inject constructor(
    private val repository: ProfileRepository
) : UseCase<ProfileParam> {

    /**
     * The declared Flow<ResultResponse<*>> type fixes what the repository may return, so changing
     * that type there stops this from compiling.
     */
    override suspend fun buildFlow(param: ProfileParam): Flow<ResultResponse<*>> =
        repository.setOwnerPasscode(param)
}
