// Stand-in for AndroidX lifecycle's ViewModelStore: an owner's view models by key.
package androidx.lifecycle;

public class ViewModelStore {
    final java.util.HashMap<String, ViewModel> map = new java.util.HashMap<>();

    public final void clear() {
        for (ViewModel vm : map.values()) vm.onCleared();
        map.clear();
    }
}
