/*
 * Wraps the sale repository's closeSale call as an injectable use case that forwards its SaleParam
 * unchanged and returns the result.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.SaleParam
import com.domain.data.repository.SaleRepository
import javax.inject.Inject

class CloseSaleUseCase @Inject constructor(
    private val repository: SaleRepository
):UseCase<SaleParam>{
    override suspend fun buildFlow(param: SaleParam) = repository.closeSale(param)

}
