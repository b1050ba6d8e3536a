/*
 * AppEventBase subtype that passes an event name and Bundle straight to its superclass.
 */
package sdk.internal;

import android.os.Bundle;

import app.capture.AppEventBase;

public final class AppEventBundle extends AppEventBase {
	public AppEventBundle(String eventName, Bundle value) {
		super(eventName, value);
	}
}
