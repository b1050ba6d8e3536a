/*
 * A stateless singleton reached through INSTANCE: any NoAction equals any other, its hash is a
 * fixed constant, and its text reads NoAction.
 */
package action;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;

public final class NoAction extends OrderingComposablesKt
{
	public static final NoAction INSTANCE = new NoAction();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof NoAction;
	}

	@Override
	public final int hashCode()
	{
		return -1853459891;
	}

	@Override
	public final String toString()
	{
		return "NoAction";
	}
}
