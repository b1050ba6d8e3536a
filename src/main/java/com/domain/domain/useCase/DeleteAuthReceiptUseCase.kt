/*
 * Deletes an auth receipt through the cards repository and returns the result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteAuthReceiptUseCase @Inject constructor(
    private val repository: CardsRepository
): UseCase<CardParams> {
    /**
     * Because the method is suspend, callers must run it from a coroutine before collecting.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        return repository.deleteAuthReceipt(param)
    }
}
