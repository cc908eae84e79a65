/*
 * Drives picking an image and handing it to the crop screen. A caller opens the chooser built by
 * getPickImageChooserIntent and turns the returned Intent into a Uri with getPickImageResultUri.
 * It then uses activity(uri) and ActivityBuilder.start to launch CropImageActivity with the source
 * Uri and parcelled Options. That activity answers with an ActivityResult under
 * CROP_IMAGE_EXTRA_RESULT, which getActivityResult reads back. A camera capture relies on one
 * fixed cache file, exposed through the FileProvider authority of the package name plus
 * ".provider". The chooser's camera intents and the result lookup both use that file.
 */
package com.cylezo.cylezo.cropimage;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's image picking and cropping helper: builds the pick/capture chooser, reads the picked
 * image's Uri back, tells which runtime permissions are still needed, and starts
 * {@link CropImageActivity}, which answers with request code {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}
 * (result code {@link #CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE} on failure).
 */
public final class CropImage {

    /**
     * The caller matches these codes in onActivityResult or onRequestPermissionsResult. All five
     * values are distinct, so the answers can be told apart.
     */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 201;
    public static final int CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE = 2011;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    /**
     * These are package-private extra keys shared with CropImageActivity. The builder puts the
     * source and the options under the first two, and the activity returns its result under the
     * third.
     */
    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    /**
     * There is a single capture file name, so each camera capture overwrites the previous one.
     * getPickImageResultUri can then find the picture without the camera passing its location
     * back.
     */
    private static final String CAPTURE_FILE_NAME = "pickImageResult.jpeg";

    private CropImage() {
    }

    /** Starts building a crop of the image at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result carried by the data of the crop activity's answer (null without one). */
    public static ActivityResult getActivityResult(Intent data) {
        // This returns null both when there is no data Intent and when the Intent lacks the result
        // extra.
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    /** Opens the chooser of {@link #getPickImageChooserIntent(Context)} for a result. */
    public static void startPickImageActivity(Activity activity) {
        activity.startActivityForResult(getPickImageChooserIntent(activity), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    public static Intent getPickImageChooserIntent(Context context) {
        // The defaults are the title "Select source", no document pickers, camera included and
        // single selection.
        return getPickImageChooserIntent(context, "Select source", false, true, false);
    }

    /**
     * A chooser of the camera (when includeCamera and a camera app exists), the gallery apps and,
     * when includeDocuments, the document pickers; allowMultiple lets the gallery pick several.
     */
    public static Intent getPickImageChooserIntent(Context context, CharSequence title, boolean includeDocuments,
                                                   boolean includeCamera, boolean allowMultiple) {
        List<Intent> intents = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        // Camera apps are offered only when the camera needs no runtime request, either because
        // the permission is granted or because the manifest does not declare it.
        if (includeCamera && !isExplicitCameraPermissionRequired(context)) {
            intents.addAll(getCameraIntents(context, packageManager));
        }
        intents.addAll(getGalleryIntents(packageManager, Intent.ACTION_GET_CONTENT, includeDocuments, allowMultiple));
        // ACTION_PICK on the media store is tried only when nothing was collected so far, meaning
        // no camera intent and no app answering ACTION_GET_CONTENT.
        if (intents.isEmpty()) {
            intents.addAll(getGalleryIntents(packageManager, Intent.ACTION_PICK, includeDocuments, allowMultiple));
        }
        Intent target;
        // When nothing resolved at all, a bare GET_CONTENT for images still gives the chooser a
        // target.
        if (intents.isEmpty()) {
            target = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        } else {
            // The last collected intent becomes the chooser's target and the rest go into
            // EXTRA_INITIAL_INTENTS, so each app appears once. With camera, gallery A and gallery
            // B, gallery B is the target and the other two are listed as initial intents.
            target = intents.remove(intents.size() - 1);
        }
        Intent chooser = Intent.createChooser(target, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));
        return chooser;
    }

    /** The same chooser as {@link #getPickImageChooserIntent(Context, CharSequence, boolean, boolean, boolean)}. */
    public static Intent getImageChooserIntent(Context context, CharSequence title, boolean includeDocuments,
                                               boolean includeCamera, boolean allowMultiple) {
        return getPickImageChooserIntent(context, title, includeDocuments, includeCamera, allowMultiple);
    }

    /**
     * Where a camera capture started from the chooser writes its picture: a content Uri of the app's
     * FileProvider, which the camera app is granted to write (a file:// Uri may not leave the app).
     */
    public static Uri getCaptureImageOutputUri(Context context) {
        // This falls back to the internal cache when getExternalCacheDir returns null.
        // getUriForFile throws IllegalArgumentException if the provider's configured paths do not
        // cover the chosen directory.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(dir, CAPTURE_FILE_NAME));
    }

    /** The picked image: the gallery's Uri, or the capture file when the camera answered. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        // The flag starts as camera, so a null data Intent or a null data Uri both resolve to the
        // capture file.
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            // When a Uri is present, only an answer whose action is ACTION_IMAGE_CAPTURE counts as
            // camera. A gallery reply with a content Uri returns that Uri.
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        // When data is null, isCamera is still true, so the second operand is never evaluated on
        // null.
        return isCamera || data.getData() == null ? getCaptureImageOutputUri(context) : data.getData();
    }

    public static Uri getImageResultUri(Context context, Intent data) {
        return getPickImageResultUri(context, data);
    }

    public static Uri getPickedImageUri(Context context, Intent data) {
        return getPickImageResultUri(context, data);
    }

    /** True when the app declares the camera permission and it is not granted yet. */
    public static boolean isExplicitCameraPermissionRequired(Context context) {
        // If the manifest does not list CAMERA, no grant can be requested, and this returns false
        // even though the permission is not held.
        return hasPermissionInManifest(context, Manifest.permission.CAMERA)
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCameraPermissionRequired(Context context) {
        return isExplicitCameraPermissionRequired(context);
    }

    /** True while a permission the pick-and-crop flow needs (camera, image reading) is not granted. */
    public static boolean isPermissionRequired(Context context) {
        // The image-reading permission comes from readImagesPermission, so it follows the device's
        // SDK level.
        return isExplicitCameraPermissionRequired(context)
                || ContextCompat.checkSelfPermission(context, readImagesPermission()) != PackageManager.PERMISSION_GRANTED;
    }

    /** True when reading uri (a content:// Uri) needs the image-reading permission not yet granted. */
    public static boolean isReadExternalStoragePermissionRequired(Context context, Uri uri) {
        // Only content Uris are checked; a null or non-content Uri returns false. Without the
        // grant, a Uri the app can already open needs no permission, so canOpen is tried last as
        // the costliest check.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && ContextCompat.checkSelfPermission(context, readImagesPermission()) != PackageManager.PERMISSION_GRANTED
                && !canOpen(context, uri);
    }

    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        return isReadExternalStoragePermissionRequired(context, uri);
    }

    public static boolean isReadStoragePermissionRequired(Context context, Uri uri) {
        return isReadExternalStoragePermissionRequired(context, uri);
    }

    private static String readImagesPermission() {
        // From API 33, reading images uses the per-media READ_MEDIA_IMAGES permission instead of
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private static boolean canOpen(Context context, Uri uri) {
        // Opening and closing the stream is the whole test. Any exception, such as
        // SecurityException or FileNotFoundException, counts as not openable.
        try (java.io.InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean hasPermissionInManifest(Context context, String permission) {
        try {
            // This compares case-insensitively against each permission the package requests. A
            // package that cannot be found, or a null list, means the permission is not declared.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    if (requested.equalsIgnoreCase(permission)) return true;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    private static List<Intent> getCameraIntents(Context context, PackageManager packageManager) {
        List<Intent> intents = new ArrayList<>();
        Uri output = getCaptureImageOutputUri(context);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // There is one explicit intent per camera activity found, and each carries the same output
        // Uri, so whichever app is chosen writes to the shared capture file.
        for (android.content.pm.ResolveInfo info : packageManager.queryIntentActivities(capture, 0)) {
            Intent intent = new Intent(capture);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setPackage(info.activityInfo.packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intents.add(intent);
        }
        return intents;
    }

    private static List<Intent> getGalleryIntents(PackageManager packageManager, String action,
                                                  boolean includeDocuments, boolean allowMultiple) {
        List<Intent> intents = new ArrayList<>();
        Intent gallery = action.equals(Intent.ACTION_GET_CONTENT)
                ? new Intent(action) : new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        gallery.setType("image/*");
        gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        for (android.content.pm.ResolveInfo info : packageManager.queryIntentActivities(gallery, 0)) {
            Intent intent = new Intent(gallery);
            // An explicit component is set so each gallery app appears as its own chooser entry.
            intent.setComponent(new android.content.ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            intent.setPackage(info.activityInfo.packageName);
            intents.add(intent);
        }
        // When documents are excluded, entries whose activity is the system DocumentsActivity are
        // dropped. All others, including any without a component, are kept.
        if (!includeDocuments) {
            List<Intent> withoutDocuments = new ArrayList<>();
            for (Intent intent : intents) {
                if (intent.getComponent() == null
                        || !"com.android.documentsui.DocumentsActivity".equals(intent.getComponent().getClassName())) {
                    withoutDocuments.add(intent);
                }
            }
            return withoutDocuments;
        }
        return intents;
    }

    /** The crop to make: fixed aspect ratio or free, and the size the result is scaled to. */
    public static final class ActivityBuilder {
        /**
         * The options start from the Options defaults: a 1:1 ratio that is not fixed, and no
         * requested size.
         */
        private final Uri source;
        private final Options options = new Options();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /**
         * Setting a ratio also fixes it. A later setFixAspectRatio(false) frees it again while
         * keeping the values.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.aspectRatioX = aspectRatioX;
            options.aspectRatioY = aspectRatioY;
            options.fixAspectRatio = true;
            return this;
        }

        /**
         * Zero or negative sizes, including the defaults, leave the crop unscaled in
         * CropImageActivity.
         */
        public ActivityBuilder setRequestedSize(int width, int height) {
            options.requestedWidth = width;
            options.requestedHeight = height;
            return this;
        }

        public Intent getIntent(Context context) {
            // CropImageActivity reads these two keys, and a null source makes it answer with an
            // error result.
            return new Intent(context, CropImageActivity.class)
                    .putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
                    .putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /**
         * The result goes to the fragment's onActivityResult with the same request code; context
         * is used only to build the Intent.
         */
        public void start(Context context, androidx.fragment.app.Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the crop is asked for. */
    static final class Options implements Parcelable {
        /**
         * The defaults are a 1:1 ratio that is not fixed and a requested size of 0 by 0, which
         * CropImageActivity treats as no scaling.
         */
        boolean fixAspectRatio;
        int aspectRatioX = 1;
        int aspectRatioY = 1;
        int requestedWidth;
        int requestedHeight;

        Options() {
        }

        /**
         * Fields are read in the order writeToParcel writes them: the fixed flag as one byte, then
         * four ints.
         */
        private Options(Parcel in) {
            fixAspectRatio = in.readByte() != 0;
            aspectRatioX = in.readInt();
            aspectRatioY = in.readInt();
            requestedWidth = in.readInt();
            requestedHeight = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
            dest.writeInt(aspectRatioX);
            dest.writeInt(aspectRatioY);
            dest.writeInt(requestedWidth);
            dest.writeInt(requestedHeight);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                return new Options(in);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };
    }

    /** The crop's answer: the original image, the cropped image, or the error that stopped it. */
    public static final class ActivityResult implements Parcelable {
        /**
         * As CropImageActivity builds it, error is null exactly when the crop succeeded. On
         * failure uri is null, while originalUri still holds the source.
         */
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        private ActivityResult(Parcel in) {
            originalUri = in.readParcelable(Uri.class.getClassLoader());
            uri = in.readParcelable(Uri.class.getClassLoader());
            // The error travels by Java serialization, and a null error is written and read back
            // as null.
            error = (Exception) in.readSerializable();
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        /**
         * Check this before using getUri, which is null on failure.
         */
        public boolean isSuccessful() {
            return error == null;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(originalUri, flags);
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
