// Stand-in for Play services' GetServiceRequest: a parcelable service request.
package app.result;

public class ServiceRequest extends parcel.SafeParcelable {
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {}
}
