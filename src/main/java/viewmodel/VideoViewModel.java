// The video list's state that outlives its view: the scroll position.
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VideoViewModel extends ViewModel {
    public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
}
