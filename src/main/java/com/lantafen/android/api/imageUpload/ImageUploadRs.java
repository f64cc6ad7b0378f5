/*
 * Response for an image upload. isResult returns false when result was never assigned, since that
 * is the primitive default.
 */
package com.lantafen.android.api.imageUpload;

import com.lantafen.android.util.Network.BaseRs;

public class ImageUploadRs extends BaseRs<ImageUploadRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
