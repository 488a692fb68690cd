package com.evvevia.simplecleanup.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class ContextExtensionsKt {
   public static final int getColorCompat(Context context, int colorRes) {
      Intrinsics.checkParameterIsNotNull(context, "receiver$0");
      // API 23 added Context.getColor; older versions fall back to the deprecated
      // Resources.getColor.
      return Build.VERSION.SDK_INT >= 23 ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
   }

   public static final boolean isPermissionGranted(Context context, String permId) {
      Intrinsics.checkParameterIsNotNull(context, "receiver$0");
      Intrinsics.checkParameterIsNotNull(permId, "permId");
      boolean granted;
      // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
      if(ContextCompat.checkSelfPermission(context, permId) == 0) {
         granted = true;
      } else {
         granted = false;
      }

      return granted;
   }
}
