/*
 * Wraps Glide request managers so that each one carries app-wide default options. A RequestWrapper
 * offers plain loads, loads with extra options and rounded-corner loads into an ImageView. init
 * stores the application context and creates one shared wrapper on it. The with* factories instead
 * make a fresh wrapper tied to a given Activity, Fragment, View or Context, so Glide follows that
 * owner's lifecycle.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class GlideUtils {

    public static Context appContext;

    /**
     * Built once during class initialization while the three resource ids are still 0. Assigning
     * placeholderRes, fallbackRes or errorRes later changes nothing until buildDefaultOptions is
     * called again and its result stored here.
     */
    public static RequestOptions defaultOptions = buildDefaultOptions();

    public static int placeholderRes = 0;
    public static int fallbackRes = 0;
    public static int errorRes = 0;

    public static final class RequestWrapper {

        public RequestManager requestManager;

        public RequestWrapper(RequestManager requestManager) {
            this.requestManager = requestManager;
            // The defaults cover every later request from this manager; options passed to a load
            // are applied on top of them.
            if (requestManager != null)
                requestManager.setDefaultRequestOptions(getDefaultOptions());
        }

        public void load(String url, ImageView imageView) {
            loadWithOptions(url, imageView, null);
        }

        public void loadWithOptions(String url, ImageView imageView, RequestOptions options) {
            // A null manager or a null view turns the call into a no-op.
            if (requestManager == null || imageView == null)
                return;

            if (options != null)
                requestManager.asDrawable().load(url).apply(options).into(imageView);
            else
                requestManager.asDrawable().load(url).into(imageView);
        }

        public void loadTransformed(String url, ImageView imageView, int radius, @DrawableRes int placeholder) {
            if (requestManager == null || imageView == null)
                return;

            // The placeholder also serves as the error image. skipMemoryCache(true) makes each
            // load skip in-memory bitmaps; loadTransformedCached differs only by allowing the
            // memory cache.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            requestManager.asDrawable().load(url).placeholder(placeholder).skipMemoryCache(true).error(placeholder).apply(options).into(imageView);
        }

        public void loadTransformedCached(String url, ImageView imageView, int radius, @DrawableRes int placeholder) {
            if (requestManager == null || imageView == null)
                return;

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
            requestManager.asDrawable().load(url).placeholder(placeholder).skipMemoryCache(false).error(placeholder).apply(options).into(imageView);
        }
    }

    public static RequestOptions buildDefaultOptions() {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderRes)
                .fallback(fallbackRes)
                .error(errorRes)
                .priority(Priority.HIGH);
    }

    /**
     * Only the first call with a non-null context has any effect. Later calls keep the original
     * application context and wrapper.
     */
    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
            getManagerWrapper();
        }
    }


    public static RequestWrapper managerWrapper = null;


    /**
     * Creates the shared wrapper lazily. If creation throws, the error is logged, null is
     * returned, and the next call tries again.
     */
    public static RequestWrapper getManagerWrapper() {
        if (managerWrapper == null){
            try {
                managerWrapper = new RequestWrapper(Glide.with(appContext));
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        return managerWrapper;
    }

    /**
     * Each factory returns a new wrapper and applies the defaults again to that owner's
     * RequestManager.
     */
    @NonNull
    public static RequestWrapper withActivity(@NonNull Activity activity) {
        return new RequestWrapper(Glide.with(activity));
    }

    @NonNull
    public static RequestWrapper withContext(@NonNull Context context) {
        return new RequestWrapper(Glide.with(context));
    }

    @NonNull
    public static RequestWrapper withView(@NonNull View view) {
        return new RequestWrapper(Glide.with(view));
    }

    @NonNull
    public static RequestWrapper withFragment(@NonNull Fragment fragment) {
        return new RequestWrapper(Glide.with(fragment));
    }

    @NonNull
    public static RequestWrapper withFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return new RequestWrapper(Glide.with(fragmentActivity));
    }

    public static RequestOptions getDefaultOptions() {
        return defaultOptions;
    }
}
