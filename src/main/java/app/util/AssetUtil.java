/*
 * Reads an asset into memory in 8 KB chunks and decodes it as UTF-8 only at the end, so multi-byte
 * characters split across chunks stay intact.
 */
package app.util;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetUtil {

    /**
     * The whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String readAsString(AssetManager assetManager, String fileName) {
        try (InputStream in = assetManager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing asset ends here too, because open throws an IOException for it.
            return null;
        }
    }
}
