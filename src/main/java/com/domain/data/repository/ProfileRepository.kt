/*
 * Forwards each profile lock-screen, PIN and passcode request to ProfileRDS and wraps its one
 * result in a single-item Flow, keeping no state.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.ProfileParam
import com.domain.data.remote.ProfileRDS

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ProfileRepository @Inject constructor(
    private val rds: ProfileRDS
) {
    /**
     * The rds call runs when this suspend function is invoked, not on collection, so collecting
     * the Flow only re-emits that stored result; every method below works the same way.
     */
    suspend fun configureLockScreen(
        params: ProfileParam
    ): Flow<ResultResponse<*>> = flowOf(rds.configureLockScreen(params))

    suspend fun generatePin(params: ProfileParam): Flow<ResultResponse<*>> = flowOf(rds.generatePin(params))

    suspend fun loginWithPin(params: ProfileParam): Flow<ResultResponse<*>> = flowOf(rds.loginWithPin(params))

    suspend fun reGeneratePin(params: ProfileParam): Flow<ResultResponse<*>> = flowOf(rds.reGeneratePin(params))

    suspend fun setOwnerPasscode(params: ProfileParam): Flow<ResultResponse<*>> = flowOf(rds.setOwnerPasscode(params))

    suspend fun validatePasscode(params: ProfileParam): Flow<ResultResponse<*>> = flowOf(rds.validatePasscode(params))
}
