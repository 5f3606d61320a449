/*
 * Binds the StorageInfo list to rows inflated from item_storage. Each row sets its progress bar to
 * usedPercent and its two texts to the already formatted free and total strings. Both fields must
 * be assigned before the RecyclerView asks for items.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.util.ArrayList;

import model.StorageInfo;

// The storage details list: one row per volume with its used share, free and total space.
public class FileListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This must be non-null before the list is laid out, because getItemCount reads its size
     * directly.
     */
    public ArrayList<StorageInfo> files;

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_storage, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Views are looked up again on every bind because the holder is a plain
        // RecyclerView.ViewHolder with no cached references.
        StorageInfo info = files.get(position);
        ((ProgressBar) holder.itemView.findViewById(R.id.storageUsedBar)).setProgress(info.usedPercent);
        ((TextView) holder.itemView.findViewById(R.id.storageFree)).setText(info.freeText);
        ((TextView) holder.itemView.findViewById(R.id.storageTotal)).setText(info.totalText);
    }
}
