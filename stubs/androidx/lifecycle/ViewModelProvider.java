// Stand-in for AndroidX lifecycle's ViewModelProvider: one instance per class and owner, made by its no-arg constructor.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
        ViewModel vm = store.map.get(key);
        if (!modelClass.isInstance(vm)) {
            try {
                // No-arg constructor only; the library first tries the owner's default factory.
                vm = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.map.put(key, vm);
        }
        return modelClass.cast(vm);
    }
}
