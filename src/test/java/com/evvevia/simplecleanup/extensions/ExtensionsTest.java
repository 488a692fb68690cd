/*
 * Checks the Kotlin extension helpers through their generated classes: getColorCompat against the
 * resource colour, setSnackbarColor on a snackbar's background, isPermissionGranted before and
 * after a grant, and deleteAll on a list of files.
 */
package com.evvevia.simplecleanup.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
   /**
    * TemporaryFolder makes a fresh folder for each test and removes it afterwards, so the files
    * made here do not outlive the test.
    */
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   private final Activity activity = Robolectric.setupActivity(Activity.class);

   @Test
   public void colourComesFromItsResourceIdAndColoursTheSnackbar() {
      int red = activity.getResources().getColor(android.R.color.holo_red_dark, null);
      assertEquals(red, ContextExtensionsKt.getColorCompat(activity, android.R.color.holo_red_dark));

      Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "low", Snackbar.LENGTH_SHORT);
      SnackbarExtensionsKt.setSnackbarColor(snackbar, android.R.color.holo_red_dark);
      // The snackbar's background is read as a ColorDrawable to get the colour it was given.
      assertEquals(red, ((ColorDrawable) snackbar.getView().getBackground()).getColor());
   }

   @Test
   public void permissionIsGrantedOnlyOnceTheSystemGrantsIt() {
      String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
      assertFalse(ContextExtensionsKt.isPermissionGranted(activity, permission));
      shadowOf(activity.getApplication()).grantPermissions(permission);
      assertTrue(ContextExtensionsKt.isPermissionGranted(activity, permission));
   }

   @Test
   public void deleteAllStopsAtTheFirstFileItCannotDelete() throws Exception {
      File first = folder.newFile("first");
      // Nothing is created at this path, so deleting it fails between the two real files.
      File missing = FileExtensionsKt.toFile(folder.getRoot().getPath() + "/missing");
      File last = folder.newFile("last");

      // The first file is removed, the missing one fails and the last is left in place, so
      // deletion stops at the first failure and reports false.
      assertFalse(ListExtensionsKt.deleteAll(List.of(first, missing, last)));
      assertFalse(first.exists());
      assertTrue(last.exists());

      assertTrue(ListExtensionsKt.deleteAll(List.of(last)));
      assertFalse(last.exists());
   }
}
