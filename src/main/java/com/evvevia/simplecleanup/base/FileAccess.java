package com.evvevia.simplecleanup.base;

import android.Manifest;
import android.content.Context;

import com.evvevia.simplecleanup.extensions.ContextExtensionsKt;

import java.io.File;

public final class FileAccess {
   // True when the storage permission is granted and the target can be written.
   public static boolean hasAccess(Context context, File target) {
      return ContextExtensionsKt.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && target.canWrite();
   }
}
