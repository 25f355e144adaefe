/*
 * Serializes a request object to JSON through its Gson TypeAdapter into an in-memory okio Buffer.
 * The buffered bytes are then wrapped as a request body with a UTF-8 JSON media type.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final GsonRequestBodyConverter.Companion Companion = new GsonRequestBodyConverter.Companion();
    public static final MediaType mediaType;
    public static final Charset utf8;
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    static {
        // Shared by every instance. The declared UTF-8 charset matches the encoding the writer
        // uses in convert.
        mediaType = MediaType.Companion.get("application/json; charset=UTF-8");
        utf8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8);
            // newJsonWriter applies the Gson instance's settings, such as null serialization and
            // HTML escaping.
            JsonWriter jsonWriter  = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the OutputStreamWriter's buffered characters into the Buffer;
            // reading before this could yield a truncated or empty body.
            jsonWriter.close();
            // readByteString drains the buffer, so the resulting body owns a fixed byte snapshot.
            return RequestBody.Companion.create(buffer.readByteString(), mediaType);

    }

    public static final class Companion {
        public Companion() {
        }
    }
}
