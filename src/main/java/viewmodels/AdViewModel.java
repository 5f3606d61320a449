package viewmodels;

import androidx.lifecycle.ViewModel;

// View model of the storage-details screen's ad area; it holds no state.
public class AdViewModel extends ViewModel {
}
