package app.accounttype;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class AccountTypeDefault extends ComposeUiHelpers {
	/**
	 * Single shared instance; this class declares no state of its own.
	 */
	public static final AccountTypeDefault instance;

	static {
		instance = new AccountTypeDefault();
	}
}
