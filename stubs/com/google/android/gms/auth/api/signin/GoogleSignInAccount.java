// Stand-in for Play services' GoogleSignInAccount: a parcelable signed-in account (never signed in here).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;

public class GoogleSignInAccount implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
