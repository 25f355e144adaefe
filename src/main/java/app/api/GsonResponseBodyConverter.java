/*
 * Reads the whole response as text and checks the envelope's "code" field before any typed
 * parsing. Codes other than 0 or 200 become an IRApiException carrying the code and "msg". On
 * success the same text is parsed with the Gson TypeAdapter into the declared type, and any
 * leftover content is rejected. Every throwable leaves convert through sneakyThrow with its
 * original type, so checked exceptions such as JSONException reach the caller undeclared.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.briroto.drama.ireel.tv.net.IRApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;
    public final Charset charset;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        this.charset = Charset.forName("UTF-8");
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // The body stream is consumed here, so the later parse works from this string rather
            // than from the stream.
            String data = value.string();
            // A body that is not a JSON object, such as an array or plain text, throws
            // JSONException here.
            JSONObject dataObj = new JSONObject(data);
            // optInt yields 0 when "code" is missing, so a body like {"data":1} counts as success
            // and is parsed.
            int code = dataObj.optInt("code");
            String msg = dataObj.optString("msg");
            // Only 0 and 200 pass; for example, code 401 throws IRApiException(401, msg), which
            // BaseObserver.onError then handles.
            if(!(code == 0 || code == 200)){
                value.close();
                throw new IRApiException(code, msg);
            }else {
                MediaType contentType = value.contentType();
                Charset readCharset;
                if (contentType != null) {
                    // The charset comes from the Content-Type header and falls back to UTF-8 when
                    // the header is absent or names none.
                    readCharset = contentType.charset(this.charset);
                } else {
                    readCharset = null;
                }

                if (readCharset == null) {
                    readCharset = this.charset;
                }

                // The already-read text is turned back into UTF-8 bytes and decoded with
                // readCharset for Gson's reader.
                ByteArrayInputStream stream = new ByteArrayInputStream(data.getBytes(Charsets.UTF_8));
                Reader reader = new InputStreamReader(stream, readCharset);
                JsonReader jsonReader = this.gson.newJsonReader(reader);
                Object result;
                // The response body is closed whether reading succeeds or fails
                try {
                    result = this.adapter.read(jsonReader);
                    // Trailing content fails the read: "{}{}" parses the first object, then finds
                    // more tokens and throws.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (Throwable readError) {
                    // Closes the body and attaches any close failure to readError as a suppressed
                    // exception before rethrowing.
                    CloseableKt.closeFinally(value, readError);
                    throw readError;
                }
                CloseableKt.closeFinally(value, null);
                return (T) result;
            }
        } catch (Throwable thrown) {
            // IRApiException and read errors pass through unchanged rather than wrapped, so
            // BaseObserver can still match them by type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as JSONException, without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
