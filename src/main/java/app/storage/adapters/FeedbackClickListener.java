/*
 * Handles two dialogs, chosen by which constructor was used. The image-adapter constructor sets
 * kind 0, which deletes the selected images, after an interstitial ad on every fifth delete for
 * non-premium users. The rating-bar constructor sets kind 1, which requires a rating, opens the
 * store page for high ratings and a feedback email chooser for lower ones. first and second hold
 * different types per kind.
 */
package app.storage.adapters;

import prefs.PreferenceUtils;

import app.util.CommonUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.MainActivity;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.R;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment;
import com.willy.ratingbar.ScaleRatingBar;

import app.ads.InterstitialAdManager;
import app.premium.BillingHelper;

import format.ByteFormatter;

import java.util.ArrayList;
import java.util.List;

import model.ImageItem;

public final class FeedbackClickListener implements View.OnClickListener {

    /**
     * Fixed by the constructor: 0 for image deletion, 1 for rating feedback.
     */
    public final int kind;

    public final Object first;
    public final Object second;

    public final Dialog dialog;

    public FeedbackClickListener(ScaleRatingBar ratingBar, Context context, Dialog dialog) {
        this.kind = 1;
        this.first = ratingBar;
        this.second = context;
        this.dialog = dialog;
    }

    public FeedbackClickListener(ImageAdapter imageAdapter, Dialog dialog, ArrayList selectedItems) {
        this.kind = 0;
        this.first = imageAdapter;
        this.dialog = dialog;
        this.second = selectedItems;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageAdapter imageAdapter = (ImageAdapter) this.first;
                List<ImageItem> selectedItems = (List<ImageItem>) this.second;
                List<ImageItem> items = imageAdapter.items;
                Context context = imageAdapter.context;
                try {
                    // The dialog is dismissed first, so it closes even when the deletion below
                    // fails.
                    this.dialog.dismiss();
                    // The counter is incremented and stored before any branch, so it also advances
                    // for premium users. For example, a stored 4 becomes 5 and an ad is due, while
                    // a stored 5 becomes 6 and none is.
                    int counter = PreferenceUtils.getInt(context, "adShowCounterImageDel") + 1;
                    // An ad is due on every fifth delete.
                    boolean showAd = counter != 0 && counter % 5 == 0;
                    PreferenceUtils.putInt(counter, context, "adShowCounterImageDel");
                    // When an ad is due, deletion is handed to AdClosedCallback. The delete
                    // loop below runs when no ad is due or the user is premium.
                    if (showAd && !BillingHelper.isPremium) {
                        if (!BillingHelper.isPremium) {
                            // The cast assumes the adapter's context is an Activity; if it is not,
                            // the exception lands in the catch below and shows the delete error.
                            InterstitialAdManager.showAd((Activity) context, new AdClosedCallback(0, imageAdapter, selectedItems));
                        }
                    } else {
                        // totalSize is formatted before the loop, so the text reflects the
                        // selection before any item is removed.
                        imageAdapter.showConfirmDialog(ByteFormatter.formatSize(imageAdapter.totalSize));

                        for (ImageItem imageItem : selectedItems) {
                            // indexOf runs again for each item because earlier removals shift
                            // later positions. Items no longer in the list give -1 and are
                            // skipped.
                            int index = items.indexOf(imageItem);
                            if (index != -1) {
                                ImageFragment imageFragment = (ImageFragment) imageAdapter.imageScreen.fragment;
                                // The index found in the adapter's items is used to pick from
                                // MainActivity.images, so both lists are assumed to have the same
                                // order.
                                ImageItem mainItem = MainActivity.images.get(index);
                                imageFragment.deleteImage(mainItem);

                                items.remove(mainItem);
                                // The index from before the removal is what RecyclerView expects
                                // for the removed row.
                                imageAdapter.notifyItemRemoved(index);
                                imageAdapter.updateActionButton();
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // Any failure in the dismiss, counter, ad or delete steps ends here with a
                    // short error toast; items already removed stay removed.
                    Toast.makeText(context, context.getString(R.string.image_delete_error), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                ScaleRatingBar scaleRatingBar = (ScaleRatingBar) this.first;
                Context context = (Context) this.second;
                Dialog dialog = this.dialog;
                // Both checks throw on null before the rating is read.
                CommonUtils.checkParameterNotNull(context, "$context");
                CommonUtils.checkParameterNotNull(dialog, "$dialog");
                // A rating below 1 keeps the dialog open with a hint; only a rating of at least 1
                // reaches dismiss.
                if (scaleRatingBar.getRating() < 1.0f) {
                    Toast.makeText(context, context.getString(R.string.rating_required), Toast.LENGTH_SHORT).show();
                } else {
                    String release = Build.VERSION.RELEASE;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // This device summary becomes the email body, so the feedback arrives with the
                    // device details.
                    String deviceInfo = "Android Version: " + release + " SDK: " + sdkVersion + "\nManufacturer: " + manufacturer + "\nDevice Model: " + model + "\nDO NOT ERASE THIS INFORMATION!\n\nPlease write you feedback here...";
                    // For example, 4.0 or 5.0 opens the store page, while 1.0 to 3.5 opens the
                    // email chooser.
                    if (scaleRatingBar.getRating() >= 4.0f) {
                        try {
                            // The store link is built from this app's own package name.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en_US&gl=US"));
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                            // A missing store app shows a toast, but the dialog is still dismissed
                            // below.
                            Toast.makeText(context, R.string.store_not_found, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            Intent emailIntent = new Intent("android.intent.action.SEND");
                            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                            emailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback about " + context.getString(R.string.app_name));
                            emailIntent.putExtra("android.intent.extra.TEXT", deviceInfo);
                            emailIntent.setType("text/html");
                            // setPackage limits the send intent to that one mail app; any failure
                            // is ignored and the dialog still closes.
                            emailIntent.setPackage("com.google.android.gm");
                            context.startActivity(Intent.createChooser(emailIntent, "Send Feedback"));
                        } catch (Exception ignored) {
                        }
                    }
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
