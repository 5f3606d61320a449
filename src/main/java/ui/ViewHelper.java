package ui;

// Sets up the player screen's root view: padded by the system bars, like the other screens.
public class ViewHelper {
    public static void setUp(android.view.View view) {
        display.WindowInsetsHelper.applyInsets(view);
    }
}
