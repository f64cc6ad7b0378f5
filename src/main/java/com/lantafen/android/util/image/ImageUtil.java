package com.lantafen.android.util.image;

import android.content.Context;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageUtil {

    private Context mCtx;

    public ImageUtil(Context ctx) {
        mCtx = ctx;
    }

    /**
     * Has no body, so the given view is left untouched.
     */
    public void setCircleImageView(String url, CircleImageView imageView) {
    }

}
