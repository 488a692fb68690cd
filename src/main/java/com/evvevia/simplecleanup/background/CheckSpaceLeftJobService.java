/*
 * Runs as a scheduled job that compares the stored storage status with a freshly calculated one
 * and raises a low-space notification when it has risen. It then hands the application context to
 * a new SpaceCheckScheduler and ends the job.
 */
package com.evvevia.simplecleanup.background;

import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.evvevia.simplecleanup.StorageStatus;
import com.evvevia.simplecleanup.StorageUtils;

public final class CheckSpaceLeftJobService extends JobService {
   @Override
   public boolean onStartJob(JobParameters params) {
      Context context = this;
      int lastStatus = StorageStatus.getStatus(context);
      // Example: stored 1 and calculated 2 shows the notification, while stored 2 or more skips
      // the calculation entirely.
      if(lastStatus < 2) {
         if(StorageUtils.Companion.calculateStatus(context) > lastStatus) {
            new LowSpaceNotification(context).show();
         }
      }

      Context applicationContext = this.getApplicationContext();
      Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
      new SpaceCheckScheduler(applicationContext);
      this.jobFinished(params, false);
      return false;
   }

   @Override
   public boolean onStopJob(JobParameters params) {
      return false;
   }
}
