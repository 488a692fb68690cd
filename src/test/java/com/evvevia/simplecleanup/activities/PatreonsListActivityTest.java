/*
 * Opens the list screen under Robolectric and checks that its toolbar serves as the action bar,
 * with a title and the Up arrow, and that tapping the floating button starts a view intent for the
 * thanks page.
 */
package com.evvevia.simplecleanup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.evvevia.simplecleanup.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatreonsListActivityTest {
   @Test
   public void opensWithToolbarAsActionBarAndFabOpensThanksPage() {
      PatreonsListActivity activity = Robolectric.setupActivity(PatreonsListActivity.class);

      // The toolbar is the action bar: it shows the screen's title and the Up arrow.
      Toolbar toolbar = activity.findViewById(ResourceIds.Id.toolbar);
      assertEquals("Patreons", toolbar.getTitle().toString());
      assertNotNull(toolbar.getNavigationIcon());
      // DISPLAY_HOME_AS_UP is one bit of the action bar's display options, so it is masked out and
      // tested apart from the other bits.
      assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

      activity.findViewById(ResourceIds.Id.fab).performClick();
      // Robolectric records started activities instead of opening them, so the intent sent by the
      // click is read back here.
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals("http://patreons.example/thanks.html", started.getDataString());
   }
}
