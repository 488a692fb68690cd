/*
 * Checks that a CallbackAsyncTask subclass hands its background result, together with the activity
 * it was built with, to the callback set on it.
 */
package com.evvevia.simplecleanup.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CallbackAsyncTaskTest {
   // The caller's part: what runs in the background.
   static class LengthTask extends CallbackAsyncTask<String, Void, Integer> {
      LengthTask(Activity activity) {
         super(activity);
      }

      @Override
      protected Integer doInBackground(String... words) {
         return words[0].length();
      }
   }

   @Test
   public void resultReachesTheCallbackWithTheActivity() throws Exception {
      Activity activity = Robolectric.setupActivity(Activity.class);
      Object[] received = new Object[2];
      CallbackAsyncTask<String, Void, Integer> task = new LengthTask(activity).setCallback((a, result) -> {
         received[0] = a;
         received[1] = result;
         // The callback is a Kotlin function type, so Java must return Unit.INSTANCE.
         return Unit.INSTANCE;
      });

      // get() blocks until the background work has returned; idling the main looper then runs what
      // the task posted there before the checks read the answers.
      task.execute("space").get();
      shadowOf(Looper.getMainLooper()).idle();

      assertSame(activity, received[0]);
      assertEquals(5, received[1]);
   }
}
