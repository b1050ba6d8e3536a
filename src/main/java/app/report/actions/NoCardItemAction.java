/*
 * A stateless card singleton reached through INSTANCE: any NoCardItemAction equals any other, its
 * hash is a fixed constant, and its text reads NoAction.
 */
package app.report.actions;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;

public final class NoCardItemAction extends CardAction
{
	public static final NoCardItemAction INSTANCE = new NoCardItemAction();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof NoCardItemAction;
	}

	@Override
	public final int hashCode()
	{
		return 1877101759;
	}

	@Override
	public final String toString()
	{
		return "NoAction";
	}
}
