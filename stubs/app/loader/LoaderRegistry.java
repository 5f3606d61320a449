// Stand-in for Glide's MultiModelLoaderFactory: the loaders registered by model and data class.
package app.loader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class LoaderRegistry {
    public final HashMap<List<Class>, Object> loaders = new HashMap<>();

    public Object buildLoader(Class model, Class data) {
        return loaders.get(Arrays.asList(model, data));
    }
}
