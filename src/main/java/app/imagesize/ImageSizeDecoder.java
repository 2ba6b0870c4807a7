/*
 * Every overload takes a fresh options object from bounds(), lets BitmapFactory fill in only the
 * size, and returns outWidth and outHeight as read; no bitmap is returned or kept.
 */
package app.imagesize;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

/**
 * Reads an image's pixel size without decoding its pixels: {width, height}, -1 each when it is not
 * an image.
 */
public final class ImageSizeDecoder {

    public static int[] decodeSize(File file) {
        return decodeSize(file.getPath());
    }

    public static int[] decodeSize(String path) {
        BitmapFactory.Options options = bounds();
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] decodeSize(Resources resources, int id) {
        BitmapFactory.Options options = bounds();
        BitmapFactory.decodeResource(resources, id, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] decodeSize(InputStream stream) {
        BitmapFactory.Options options = bounds();
        // The stream is read here but neither closed nor reset; the caller still owns it.
        BitmapFactory.decodeStream(stream, null, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static BitmapFactory.Options bounds() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag the decode call returns null and sets only the size fields, so no pixel
        // memory is allocated.
        options.inJustDecodeBounds = true;
        return options;
    }
}
