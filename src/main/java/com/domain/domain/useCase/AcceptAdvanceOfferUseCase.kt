/*
 * Accepts a cash advance offer by passing the parameter straight to the cash advance repository
 * and returning its result flow unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceV2Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AcceptAdvanceOfferUseCase @Inject constructor(
    private val repository: CashAdvanceV2Repository
) {
    suspend operator fun invoke(param: CashAdvanceParam): Flow<ResultResponse<*>> =
        repository.acceptAdvanceOffer(param)
}
