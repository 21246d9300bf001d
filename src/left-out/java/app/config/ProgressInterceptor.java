package app.config;

import app.network.ProgressResponseBody;

import ed.A_2;
import ed.C_2;
import ed.q_2;
import ed.z_2;

/**
 * Wraps every response body that has one so the listener sees download progress.
 */
public final class ProgressInterceptor implements q_2 {
    public final AttributedTextForGroupState listener;

    public ProgressInterceptor(AttributedTextForGroupState listener) {
        this.listener = listener;
    }

    @Override
    public final A_2 a(jd.e_2 chain) {
        A_2 response = chain.b(chain.e);

        C_2 body = response.r;
        // Bodyless responses are returned unchanged.
        if (body != null) {
            z_2 newBuilder = response.k();
            newBuilder.g = new ProgressResponseBody(body, listener);
            response = newBuilder.a();
        }
        return response;
    }
}
