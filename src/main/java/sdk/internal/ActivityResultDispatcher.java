/*
 * Routes an activity result to a handler chosen by request code. A handler registered on this
 * instance wins; the static map, read under LOCK, is consulted only when no such handler exists.
 */
package sdk.internal;

import android.content.Intent;

import app.facebook.login.ActivityResultProvider;
import app.util.SdkHelpers;

import java.util.HashMap;

public final class ActivityResultDispatcher implements ActivityResultProvider {
	public static final SdkHelpers LOCK = new SdkHelpers();
	public static final HashMap GLOBAL_HANDLERS = new HashMap();
	public final HashMap requestHandlers = new HashMap();

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is boxed to Integer, so keys in both maps must be Integer for a lookup to
		// match.
		ActivityResultHandler handler = (ActivityResultHandler)this.requestHandlers.get(requestCode);
		boolean handled;
		if(handler != null) {
			// The instance handler's answer is returned as is, even false; the global map is not
			// tried as a fallback.
			handled = handler.handleResult(resultCode, data);
		} else {
			ActivityResultHandler globalHandler;
			synchronized (LOCK) {
				globalHandler = (ActivityResultHandler)GLOBAL_HANDLERS.get(requestCode);
			}
			// With no handler in either map, the result is reported as not handled.
			handled = (globalHandler != null) && globalHandler.handleResult(resultCode, data);
		}

		return handled;
	}
}
