/*
 * Saved view state that carries an extra Bundle after the base state. writeToParcel writes the
 * base state first and the bundle second, and the Parcel constructor reads them back in that same
 * order with the given class loader.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.customview.BaseSavedState;
import app.widget.StateCreator;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(11);

    /**
     * May be null; writeBundle and readBundle carry a null bundle through the parcel as null.
     */
    public Bundle extras;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.extras);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.extras = parcel.readBundle(classLoader);
    }
}
