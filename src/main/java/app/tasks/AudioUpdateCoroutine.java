/*
 * Coroutine body that pushes the audio fragment's current list into its adapter and shows or hides
 * the empty-state text. create and invoke build a fresh copy bound to the new continuation and run
 * it at once. The body never suspends, so it finishes in one step.
 */
package app.tasks;

import android.view.View;
import android.widget.TextView;

import app.storage.adapters.MediaFileAdapter;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.AudioFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class AudioUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioFragment fragment;

    public AudioUpdateCoroutine(AudioFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AudioUpdateCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AudioUpdateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value it resumed with carries a failure.
        ResultKt.throwOnFailure(result);

        MediaFileAdapter mediaFileAdapter = this.fragment.audioAdapter;
        if (mediaFileAdapter == null) {
            CommonUtils.throwLateinitNotInitialized("audioAdapter");
            // Not reached; the call above throws when the adapter was never set.
            throw null;
        } else {
            // Assigns the same list object, so later changes to audioList appear in the adapter
            // after its next refresh.
            mediaFileAdapter.items = this.fragment.audioList;
            mediaFileAdapter.notifyDataSetChanged();

            TextView emptyText = this.fragment.requireView().findViewById(R.id.audioEmpty);

            // Example: an empty list shows audioEmpty, and a list of three items hides it with
            // GONE, which frees its layout space.
            emptyText.setVisibility(this.fragment.audioList.isEmpty() ? View.VISIBLE : View.GONE);

            return Unit.INSTANCE;
        }
    }
}
