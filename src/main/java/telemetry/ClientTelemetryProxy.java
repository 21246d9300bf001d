/*
 * Wraps an IBinder with its interface descriptor; asBinder returns the constructor's binder, and
 * the descriptor is only stored here.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

public final class ClientTelemetryProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ClientTelemetryProxy(IBinder binder, String str) {
        this.binder = binder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
