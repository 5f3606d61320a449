/*
 * RecyclerView adapter for audio items. Each bind builds a MediaStore content URI from the item id
 * and loads the audio icon through Glide. The cache signature combines an app-version key with the
 * night-mode bit. It then queries MediaStore for the file's display name and size and wires click
 * listeners. openUri hands a URI to any viewer app, and formatSize turns a byte count into text.
 */
package app.storage.adapters;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import adapters.MediaFileCallback;

import common.Tuple;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import model.AudioItem;


public final class MediaFileAdapter extends RecyclerView.Adapter {
    public Context context;
    public MediaFileCallback callback;
    /**
     * Must hold AudioItem entries; binding casts each one and would throw on any other type.
     */
    public List items;
    public long timestamp;

    public static void openUri(final MediaFileAdapter mediaFileAdapter, Uri uri) {
        final Context context = mediaFileAdapter.context;
        ContentResolver contentResolver = context.getContentResolver();
        // The MIME type comes from the content resolver and may be null, in which case the intent
        // carries only the URI.
        String type = contentResolver.getType(uri);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, type);
        // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(context, context.getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        }
    }

    public static String formatSize(long bytes) {
        // Zero and negative sizes both read "0 KB" and never reach the logarithm.
        if (bytes <= 0) {
            return "0 KB";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        // The power of 1024 picks the unit. For 1536 bytes, log10(1536)/log10(1024) is about 1.06,
        // so index 1, and 1536/1024 gives "1.50 KB". For 500 bytes the index is 0, giving "500.00
        // B".
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0d));
        double scaled = size / Math.pow(1024.0d, unitIndex);
        StringBuilder sb = new StringBuilder();
        // String.format uses the default locale, so the decimal separator may be a comma.
        sb.append(String.format("%.2f", scaled));
        sb.append(" ");
        sb.append(units[unitIndex]);
        return sb.toString();
    }

    @Override
    public final int getItemCount() {
        // items must be set before the adapter is attached, since size() is called on it directly.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        AudioItem audioItem = (AudioItem) this.items.get(position);
        // The row's URI is the external audio collection with the item id appended; it is used for
        // the query and both click handlers.
        final Uri audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioItem.id);
        Context context = this.context;
        // Throws with this message when the adapter has no context, before Glide is touched.
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
        Integer placeholderId = R.drawable.ic_audio;
        RequestBuilder baseRequest = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        // The icon is always the ic_audio drawable resource, not artwork from the audio file.
        RequestBuilder request = baseRequest.load(placeholderId);
        PackageInfo packageInfo;
        String versionKey;
        Context requestContext = baseRequest.context;
        String packageName = requestContext.getPackageName();
        // Per-package version key used as the image cache signature.
        ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        Key key = (Key) versionKeys.get(packageName);
        // On a cache miss the key is the package's versionCode as text. If package info cannot be
        // read, a random UUID is used, which stays in the map for the life of the process.
        if (key == null) {
            try {
                packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                packageInfo = null;
            }
            if (packageInfo == null) {
                versionKey = UUID.randomUUID().toString();
            } else {
                versionKey = String.valueOf(packageInfo.versionCode);
            }
            ObjectKey newKey = new ObjectKey(versionKey);
            // putIfAbsent makes concurrent binds agree on one key: whichever insert came first
            // wins, and later ones use it.
            Key existingKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
            if (existingKey == null) {
                key = newKey;
            } else {
                key = existingKey;
            }
        }
        // Masking with UI_MODE_NIGHT_MASK keeps light and dark thumbnails as separate cache
        // entries.
        int nightMode = requestContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The signature joins the night-mode bit and the version key, so a new app version or a
        // theme change loads a fresh icon.
        request.apply(new RequestOptions().signature(new AndroidResourceSignature(nightMode, key))).into(itemViewHolder.icon);
        // Empty strings are the defaults, so a row whose query returns no data shows a blank name
        // and size.
        Tuple details = new Tuple(this, "", "", 17);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(audioUri, new String[]{"_display_name", "_size"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if a column is missing; that exception leaves
                // onBindViewHolder, and the cursor is still closed by finally.
                int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                details = new Tuple(this, cursor.getString(nameColumn), formatSize(cursor.getLong(sizeColumn)), 17);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        itemViewHolder.nameText.setText((String) details.second);
        itemViewHolder.sizeText.setText((String) details.third);
        View itemView = itemViewHolder.itemView;
        // A view holds one click listener, so the one set at the end replaces this one; both kinds
        // call openUri.
        itemView.setOnClickListener(new UriClickListener(this, audioUri, 0));
        // The position is captured at bind time, so it is only as current as the last bind of this
        // row.
        itemViewHolder.deleteButton.setOnClickListener(new com.google.android.material.datepicker.AdapterClickListener(this, position, 1));
        itemView.setOnClickListener(new UriClickListener(this, audioUri, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_audio, recyclerView, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.icon = view.findViewById(R.id.audioIcon);
        itemViewHolder.nameText = view.findViewById(R.id.audioName);
        itemViewHolder.sizeText = view.findViewById(R.id.audioSize);
        itemViewHolder.deleteButton = view.findViewById(R.id.audioDelete);
        return itemViewHolder;
    }
}
