/*
 * Touch listener with two modes. Kind 0 gives an unfocused view focus and returns false so the
 * event continues; any other kind consumes the touch by returning true.
 */
package sdk.internal;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class FocusTouchListener implements View.OnTouchListener {
	public final int kind;

	public FocusTouchListener(int kind) {
		this.kind = kind;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(this.kind) {
			case 0:
				// Focus is requested only when the view lacks it, so repeated touches skip the
				// call.
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				break;
			default:
				// Touch is consumed without further handling.
				int ignored = SearchView.D;
				return true;

		}

		return false;
	}
}
