// Stand-in for AndroidX lifecycle's ViewModel: state kept per owner until the owner is destroyed.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
