/*
 * Fetches the Stripe public key from the public repository, with EmptyRequest as the request type
 * because the repository call takes no arguments.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.EmptyRequest
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.repository.PublicRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStripePublicKeyUseCase @Inject constructor(
    private val repository: PublicRepository
) : UseCase<EmptyRequest> {
    override suspend fun buildFlow(param: EmptyRequest): Flow<ResultResponse<*>> {
        // The flow from the repository is returned unchanged, with nothing added to it here.
        return repository.getStripePublicKey()
    }
}
