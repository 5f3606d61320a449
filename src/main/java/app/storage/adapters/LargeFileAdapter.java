/*
 * Lists large files in a RecyclerView and deletes them through the ContentResolver. Binding shows
 * name, extension and size, and wires a click that opens the file through LargeFileViewHolder.
 * deleteFile drops a row only after the resolver reports a deleted row. When the system asks for
 * user consent, deleteFile launches that request from the context with requestCode, so the context
 * must be an Activity.
 */
package app.storage.adapters;

import helpers.FileExtensions;

import app.util.CommonUtils;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.util.ArrayList;
import java.util.List;

public final class LargeFileAdapter extends RecyclerView.Adapter {
    public final List files;
    public final Context context;

    /**
     * Request code given to startIntentSenderForResult when deletion needs consent, so the
     * activity's result handler can recognise that result.
     */
    public final int requestCode;


    public LargeFileAdapter(Context context, ArrayList largeFilesList) {
        super();
        CommonUtils.checkParameterNotNull(largeFilesList, "largeFilesList");
        this.context = context;
        this.files = largeFilesList;
        this.requestCode = 2245;
    }

    public static final void deleteFile(LargeFileAdapter adapter, int position) {
        // Out-of-range positions return quietly, e.g. position 3 in a three-file list.
        if (position < 0 || position >= adapter.files.size()) {
            return;
        }
        Context context = adapter.context;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // delete returns the number of rows removed; only a positive count removes the file
            // from the list, notifies and shows the success toast.
            if (contentResolver.delete(((model.LargeFile) adapter.files.get(position)).uri, null, null) > 0) {
                adapter.files.remove(position);
                adapter.notifyItemChanged(position);
                adapter.notifyItemRangeChanged(position, adapter.files.size());
                Toast.makeText(context, context.getString(R.string.delete_success_message), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getString(R.string.delete_failure_message), Toast.LENGTH_SHORT).show();
            }
        } catch (RecoverableSecurityException e) {
            IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
            CommonUtils.checkNotNullWithSuffix(intentSender, "getIntentSender(...)");
            try {
                ((Activity) context).startIntentSenderForResult(intentSender, adapter.requestCode, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
                Toast.makeText(context, context.getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            }


            // The file stays in the list on this path, since this method removes it only after a
            // successful delete.
            CommonUtils.checkParameterNotNull(((model.LargeFile) adapter.files.get(position)).uri, "<set-?>");
        } catch (Exception e3) {
            e3.printStackTrace();
            Toast.makeText(context, context.getString(R.string.delete_failure_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LargeFileViewHolder viewHolder = (LargeFileViewHolder) holder;


        model.LargeFile largeFile = (model.LargeFile) this.files.get(position);
        CommonUtils.checkParameterNotNull(largeFile, "largeFile");

        viewHolder.nameText.setText(largeFile.name);
        String extension = FileExtensions.getExtension(largeFile);
        String sizeText = LargeFileViewHolder.formatSize(largeFile.size);
        // Extension and size are joined by a bar, e.g. "pdf | 1.5 MB".
        String detailText = extension + " | " + sizeText;
        viewHolder.detailText.setText(detailText);

        LargeFileViewHolder.setFileIcon(viewHolder.iconView, FileExtensions.getExtension(largeFile));

        // The position is passed as the listener's mode; FileOpenClickListener opens the file the
        // same way for any mode.
        viewHolder.itemView.setOnClickListener(new FileOpenClickListener(viewHolder, largeFile, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        CommonUtils.checkParameterNotNull(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_file, parent, false);
        CommonUtils.checkNotNull(view);
        return new LargeFileViewHolder(this, view);
    }


}
