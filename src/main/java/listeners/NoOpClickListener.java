// A click that does nothing (the large-files proceed button).
package listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
