/*
 * Wraps each team invite and member call of the injected remote source in a one-item flow, passing
 * the TeamsParam through unchanged, so every caller receives a Flow holding that remote call's
 * ResultResponse.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.TeamsParam
import com.domain.data.remote.TeamsRDS
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class TeamsRepository @Inject constructor(private val teamsRDS: TeamsRDS) {
    /**
     * The remote call runs when this suspend function is invoked, not when the flow is collected,
     * and collecting the flow again replays that same result without calling again.
     */
    suspend fun sendInvite(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.sendInvite(params))
    suspend fun acceptInvite(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.acceptInvite(params))
    suspend fun registerInvite(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.registerInvite(params))
    suspend fun deleteMember(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.deleteMember(params))
    suspend fun getInviteInfo(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.getInviteInfo(params))
    suspend fun getMemberInfo(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.getMemberInfo(params))
    suspend fun getTeamMembers(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.getTeamMembers(params))
    /**
     * An update is therefore sent once per call of this method, however often its flow is
     * collected.
     */
    suspend fun updateMember(params: TeamsParam): Flow<ResultResponse<*>> = flowOf(teamsRDS.updateMember(params))
}
