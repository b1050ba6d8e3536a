/*
 * Exposes PayoutsRepository.getAccountTypes through an operator invoke rather than the UseCase
 * contract, so callers write useCase(param).
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.PayoutParams
import com.domain.data.repository.PayoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountTypesUseCase @Inject constructor(private val repository: PayoutsRepository){
    /**
     * The flow passes through unchanged.
     */
    suspend operator fun invoke(param: PayoutParams): Flow<ResultResponse<*>>{
        return repository.getAccountTypes(param)
    }
}
