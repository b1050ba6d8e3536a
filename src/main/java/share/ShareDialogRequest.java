/*
 * Turns a dialog call, share content and a fallback flag into bundles for a share request.
 * getRequestBundle builds its bundle through CardAction, and getParameters builds its bundle
 * through PaymentCardUtils. Both pass the call's id, the content and the flag.
 */
package share;

import sdk.internal.DialogCall;
import sdk.internal.ParameterBundleSource;

import android.os.Bundle;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction;
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils;
import com.facebook.share.model.ShareContent;

public final class ShareDialogRequest implements ParameterBundleSource
{
	public final int type;

	public final DialogCall request;

	public final ShareContent content;

	public final boolean shouldFallback;

	public ShareDialogRequest(
		DialogCall call,
		ShareContent shareContent,
		boolean shouldFallback,
		int type
    )
	{
		this.type = type;
		this.request = call;
		this.content = shareContent;
		this.shouldFallback = shouldFallback;
	}

	@Override
	public final Bundle getRequestBundle()
	{
		// Every branch, default included, makes the same call, so a type of 0, 1 or 7 gives the
		// same request bundle.
		switch (this.type) {
		case 0:
			return CardAction.createRequestBundle(
				this.request.getCallId(),
				this.content,
				this.shouldFallback
			);
		case 1:
			return CardAction.createRequestBundle(
				this.request.getCallId(),
				this.content,
				this.shouldFallback
			);
		default:
			return CardAction.createRequestBundle(
				this.request.getCallId(),
				this.content,
				this.shouldFallback
			);
		}
	}

	@Override
	public final Bundle getParameters()
	{
		// Here too all three branches are the same call, so the type value does not change the
		// parameter bundle.
		switch (this.type) {
		case 0:
			return PaymentCardUtils.createShareBundle(this.request
					.getCallId(), this.content, this.shouldFallback);
		case 1:
			return PaymentCardUtils.createShareBundle(this.request
					.getCallId(), this.content, this.shouldFallback);
		default:
			return PaymentCardUtils.createShareBundle(this.request
					.getCallId(), this.content, this.shouldFallback);
		}
	}
}
