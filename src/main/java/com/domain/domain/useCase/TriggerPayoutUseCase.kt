package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Counterpart to TriggerSelnoDexUseCase with the same PayoutParams; only the repository call
 * differs.
 */
class TriggerPayoutUseCase @Inject constructor(private val repository: PayoutsRepository) : UseCase<PayoutParams> {

    override suspend fun buildFlow(param: PayoutParams): Flow<ResultResponse<*>> {
        return repository.triggerPayout(param)
    }

}
