package app.tasks;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

public final class FragmentHolder {
    public final MainFragment fragment;

    public FragmentHolder(MainFragment fragment) {
        this.fragment = fragment;
    }
}
