/*
 * Routes clicks from many views through one listener. The action code picks a branch, and each
 * branch casts target to the type it expects, so a code paired with the wrong target fails with
 * ClassCastException on click. Branches clear or toggle input fields, confirm image deletion,
 * dismiss a held dialog, navigate between screens, or start a purchase. Any code outside 0 to 8
 * falls into the purchase branch.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment

import app.billing.BillingConnectionListener
import app.util.CommonUtils
import app.premium.BillingHelper
import app.premium.PremiumDialog
import app.storage.adapters.DismissClickListener
import app.storage.adapters.FeedbackClickListener
import app.storage.adapters.ImageAdapter

import com.ixraro.phonecleaner.datacleaner.storagecleaner.R
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.AudioFragment
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageFragment
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.StartFragment
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.VideoFragment

import kotlin.jvm.internal.Ref

class ClickHandler(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // SearchBar clear
                val searchBar = target as SearchBar
                val queryField = searchBar.queryField
                // The field is emptied and the bar updated only when the field exists; otherwise
                // the click does nothing.
                if (queryField != null) {
                    queryField.text?.clear()
                    searchBar.updateState()
                }
            }
            1 -> {
                (target as Resettable).reset()
            }
            2 -> {
                // PasswordField toggle
                val passwordField = target as PasswordField
                // With no input view, the branch returns early and skips the state refresh.
                val input = passwordField.input ?: return
                // The caret is read before the transformation swap and restored afterwards,
                // because replacing the transformation method can move it; a negative value means
                // there is no selection, so nothing is restored.
                val cursorPos = input.selectionEnd
                val transformationMethod = input.transformationMethod
                // Masked text becomes plain by clearing the method; any other state becomes
                // masked.
                if (transformationMethod is PasswordTransformationMethod) {
                    input.transformationMethod = null
                } else {
                    input.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (cursorPos >= 0) input.setSelection(cursorPos)
                passwordField.refreshState()
            }
            3 -> {
                // Show confirmation dialog
                val adapter = target as ImageAdapter
                val selectedImages = adapter.getSelectedImages()
                // The size is stored on the adapter before the emptiness check, so it is updated
                // even when nothing is selected and no dialog appears.
                adapter.totalSize = adapter.getSelectedSize()
                if (selectedImages.isNotEmpty()) {
                    val dialog = Dialog(adapter.context).apply {
                        setContentView(R.layout.dialog_delete_image)
                        window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        findViewById<TextView>(R.id.nmeDialog).text = adapter.context.getString(
                            R.string.total_image_mini_txt,
                            format.ByteFormatter.formatSize(adapter.totalSize),
                            selectedImages.size.toString(),
                            if (selectedImages.size == 1) "" else "s"
                        )
                        findViewById<View>(R.id.actionCence).setOnClickListener(
                            DismissClickListener(this, 0))
                        // Cancel only dismisses the dialog; OK hands the adapter, the dialog and
                        // the selected list to the feedback listener.
                        findViewById<View>(R.id.actionOk).setOnClickListener(
                            FeedbackClickListener(adapter, this, selectedImages))
                        // Colour 0 is fully transparent, so only the layout's own background
                        // shows.
                        window!!.setBackgroundDrawable(ColorDrawable(0))
                        show()
                    }
                }
            }
            4 -> {
                // Dismisses the dialog held by the captured reference, if any
                @Suppress("UNCHECKED_CAST")
                val dialogRef = target as Ref.ObjectRef<Dialog?>
                // The reference may still be empty when clicked, in which case nothing happens.
                dialogRef.element?.dismiss()
            }
            5 -> {
                // Navigate up from the audio screen
                val fragment = target as AudioFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            6 -> {
                // Image
                val fragment = target as ImageFragment
                // Non-premium users see the premium dialog, but navigation to the storage
                // calculation screen happens in both cases.
                if (!BillingHelper.isPremium) {
                    PremiumDialog.showPremiumDialog(fragment.activity)
                }
                NavHostFragment.findNavController(fragment).navigate(R.id.calculateStorageScreen, null)
            }
            7 -> {
                val fragment = target as StartFragment
                val permissionHelper = fragment.permissionHelper
                // Notification permission is a runtime request only on Android 13 and later; the
                // start flow continues whether or not it is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionHelper.permissionLauncher
                        .launch(arrayOf("android.permission.POST_NOTIFICATIONS"))
                }
                // The fragment's extras bundle is reused, so the startbtn key is written into it
                // on every click before logging.
                val bundle = fragment.extras
                bundle.putString("startbtn", "startbtn")
                fragment.firebaseAnalytics!!.logEvent("startbtn", bundle)
                // Navigation is skipped when the fragment is not attached to an activity.
                if (fragment.activity != null) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.mainScreen, null)
                }
            }
            8 -> {
                // Video
                val fragment = target as VideoFragment
                // Same flow as the image branch: prompt non-premium users, then navigate
                // regardless.
                if (!BillingHelper.isPremium) {
                    PremiumDialog.showPremiumDialog(fragment.activity)
                }
                NavHostFragment.findNavController(fragment).navigate(R.id.calculateStorageScreen, null)
            }
            else -> {
                // Premium dialog upgrade button
                val context = target as Context
                // The shared analytics bundle receives the upgradebtn key on every click before
                // the event is logged.
                val bundle = PremiumDialog.analyticsBundle
                bundle.putString("upgradebtn", "upgradebtn")
                PremiumDialog.analytics.logEvent("upgradebtn", bundle)
                if (BillingHelper.billingClient.O()) {
                    BillingHelper.startPurchase(context)
                } else {
                    if (context == null) {
                        throw IllegalArgumentException("Please provide a valid Context.")
                    }
                    // Reconnect with a fresh client before purchasing
                    val client = billing.BillingConnection(context, BillingHelper.purchaseListener)
                    // The new connection replaces the shared client, so the next upgrade click
                    // checks this client instead.
                    BillingHelper.billingClient = client
                    client.S(BillingConnectionListener(context))
                }
            }
        }
    }

}
