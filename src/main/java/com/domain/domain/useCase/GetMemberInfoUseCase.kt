/*
 * Fetches team member information for a TeamsParam by returning the TeamsRepository flow without
 * changing it.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TeamsParam
import com.domain.data.repository.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMemberInfoUseCase @Inject constructor(private val repository: TeamsRepository) : UseCase<TeamsParam> {
    /**
     * Nothing is caught or mapped here, so failures reach the collector exactly as the
     * repository's flow delivers them.
     */
    override suspend fun buildFlow(param: TeamsParam): Flow<ResultResponse<*>> {
        return repository.getMemberInfo(param)
    }
}
