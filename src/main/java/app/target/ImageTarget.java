package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import app.request.Request;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载目标：接收加载过程中的占位图、错误图和加载结果
 */
public interface ImageTarget<R> extends LifecycleListener {

    /**
     * Returns the current {@link Request} for the target or null if no
     * {@link Request} is currently associated with the target.
     */
    @Nullable
    Request getRequest();

    /**
     * Retrieves the size of this target through the given callback.
     */
    void getSize(@NonNull SizeReadyCallback cb);

    /**
     * A callback that occurs when a resource starts loading.
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    /**
     * A callback that occurs when a resource fails to load.
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * A callback that occurs when a resource is successfully loaded.
     */
    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    /**
     * A callback that occurs when a load is cleared.
     */
    void onLoadCleared(@Nullable Drawable placeholder);


    /**
     * Stores the request associated with this target.
     */
    void setRequest(@Nullable Request request);

    /**
     * Removes a callback queued by {@link #getSize(SizeReadyCallback)}.
     */
    void removeCallback(@NonNull SizeReadyCallback cb);

}
