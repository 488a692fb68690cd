package com.evvevia.simplecleanup;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class Storage {
    public static final class FreeSpace {
        // The phone's shared storage, where the files to clean up live.
        public static File getTarget() {
            return Environment.getExternalStorageDirectory();
        }

        // Available over total bytes of the target; 0/0 gives NaN.
        public static double getFraction() {
            StatFs stats = new StatFs(getTarget().getPath());
            return (double) stats.getAvailableBytes() / stats.getTotalBytes();
        }
    }
}
