package app.imageload;

import java.io.IOException;

import app.runtime2.ComponentRegistry;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp interceptor CoreApplication adds to the app's HTTP client (kind 0): every request
 * goes out with the device's default query parameters (ComponentRegistry kind 4: the
 * controller's values, the device id and the tablet flag) filled in where the URL lacks them.
 */
public final class RequestInterceptor implements Interceptor {
    public final Object owner;
    public final int kind;

    public RequestInterceptor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Kind 0: the device info's default query parameters.
        ComponentRegistry deviceInfo = (ComponentRegistry) owner;
        Request withParams = request.newBuilder()
                .url(deviceInfo.addDefaultQueryParams(request.url()))
                .build();
        return chain.proceed(withParams);
    }
}
