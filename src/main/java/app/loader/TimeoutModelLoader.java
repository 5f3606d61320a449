/*
 * Builds load data for image urls, first swapping each url for an equal instance held in an LRU
 * model cache when one exists, then passing the url and a timeout read from the options to l_2.
 */
package app.loader;

import util.LruCache;

import com.bumptech.glide.load.data.l_2;

import cache.ModelCache;

import options.Option;
import options.Options;

import java.util.ArrayDeque;

import model.ImageUrl;
import model.ModelKey;
import model.LoadData;
import model.ModelLoader;

/**
 * Adds a timeout to an HTTP Get request.
 */
public final class TimeoutModelLoader implements ModelLoader {
    /**
     * Unset options yield 2500, the value buildLoadData reads back as the timeout.
     */
    public static final Option TIMEOUT = Option.create(2500,
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache modelCache;

    public TimeoutModelLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object model) {
        ImageUrl glideUrl = (ImageUrl) model;
        // Every ImageUrl model is accepted; the cast still throws for any other model type.
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        ImageUrl glideUrl = (ImageUrl) model;
        if (this.modelCache != null) {
            // The key obtained for the lookup is offered to the shared ModelKey.QUEUE afterwards,
            // synchronized on the queue because it is static.
            ModelKey urlKey = ModelKey.obtain(glideUrl);
            ImageUrl cached = (ImageUrl) ((LruCache) this.modelCache.lruCache).get(urlKey);
            
            ArrayDeque queue = ModelKey.QUEUE;
            synchronized (queue) {
                queue.offer(urlKey);
            }
            
            // On a hit the cached instance replaces the model; on a miss a freshly obtained key is
            // stored with this url, so later equal urls reuse it.
            if (cached != null) {
                glideUrl = cached;
            }
            else {
                ((LruCache) this.modelCache.lruCache).put(ModelKey.obtain(glideUrl), glideUrl);
            }
        }

        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadData(glideUrl, new l_2(glideUrl, timeout));
    }
}
