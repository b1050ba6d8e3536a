/*
 * Client side of the binder interface: sendBundle writes a Bundle into a parcel, sends it through
 * the stored remote binder and returns the int reply.
 */
package app.pellero.receiver;

public final class ReceiverServiceProxy implements PpmlReceiverService {
    /**
     * asInterface sets this before use, and sendBundle calls it without a null check.
     */
    public android.os.IBinder remote;

    @Override
    public final android.os.IBinder asBinder() {
        return this.remote;
    }

    public final int sendBundle(android.os.Bundle bundle) throws android.os.RemoteException {
        android.os.Parcel obtain = android.os.Parcel.obtain();
        android.os.Parcel obtain2 = android.os.Parcel.obtain();
        try {
            obtain.writeInterfaceToken(PpmlReceiverService.DESCRIPTOR);
            // The 1 marks the following parcelable as present, the usual binder convention before
            // writing a non-null object.
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            // Transaction code 1 with flags 0 is a blocking call that waits for the reply.
            this.remote.transact(1, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote, before the int result is read.
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            // Both parcels go back to the pool even when the transaction throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
