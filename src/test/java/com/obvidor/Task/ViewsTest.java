/*
 * Checks under Robolectric which image the logo and background views show, depending on JPEGs in
 * the app's cache directory. Each view has an index (logo 0, background 1) and should prefer
 * old_image<index>.jpg, then image<index>.jpg, then its bundled drawable. checkOrder takes one
 * view through those states in order, writing files and reloading between assertions. The static
 * helpers write test images and read back the shown width or source resource id; the activity test
 * uses them too.
 */
package com.obvidor.Task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.streampro.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * Its cache directory is where every test image is written.
     */
    final Context context = RuntimeEnvironment.getApplication();

    /** Writes a JPEG of size x size pixels into the app's cache directory. */
    public static void cache(Context context, String name, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), name))) {
            // A blank square; only its size matters, because the tests tell images apart by width.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    public static int resource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The view must start on its bundled drawable; each step then adds a higher-priority file and
     * reloads.
     */
    private void checkOrder(ImageView view, Runnable loadImage, int index, int bundled) throws Exception {
        assertEquals(bundled, resource(view));
        cache(context, "image" + index + ".jpg", 3);
        loadImage.run();
        assertEquals(3, width(view));
        cache(context, "old_image" + index + ".jpg", 5);
        loadImage.run();
        assertEquals(5, width(view));
        // An undecodable old image still comes first: no fall-back to the new one or the bundled one.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "old_image" + index + ".jpg"))) {
            out.write("not a jpeg".getBytes());
        }
        loadImage.run();
        assertNotEquals(3, width(view));
        assertNotEquals(bundled, resource(view));
    }

    @Test
    public void logoPrefersOldThenNewThenBundled() throws Exception {
        // image1.jpg belongs to index 1, so the logo at index 0 must still start on home_logo.
        cache(context, "image1.jpg", 7);
        mATVView view = new mATVView(context);
        new mATVView(context); // a later view must not take this one's images
        checkOrder(view, view::loadImage, 0, R.drawable.home_logo);
    }

    @Test
    public void backgroundPrefersOldThenNewThenBundled() throws Exception {
        cache(context, "image0.jpg", 7);
        mATVViewBG view = new mATVViewBG(context);
        new mATVViewBG(context);
        checkOrder(view, view::loadImage, 1, R.drawable.background1);
    }
}
