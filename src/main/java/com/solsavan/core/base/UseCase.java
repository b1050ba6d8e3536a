package com.solsavan.core.base;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface UseCase {
	/**
	 * Suspend-style: may return COROUTINE_SUSPENDED and deliver the result later through
	 * $completion.
	 */
	public Object execute(Request2 request, ExecutionOptions options, Continuation $completion);

	public Object buildFlow(Request2 request, Continuation $completion);

	public Object invoke(Request2 request, ExecutionOptions options, FlowCollector collector, Continuation $completion);
}
