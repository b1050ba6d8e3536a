/*
 * Binder service interface. Its DESCRIPTOR is formed at load time by turning every '$' into '.'.
 */
package app.trusted.aidl;

import android.os.IInterface;

public interface ITrustedWebActivityService extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');
}
