// Stand-in for Glide's RequestBuilder: decodes a Uri, path or drawable id into an ImageView, synchronously.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;

public class RequestBuilder {
    public final Context context;
    Object model;
    int placeholder;

    public RequestBuilder(Object glide, RequestManager manager, Class<?> type, Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** placeholder/error drawable, shown when the load fails */
    public RequestBuilder e(int resId) {
        placeholder = resId;
        return this;
    }

    /** centerCrop: the view's scale type crops here */
    public RequestBuilder A() {
        return this;
    }

    /** apply(options): signatures only key a cache, which this stand-in does not keep */
    public RequestBuilder apply(Object options) {
        return this;
    }

    /**
     * Decodes on the calling thread and sets the image before returning, whereas Glide loads in
     * the background and sets it later.
     */
    public void into(ImageView view) {
        Bitmap bitmap = null;
        try {
            if (model instanceof Integer) {
                view.setImageResource((Integer) model);
                return;
            }
            Uri uri = model instanceof Uri ? (Uri) model
                    : String.valueOf(model).contains(":") ? Uri.parse(String.valueOf(model)) : Uri.fromFile(new File(String.valueOf(model)));
            // A view not yet laid out gets a 1024-pixel bound here, whereas Glide waits for layout
            // to learn the real size.
            bitmap = decode(uri, view.getWidth() > 0 ? view.getWidth() : 1024, view.getHeight() > 0 ? view.getHeight() : 1024);
        } catch (Exception e) {
            Log.w("Glide", "Load failed for " + model, e);
        }
        if (bitmap != null) view.setImageBitmap(bitmap);
        else if (placeholder != 0) view.setImageResource(placeholder);
    }

    Bitmap decode(Uri uri, int width, int height) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        String type = "file".equals(uri.getScheme()) ? URLConnection.guessContentTypeFromName(uri.getPath()) : resolver.getType(uri);
        if (type != null && type.startsWith("video/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                return retriever.getFrameAtTime();
            } finally {
                retriever.release();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (options.outWidth / (2 * options.inSampleSize) >= width && options.outHeight / (2 * options.inSampleSize) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
