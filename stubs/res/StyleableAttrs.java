// Stand-in for AppCompat's R.styleable.AlertDialog: eight attributes (unset here, so their defaults are read).
package res;

public class StyleableAttrs {
    public static final int[] ALERT_DIALOG = new int[8];
}
