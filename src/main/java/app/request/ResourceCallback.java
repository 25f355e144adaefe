package app.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Load outcome sink: successes arrive as a Resource with their DataSource, failures as a GlideException.
 */
public interface ResourceCallback {

    Object getLock();

    void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    void onLoadFailed(GlideException e);
}
