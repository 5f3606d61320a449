/*
 * Image transformation that leaves each resource as it is and adds nothing to the disk cache key.
 */
package image;

import com.bumptech.glide.g_2;

import engine.CachedResource;

import java.security.MessageDigest;

import load.ResourceTransform;

public final class IdentityTransformation implements ResourceTransform {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public CachedResource transform(g_2 glideContext, CachedResource resource, int outWidth, int outHeight) {
        // Ignores the requested width and height and returns the input resource itself.
        return resource;
    }
}
