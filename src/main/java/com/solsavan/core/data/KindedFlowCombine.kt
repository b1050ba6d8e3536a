@file:JvmName("KindedFlowCombine")

package com.solsavan.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** KindedFlow's fallback: emits the latest value of every flow, in order, once each has emitted. */
suspend fun collectCombined(flows: Array<Flow<Any?>>, collector: FlowCollector<Any?>) {
    combine(flows.asList()) { values -> values.toList() }.collect(collector)
}
