package display;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

// Pads a screen's root view by the system bars.
public class WindowInsetsHelper {
    public static void applyInsets(View view) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }
}
