/*
 * Defines four shared Action values, each created once when the class loads; they hold no fields,
 * so only their separate instances tell them apart.
 */
package app.accounttype;

import app.event.Action;

public final class AccountTypeChoice extends Action {
	public static final AccountTypeChoice first;
	public static final AccountTypeChoice fourth;
	public static final AccountTypeChoice second;
	public static final AccountTypeChoice third;

	static {
		first = new AccountTypeChoice();
		second = new AccountTypeChoice();
		third = new AccountTypeChoice();
		fourth = new AccountTypeChoice();
	}
}
