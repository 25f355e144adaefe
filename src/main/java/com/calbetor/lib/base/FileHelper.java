package com.calbetor.lib.base;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the SDK's small config files (UTF-8 text, one file per config).
 */
public class FileHelper {

    /** Returns the file's text, or null when it does not exist or cannot be read. */
    public static String readCfgFile(String path) {
        File file = new File(path);
        // A missing path and a directory both give null, just as a failed read does.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The whole file is read into memory, 4 KB at a time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Replaces the file's content; a null text empties it. */
    public static synchronized void saveCfgFile(String path, String data) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The false flag truncates the file. A failing write is only printed and is not reported
        // to the caller.
        try (OutputStream out = new FileOutputStream(file, false)) {
            if (data != null) {
                out.write(data.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
