/*
 * Memberless request with one shared INSTANCE for data-free calls.
 */
package com.solsavan.core.base;

public final class EmptyRequest extends Request2 {
	public static final EmptyRequest INSTANCE = new EmptyRequest();
}
