package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;

import java.util.ArrayList;

import model.StorageInfo;
import o0.h0_2;

// The storage details list: one row per volume with its used share, free and total space.
public class FileListAdapter extends support.RecyclerAdapter {
    public Context context;
    public ArrayList<StorageInfo> files;

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public h0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        return new h0_2(LayoutInflater.from(context).inflate(R.layout.item_storage, parent, false));
    }

    @Override
    public void onBindViewHolder(h0_2 holder, int position) {
        StorageInfo info = files.get(position);
        ((ProgressBar) holder.y.findViewById(R.id.storageUsedBar)).setProgress(info.usedPercent);
        ((TextView) holder.y.findViewById(R.id.storageFree)).setText(info.freeText);
        ((TextView) holder.y.findViewById(R.id.storageTotal)).setText(info.totalText);
    }
}
