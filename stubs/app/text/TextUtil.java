// Stand-in for an AutoValue string helper: appends two strings and builds the result.
package app.text;

public class TextUtil {
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
