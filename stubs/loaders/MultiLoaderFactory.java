// Stand-in for Glide's MultiModelLoaderFactory: the loaders registered by model and data class.
package loaders;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MultiLoaderFactory {
    public final HashMap<List<Class>, Object> loaders = new HashMap<>();

    public Object build(Class model, Class data) {
        return loaders.get(Arrays.asList(model, data));
    }
}
