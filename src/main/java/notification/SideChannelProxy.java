/*
 * Implements the side-channel interface by returning whatever binder was assigned to its field.
 */
package notification;

import android.os.IBinder;

public final class SideChannelProxy implements NotificationSideChannel
{
	public IBinder binder;

	@Override
	public final IBinder asBinder()
	{
		return this.binder;
	}
}
