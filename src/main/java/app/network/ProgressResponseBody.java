/*
 * Wraps an OkHttp response body so that its bytes are read through a ProgressSource, which is
 * given both this wrapper and the wrapped body's source; content type and length come straight
 * from the wrapped body.
 */
package app.network;

import app.config.AttributedTextForGroupState;
import app.config.ProgressSource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/** A response body that reports to listener how much of body has been read. */
public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody body;
    public final AttributedTextForGroupState listener;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, AttributedTextForGroupState listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            // Built on the first call and kept, so later calls return the same buffered wrapper
            // around one ProgressSource.
            source = Okio.buffer(new ProgressSource(this, body.source()));
        }
        return source;
    }
}
