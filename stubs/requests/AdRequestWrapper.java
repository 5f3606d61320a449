// Stand-in for Play services ads' AdRequest as built from its builder by DetailedStorageFragment.
package requests;

import com.google.android.gms.ads.AdRequest;

public class AdRequestWrapper extends AdRequest {
    public AdRequestWrapper(Builder builder) {
        super(builder);
    }
}
