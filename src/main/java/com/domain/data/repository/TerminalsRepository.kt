package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.TerminalParams
import com.domain.data.remote.TerminalsRDS
import com.domain.domain.model.terminals.TerminalOrderDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class TerminalsRepository @Inject constructor(private val terminalsRDS: TerminalsRDS) {

    /**
     *
     * An in-memory list of terminal orders which is set whenever the remote request is successful.
     *
     */
    private lateinit var terminalsOrders: List<TerminalOrderDomainModel>

    /**
     *
     * Check if the terminalsOrders cache is set.
     *
     * @return true/false (Boolean)
     *
     */
    private fun isTerminalOrdersInit(): Boolean = this::terminalsOrders.isInitialized

    /**
     *
     * Fetches the terminal orders remotely and caches them when the request is successful.
     *
     */
    private suspend fun getTerminalOrdersRemote(params: TerminalParams): Flow<ResultResponse<*>> {

        // The request runs when this suspend function is called, not when the flow is collected.
        // The returned flow only replays that one result.
        return when (
            val response = terminalsRDS.getTerminalOrders(params)
        ) {
            is Success -> {
                // Only a Success replaces the cache. Any other response leaves earlier orders in
                // place for later cached reads.
                response.data.also { data ->
                    terminalsOrders = data as List<TerminalOrderDomainModel>
                }

                flowOf(response)
            }
            else -> flowOf(response)
        }
    }

    /**
     * The remote call completes before the flow is returned, so the flow emits exactly one
     * already-computed response.
     */
    suspend fun attachTerminalToMerchant(params: TerminalParams) =
        flowOf(terminalsRDS.attachTerminalToMerchant(params))

    suspend fun connectBusinessTerminal(params: TerminalParams) =
        flowOf(terminalsRDS.connectBusinessTerminal(params))

    /**
     *
     * Returns the cached terminal orders when they are set and fetchRemote is false,
     * otherwise a new remote request is fired.
     *
     */
    suspend fun getTerminalOrders(params: TerminalParams): Flow<ResultResponse<*>> {

        // A cached list is returned only when fetchRemote is false. The cast runs only after the
        // cache check passes, so once the cache is set, any params other than GetTerminalOrders
        // throw ClassCastException.
        if (isTerminalOrdersInit() && !(params as TerminalParams.GetTerminalOrders).fetchRemote) {
            return flowOf(Success(terminalsOrders))
        }

        return getTerminalOrdersRemote(params)
    }

    suspend fun getTerminalToken(params: TerminalParams) =
        flowOf(terminalsRDS.getTerminalToken(params))

    suspend fun listBusinessTerminal(params: TerminalParams) =
        flowOf(terminalsRDS.listBusinessTerminal(params))
}
