package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * This class is responsible for uploading the authorization receipt.
 * It takes in a [CardParams] object and returns
 * a [Flow] of [ResultResponse] objects
 */
class UploadAuthReceiptUseCase @Inject constructor(
    private val repository: CardsRepository
) : UseCase<CardParams> {

    /**
     * Builds a flow for uploading the authorization receipt.
     *
     * @param param The card parameters object
     * @return A flow of [ResultResponse] object which represents the result of uploading the authorization receipt.
     */
    override suspend fun buildFlow(param: CardParams): Flow<ResultResponse<*>> {
        // The CardParams object reaches the repository unchanged, with no checks here, so any
        // checks on the receipt data must happen before this call or in the repository.
        return repository.uploadAuthReceipt(param)
    }

}
