/*
 * Deletes a sale by passing the SaleParam unchanged to SaleRepository.deleteSale, and buildFlow
 * returns that call's result with no changes.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.SaleParam
import com.domain.data.repository.SaleRepository
import javax.inject.Inject

class DeleteSaleUseCase @Inject constructor(
    private val repository: SaleRepository
): UseCase<SaleParam> {

    override suspend fun buildFlow(param: SaleParam) = repository.deleteSale(param)
}
