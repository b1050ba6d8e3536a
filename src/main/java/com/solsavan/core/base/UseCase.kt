/*
 * Use cases build a flow of results for a request; execute then moves that flow onto a dispatcher
 * chosen from the options, and invoke runs execute and collects into the given collector.
 */
package com.solsavan.core.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

interface UseCase<Request : Request2> {

    suspend fun buildFlow(request: Request): Flow<ResultResponse<*>>

    suspend fun execute(
        request: Request,
        options: ExecutionOptions
    ): Flow<ResultResponse<*>> {
        // flowOn changes only where the built flow's upstream runs; options other than the four
        // named objects fall back to IO.
        return buildFlow(request).flowOn(
            when (options) {
                IoExecution -> Dispatchers.IO
                DefaultExecution -> Dispatchers.Default
                MainExecution -> Dispatchers.Main
                UnconfinedExecution -> Dispatchers.Unconfined
                else -> Dispatchers.IO
            }
        )
    }

    suspend operator fun invoke(
        request: Request,
        options: ExecutionOptions,
        collector: FlowCollector<ResultResponse<*>>
    ) {
        execute(request, options).collect(collector)
    }
}
