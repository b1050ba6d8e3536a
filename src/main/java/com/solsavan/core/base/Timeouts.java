/*
 * Holds the default time unit, seconds, for timeouts.
 */
package com.solsavan.core.base;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {
	public static final TimeUnit DEFAULT_UNIT = TimeUnit.SECONDS;
}
