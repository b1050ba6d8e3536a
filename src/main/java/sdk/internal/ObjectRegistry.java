/*
 * Static ConcurrentHashMap shared by all users of this class, with no key or value types declared.
 */
package sdk.internal;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectRegistry {

	public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
