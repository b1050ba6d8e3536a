/*
 * Creates or updates a product. Each ProductParams subtype unwraps its params for the matching POS
 * repository method, and that method's result is returned.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.ProductParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject

class UpdateProductUseCase @Inject constructor(
    private val repository: POSRepository,
) : UseCase<ProductParams> {
    /**
     * The when is an expression with no else, so every ProductParams subtype must be handled here.
     */
    override suspend fun buildFlow(param: ProductParams) = when (param) {
        is ProductParams.Create -> {
            repository.createProduct(param.params)
        }

        is ProductParams.Update -> {
            repository.updateProduct(param.params)
        }
    }
}
