/*
 * Dismisses a popup by passing CommonParams unchanged to MerchantRepository.dismissPopup, and
 * buildFlow returns that call's result with no changes.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.CommonParams
import com.domain.data.repository.MerchantRepository
import javax.inject.Inject

class DismissPopupUseCase @Inject constructor(
    private val repository: MerchantRepository
): UseCase<CommonParams> {
    override suspend fun buildFlow(param: CommonParams) = repository.dismissPopup(param)
}
