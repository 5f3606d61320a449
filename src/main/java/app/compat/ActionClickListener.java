/*
 * Routes a single View.OnClickListener implementation to one of several click actions. The kind
 * and the object that action works on are both fixed at construction. Kind 0 toggles a
 * DrawerToggleHelper's start drawer, 1 forwards a DialogController button press and then dismisses
 * the dialog, and 2 collapses a toolbar's expanded action view. Kind 3 changes a date picker
 * value, 4 runs a navigation menu item, 5 starts the premium purchase flow, and any other kind
 * handles the storage permission for MainActivity. Each branch casts target to the type it
 * expects, so a mismatched pair fails with ClassCastException on the first click.
 */
package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.NavigationMenuItemView;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.PremiumFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;

import androidx.core.app.ActivityCompat;
import billing.BillingConnection;
import app.dispatch.DispatchAdapter;
import menu.MenuItemEntry;
import navigation.NavigationAdapter;
import navigation.NavigationPresenter;
import androidx.core.content.ContextCompat;
import purchase.PurchaseUpdateListener;
import widget.ExpandedViewPresenter;

// Click listener shared by several owners; the kind selects which action runs.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick; values outside 0 to 5 fall to the MainActivity branch.
     */
    public final int kind;
    /**
     * Must be the type the chosen kind casts to; kind 4 also requires the clicked view to be a
     * NavigationMenuItemView.
     */
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of ItemClickListener's constructor.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MenuItemEntry expandedItem = null;
        Message message = null;
        // Starts at 1, and only the navigation branch clears it, when no item became checked.
        int checkedChanged = 1;
        switch (this.kind) {
            case 0:
                DrawerToggleHelper toggleHelper = (DrawerToggleHelper) target;
                // getClass on a null target throws NullPointerException before the drawer is
                // touched.
                toggleHelper.getClass();
                DrawerLayout drawerLayout = toggleHelper.drawerLayout;
                // DrawerLayout lock modes: 1 is locked closed and 2 is locked open.
                int drawerState = drawerLayout.getDrawerLockMode(Gravity.START);
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                // A visible drawer is closed unless it is locked open; otherwise it is opened
                // unless locked closed, so a drawer locked closed ignores the click.
                if (drawerView != null && drawerLayout.isDrawerVisible(drawerView) && drawerState != 2) {
                    drawerLayout.closeDrawers();
                    return;
                } else if (drawerState != 1) {
                    drawerLayout.openDrawer(Gravity.START);
                    return;
                } else {
                    return;
                }
            case 1:
                // All three dialog buttons share this listener, so the clicked view is compared
                // with each stored button to find which message to send.
                DialogController alertController = (DialogController) target;
                Message positiveMessage;
                if (view == alertController.positiveButton && (positiveMessage = alertController.positiveButtonMessage) != null) {
                    // Message.obtain copies the stored message, so the one built by setButton
                    // stays available for later clicks.
                    message = Message.obtain(positiveMessage);
                } else {
                    Message negativeMessage;
                    if (view == alertController.negativeButton && (negativeMessage = alertController.negativeButtonMessage) != null) {
                        message = Message.obtain(negativeMessage);
                    } else if (view == alertController.neutralButton) {
                        Message neutralMessage = alertController.neutralButtonMessage;
                        if (neutralMessage != null) {
                            message = Message.obtain(neutralMessage);
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // The dismiss request is queued on the same handler after the listener message, so
                // the button's listener runs before the dialog is dismissed, and a button without
                // a listener still closes the dialog.
                alertController.dialogHandler.obtainMessage(1, alertController.dialog).sendToTarget();
                return;
            case 2:
                Toolbar toolbar = (Toolbar) target;
                // The click collapses an item only when the toolbar's presenter and its expanded
                // item both exist; otherwise it does nothing.
                ExpandedViewPresenter presenter = toolbar.m0;
                if (presenter != null) {
                    expandedItem = presenter.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 3:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                // Passes 1 to X when the value read is 2, and 2 when it is 1; any other value
                // makes the click do nothing.
                int mode = picker.z0;
                if (mode == 2) {
                    picker.X(1);
                    return;
                } else if (mode == 1) {
                    picker.X(2);
                    return;
                }
                return;
            case 4:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationPresenter navigationPresenter = (NavigationPresenter) target;
                NavigationAdapter adapter = navigationPresenter.adapter;
                if (adapter != null) {
                    // Adapter updates are suspended while the menu performs the item action and
                    // resumed afterwards, so the action and the checked state are applied before
                    // the single updateMenu call.
                    adapter.updateSuspended = true;
                }
                MenuItemEntry itemData = navigationMenuItemView.getItemData();
                boolean handled = navigationPresenter.menu.performItemAction(itemData, navigationPresenter, 0);
                // The item is marked checked only if it exists, is checkable and the menu reported
                // the action handled; otherwise updateMenu is skipped.
                if (itemData == null || !itemData.isCheckable() || !handled) {
                    checkedChanged = 0;
                } else {
                    navigationPresenter.adapter.setCheckedItem(itemData);
                }
                NavigationAdapter adapterAfter = navigationPresenter.adapter;
                if (adapterAfter != null) {
                    adapterAfter.updateSuspended = false;
                }
                if (checkedChanged != 0) {
                    navigationPresenter.updateMenu();
                    return;
                }
                return;
            case 5:
                ((PremiumFragment) target).extras.putString("upgradebtn", "upgradebtn");
                PremiumFragment premiumFragment = (PremiumFragment) target;
                premiumFragment.firebaseAnalytics.logEvent(premiumFragment.extras, "upgradebtn");
                PremiumFragment premiumFragment2 = (PremiumFragment) target;
                // With a ready billing client the purchase launches at once; otherwise a new
                // connection replaces the old client and is started, and this click launches no
                // purchase itself.
                if (premiumFragment2.billingClient.isReady())
                    premiumFragment2.launchPurchase();
                else {
                    androidx.fragment.app.FragmentActivity requireActivity = premiumFragment2.requireActivity();
                    PurchaseUpdateListener purchaseListener = premiumFragment2.purchaseListener;
                    // Without a purchase listener the click throws instead of connecting.
                    if (purchaseListener == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    BillingConnection billingClient;
                    if(purchaseListener != null) {
                        billingClient = new BillingConnection(requireActivity, purchaseListener);
                    } else {
                        billingClient = new BillingConnection(requireActivity);
                    }
                    premiumFragment2.billingClient = billingClient;
                    billingClient.startConnection(new DispatchAdapter(premiumFragment2, 29));
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.getClass();
                // Any result other than granted triggers a request for the permission.
                if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.WRITE_EXTERNAL_STORAGE")
                        != PackageManager.PERMISSION_GRANTED) {
                    // The result reaches the activity's permission callback with request code 123;
                    // this click does not open images after the grant.
                    ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                } else {
                    // With the permission granted, asks the system to view the internal image
                    // media collection.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("content://media/internal/images/media"));
                    mainActivity.startActivity(intent);
                }
                return;
        }
    }
}
