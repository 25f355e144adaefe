/*
 * Load-outcome callbacks typed to ImageTarget. On failure the GlideException and model may be
 * null, while on success the resource, model and DataSource are marked non-null.
 */
package app.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import app.target.ImageTarget;

public interface RequestListener<R> {

    boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull ImageTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(@NonNull R resource, @NonNull Object model, ImageTarget<R> target, @NonNull DataSource dataSource, boolean isFirstResource);
}
