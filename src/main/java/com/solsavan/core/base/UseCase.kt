package com.solsavan.core.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

suspend fun <Request : UseCaseParams, Response> UseCase<Request, Response>.execute(
    request: Request,
    options: ExecutionOptions
): Flow<ResultResponse<Response>> {
    // Only the upstream buildFlow runs on the chosen dispatcher, and any unlisted ExecutionOptions
    // falls back to IO.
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

suspend operator fun <Request : UseCaseParams, Response> UseCase<Request, Response>.invoke(
    request: Request,
    options: ExecutionOptions,
    collector: FlowCollector<ResultResponse<Response>>
) {
    // Suspends until the flow completes, handing each ResultResponse to collector in order.
    execute(request, options).collect(collector)
}
