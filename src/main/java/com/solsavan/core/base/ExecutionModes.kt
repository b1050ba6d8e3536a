package com.solsavan.core.base

/** Runs a use case's flow on Dispatchers.IO. */
object IoExecution : ExecutionOptions()

/** Runs a use case's flow on Dispatchers.Default. */
object DefaultExecution : ExecutionOptions()

/** Runs a use case's flow on Dispatchers.Main. */
object MainExecution : ExecutionOptions()

/** Runs a use case's flow on Dispatchers.Unconfined. */
object UnconfinedExecution : ExecutionOptions()

// The default options under the names screens pass them by; each runs the flow on Dispatchers.IO.

object UseCaseDefaults : ExecutionOptions()

object DefaultUseCaseConfig : ExecutionOptions()

object DefaultUseCaseMode : ExecutionOptions()

object IoDispatcher : ExecutionOptions()

object DefaultRequestConfig : ExecutionOptions()

object DefaultUseCaseOptions : ExecutionOptions()

object DefaultRequestPolicy : ExecutionOptions()

object UseCaseConfig : ExecutionOptions()

object DefaultErrorPolicy : ExecutionOptions()
