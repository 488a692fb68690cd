/*
 * Checks both ways of grading free space on the shared storage, using storage figures faked
 * through Robolectric's StatFs shadow. setStorage is public so other tests and the start runner
 * can set those figures too.
 */
package com.evvevia.simplecleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.storage.StorageManager;

import com.evvevia.simplecleanup.extensions.StorageSpaceKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StorageStatusTest {
   private final Application app = RuntimeEnvironment.getApplication();

   // What android.os.StatFs reports for the target, in whole blocks.
   public static void setStorage(long totalBytes, long availableBytes) {
      // Bytes become whole blocks, rounding down, and the available count is passed twice, as free
      // and as available blocks.
      int blockSize = ShadowStatFs.BLOCK_SIZE;
      ShadowStatFs.registerStats(Storage.FreeSpace.getTarget(), (int) (totalBytes / blockSize),
            (int) (availableBytes / blockSize), (int) (availableBytes / blockSize));
   }

   @Test
   public void getStatusIsTwoAboveAFifthFreeElseOneWithoutAccessElseZero() {
      // With 10 GiB total, 3 GiB free gives 2 and 1 GiB free gives 1 while the permission is
      // missing; granting it then gives 0 at 1 GiB.
      setStorage(10L << 30, 3L << 30);
      assertEquals(2, StorageStatus.getStatus(app));

      setStorage(10L << 30, 1L << 30);
      assertEquals(1, StorageStatus.getStatus(app));

      shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      assertEquals(0, StorageStatus.getStatus(app));
   }

   @Test
   public void calculateStatusFollowsTheSystemThresholds() {
      File target = Storage.FreeSpace.getTarget();
      StorageManager storageManager = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
      long low = StorageSpaceKt.getLowBytes(storageManager, target);
      long full = StorageSpaceKt.getFullBytes(storageManager, target);
      // The thresholds come from StorageManager itself, so the checks below hold for whatever
      // values it reports, provided low lies above full.
      assertTrue(low > full && full > 0);

      // Twice the low threshold is above both, giving 0; exactly low or exactly full meets the
      // at-or-below comparisons, giving 1 and then 2.
      setStorage(100L << 30, 2 * low);
      assertEquals(0, StorageUtils.Companion.calculateStatus(app));

      setStorage(100L << 30, low);
      assertEquals(1, StorageUtils.Companion.calculateStatus(app));

      setStorage(100L << 30, full);
      assertEquals(2, StorageUtils.Companion.calculateStatus(app));
   }
}
