package com.solsavan.core.base

/**
 * The options screens pass to a use case. Passed as is, or as any of its members, the flow runs on IO.
 */
object DispatcherProvider : ExecutionOptions() {
    val io: ExecutionOptions = IoExecution
    val IO: ExecutionOptions = IoExecution
    val dispatcher: ExecutionOptions = IoExecution
    val scope: ExecutionOptions = IoExecution
}
