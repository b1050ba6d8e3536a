/*
 * Provides two shared AccountTypeToggle values, Idle and OpenAddProduct, each a separate
 * field-less AccountTypeScreen instance built at class load.
 */
package app.accounttype;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen;

public final class AccountTypeToggle extends AccountTypeScreen {
	public static final AccountTypeToggle Idle;
	public static final AccountTypeToggle OpenAddProduct;

	static {
		Idle = new AccountTypeToggle();
		OpenAddProduct = new AccountTypeToggle();
	}
}
