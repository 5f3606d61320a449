// Stand-in for AndroidX Fragment: its FragmentManager drives the lifecycle callbacks, and it routes results and
// permission answers back to itself through its activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, View.OnCreateContextMenuListener {
    // -1 initializing, 0 attached, 1 created, 2 view created, 5 started, 7 resumed
    public int mState = -1;
    public final ArrayList<OnPreAttachedListener> mOnPreAttachedListeners = new ArrayList<>();
    boolean mHidden;
    boolean mRemoving;
    Bundle mArguments;
    // No field named R here: Kotlin subclasses would resolve R.id to it.

    FragmentActivity mHost;
    int mContainerId;
    String mTag;
    View mView;
    Bundle mSavedFragmentState; // what onSaveInstanceState kept before a recreate, given to onCreate
    private ViewOwner mViewOwner;
    private final Lifecycle mLifecycle = new Lifecycle(this);
    private final ViewModelStore mStore = new ViewModelStore();

    private static final class ViewOwner implements LifecycleOwner {
        final Lifecycle lifecycle = new Lifecycle(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    public Fragment() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
    }

    public void onDestroyView() {
    }

    public void onDetach() {
    }

    public void onPause() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // Moves through the callbacks, one step at a time, up or down to the target state.
    void moveTo(int target) {
        if (target > mState) {
            if (mState < 0) {
                for (OnPreAttachedListener l : new ArrayList<>(mOnPreAttachedListeners)) l.onPreAttached();
                mOnPreAttachedListeners.clear();
                onAttach(mHost);
                mState = 0;
            }
            if (target >= 1 && mState < 1) {
                onCreate(mSavedFragmentState);
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                mState = 1;
            }
            if (target >= 2 && mState < 2) {
                ViewGroup container = null;
                if (mContainerId != 0) {
                    container = mHost.findViewById(mContainerId);
                    if (container == null) {
                        throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(mContainerId) + " for fragment " + this);
                    }
                }
                mViewOwner = new ViewOwner();
                // The inflater here is a plain one from the activity, whereas AndroidX passes the
                // one from the overridable onGetLayoutInflater.
                mView = onCreateView(getLayoutInflater(), container, mSavedFragmentState);
                if (mView != null) {
                    attachView(container);
                    onViewCreated(mView, mSavedFragmentState);
                    mViewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                } else {
                    mViewOwner = null;
                }
                mState = 2;
            }
            // Goes from view created (2) straight to started (5), whereas AndroidX passes through
            // states 3 and 4 and calls onActivityCreated on the way.
            if (target >= 5 && mState < 5) {
                onStart();
                event(Lifecycle.Event.ON_START);
                mState = 5;
            }
            // Goes from started straight to resumed, whereas AndroidX first passes through state
            // 6.
            if (target >= 7 && mState < 7) {
                onResume();
                event(Lifecycle.Event.ON_RESUME);
                mState = 7;
            }
        } else {
            if (target < 7 && mState >= 7) {
                event(Lifecycle.Event.ON_PAUSE);
                onPause();
                mState = 5;
            }
            if (target < 5 && mState >= 5) {
                event(Lifecycle.Event.ON_STOP);
                onStop();
                mState = 2;
            }
            if (target < 2 && mState >= 2) {
                if (mViewOwner != null) mViewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDestroyView();
                if (mView != null) detachView();
                mView = null;
                mViewOwner = null;
                mState = 1;
            }
            if (target < 1 && mState >= 1) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDestroy();
                // The ViewModelStore is cleared on every destroy here, whereas AndroidX keeps it
                // when the activity is only being recreated for a configuration change.
                mStore.clear();
                mState = 0;
            }
            if (target < 0 && mState >= 0) {
                onDetach();
                mHost = null;
                mState = -1;
            }
        }
    }

    private void event(Lifecycle.Event e) {
        boolean up = e == Lifecycle.Event.ON_START || e == Lifecycle.Event.ON_RESUME;
        if (up) mLifecycle.handleLifecycleEvent(e);
        if (mViewOwner != null) mViewOwner.lifecycle.handleLifecycleEvent(e);
        if (!up) mLifecycle.handleLifecycleEvent(e);
    }

    void attachView(ViewGroup container) {
        if (container != null) container.addView(mView);
    }

    void detachView() {
        if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mStore;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return mViewOwner;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return mArguments;
    }

    /**
     * There is no check here, whereas AndroidX throws IllegalStateException when the fragment is
     * added and its state has already been saved.
     */
    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final boolean isAdded() {
        // Added here means attached and not being removed, whereas AndroidX returns true only when
        // the host is set and the fragment's own added flag is set.
        return mHost != null && !mRemoving;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().requests.put(requestCode, this);
        mHost.startActivityForResult(intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requests.put(requestCode, this);
        mHost.requestPermissions(permissions, requestCode);
    }

    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
            int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        requireActivity().requests.put(requestCode, this);
        mHost.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
