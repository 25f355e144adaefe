/*
 * Loads one image for the url given to the constructor: ImageDecoder decodes the fetched stream,
 * ThreadPoolManager runs the pool work, and saveCache records a built url in ImageCacheManager.
 */
package com.anythink.basead.image;

import com.anythink.basead.resource.ImageDecoder;
import com.anythink.basead.util.AdUrlBuilder;
import com.anythink.core.common.res.image.BaseImageTask;
import com.anythink.core.common.threading.pool.PoolTask;
import com.anythink.core.common.threading.pool.ThreadPoolManager;
import java.io.InputStream;
import java.util.Map;

public final class ImageLoadTask extends BaseImageTask {

    private final String tag = ImageLoadTask.class.getSimpleName();

    public ImageLoadTask(String requestUrl) {
        super(requestUrl);
    }

    @Override
    public final boolean decode(InputStream inputStream) {
        ImageDecoder.getInstance();
        // Decoding uses the task's own url, and ImageDecoder's boolean result is returned
        // unchanged.
        return ImageDecoder.decode(this.url, inputStream, 3);
    }

    @Override
    public final void execute(PoolTask request) {
        ThreadPoolManager.getInstance().execute(request, 5);
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final void saveCache(String requestUrl, String domainUrl) {
        // The cache key is this task's url; requestUrl and domainUrl only shape the stored value.
        ImageCacheManager.getInstance().put(this.url, AdUrlBuilder.build(requestUrl, domainUrl));
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }
}
