/*
 * Binder interface whose DESCRIPTOR string is built at class initialization by replacing each '$'
 * with '.'.
 */
package app.trusted.aidl;

import android.os.IInterface;

public interface ITrustedWebActivityCallback extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');
}
