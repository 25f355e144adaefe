package app.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import y2.j_2;

/**
 * Load outcome sink: successes arrive as j_2 with their DataSource, failures as a GlideException.
 */
public interface ResourceCallback {

    Object getLock();

    void onResourceReady(j_2<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

    void onLoadFailed(GlideException e);
}
