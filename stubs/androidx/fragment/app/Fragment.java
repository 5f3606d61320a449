// Stand-in for AndroidX Fragment: its FragmentManager drives the lifecycle callbacks (obfuscated letters, see
// CONVENTIONS) and it routes results and permission answers back to itself through its activity.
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
    public boolean mCalled;
    // -1 initializing, 0 attached, 1 created, 2 view created, 5 started, 7 resumed
    public int mState = -1;
    public final ArrayList<t_2> mOnPreAttachedListeners = new ArrayList<>();
    public boolean J; // mHidden
    public boolean Y; // mRemoving
    public Bundle D; // mArguments
    // No field named R here: Kotlin subclasses would resolve R.id to it.

    FragmentActivity mHost;
    int mContainerId;
    String mTag;
    View mView;
    Bundle mSavedFragmentState; // what onSaveInstanceState kept before a recreate, given to onCreate (x)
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

    // Callbacks: v onActivityResult, w onAttach, x onCreate, y onCreateView, z onDestroy, A onDestroyView,
    // B onDetach, E onPause, F onRequestPermissionsResult, G onResume, I onStart, J onStop, K onViewCreated.
    public void v(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void w(Context context) {
        mCalled = true;
    }

    public void x(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void z() {
        mCalled = true;
    }

    public void A() {
        mCalled = true;
    }

    public void B() {
        mCalled = true;
    }

    public void E() {
        mCalled = true;
    }

    public void F(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void G() {
        mCalled = true;
    }

    public void I() {
        mCalled = true;
    }

    public void J() {
        mCalled = true;
    }

    public void K(View view) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // Moves through the callbacks, one step at a time, up or down to the target state.
    void moveTo(int target) {
        if (target > mState) {
            if (mState < 0) {
                for (t_2 l : new ArrayList<>(mOnPreAttachedListeners)) l.a();
                mOnPreAttachedListeners.clear();
                w(mHost);
                mState = 0;
            }
            if (target >= 1 && mState < 1) {
                x(mSavedFragmentState);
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
                mView = y(getLayoutInflater(), container);
                if (mView != null) {
                    attachView(container);
                    K(mView);
                    mViewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                } else {
                    mViewOwner = null;
                }
                mState = 2;
            }
            if (target >= 5 && mState < 5) {
                I();
                event(Lifecycle.Event.ON_START);
                mState = 5;
            }
            if (target >= 7 && mState < 7) {
                G();
                event(Lifecycle.Event.ON_RESUME);
                mState = 7;
            }
        } else {
            if (target < 7 && mState >= 7) {
                event(Lifecycle.Event.ON_PAUSE);
                E();
                mState = 5;
            }
            if (target < 5 && mState >= 5) {
                event(Lifecycle.Event.ON_STOP);
                J();
                mState = 2;
            }
            if (target < 2 && mState >= 2) {
                if (mViewOwner != null) mViewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                A();
                if (mView != null) detachView();
                mView = null;
                mViewOwner = null;
                mState = 1;
            }
            if (target < 1 && mState >= 1) {
                mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                z();
                mStore.clear();
                mState = 0;
            }
            if (target < 0 && mState >= 0) {
                B();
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

    public LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity g() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public final FragmentActivity O() {
        return requireActivity();
    }

    public Context getContext() {
        return mHost;
    }

    public final Context i() {
        return getContext();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Context Q() {
        return requireContext();
    }

    public final Resources l() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final String m(int resId) {
        return getString(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public View getView() {
        return mView;
    }

    public final View R() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    public final Bundle P() {
        if (D == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return D;
    }

    public void T(Bundle args) {
        D = args;
    }

    public final boolean isAdded() {
        return mHost != null && !Y;
    }

    public final boolean q() {
        return isAdded();
    }

    public final boolean isVisible() {
        return isAdded() && !J && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public final boolean t() {
        return isVisible();
    }

    public void U(Intent intent) {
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

    public final void N(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
            int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        requireActivity().requests.put(requestCode, this);
        mHost.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    public final void V(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues,
            int extraFlags, Bundle options) {
        try {
            startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } catch (IntentSender.SendIntentException e) {
            throw new RuntimeException(e);
        }
    }
}
