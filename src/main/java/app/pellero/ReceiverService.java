/*
 * Defines a Binder interface with one call, processBundle, which sends a Bundle to another process
 * and gets an int back. asInterface turns an IBinder into this interface: it returns the local
 * object when one is registered under the descriptor and a proxy otherwise. The proxy marshals
 * each call into a Parcel under the interface descriptor with transaction code 1. It can fall back
 * to a static default implementation when the transaction is not handled.
 */
package app.pellero;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    public abstract class ReceiverStub extends Binder implements app.pellero.ReceiverService {
        public ReceiverStub() {
        }

        public static ReceiverService asInterface(IBinder binder) {
                if(binder == null) {
                        return null;
                    }

                // queryLocalInterface returns an object only when the binder is local and
                // registered under this exact descriptor string.
                IInterface temp = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
                if((temp != null) && (temp instanceof app.pellero.ReceiverService)) {
                        return (app.pellero.ReceiverService)temp;
                    }

                return new app.pellero.ReceiverService.ReceiverStub.ReceiverProxy(binder);
            }

        public static app.pellero.ReceiverService getDefaultImpl() {
                return app.pellero.ReceiverService.ReceiverStub.ReceiverProxy.defaultImpl;
            }

        private static class ReceiverProxy implements ReceiverService {
                private IBinder remote;
                /**
                 * This field is static, so it is shared by every proxy. Null means no fallback
                 * exists.
                 */
                public static app.pellero.ReceiverService defaultImpl;

                ReceiverProxy(IBinder binder) {
                        this.remote = binder;
                    }

                @Override  // android.os.IInterface
                public IBinder asBinder() {
                        return this.remote;
                    }

                @Override  // com.facebook.ppml.receiver.IReceiverService
                public int processBundle(Bundle params) throws RemoteException {
                        int ret;
                        // Both pooled Parcels are recycled in the finally block, even if transact
                        // throws.
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();

                        try {
                                // The receiving stub checks this descriptor token before reading
                                // any arguments.
                                data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                                // The 1/0 flag written before the bundle lets the receiver tell a
                                // null Bundle apart from a present one.
                                if(params != null) {
                                        data.writeInt(1);
                                        params.writeToParcel(data, 0);
                                    }
                                else {
                                        data.writeInt(0);
                                    }

                                // transact returns false when the call is not handled. In that
                                // case the default implementation, if one is set, handles it
                                // instead of reading the reply.
                                if(!this.remote.transact(1, data, reply, 0) && (app.pellero.ReceiverService.ReceiverStub.getDefaultImpl() != null)) {
                                        ret = app.pellero.ReceiverService.ReceiverStub.getDefaultImpl().processBundle(params);
                                    }
                                else {
                                        // This rethrows any exception the remote side wrote before
                                        // its int result.
                                        reply.readException();
                                        ret = reply.readInt();
                                    }
                            }
                        finally {
                                reply.recycle();
                                data.recycle();
                            }

                        return ret;
                    }
            }
    }

    int processBundle(Bundle params) throws RemoteException;
}
