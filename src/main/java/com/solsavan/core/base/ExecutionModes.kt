package com.solsavan.core.base

/** Runs a use case's flow on Dispatchers.IO. */
object IoExecution : ExecutionOptions()

/** Runs a use case's flow on Dispatchers.Default. */
object DefaultExecution : ExecutionOptions()

/** Runs a use case's flow on Dispatchers.Main. */
object MainExecution : ExecutionOptions()

/** Runs a use case's flow on Dispatchers.Unconfined. */
object UnconfinedExecution : ExecutionOptions()
