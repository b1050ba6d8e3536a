/*
 * Keeps one shared AccountTypeDefault, a field-less AccountTypeComposables subclass created once
 * at class load.
 */
package app.accounttype;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables;

public final class AccountTypeDefault extends AccountTypeComposables {
	public static final AccountTypeDefault instance;

	static {
		instance = new AccountTypeDefault();
	}
}
