package com.lantafen.android.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.lantafen.android.util.Network.JFouNetwork;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtil {

    private Context mCtx;
    private RequestQueue mQueue;

    public ImageUtil(Context ctx) {
        mCtx = ctx;
        mQueue = JFouNetwork.getRequestQueue(mCtx);
    }

    public void setCircleImageView(String url, final CircleImageView imageView) {
        setImageView(url, imageView);
    }

    /**
     * Loads the image at url and shows it in imageView; on failure the view is left as it is.
     */
    public void setImageView(String url, final ImageView imageView) {
        mQueue.add(new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, null));
    }

    /**
     * Copies picked content into the cache and uploads it as type; the listener hears the outcome,
     * a failure to read the content included.
     */
    public static void uploadPicked(Context ctx, Uri uri, ImageUploader.ImageType type, ImageTransferListener listener) {
        try {
            File file = new File(ctx.getCacheDir(), type.name().toLowerCase() + "_image.jpg");
            try (InputStream in = ctx.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }

            ImageUploader uploader = ImageUploader.getInstance(ctx);
            uploader.setTransferListener(listener);
            uploader.upload(file, type);
        } catch (Exception e) {
            listener.onError(e);
        }
    }
}
