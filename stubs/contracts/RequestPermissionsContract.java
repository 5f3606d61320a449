// Stand-in for ActivityResultContracts.RequestMultiplePermissions: input String[], result Map<String,Boolean>
// (the registry does the request).
package contracts;

public class RequestPermissionsContract {
}
