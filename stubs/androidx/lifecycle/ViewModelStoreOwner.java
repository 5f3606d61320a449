// Stand-in for AndroidX lifecycle's ViewModelStoreOwner: something that keeps view models.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
