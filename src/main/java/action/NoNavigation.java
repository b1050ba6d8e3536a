/*
 * A stateless singleton reached through INSTANCE: any NoNavigation equals any other, its hash is a
 * fixed constant, and its text reads NoNavigation.
 */
package action;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class NoNavigation extends AppUtilsKt
{
	public static final NoNavigation INSTANCE = new NoNavigation();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof NoNavigation;
	}

	@Override
	public final int hashCode()
	{
		return -289372019;
	}

	@Override
	public final String toString()
	{
		return "NoNavigation";
	}
}
