// Stand-in for the cn.zero common library (not served): the app's cache folder and the folder of
// compressed images in it.
package cn.zero.android.common.util;

import android.content.Context;

import java.io.File;

public class FileManager {
    private static File cacheDir;

    public static void init(Context context) {
        cacheDir = context.getCacheDir();
    }

    public static String getCompressFilePath() {
        File dir = new File(cacheDir, "compress");
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Deletes the files in the cache folder; folders and what is in them stay.
     */
    public static void clearCacheFiles() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
