package network;

import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api.GsonConverterFactory;
import app.api.HttpLogInterceptor;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's Retrofit client for DramaService. The server address is a setting read when a client is
 * made: the system property {@link #BASE_URL_KEY}, by default this machine (the local stand-in
 * server of stubs/localserver). Requests carry the HeaderStore headers and pass through
 * HttpLogInterceptor (signed, gzipped); the Gson converter sends null map values too.
 */
public final class RequestClient {
    public static final String BASE_URL_KEY = "app.api.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";
    private static OkHttpClient httpClient;
    private final Retrofit retrofit;

    public RequestClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(httpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The server address the app is set to. */
    public static String baseUrl() {
        // Read on each call, so the property must be set before a RequestClient is built; existing
        // clients keep their address.
        return System.getProperty(BASE_URL_KEY, DEFAULT_BASE_URL);
    }

    /**
     * One OkHttpClient shared by every RequestClient, built lazily under the class lock; the 15 s
     * connect, read and write timeouts apply to every call.
     */
    private static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        for (Map.Entry<String, String> header : HeaderStore.getInstance().getHeaders().entrySet()) {
                            builder.header(header.getKey(), header.getValue());
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(new HttpLogInterceptor())
                    .build();
        }
        return httpClient;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** Runs the call on the IO scheduler and delivers its result on the main thread. */
    public <T> Observable<T> transform(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
