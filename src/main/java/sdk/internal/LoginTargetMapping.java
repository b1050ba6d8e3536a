/*
 * Lookup table that gives LoginTargetApp.INSTAGRAM case number 1; every other target's slot stays
 * 0.
 */
package sdk.internal;

import com.facebook.login.LoginTargetApp;

public abstract class LoginTargetMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[LoginTargetApp.values().length];
		try {
			mapping[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
