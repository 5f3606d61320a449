/*
 * Handles ExitFragment's two buttons: action 0 starts ExitActivity as a fresh task, and any other
 * action navigates to the main screen through the fragment's NavController.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.ExitActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ExitFragment;

public final class ExitClickListener implements View.OnClickListener {

    public final int action;
    public final ExitFragment fragment;

    public ExitClickListener(ExitFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                Context context = fragment.getContext();
                Intent intent = new Intent(context, ExitActivity.class);
                // CLEAR_TASK together with NEW_TASK discards the activities already in the task,
                // EXCLUDE_FROM_RECENTS keeps ExitActivity out of the recents list, and
                // NO_ANIMATION skips the transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return;
            }
            default: {
                CommonUtils.checkParameterNotNull(fragment, "this$0");
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.mainScreen, null);
            }
        }
    }

}
