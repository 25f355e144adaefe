/*
 * A Retrofit converter factory that builds both request and response converters from a single Gson
 * instance. For each declared type it fetches the matching TypeAdapter and wraps it in
 * GsonRequestBodyConverter for outgoing bodies or GsonResponseBodyConverter for incoming ones.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public static final GsonConverterFactory.Companion Companion = new GsonConverterFactory.Companion();
    public final Gson gson;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Fails fast with a NullPointerException carrying "gson == null". The public constructor
         * has no such check.
         */
        public final GsonConverterFactory create(Gson gson) {
            Objects.requireNonNull(gson, "gson == null");
            return new GsonConverterFactory(gson);
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved per call from the declared type, so Gson settings such as naming
        // policies and registered adapters apply.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        GsonRequestBodyConverter.Companion companion = GsonRequestBodyConverter.Companion;
        Gson gson = this.gson;
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This factory never returns null, so Retrofit never consults any converter factory
        // registered after it for body types.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Gson gson = this.gson;
        return new GsonResponseBodyConverter(gson, adapter);
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static final GsonConverterFactory create(Gson gson) {
        return Companion.create(gson);
    }
}
