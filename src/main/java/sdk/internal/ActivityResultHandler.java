/*
 * Callback given a result code and intent, whose boolean the dispatcher treats as handled.
 */
package sdk.internal;

import android.content.Intent;

public interface ActivityResultHandler {
	boolean handleResult(int resultCode, Intent data);
}
