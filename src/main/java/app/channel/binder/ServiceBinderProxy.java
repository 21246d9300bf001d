/*
 * Wraps a remote IBinder and its interface descriptor as a ServiceBinderContract, leaving the
 * transport behaviour to BaseBinderProxy.
 */
package app.channel.binder;

import android.os.IBinder;

import ipc.BaseBinderProxy;

public final class ServiceBinderProxy extends BaseBinderProxy implements ServiceBinderContract {

    public ServiceBinderProxy(IBinder binder, String interfaceDescriptor) {
        super(binder, interfaceDescriptor);
    }

}
