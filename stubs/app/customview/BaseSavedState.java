// Stand-in for AndroidX customview's AbsSavedState: a view state over the super state.
package app.customview;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseSavedState extends android.view.AbsSavedState {
    public BaseSavedState(Parcelable superState) {
        super(superState);
    }

    public BaseSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
