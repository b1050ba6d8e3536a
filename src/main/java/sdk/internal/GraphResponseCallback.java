/*
 * Callback with separate methods for a JSON success response and a FacebookException error.
 */
package sdk.internal;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface GraphResponseCallback {
	void onSuccess(JSONObject response);

	void onError(FacebookException error);
}
