package com.lantafen.android.util.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageUtil {

    private Context mCtx;
    private RequestQueue mQueue;

    public ImageUtil(Context ctx) {
        mCtx = ctx;
        mQueue = Volley.newRequestQueue(mCtx);
    }

    /**
     * Loads the image at url and shows it in imageView; on failure the view is left as it is.
     */
    public void setCircleImageView(String url, final CircleImageView imageView) {
        mQueue.add(new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, null));
    }

}
