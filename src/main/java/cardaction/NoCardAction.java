/*
 * A stateless card singleton reached through INSTANCE: any NoCardAction equals any other, its hash
 * is a fixed constant, and its text reads NoAction.
 */
package cardaction;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers;

public final class NoCardAction extends CardUiHelpers
{
	public static final NoCardAction INSTANCE = new NoCardAction();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof NoCardAction;
	}

	@Override
	public final int hashCode()
	{
		return 2124835113;
	}

	@Override
	public final String toString()
	{
		return "NoAction";
	}
}
