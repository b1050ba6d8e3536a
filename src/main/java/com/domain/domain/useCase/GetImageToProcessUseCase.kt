/*
 * Gets the image to process by passing ImageLibraryParams to POSRepository.getImageToProcess and
 * returning the flow it gives back.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.ImageLibraryParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetImageToProcessUseCase @Inject constructor(private val repository: POSRepository) :
    UseCase<ImageLibraryParams> {

    /**
     * It takes the same parameter type as image library loading, so one ImageLibraryParams value
     * can drive either request.
     */
    override suspend fun buildFlow(param: ImageLibraryParams): Flow<ResultResponse<*>> =
        repository.getImageToProcess(param)
}
