package app.tasks;

import android.view.View;
import android.widget.TextView;

import app.storage.adapters.MediaFileAdapter;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.AudioFragment;

import continuation.SuspendContinuation;

import coroutine.SuspendBlock;

import function.TwoArgFunction;

import java.util.List;

import lang.UnitValue;

import outcome.ResultUtils;

public final class AudioUpdateCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AudioFragment fragment;

    public AudioUpdateCoroutine(AudioFragment audioFragment, SuspendContinuation continuation) {
        super(2, continuation);
        this.fragment = audioFragment;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new AudioUpdateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioUpdateCoroutine) create((kotlinx.coroutines.F_2) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);

        MediaFileAdapter mediaFileAdapter = this.fragment.audioAdapter;
        if (mediaFileAdapter == null) {
            CommonUtils.throwLateinitNotInitialized("audioAdapter");
            throw null;
        } else {
            List list = this.fragment.audioList;
            mediaFileAdapter.items = list;
            mediaFileAdapter.d();

            TextView textView = this.fragment.R().findViewById(2131362055);

            textView.setVisibility(this.fragment.audioList.isEmpty() ? View.VISIBLE : View.GONE);

            return UnitValue.INSTANCE;
        }
    }
}
