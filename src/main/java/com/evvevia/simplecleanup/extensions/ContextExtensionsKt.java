/*
 * Context helpers that resolve color resources across API levels and test whether a runtime
 * permission is held.
 */
package com.evvevia.simplecleanup.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class ContextExtensionsKt {
   public static final int getColorCompat(Context context, int colorRes) {
      Intrinsics.checkParameterIsNotNull(context, "receiver$0");
      // From API 23 the context's own getColor is used, which honours its theme; below that, for
      // example on API 21, the Resources lookup is used.
      return Build.VERSION.SDK_INT >= 23 ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
   }

   public static final boolean isPermissionGranted(Context context, String permId) {
      Intrinsics.checkParameterIsNotNull(context, "receiver$0");
      Intrinsics.checkParameterIsNotNull(permId, "permId");
      // Any result other than PERMISSION_GRANTED counts as not granted.
      return ContextCompat.checkSelfPermission(context, permId) == PackageManager.PERMISSION_GRANTED;
   }
}
