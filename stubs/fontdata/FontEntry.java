// Stand-in for AndroidX core's FontsContractCompat.FontInfo: a font's weight and italic flag.
package fontdata;

public class FontEntry {
    public int priority;
    public boolean visible;
}
