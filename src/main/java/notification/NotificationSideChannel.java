/*
 * A binder interface whose descriptor is the given name with every '$' replaced by '.'.
 */
package notification;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface
{
	String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
