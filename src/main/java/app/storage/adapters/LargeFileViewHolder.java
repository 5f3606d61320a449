/*
 * Holds the name, detail and icon views of one large-file row. It also supplies the helpers
 * LargeFileAdapter uses when binding: a byte-size formatter, an extension-to-icon mapping, and
 * openFile. openFile launches a viewer for the file's URI with read and write grants. Launch
 * failures are reported as toasts instead of being thrown.
 */
package app.storage.adapters;

import androidx.recyclerview.widget.RecyclerView;

import helpers.FileExtensions;

import app.util.CommonUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.util.Locale;

public final class LargeFileViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final LargeFileAdapter adapter;
    public final TextView nameText;
    public final TextView detailText;
    public final ImageView iconView;

    public LargeFileViewHolder(LargeFileAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View nameView = view.findViewById(R.id.file_name);
        // Each lookup is checked before its cast, so a layout missing one of these views fails
        // when the holder is built.
        CommonUtils.checkNotNullWithSuffix(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View detailView = view.findViewById(R.id.file_details);
        CommonUtils.checkNotNullWithSuffix(detailView, "findViewById(...)");
        this.detailText = (TextView) detailView;
        View iconView = view.findViewById(R.id.file_icon);
        CommonUtils.checkNotNullWithSuffix(iconView, "findViewById(...)");
        this.iconView = (ImageView) iconView;
    }

    public static String formatSize(long size) {
        // Zero and negative sizes both print "0 B".
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is floor(log base 1024 of size). For 1536 bytes this is about 1.06, so
        // index 1, and 1536 / 1024 prints "1.5 KB"; 1023 stays in bytes as "1023.0 B".
        int index = (int) (Math.log10(size) / Math.log10(1024.0));
        double scaledSize = size / Math.pow(1024.0, index);
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.1f %s", scaledSize, units[index]);
    }

    public static void setFileIcon(ImageView imageView, String extension) {
        // Lower-casing lets "ZIP" and "zip" reach the same case; the switch needs a non-null
        // extension.
        String lowerExtension = extension.toLowerCase();
        switch (lowerExtension) {
            case "zip":
            case "rar":
            case "7z":
            case "tar":
                imageView.setImageResource(R.drawable.ic_rar_zip);
                return;
            case "apk":
            case "xapk":
                imageView.setImageResource(R.drawable.ic_apk);
                return;
            case "mp4":
            case "mkv":
            case "avi":
            case "mov":
                imageView.setImageResource(R.drawable.ic_video);
                return;
            case "mp3":
            case "wav":
            case "aac":
            case "ogg":
                imageView.setImageResource(R.drawable.ic_audio);
                return;
            case "pdf":
                imageView.setImageResource(R.drawable.ic_pdf);
                return;
            default:
                imageView.setImageResource(R.drawable.ic_file);
                return;
        }
    }


    public final void openFile(model.LargeFile file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Locale.ROOT keeps the apk check independent of the device language.
        String lowerExtension = FileExtensions.getExtension(file).toLowerCase(Locale.ROOT);
        if (CommonUtils.equal(lowerExtension, "apk")) {
            // APKs get the package-archive MIME type so an installer can handle them, and the
            // resolver lookup is skipped.
            intent.setDataAndType(file.uri, "application/vnd.android.package-archive");
        } else {
            String type = this.adapter.context.getContentResolver().getType(file.uri);
            if (type == null) {
                // When the resolver knows no type for the URI, the wildcard type lets any viewer
                // match.
                type = "*/*";
            }
            intent.setDataAndType(file.uri, type);
        }
        // The grant flags let the receiving app read and write the content URI.
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Context context = this.adapter.context;
            Toast.makeText(context, context.getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        } catch (SecurityException e2) {
            Context context = this.adapter.context;
            Toast.makeText(context, context.getString(R.string.file_access_denied), Toast.LENGTH_SHORT).show();
        }
    }
}
