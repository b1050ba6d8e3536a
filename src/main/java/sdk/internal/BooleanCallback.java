/*
 * Single-method callback that receives one boolean result.
 */
package sdk.internal;

public interface BooleanCallback {
	void onResult(boolean value);
}
