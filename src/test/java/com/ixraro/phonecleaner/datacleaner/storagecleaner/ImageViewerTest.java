/*
 * Checks the image viewer from end to end. A 40 by 30 solid red PNG is written to the test folder
 * and added to the media store, and the app is taken past Start and the ads choice. The router
 * then opens the viewer destination with the file's content Uri as the imageUri string argument.
 * The test checks the bitmap shown, checks that Share starts a chooser wrapping a send intent for
 * that same Uri, and checks that back returns to the main screen.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.ImageViewFragment;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.fragments.MainFragment;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

// Nothing in the app navigates to the viewer; it is the graph's destination imageViewFragment with an imageUri.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerTest {
    @Test
    public void showsTheImageSharesItAndGoesBack() throws Exception {
        TestHost.giveStorage(1 << 20, 1 << 19);
        TestHost.registerMedia();
        File png = new File(TestHost.folder(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This content Uri is what the viewer receives, so the share check later compares the
        // stream extra against this exact value.
        Uri uri = MediaStoreProvider.addFile(RuntimeEnvironment.getApplication(), png, "image/png");
        MainActivity activity = TestHost.launch();
        TestHost.idle(8000);
        TestHost.tap(activity, "Start");
        TestHost.idle(500);
        TestHost.tap(activity, "Continue with ads");
        Bundle args = new Bundle();
        args.putString("imageUri", uri.toString());
        // The Uri goes in as a string under the key imageUri, the same key the viewer destination
        // is opened with.
        MainActivity.router().navigate(R.id.imageViewFragment, args);
        TestHost.idle(500);

        assertTrue(TestHost.screen(activity) instanceof ImageViewFragment);
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgViewer)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // (20, 15) is the centre of the 40 by 30 bitmap. PNG is lossless, so the pixel must come
        // back exactly as Color.RED.
        assertEquals(Color.RED, shown.getPixel(20, 15));

        TestHost.tap(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.getOnBackPressedDispatcher().onBackPressed();
        TestHost.idle(500);
        assertTrue(TestHost.screen(activity) instanceof MainFragment);
    }
}
