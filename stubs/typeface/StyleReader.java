// Stand-in for AndroidX core's TypefaceCompat.StyleExtractor: reads weight and italic of a font entry.
package typeface;

public interface StyleReader {
    default int getPriority(Object entry) {
        return 0;
    }

    default boolean isVisible(Object entry) {
        return false;
    }

    default int getCount(Object entry) {
        return 0;
    }

    default boolean isCacheEnabled(Object entry) {
        return false;
    }
}
