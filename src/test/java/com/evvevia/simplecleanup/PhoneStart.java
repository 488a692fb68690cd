/*
 * Starts the app inside Robolectric and reports what it does as printed lines. It sets the storage
 * figures and the permission from system properties, opens the launcher screen and saves a picture
 * of it, and runs each job that start-up booked. It then lists the notifications posted and the
 * jobs booked afterwards.
 */
package com.evvevia.simplecleanup;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotification;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start, not a test: Robolectric plays the phone. Run by the README's start command, with
 * -Dstorage.total and -Dstorage.free (bytes of the shared storage) and -Dstorage.permission=true.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneStart {
   @Test
   @SuppressWarnings("unchecked")
   public void boot() throws Exception {
      // Robolectric has started the Application named in the manifest.
      Application app = RuntimeEnvironment.getApplication();
      // Both figures are needed; with only one given, the storage is left as Robolectric reports
      // it by default.
      String total = System.getProperty("storage.total"), free = System.getProperty("storage.free");
      if (total != null && free != null) {
         StorageStatusTest.setStorage(Long.parseLong(total), Long.parseLong(free));
      }
      // Boolean.getBoolean is true only when the property holds the text true, ignoring case, so
      // an absent property leaves the permission denied.
      if (Boolean.getBoolean("storage.permission")) {
         shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
      System.out.println("Application: " + app.getClass().getName());

      // The screen is found through the package's launch intent, so it is whichever activity the
      // manifest marks as the launcher.
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
      // setup() takes the activity through create, start and resume and makes it visible, so its
      // window is laid out and has a size to draw into the bitmap.
      Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
      View window = activity.getWindow().getDecorView();
      Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(screen));
      try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
         screen.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen: " + launcher.getSimpleName() + ", title \"" + activity.getTitle() + "\", saved as target/launcher.png");

      JobScheduler jobScheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      // Each pending job is run at once instead of after its delay; onStartJob gets null
      // parameters, so the job service must not depend on them.
      for (JobInfo job : jobScheduler.getAllPendingJobs()) {
         System.out.println("Booked job " + job.getId() + ": " + job.getService().getClassName()
               + " in " + job.getMinLatencyMillis() + " ms");
         JobService service = Robolectric.setupService((Class<? extends JobService>) Class.forName(job.getService().getClassName()));
         System.out.println("Ran it: onStartJob returned " + service.onStartJob(null)
               + ", job finished " + shadowOf(service).getIsJobFinished());
      }

      List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
      for (Notification notification : posted) {
         ShadowNotification shown = shadowOf(notification);
         System.out.println("Notification posted: " + shown.getContentTitle() + " / " + shown.getContentText());
      }
      if (posted.isEmpty()) {
         System.out.println("No notification posted");
      }
      // Counted again after the runs, since a run can book the next check.
      System.out.println("Booked now: " + jobScheduler.getAllPendingJobs().size() + " job(s)");
   }
}
