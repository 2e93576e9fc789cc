/*
 * Defines a one-method binder interface that carries an array of invalidated table names between
 * processes. Stub is the receiving side: it checks the interface token, reads the array and passes
 * it to an executor. Proxy is the sending side: it writes the same token and array and makes a
 * one-way call. asInterface chooses between the local object and a Proxy.
 */
package app.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    void onInvalidated(String[] p0) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {

        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes in this range must begin with the matching interface token; otherwise
            // enforceInterface throws SecurityException before any data is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            // This code is outside that range, so it skips the token check and only replies with
            // the descriptor string.
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            } else switch (code) {
                case 1:
                    String[] tables = data.createStringArray();
                    {
                        // Assumes every Stub is an InvalidationClient$Callback; any other subclass
                        // would throw ClassCastException here.
                        InvalidationClient$Callback callback = (InvalidationClient$Callback) this;
                        u5.g_2.n(tables, "tables");
                        InvalidationClient client = callback.this$0;
                        // The tables are handled on the client's executor, so the binder thread
                        // returns without waiting for that work.
                        client.executor.execute(new androidx.lifecycle.b_2(client, tables, 1));
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // In the same process the local object itself is returned, so calls skip parceling
            // entirely.
            if (iin != null && iin instanceof MultiInstanceInvalidationCallback) {
                return (MultiInstanceInvalidationCallback) iin;
            }
            return new Proxy(obj);
        }

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    _data.writeStringArray(tables);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, which is
                    // why no reply parcel is passed.
                    remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
