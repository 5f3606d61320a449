/*
 * Opens a large file on click by passing it to the owning view holder's openFile. Both switch
 * branches run the same checks and call. LargeFileAdapter passes the row position as the mode, so
 * a row at any position opens its file the same way.
 */
package app.storage.adapters;

import app.util.CommonUtils;

import android.view.View;

public final class FileOpenClickListener implements View.OnClickListener {
    public final int mode;
    public final LargeFileViewHolder owner;
    public final model.LargeFile file;

    public FileOpenClickListener(LargeFileViewHolder owner, model.LargeFile file, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        model.LargeFile file = this.file;
        LargeFileViewHolder owner = this.owner;
        switch (mode) {
            case 0:
                // Owner and file are both checked for null before openFile runs.
                CommonUtils.checkParameterNotNull(owner, "this$0");
                CommonUtils.checkParameterNotNull(file, "$largeFile");
                owner.openFile(file);
                break;
            default:
                CommonUtils.checkParameterNotNull(owner, "this$0");
                CommonUtils.checkParameterNotNull(file, "$largeFile");
                owner.openFile(file);
                break;
        }
    }
}
