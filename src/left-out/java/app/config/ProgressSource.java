package app.config;

import app.network.ProgressResponseBody;

public final class ProgressSource extends sd.l_2 {
    public long bytesRead;
    public final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody responseBody, sd.j delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }

    @Override
    public final long t0(sd.h_2 sink, long byteCount) {
        ProgressResponseBody responseBody = this.responseBody;
        AttributedTextForGroupState listener = (AttributedTextForGroupState) responseBody.listener;

        // Reads at most 8192 bytes per call, whatever byteCount asks for.
        long read = super.t0(sink, 8192L);
        bytesRead += read != -1L ? read : 0L;

        // Calculate the progress and notify the listener
        listener.onProgress((int) (read == -1L ? 100.0F : 100 * ((float) bytesRead / responseBody.body.h())));

        if (read == -1L) {
            listener.onComplete();
        }
        return read;
    }
}
