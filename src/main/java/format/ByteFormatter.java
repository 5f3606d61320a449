// Byte counts as text with a binary unit, e.g. 1536 -> "1.50 KB".
package format;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

public final class ByteFormatter {
    public static String formatSize(long size) {
        // Zero or negative sizes return early, which also keeps the log10 below away from
        // non-positive input.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is the floor of the size's log base 1024, capped at TB. For example, 1536
        // gives about 1.06, which is index 1, KB.
        int unitIndex = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        // Scales to that unit with two decimals in US format: 1536 / 1024 is 1.50 KB.
        return String.format(Locale.US, "%.2f %s", size / Math.pow(1024, unitIndex), units[unitIndex]);
    }

    /**
     * Only the text is set; the context and the image flag do not change it.
     */
    public static void styleSizeText(Context context, long size, boolean image, TextView view) {
        view.setText(formatSize(size));
    }
}
