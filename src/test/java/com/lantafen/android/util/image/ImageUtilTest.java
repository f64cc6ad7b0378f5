/*
 * Checks that ImageUtil.setCircleImageView loads an image over HTTP into a CircleImageView. The
 * test first stores a 40x30 PNG on the stub server with a PUT. It then drives the looper until the
 * view holds a BitmapDrawable and compares that bitmap's width.
 */
package com.lantafen.android.util.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.lantafen.android.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import de.hdodenhof.circleimageview.CircleImageView;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsTheServedImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String url = server.server.url() + "s3/profile/me.png";
        // The stub serves back what is PUT at a path; the 200 response confirms the PNG is stored
        // before loading starts.
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(png.toByteArray());
        }
        assertEquals(200, put.getResponseCode());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleImageView view = new CircleImageView(activity);
        new ImageUtil(activity).setCircleImageView(url, view);
        // Loading is asynchronous, so the wait polls until the view's drawable becomes a
        // BitmapDrawable.
        ServerRule.idleUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        // A width of 40 shows that the stored image, and not some other drawable, reached the
        // view.
        assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
