/*
 * Sends a fixed string as a UTF-8 JSON request body.
 */
package app.utils;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A JSON request body held as a string (UTF-8).
 */
public class StringRequestBody extends RequestBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final byte[] bytes;

    public StringRequestBody(String content) {
        // Encoding once here keeps contentLength equal to what writeTo sends and lets writeTo run
        // more than once with the same bytes; a null content throws here.
        this.bytes = content.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(bytes);
    }
}
