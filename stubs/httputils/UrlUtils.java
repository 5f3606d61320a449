// Stand-in for OkHttp's Util.delimiterOffset: the first delimiter in a range, or its end.
package httputils;

public class UrlUtils {
    public static int findDelimiter(int start, int end, String input, String delimiters) {
        for (int i = start; i < end; i++) {
            if (delimiters.indexOf(input.charAt(i)) >= 0) return i;
        }
        return end;
    }
}
