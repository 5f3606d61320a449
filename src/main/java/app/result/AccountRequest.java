/*
 * Holds an account, a sign-in account, a session id and a version as an immutable parcelable.
 * writeToParcel writes them as numbered fields between an opening call to F and a closing call to
 * G, always in id order 1 to 4.
 */
package app.result;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import creators.ParcelCreator;
import parcel.SafeParcelable;

public final class AccountRequest extends SafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelCreator(8);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int sessionId;
    public final int version;

    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by F is kept and handed to G at the end, so every field written in
        // between falls inside that one block.
        int headerStart = com.bumptech.glide.d_2.F(parcel, 20293);
        com.bumptech.glide.d_2.I(parcel, 1, 4);
        parcel.writeInt(this.version);
        com.bumptech.glide.d_2.x(parcel, 2, this.account, flags);
        com.bumptech.glide.d_2.I(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        com.bumptech.glide.d_2.x(parcel, 4, this.signInAccount, flags);
        com.bumptech.glide.d_2.G(parcel, headerStart);
    }
}
