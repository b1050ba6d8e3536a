/*
 * Binder interface whose DESCRIPTOR identifies it in proxy transactions and in local-interface
 * lookups.
 */
package app.pellero.receiver;

public interface PpmlReceiverService extends android.os.IInterface {
    public static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";
}
