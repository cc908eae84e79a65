/*
 * Performs the crop inside onCreate without setting any content view, then finishes at once. It
 * reads the source Uri and the Options that CropImage.ActivityBuilder put in the Intent, and runs
 * crop. It wraps either the output file Uri or the thrown exception in a CropImage.ActivityResult
 * under CROP_IMAGE_EXTRA_RESULT.
 */
package com.cylezo.cylezo.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Makes the crop {@link CropImage.ActivityBuilder} asked for and answers at once: the largest
 * centred area of the asked aspect ratio (the whole image when the ratio is free), scaled down to
 * the requested size, saved as a JPEG in the cache. RESULT_OK with the result, or
 * {@link CropImage#CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE} with the error.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImage.Options options = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        // Missing options fall back to the defaults, which mean a free ratio and no scaling.
        if (options == null) options = new CropImage.Options();
        CropImage.ActivityResult result;
        int resultCode;
        try {
            Uri output = crop(source, options);
            result = new CropImage.ActivityResult(source, output, null);
            resultCode = RESULT_OK;
        } catch (Exception e) {
            result = new CropImage.ActivityResult(source, null, e);
            resultCode = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
        }
        setResult(resultCode, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        finish();
    }

    private Uri crop(Uri source, CropImage.Options options) throws Exception {
        if (source == null) throw new IllegalArgumentException("No image to crop");
        Bitmap bitmap;
        // The stream is closed right after decoding. decodeStream returns null for data it cannot
        // decode, and that case is checked next.
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(stream);
        }
        if (bitmap == null) throw new IllegalArgumentException("The image could not be read");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (options.fixAspectRatio && options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            // This compares width/height with X/Y by cross-multiplying in long, which avoids
            // division and int overflow. For example, a 4000x3000 image at 1:1 is wider than the
            // ratio, so cropWidth = 3000*1/1 = 3000 and the crop starts at x = (4000-3000)/2 =
            // 500.
            if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                cropWidth = (int) ((long) height * options.aspectRatioX / options.aspectRatioY);
            } else {
                cropHeight = (int) ((long) width * options.aspectRatioY / options.aspectRatioX);
            }
        }
        // The offsets centre the crop. With a free ratio they are 0, so the whole bitmap is used.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (options.requestedWidth > 0 && options.requestedHeight > 0
                && (cropped.getWidth() > options.requestedWidth || cropped.getHeight() > options.requestedHeight)) {
            // The crop is only scaled down, keeping its proportions by the smaller factor. For
            // example, a 3000x3000 crop with a requested size of 800x600 gives scale min(0.267,
            // 0.2) = 0.2 and a 600x600 result.
            float scale = Math.min(options.requestedWidth / (float) cropped.getWidth(),
                    options.requestedHeight / (float) cropped.getHeight());
            // Rounding can reach 0 for a very thin image, so each side is held at 1 pixel at
            // least.
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        // Each crop gets a new, uniquely named file in the app's internal cache, so earlier
        // results are not overwritten.
        File out = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return Uri.fromFile(out);
    }
}
