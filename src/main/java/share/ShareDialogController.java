/*
 * A share dialog controller that creates each share request as a DialogCall keyed by its request
 * code, supplies one mode handler, and always reports native display as unavailable. When built
 * from a host, it also registers a result callback for that same request code with the shared
 * dispatcher.
 */
package share;

import sdk.internal.ActivityResultDispatcher;
import sdk.internal.DialogCall;

import android.app.Activity;

import com.facebook.internal.CallbackManagerImpl$RequestCodeOffset;

import app.bundle.json.RequestCodeCallback;

import io.sentry.K0_2;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogController extends ShareDialogBase
{
	static {
		CallbackManagerImpl$RequestCodeOffset.Message.toRequestCode();
	}

	public ShareDialogController(K0_2 host, int requestCode)
	{
		super(host, requestCode);

		// Only the host constructor registers this callback; the Activity constructor relies on
		// the base class alone.
		ActivityResultDispatcher.LOCK.registerCallback(requestCode, new RequestCodeCallback(requestCode));
	}

	@Override
	public final DialogCall createShareRequest()
	{
		return new DialogCall(this.requestCode);
	}

	@Override
	public final List createCallbacks()
	{
		ArrayList arrayList = new ArrayList();
		// The handler receives this controller and the fixed mode value 5, and it is the only
		// entry in the returned list.
		arrayList.add(new ModeHandler(this, 5));

		return arrayList;
	}

	@Override
	public final boolean canShowNative()
	{
		return false;
	}

	public ShareDialogController(Activity activity, int requestCode)
	{
		super(activity, requestCode);
	}
}
