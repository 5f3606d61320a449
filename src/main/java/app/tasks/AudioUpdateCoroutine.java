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

    public AudioUpdateCoroutine(AudioFragment audioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioUpdateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        MediaFileAdapter mediaFileAdapter = this.fragment.audioAdapter;
        if (mediaFileAdapter == null) {
            CommonUtils.throwLateinitNotInitialized("audioAdapter");
            throw null;
        } else {
            mediaFileAdapter.items = this.fragment.audioList;
            mediaFileAdapter.d();

            TextView textView = this.fragment.R().findViewById(R.id.audioEmpty);

            textView.setVisibility(this.fragment.audioList.isEmpty() ? View.VISIBLE : View.GONE);

            return Unit.INSTANCE;
        }
    }
}
