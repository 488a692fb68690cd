/*
 * Checks PermissionActivity.requestPermission: a granted permission answers the callback at once
 * without asking the system, and a missing one asks with request code 100 and passes on only the
 * answer that comes back with that code.
 */
package com.evvevia.simplecleanup.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
   private static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
   private final PermissionActivity activity = Robolectric.setupActivity(PermissionActivity.class);
   /**
    * Collects each answer given to the callback, in order, so a test sees both how many came and
    * what they were.
    */
   private final List<Boolean> answers = new ArrayList<>();

   private void request() {
      activity.requestPermission(PERMISSION, granted -> {
         answers.add(granted);
         return Unit.INSTANCE;
      });
   }

   @Test
   public void grantedPermissionAnswersTrueAtOnce() {
      shadowOf(activity.getApplication()).grantPermissions(PERMISSION);
      request();
      assertEquals(List.of(true), answers);
      // No system request was made, so Robolectric has none recorded.
      assertEquals(null, shadowOf(activity).getLastRequestedPermission());
   }

   @Test
   public void missingPermissionAsksTheSystemAndHandsOnItsAnswerForCode100Only() {
      request();
      ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
      assertEquals(100, asked.requestCode);
      assertEquals(PERMISSION, asked.requestedPermissions[0]);
      assertTrue(answers.isEmpty());

      // A result with another request code, even a grant, must leave the callback untouched.
      activity.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
      assertTrue(answers.isEmpty());

      // The matching code delivers the denial as false.
      activity.onRequestPermissionsResult(100, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
      assertEquals(List.of(false), answers);
   }
}
