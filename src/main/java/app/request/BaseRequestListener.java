/*
 * A deprecated abstract RequestListener that adds a no-op onLoadCleared and an abstract
 * handleResourceReady; subclasses must still implement both RequestListener methods.
 */
package app.request;

import com.bumptech.glide.load.DataSource;

import app.target.ImageTarget;

@Deprecated
public abstract class BaseRequestListener<R> implements RequestListener<R> {

    public void onLoadCleared(Object placeholder) {
        // Default no op impl.
    }

    public abstract boolean handleResourceReady(
            R resource,
            Object model,
            ImageTarget<R> target,
            DataSource dataSource,
            boolean isFirstResource,
            boolean isAlternateCacheKey);
}
