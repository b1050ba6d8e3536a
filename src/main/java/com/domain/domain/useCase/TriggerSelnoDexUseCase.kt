package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Calls triggerSelnoDex, not triggerPayout, and both take PayoutParams, so picking this class
 * decides which call runs.
 */
class TriggerSelnoDexUseCase @Inject constructor(private val repository: PayoutsRepository) : UseCase<PayoutParams> {

    override suspend fun buildFlow(param: PayoutParams): Flow<ResultResponse<*>> {
        return repository.triggerSelnoDex(param)
    }

}
