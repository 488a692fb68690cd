/*
 * Posts the low-space warning through the system notification service. On Android 8.0 (API 26) and
 * later a notification needs a channel, so show() registers the channel before posting. The fixed
 * notification id means each new warning replaces the one already shown instead of stacking.
 */
package com.evvevia.simplecleanup.background;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evvevia.simplecleanup.R;

public final class LowSpaceNotification {
   private static final int NOTIFICATION_ID = 1;
   private static final String CHANNEL_ID = "low_space";
   private final Context context;

   public LowSpaceNotification(Context context) {
      this.context = context;
   }

   public void show() {
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // Channels exist only from API 26; on older versions NotificationCompat does not use the
      // channel id given to the builder.
      if (Build.VERSION.SDK_INT >= 26) {
         manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
               context.getString(R.string.low_space_channel), NotificationManager.IMPORTANCE_DEFAULT));
      }
      manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_low_space)
            .setContentTitle(context.getString(R.string.low_space_title))
            .setContentText(context.getString(R.string.low_space_text))
            .build());
   }
}
