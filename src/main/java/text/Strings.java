/*
 * Joins three values by string concatenation; a null becomes the text "null".
 */
package text;

public class Strings {
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }
}
