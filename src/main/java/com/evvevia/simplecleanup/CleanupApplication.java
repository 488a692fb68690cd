package com.evvevia.simplecleanup;

import android.app.Application;

import com.evvevia.simplecleanup.background.SpaceCheckScheduler;

public final class CleanupApplication extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      // Books the first space check; each check books the next one.
      new SpaceCheckScheduler(this);
   }
}
