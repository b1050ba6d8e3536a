/*
 * Adapts an upstream source to a downstream collector, with the way chosen by an integer kind
 * fixed at construction. For kinds 0 to 27, collect wraps the caller's collector in a
 * kind-specific collector class and collects source, a single Flow, into it. The switch covers
 * every kind from 0 to 27. The code follows the Kotlin suspend calling convention: a suspension
 * marker is passed straight up, and otherwise Unit is returned.
 */
package com.solsavan.core.data;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow, который по виду (kind) оборачивает коллектор и собирает исходный поток,
 * а для остальных видов объединяет (combine) массив потоков.
 */
public final class KindedFlow
		implements Flow {
	/**
	 * Selects the branch in collect; any value outside 0 to 27, negatives included, takes the
	 * combine path.
	 */
	public final int kind;
	/**
	 * A Flow for kinds 0 to 27 and a Flow[] otherwise; a mismatch shows up as ClassCastException
	 * only when collect runs.
	 */
	public final Object source;

	/**
	 * Stores both values as given, with no check that source fits kind.
	 */
	public KindedFlow(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	/**
	 * Compiled form of a suspending collect: $completion is the continuation. The upstream's own
	 * non-suspended result is dropped and Unit returned instead. Each call builds a new wrapper
	 * around collector, so wrappers are never shared between collections.
	 */
	@Override
	public final Object collect(FlowCollector collector, Continuation $completion) {
		// Wrapper suffixes do not track kind: kind 3 uses DeviceDataMapCollector3, kinds 12 to 14
		// use PreferenceValueCollector13, 14 and 04, and kind 24 uses PreferenceKeyCollector1, so
		// go by the case, not the name.
		switch (kind) {
			// Every single-flow case repeats the same three steps: wrap, collect source, pass back
			// a suspension.
			case 17: {
				PreferenceKeyCollector4 wrapped = new PreferenceKeyCollector4(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				// Returning the marker at once tells the caller this call suspended; the result
				// arrives later through $completion.
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			// Reached when the upstream finished without suspending; break leads to the shared
			// Unit return.
			break;
			case 16: {
				PreferenceKeyCollector3 wrapped = new PreferenceKeyCollector3(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 15: {
				PreferenceKeyCollector2 wrapped = new PreferenceKeyCollector2(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 14: {
				PreferenceValueCollector04 wrapped = new PreferenceValueCollector04(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 13: {
				PreferenceValueCollector14 wrapped = new PreferenceValueCollector14(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 12: {
				PreferenceValueCollector13 wrapped = new PreferenceValueCollector13(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 0: {
				PreferenceValueCollector01 wrapped = new PreferenceValueCollector01(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 1: {
				PreferenceValueCollector02 wrapped = new PreferenceValueCollector02(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 2: {
				PreferenceValueCollector03 wrapped = new PreferenceValueCollector03(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 3: {
				DeviceDataMapCollector3 wrapped = new DeviceDataMapCollector3(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 4: {
				PreferenceValueCollector05 wrapped = new PreferenceValueCollector05(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 5: {
				PreferenceValueCollector06 wrapped = new PreferenceValueCollector06(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 6: {
				PreferenceValueCollector07 wrapped = new PreferenceValueCollector07(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 7: {
				PreferenceValueCollector08 wrapped = new PreferenceValueCollector08(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 8: {
				PreferenceValueCollector09 wrapped = new PreferenceValueCollector09(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 9: {
				PreferenceValueCollector10 wrapped = new PreferenceValueCollector10(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 10: {
				PreferenceValueCollector11 wrapped = new PreferenceValueCollector11(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 11: {
				PreferenceValueCollector12 wrapped = new PreferenceValueCollector12(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			// Kinds 18 to 24 are listed out of order; Java matches by value, so the order does not
			// change behaviour.
			case 18: {
				PreferenceKeyCollector5 wrapped = new PreferenceKeyCollector5(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 22: {
				PreferenceKeyCollector11 wrapped = new PreferenceKeyCollector11(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 21: {
				PreferenceKeyCollector10 wrapped = new PreferenceKeyCollector10(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 20: {
				PreferenceKeyCollector7 wrapped = new PreferenceKeyCollector7(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 19: {
				PreferenceKeyCollector6 wrapped = new PreferenceKeyCollector6(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 23: {
				PreferenceKeyCollector13 wrapped = new PreferenceKeyCollector13(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 24: {
				PreferenceKeyCollector1 wrapped = new PreferenceKeyCollector1(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			// Kinds 25 to 27 still collect the single source flow, through their own wrappers.
			case 25: {
				LimitFlowCollector wrapped = new LimitFlowCollector(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 26: {
				SkipFlowCollector wrapped = new SkipFlowCollector(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			case 27: {
				MergeFlowCollector wrapped = new MergeFlowCollector(collector);
				Object result = ((Flow) source).collect(wrapped, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
			// Every kind outside 0 to 27 lands here, for example 28 or -1. Source is cast to
			// Flow[], and the array goes to the combine helper.
			default: {
				Flow[] flows = (Flow[]) source;
				// Same handling as the single-flow cases: the helper's marker is passed up, and
				// any other result is replaced by Unit.
				Object result = KindedFlowCombine.collectCombined(flows, collector, $completion);
				if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
					return result;
				}
			}
			break;
		}

		// Shared by all branches when the inner collect completed without suspending.
		return Unit.INSTANCE;
	}
}
