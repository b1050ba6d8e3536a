/*
 * Turns a raw IBinder into the interface: an implementation in the same process is returned as is,
 * otherwise the binder is wrapped in a ReceiverServiceProxy for cross-process calls.
 */
package app.pellero.receiver;

public abstract class ReceiverServiceStub extends android.os.Binder implements PpmlReceiverService {
    public static PpmlReceiverService asInterface(android.os.IBinder iBinder) {
        if (iBinder == null) {
            // A null binder yields null rather than a proxy.
            return null;
        }
        android.os.IInterface queryLocalInterface = iBinder.queryLocalInterface(PpmlReceiverService.DESCRIPTOR);
        if (queryLocalInterface == null || !(queryLocalInterface instanceof PpmlReceiverService)) {
            ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();
            receiverServiceProxy.remote = iBinder;
            return receiverServiceProxy;
        }
        // A local implementation is used directly, so no parceling takes place.
        return (PpmlReceiverService) queryLocalInterface;
    }
}
