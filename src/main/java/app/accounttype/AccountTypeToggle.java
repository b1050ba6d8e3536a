package app.accounttype;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;

public final class AccountTypeToggle extends ComposeWidgets {
	/**
	 * Two separate objects; this class itself adds no state to tell them apart.
	 */
	public static final AccountTypeToggle first;
	public static final AccountTypeToggle second;

	static {
		first = new AccountTypeToggle();
		second = new AccountTypeToggle();
	}
}
