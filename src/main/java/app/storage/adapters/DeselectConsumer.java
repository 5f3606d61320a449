/*
 * Clears the selected flag of each ImageItem it is given; any other type throws
 * ClassCastException.
 */
package app.storage.adapters;

import java.util.function.Consumer;

import model.ImageItem;

public final class DeselectConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((ImageItem) obj).selected = false;
    }
}
