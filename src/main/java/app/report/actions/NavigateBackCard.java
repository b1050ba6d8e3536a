/*
 * A stateless card singleton reached through INSTANCE: any NavigateBackCard equals any other, its
 * hash is a fixed constant, and its text reads NavigateBack.
 */
package app.report.actions;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;

public final class NavigateBackCard extends PaymentCardUtils
{
	public static final NavigateBackCard INSTANCE = new NavigateBackCard();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof NavigateBackCard;
	}

	@Override
	public final int hashCode()
	{
		return -1859897278;
	}

	@Override
	public final String toString()
	{
		return "NavigateBack";
	}
}
