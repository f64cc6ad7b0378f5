/*
 * Checks that a bitmap survives PreferenceUtil's Base64 encoding pixel for pixel, and that
 * decoding text which is not an encoded image gives null.
 */
package com.lantafen.android.util.Preferences;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreferenceUtilTest {

    @Test
    public void bitmapSurvivesBase64() {
        // An 8x4 red bitmap with one blue pixel at (3,2), so sameAs fails if pixels shift or the
        // size changes on the way back.
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.setPixel(3, 2, Color.BLUE);

        Bitmap back = PreferenceUtil.decodeBase64(PreferenceUtil.encodeTobase64(bitmap));
        assertTrue(bitmap.sameAs(back));
        // This is valid Base64 whose bytes are not an image, and decodeBase64 must answer null
        // rather than throw.
        assertNull(PreferenceUtil.decodeBase64("bm90IGFuIGltYWdl"));
    }
}
