// Stand-in for Play services' TelemetryData: the parcelable payload of a telemetry log call.
package app.result;

import android.os.Parcel;

public class RequestParams implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
