/*
 * Forwards CommonParams to PublicRepository.getCountryList via the invoke operator and returns
 * whatever that call yields.
 */
package com.domain.domain.useCase

import com.domain.data.params.CommonParams
import com.domain.data.repository.PublicRepository
import javax.inject.Inject

class GetCountryListUseCase @Inject constructor(
    private val repository: PublicRepository
){

    suspend operator fun invoke(param: CommonParams) = repository.getCountryList(param)

}
