package ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the typed proxies over a remote binder: keeps the binder and the interface descriptor
 * it was created with.
 */
public class BaseBinderProxy implements IInterface {
    public final IBinder binder;
    public final String interfaceDescriptor;

    public BaseBinderProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
