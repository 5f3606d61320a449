// Stand-in for Play services' ConnectionResult: a status code and an optional resolution.
package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import java.util.Objects;

/**
 * Lacks ConnectionResult's error message and CREATOR, so a parcel written here cannot be read back
 * as this type.
 */
public class ConnectionStatus implements android.os.Parcelable {
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionStatus(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionStatus && ((ConnectionStatus) o).statusCode == statusCode && Objects.equals(((ConnectionStatus) o).resolution, resolution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, resolution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeParcelable(resolution, flags);
    }
}
