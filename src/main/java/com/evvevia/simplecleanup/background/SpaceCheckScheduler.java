package com.evvevia.simplecleanup.background;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class SpaceCheckScheduler {
   // A fixed id, so a new booking replaces the one before it.
   private static final int JOB_ID = 1;
   public static final long DELAY_MILLIS = TimeUnit.HOURS.toMillis(1);

   // Books one run of CheckSpaceLeftJobService after the delay.
   public SpaceCheckScheduler(Context context) {
      JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, CheckSpaceLeftJobService.class))
            .setMinimumLatency(DELAY_MILLIS)
            .build();
      ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
   }
}
