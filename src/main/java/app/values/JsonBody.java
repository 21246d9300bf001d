/*
 * Turns the JSON text into UTF-8 bytes once, at construction, and then reports and writes those
 * same bytes, so the declared length always matches what reaches the sink.
 */
package app.values;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.IOException;

/** A request body holding JSON text, sent as application/json in UTF-8. */
public final class JsonBody extends RequestBody {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final byte[] bytes;

    public JsonBody(String json) {
        this.bytes = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        // Counts bytes, not characters: "é" is one character but two bytes.
        return bytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes);
    }
}
