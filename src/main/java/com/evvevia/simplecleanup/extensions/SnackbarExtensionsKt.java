/*
 * Recolors a snackbar's background from a color resource id, resolved against the snackbar's own
 * context through getColorCompat.
 */
package com.evvevia.simplecleanup.extensions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarExtensionsKt {
   public static final void setSnackbarColor(Snackbar snackbar, int colorRes) {
      Intrinsics.checkParameterIsNotNull(snackbar, "receiver$0");
      View view = snackbar.getView();
      Context context = snackbar.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // colorRes must be a resource id, not a packed color value; it is resolved to a color before
      // being applied.
      view.setBackgroundColor(ContextExtensionsKt.getColorCompat(context, colorRes));
   }
}
