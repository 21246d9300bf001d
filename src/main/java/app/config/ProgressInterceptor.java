/*
 * OkHttp interceptor that passes each request on unchanged and wraps the response body in a
 * ProgressResponseBody carrying this listener, so reading the body can report progress.
 */
package app.config;

import app.network.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {
    public final AttributedTextForGroupState listener;

    public ProgressInterceptor(AttributedTextForGroupState listener) {
        this.listener = listener;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Response response = chain.proceed(chain.request());

        ResponseBody body = response.body();
        // Responses without a body come back untouched; otherwise only the body is swapped.
        if (body != null) {
            Response.Builder newBuilder = response.newBuilder();
            newBuilder.body(new ProgressResponseBody(body, listener));
            response = newBuilder.build();
        }
        return response;
    }
}
