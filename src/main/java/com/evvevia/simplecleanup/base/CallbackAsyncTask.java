/*
 * Base for background tasks that hand their result to a callback on the owning activity. The
 * activity is held weakly, so a finished task neither keeps it alive nor calls into one that has
 * been collected.
 */
package com.evvevia.simplecleanup.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public abstract class CallbackAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
   private final WeakReference<Activity> activityRef;
   private Function2<? super Activity, ? super Result, Unit> callback;

   public CallbackAsyncTask(Activity fatherActivity) {
      Intrinsics.checkParameterIsNotNull(fatherActivity, "fatherActivity");
      this.activityRef = new WeakReference<>(fatherActivity);
   }

   /**
    * Returns the task for chaining; the callback must be set before onPostExecute runs, or the
    * result is dropped.
    */
   public final CallbackAsyncTask<Params, Progress, Result> setCallback(Function2<? super Activity, ? super Result, Unit> callback) {
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      this.callback = callback;
      return this;
   }

   // The callback only runs while the activity is still alive.
   @Override
   protected void onPostExecute(Result result) {
      // Subclasses that override onPostExecute must call super, or this dispatch is skipped.
      Activity activity = this.activityRef.get();
      if(activity != null) {
         Function2<? super Activity, ? super Result, Unit> callback = this.callback;
         if(callback != null) {
            callback.invoke(activity, result);
         }
      }

   }
}
