/*
 * A stateless card singleton reached through INSTANCE: any ShowFeeBreakdown equals any other, its
 * hash is a fixed constant, and its text reads ShowFeeBreakdown.
 */
package cardaction;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

public final class ShowFeeBreakdown extends CardUiHelpers
{
	public static final ShowFeeBreakdown INSTANCE = new ShowFeeBreakdown();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof ShowFeeBreakdown;
	}

	@Override
	public final int hashCode()
	{
		return -2069380950;
	}

	@Override
	public final String toString()
	{
		return "ShowFeeBreakdown";
	}
}
