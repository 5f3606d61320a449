// Stand-in for AndroidX emoji2's EmojiTextViewHelper: emoji support for a TextView (none here).
package emoji;

public class TextViewEmojiHelper {
    public final android.widget.TextView textView;

    public TextViewEmojiHelper(android.widget.TextView textView) {
        this.textView = textView;
    }
}
