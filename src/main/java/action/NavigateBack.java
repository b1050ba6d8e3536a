/*
 * A stateless singleton reached through INSTANCE: any NavigateBack equals any other, its hash is a
 * fixed constant, and its text reads NavigateBack.
 */
package action;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class NavigateBack extends AppUtilsKt
{
	public static final NavigateBack INSTANCE = new NavigateBack();

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || obj instanceof NavigateBack;
	}

	@Override
	public final int hashCode()
	{
		return -255266864;
	}

	@Override
	public final String toString()
	{
		return "NavigateBack";
	}
}
