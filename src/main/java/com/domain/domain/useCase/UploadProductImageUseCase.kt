package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Use case for uploading a product image.
 *
 * Use [buildFlow] to obtain a flow of [ResultResponse] for the operation.
 */
class UploadProductImageUseCase @Inject constructor(
    private val repository: POSRepository
) : UseCase<POSParams> {
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        // The POSParams object reaches uploadProductImage unchanged, and the returned flow comes
        // from the repository without being wrapped here.
        return repository.uploadProductImage(param)
    }
}
