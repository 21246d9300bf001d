/*
 * Counts bytes as the body is read and, after each read, reports a whole percentage to the
 * response body's listener, calling onComplete once the source is exhausted.
 */
package app.config;

import app.network.ProgressResponseBody;

public final class ProgressSource extends okio.ForwardingSource {
    public long bytesRead;
    public final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody responseBody, okio.Source delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        ProgressResponseBody responseBody = this.responseBody;
        AttributedTextForGroupState listener = (AttributedTextForGroupState) responseBody.listener;

        // Reads at most byteCount bytes per call.
        long read = super.read(sink, byteCount);
        bytesRead += read != -1L ? read : 0L;

        // Calculate the progress and notify the listener
        long contentLength = responseBody.body.contentLength();
        // An unknown or zero length reports nothing until end of stream, which always reports 100;
        // 512 of 2048 bytes read gives 25.
        if (read == -1L || contentLength > 0L) {
            listener.onProgress((int) (read == -1L ? 100.0F : 100 * ((float) bytesRead / contentLength)));
        }

        if (read == -1L) {
            listener.onComplete();
        }
        return read;
    }
}
