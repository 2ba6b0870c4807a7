/*
 * Runs the Jetifier processor over each .aar and .jar file directly inside the folder named by the
 * first argument, if that file's classes, or those of jars nested in it, refer to
 * android/support/. Files whose names start with "androidx." are skipped. Each converted file is
 * written beside the input with a ".jetified" suffix and then moved over the input, keeping its
 * name.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Rewrites the AARs that are still built on android.support to androidx, in place. */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor p = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        // listFiles gives null when args[0] is not a readable directory, and the next line then
        // exits without doing anything.
        File[] files = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar") || n.endsWith(".jar"));
        if (files == null) return;
        for (File in : files) {
            if (in.getName().startsWith("androidx.") || !mentionsSupportLibrary(in)) continue;
            File out = new File(in.getPath() + ".jetified");
            p.transform2(Collections.singleton(new FileMapping(in, out)), true, true);
            // The move only happens when the processor produced an output file; otherwise the
            // input stays as it was.
            if (out.isFile()) Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static boolean mentionsSupportLibrary(File file) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(file.toPath()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().endsWith(".jar") || e.getName().endsWith(".class")) {
                    byte[] data = readAll(zip);
                    if (e.getName().endsWith(".jar")) {
                        // A nested jar is copied to a temporary file so the same scan can recurse
                        // into it.
                        File tmp = File.createTempFile("jetify", ".jar");
                        Files.write(tmp.toPath(), data);
                        boolean found = mentionsSupportLibrary(tmp);
                        tmp.delete();
                        if (found) return true;
                    } else if (new String(data, "ISO-8859-1").contains("android/support/")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static byte[] readAll(ZipInputStream zip) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // ZipInputStream.read stops at the end of the current entry, so only that entry's bytes
        // are collected.
        for (int n; (n = zip.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
