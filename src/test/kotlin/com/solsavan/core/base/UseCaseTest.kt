/*
 * Drives UseCase.invoke with a flow that emits one success and then one failure. It checks
 * ResultResponse's accessors, onSuccess, suspendFold and BaseState.fromFailure against those two
 * results.
 */
package com.solsavan.core.base

import app.error.ErrorSource
import app.error.NoError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class UseCaseTest {

    /**
     * An error with no response, compared by identity with assertSame.
     */
    private val error = object : ErrorSource() {
        override fun getErrorResponse() = null
    }

    private val useCase = object : UseCase<EmptyRequest> {
        override suspend fun buildFlow(request: EmptyRequest): Flow<ResultResponse<*>> =
            flowOf(ResultResponse.Success("first"), ResultResponse.Failure<String>(error))
    }

    @Test
    fun invokeHandsEveryResultToTheCollectorInOrder(): Unit = runBlocking {
        val results = mutableListOf<ResultResponse<*>>()
        // The collector lambda receives each emission in turn, so results holds the success and
        // then the failure.
        useCase(EmptyRequest.INSTANCE, DispatcherProvider) { results.add(it) }

        assertEquals("first", results[0].get())
        assertSame(NoError, results[0].errorOrNone())
        assertSame(error, results[1].errorOrNone())
        // Reading a failure with get() is expected to throw IllegalArgumentException, while
        // errorOrNone gives NoError for a success.
        assertThrows(IllegalArgumentException::class.java) { results[1].get() }
    }

    @Test
    fun anyResultGivesItsDataAndErrorToTheHandlersThatReadThem() {
        val success: ResultResponse<*> = ResultResponse.Success("first")
        val failure: ResultResponse<*> = ResultResponse.Failure<String>(error)

        assertEquals("first", success.data)
        assertSame(NoError, success.error)
        assertEquals(null, failure.data)
        assertSame(error, failure.error)
    }

    @Test
    fun successRunsOnlyTheSuccessBranchAndFailureOnlyTheErrorBranch(): Unit = runBlocking {
        val seen = mutableListOf<Any?>()
        ResultResponse.Success("first").onSuccess { seen.add(it) }
        ResultResponse.Failure<String>(error).onSuccess { seen.add(it) }
        ResultResponse.Success("second").suspendFold({ seen.add(it) }, { seen.add(it) })
        ResultResponse.Failure<String>(error).suspendFold({ seen.add(it) }, { seen.add(it) })

        // onSuccess ran only for the first success; suspendFold passed the data to its first
        // lambda for the success and the error to its second for the failure.
        assertEquals(listOf("first", "second", error), seen)
        val state = BaseState.fromFailure(ResultResponse.Failure<String>(error).failure, false, true)
        // The two flags are positional: false lands in loading and true in isOffline.
        assertEquals(listOf(error, false, true), listOf(state.error, state.loading, state.isOffline))
    }
}
