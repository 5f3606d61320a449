// Stand-in for AndroidX core's FontResourcesParserCompat.FontFileResourceEntry: weight and italic.
package typeface;

public class FontStyle {
    public int weight;
    public boolean italic;
}
