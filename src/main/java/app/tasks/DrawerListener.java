/*
 * Hides the ad frame while the start drawer is open, and shows it again for non-premium users once
 * the drawer settles closed. The other drawer events do nothing beyond a null check.
 */
package app.tasks;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.premium.BillingHelper;
import app.util.CommonUtils;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

import drawer.DrawerCallbacks;

public final class DrawerListener implements DrawerCallbacks {
    public final MainFragment fragment;

    public DrawerListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDrawerOpened() {
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // Acts only when the state reaches 0, the idle state in DrawerLayout, so the ad frame is
        // not toggled during a drag.
        if (newState == 0) {
            DrawerLayout drawerLayout = fragment.drawerLayout;
            if (drawerLayout == null) {
                CommonUtils.throwLateinitNotInitialized("drawerLayout");
                throw null;
            }

            View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
                MainActivity.adFrame().setVisibility(View.GONE);
            } else if (!BillingHelper.isPremium) {
                MainActivity.adFrame().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        CommonUtils.checkParameterNotNull(drawerView, "drawerView");
    }

    @Override
    public final void onDrawerClosed() {
    }
}
