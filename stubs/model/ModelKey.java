// Stand-in for Glide's ModelCache.ModelKey: a pooled key compared by its model.
package model;

import java.util.ArrayDeque;
import java.util.Objects;

public class ModelKey {
    public static final ArrayDeque QUEUE = new ArrayDeque();
    public Object model;

    public static ModelKey obtain(Object model) {
        ModelKey key;
        synchronized (QUEUE) {
            key = (ModelKey) QUEUE.poll();
        }
        if (key == null) key = new ModelKey();
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the model, while Glide's key also compares width and height.
        return o instanceof ModelKey && Objects.equals(((ModelKey) o).model, model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(model);
    }
}
