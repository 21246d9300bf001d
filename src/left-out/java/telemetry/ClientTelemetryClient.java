/*
 * Tells its superclass how to reach a remote service that is bound under the
 * IClientTelemetryService descriptor and the telemetry START action. The constructor forwards the
 * context, looper, settings and both j arguments. o turns the returned binder into a
 * ClientTelemetryProxy, and q builds a Bundle from telemetryConfig.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import v4.j;

import app.messaging3.f_2;

public final class ClientTelemetryClient extends com.google.android.gms.common.internal.a_2 {
    public final f_2 telemetryConfig;

    public ClientTelemetryClient(Context context, Looper looper, w4.b_2 clientSettings,
                                 f_2 telemetryConfig, j jVar, j jVar2) {
        super(context, looper, 270, clientSettings, jVar, jVar2);
        this.telemetryConfig = telemetryConfig;
    }

    @Override
    public final int i() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Reuses the object when queryLocalInterface returns a ClientTelemetryProxy; otherwise it
        // wraps the raw binder in a new proxy that carries the same descriptor string r returns.
        return queryLocalInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) queryLocalInterface : new ClientTelemetryProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final Feature[] p() {
        return F4.b_2.b;
    }

    @Override
    public final Bundle q() {
        f_2 telemetryConfig = this.telemetryConfig;
        // getClass() makes a null telemetryConfig fail here with a NullPointerException before any
        // Bundle is built.
        telemetryConfig.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryConfig.a;
        // The api key is added only when the config's a field is non-null, so a null value gives
        // an empty Bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
