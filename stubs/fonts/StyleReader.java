// Stand-in for AndroidX core's TypefaceCompat.StyleExtractor: reads weight and italic of a font entry.
package fonts;

public interface StyleReader {
    int getCount(Object entry);

    boolean isCacheEnabled(Object entry);
}
