/*
 * Deletes a list of files in order and reports whether every deletion succeeded.
 */
package com.evvevia.simplecleanup.extensions;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ListExtensionsKt {
   // Stops at the first file that cannot be deleted.
   public static final boolean deleteAll(List<? extends File> files) {
      Intrinsics.checkParameterIsNotNull(files, "receiver$0");
      Iterator<? extends File> iterator = files.iterator();

      boolean result;
      while(true) {
         if(iterator.hasNext()) {
            File file = iterator.next();
            // For [a, b, c] where b fails: a is deleted, c is never tried, and false is returned;
            // a is not restored.
            boolean deleted = file.delete();
            if(deleted) {
               continue;
            }

            result = false;
            break;
         }

         // Reached only when the iterator is exhausted, so an empty list returns true.
         result = true;
         break;
      }

      return result;
   }
}
