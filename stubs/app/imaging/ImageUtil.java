// Stand-in for Glide's Util: its hex character table.
package app.imaging;

public class ImageUtil {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
