/*
 * Checks ImageOptimizer.optimize against real encoded files. The helpers write a blank bitmap into
 * the files directory and read back only the header bounds of a file. A 3000x1000 JPEG tagged with
 * a 90-degree EXIF rotation comes back as 1024x341 turned upright, since 1000*1024/3000 rounds
 * down to 341. It is stored in the cache directory as "optimized_" plus the original name. A
 * 500x300 PNG keeps its size but is re-encoded as JPEG.
 */
package com.lantafen.android.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageOptimizerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Compresses a blank bitmap of the given size at quality 90 in the given format and returns
     * the file; PNG ignores the quality value.
     */
    private File image(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
        return file;
    }

    /**
     * inJustDecodeBounds makes decodeFile fill in only width, height and MIME type without
     * allocating pixels, so large outputs stay cheap to inspect.
     */
    private BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        return o;
    }

    @Test
    public void scalesRotatesAndWritesJpegToTheCache() throws Exception {
        File wide = image("wide.jpg", 3000, 1000, Bitmap.CompressFormat.JPEG);
        // Tagging the file as rotated 90 degrees forces optimize to apply the EXIF orientation,
        // which swaps the expected width and height.
        ExifInterface exif = new ExifInterface(wide.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        File out = new ImageOptimizer(context).optimize(wide);
        assertEquals(new File(context.getCacheDir(), "optimized_wide.jpg"), out);
        BitmapFactory.Options o = bounds(out);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(341, o.outWidth); // 1024 x 341, turned by 90 degrees
        assertEquals(1024, o.outHeight);

        // At 500x300 the image is under the size limit, so only the format changes.
        out = new ImageOptimizer(context).optimize(image("small.png", 500, 300, Bitmap.CompressFormat.PNG));
        o = bounds(out);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(500, o.outWidth);
        assertEquals(300, o.outHeight);
    }
}
