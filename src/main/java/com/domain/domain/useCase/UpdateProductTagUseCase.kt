/*
 * Creates or updates a product tag. Each TagParams subtype unwraps its params and sends them to
 * the matching POS repository call.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TagParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject

class UpdateProductTagUseCase @Inject constructor(
    private val repository: POSRepository,
) : UseCase<TagParams> {
    /**
     * The when has no else branch, so any new TagParams subtype needs a new branch before this
     * compiles.
     */
    override suspend fun buildFlow(param: TagParams) = when (param) {
        is TagParams.Create -> {
            repository.createProductTag(param.params)
        }

        is TagParams.Update -> {
            repository.updateProductTag(param.params)
        }
    }
}
