package app.storage.adapters;

import android.content.DialogInterface;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.AudioFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.DetailedStorageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                int audioFlag = AudioFragment.INITIAL_STATE;
                dialog.dismiss();
                break;
            case 2:
                int storageFlag = DetailedStorageFragment.NO_FLAG;
                break;
            case 3:
                int imageFlag = ImageFragment.DEFAULT_FLAG;
                dialog.dismiss();
                break;
            case 4:
                int mainState = MainFragment.INITIAL_STATE;
                break;
            default:
                int videoPosition = VideoFragment.NO_POSITION;
                dialog.dismiss();
                break;
        }
    }
}
