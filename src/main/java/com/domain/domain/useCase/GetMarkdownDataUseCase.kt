/*
 * Gives callers the public repository's markdown data through a callable object, so they write
 * useCase(param) instead of going through a buildFlow override.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CommonParams
import com.domain.data.repository.PublicRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMarkdownDataUseCase @Inject constructor(private val userRepository: PublicRepository) {
    /**
     * The flow's elements are typed as nullable here, unlike the UseCase-based classes, so
     * collectors must handle a null emission as well as ResultResponse values.
     */
    suspend operator fun invoke(param: CommonParams): Flow<ResultResponse<*>?> {
        return userRepository.getMarkdownData(param)
    }
}
