/*
 * Calls PublicRepository.getCurrentCountry with the given CommonParams from the invoke operator
 * and returns its result unchanged.
 */
package com.domain.domain.useCase

import com.domain.data.params.CommonParams
import com.domain.data.repository.PublicRepository
import javax.inject.Inject

class GetCurrentCountryUseCase @Inject constructor(
    private val repository: PublicRepository
){

    suspend operator fun invoke(param: CommonParams) = repository.getCurrentCountry(param)

}
