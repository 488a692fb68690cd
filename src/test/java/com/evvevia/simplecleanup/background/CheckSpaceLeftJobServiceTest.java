/*
 * Runs the space check job service under Robolectric and checks its outcome: exactly one check is
 * booked after start-up and after each run, a low-space run with access posts one warning, and a
 * roomy run posts none.
 */
package com.evvevia.simplecleanup.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.evvevia.simplecleanup.StorageStatusTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckSpaceLeftJobServiceTest {
   private final Application app = RuntimeEnvironment.getApplication();
   private final JobScheduler jobScheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
   private final NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

   /**
    * Expects a single pending job, for this service, with the scheduler's one-hour delay; the
    * fixed job id keeps a rebooking from adding a second entry.
    */
   private void assertCheckBooked() {
      List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
      assertEquals(1, jobs.size());
      assertEquals(CheckSpaceLeftJobService.class.getName(), jobs.get(0).getService().getClassName());
      assertEquals(SpaceCheckScheduler.DELAY_MILLIS, jobs.get(0).getMinLatencyMillis());
   }

   @Test
   public void appStartBooksTheCheck() {
      // Nothing is booked inside this test, so the job found must come from the application's
      // start.
      assertCheckBooked();
   }

   @Test
   public void lowSpaceWithAccessPostsNotificationAndBooksNextCheck() {
      // 10 GiB total with only 512 KiB free, plus the storage permission, is the case that must
      // raise the warning.
      StorageStatusTest.setStorage(10L << 30, 512L << 10);
      shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      // Clearing the start-up booking makes the later check prove that the run itself booked the
      // next one.
      jobScheduler.cancelAll();
      CheckSpaceLeftJobService service = Robolectric.setupService(CheckSpaceLeftJobService.class);

      // false tells the system the job needs no more time, which matches the finished flag checked
      // below.
      assertFalse(service.onStartJob(null));

      List<Notification> notifications = shadowOf(notificationManager).getAllNotifications();
      assertEquals(1, notifications.size());
      assertEquals(app.getString(com.evvevia.simplecleanup.R.string.low_space_title),
            shadowOf(notifications.get(0)).getContentTitle().toString());
      assertCheckBooked();
      assertTrue(shadowOf(service).getIsJobFinished());
   }

   @Test
   public void roomyStoragePostsNothingAndBooksNextCheck() {
      // Half the storage free and no permission granted: no warning, but the next check is still
      // booked.
      StorageStatusTest.setStorage(10L << 30, 5L << 30);
      jobScheduler.cancelAll();
      CheckSpaceLeftJobService service = Robolectric.setupService(CheckSpaceLeftJobService.class);

      service.onStartJob(null);

      assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
      assertCheckBooked();
      assertFalse(service.onStopJob(null));
   }
}
