/*
 * Wraps a path string in a File object without creating or checking anything on disk.
 */
package com.evvevia.simplecleanup.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileExtensionsKt {
   public static final File toFile(String path) {
      Intrinsics.checkParameterIsNotNull(path, "receiver$0");
      return new File(path);
   }
}
