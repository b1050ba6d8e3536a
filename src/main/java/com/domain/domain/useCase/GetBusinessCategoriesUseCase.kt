/*
 * Delegates buildFlow for this UseCase over AccountSetupParam to
 * AccountSetupRepository.getBusinessCategories, passing the params unchanged. Unlike the card use
 * cases, the repository here is a public property.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBusinessCategoriesUseCase @Inject constructor(
    val repository: AccountSetupRepository
): UseCase<AccountSetupParam> {

    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> = repository.getBusinessCategories(param)

}
