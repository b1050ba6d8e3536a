/*
 * Makes CardsRepository.getAuthorizations callable as useCase(param) through the invoke operator.
 * It returns the repository's result with its inferred type.
 */
package com.domain.domain.useCase

import com.domain.data.params.CardParams
import com.domain.data.repository.CardsRepository
import javax.inject.Inject

class GetAuthorizationsUseCase @Inject constructor(
    private val repository: CardsRepository
) {
    suspend operator fun invoke(param: CardParams) = repository.getAuthorizations(param)
}
