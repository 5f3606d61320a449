// Stand-in for AndroidX core's TypefaceCompat.StyleExtractor: reads weight and italic of a font entry.
package typeface;

public interface StyleReader {
    int getPriority(Object entry);

    boolean isVisible(Object entry);
}
