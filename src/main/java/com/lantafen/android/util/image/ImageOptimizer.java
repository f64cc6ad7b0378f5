/*
 * Shrinks an image file to at most 1024 pixels wide, corrects its rotation from the EXIF
 * orientation, and writes it as a JPEG into the app cache directory. optimize reads the bounds
 * first, picks a power-of-two sample size, decodes, scales exactly with a matrix, then rotates
 * through setRotate and rotate. A lazily created shared instance holds only the application
 * context. Any failure is logged and yields null.
 */
package com.lantafen.android.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageOptimizer {
    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static ImageOptimizer instance;
    private Context mContext;

    public ImageOptimizer(Context context) {
        // Keeping the application context lets the shared instance outlive any Activity passed in.
        mContext = context.getApplicationContext();
    }

    public static ImageOptimizer getInstance(Context ctx) {
        if (instance == null) {
            instance = new ImageOptimizer(ctx);
        }

        return instance;
    }

    public File optimize(File file) {
        try {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are allocated.
            BitmapFactory.decodeFile(file.getPath(), o);

            // The new size we want to scale to
            final int REQUIRED_SIZE = 1024;

            int scale = 1;
            double scaledRate = 1;

            // Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            double standardSize = REQUIRED_SIZE < width_tmp ? REQUIRED_SIZE : width_tmp;
            // Halves while the halved width still exceeds the target, so the sampled width stays
            // at or above it. Example: width 4000 becomes 2000 with scale 2, then the loop stops
            // because 1000 is not above 1024, and scaledRate becomes 1024/2000 = 0.512. Widths at
            // or below 1024 skip the loop and keep a rate of 1.
            while (width_tmp / 2 > standardSize) {
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            scaledRate = standardSize / width_tmp;

            // Decode with inSampleSize
            o.inJustDecodeBounds = false;
            o.inDither = false;
            // inSampleSize only reduces by a power of two while decoding; the matrix below does
            // the exact final scaling.
            o.inSampleSize = scale;
            o.inScaled = false;
            o.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap scaledBitmap = BitmapFactory.decodeFile(file.getPath(), o);

            Matrix m = new Matrix();
            m.postScale((float) scaledRate, (float) scaledRate);

            // Filtering gives smooth resampling; the result is about standardSize wide, with the
            // height scaled by the same rate.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), m, true);
            scaledBitmap = setRotate(scaledBitmap, file.getPath());
            // The same input name always maps to the same cache file, so a later run overwrites
            // the earlier result. It ends in .jpg, the format written below.
            File scaledFile = new File(mContext.getCacheDir(), "optimized_" + file.getName().replaceFirst("\\.[^.]*$", "") + ".jpg");

            // Returns false when the file already exists; the stream below truncates it either
            // way.
            scaledFile.createNewFile();
            try (FileOutputStream outputStream = new FileOutputStream(scaledFile)) {
                // Quality 100 keeps JPEG compression loss as low as it goes for the already
                // resized image.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }

            return scaledFile;
        } catch (Exception ef) {
            Log.e("HAMA", "fail to scale down");
            Log.e("HAMA", ef.getMessage());
            ef.printStackTrace();
        }

        // Reached only after an exception; callers receive null as the failure signal.
        return null;
    }

    /**
     * Reads the EXIF orientation from the source file rather than the bitmap, since decoding drops
     * EXIF. If the file cannot be read it returns null instead of the input bitmap.
     */
    private Bitmap setRotate(Bitmap bitmap, String filePath) {
        Bitmap rotatedBitmap = null;
        try {
            ExifInterface exif = new ExifInterface(filePath);

            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int exifDegree = exifOrientationToDegrees(exifOrientation);

            rotatedBitmap = rotate(bitmap, exifDegree);
        } catch (IOException e) {
        }

        return rotatedBitmap;
    }

    private Bitmap rotate(Bitmap bitmap, int degrees) {

        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            // Because it rotates about the centre and createBitmap fits the new bounds, 90 and 270
            // degrees swap width and height.
            m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);

            try {
                Bitmap convertedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                // The input is recycled only when a new bitmap came back; createBitmap can return
                // the same object, which must stay usable.
                if (bitmap != convertedBitmap) {
                    bitmap.recycle();
                    bitmap = convertedBitmap;
                }
            } catch (OutOfMemoryError ex) {
                // 메모리가 부족하여 회전을 시키지 못할 경우 그냥 원본을 반환합니다.
            }
        }
        return bitmap;
    }

    /**
     * Only the three plain rotations map to degrees. Normal, missing, flipped and transposed
     * orientations all give 0, so no rotation is applied for them.
     */
    private int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }
}
