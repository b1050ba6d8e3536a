/*
 * A stateless card singleton reached through INSTANCE: any NoNavigationCard equals any other, its
 * hash is a fixed constant, and its text reads NoNavigation.
 */
package app.report.actions;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NoNavigationCard extends PaymentCardUtils
{
	public static final NoNavigationCard INSTANCE = new NoNavigationCard();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof NoNavigationCard;
	}

	@Override
	public final int hashCode()
	{
		return -1894002433;
	}

	@Override
	public final String toString()
	{
		return "NoNavigation";
	}
}
