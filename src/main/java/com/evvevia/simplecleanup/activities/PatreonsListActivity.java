package com.evvevia.simplecleanup.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvevia.simplecleanup.R;
import com.evvevia.simplecleanup.ResourceIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

public final class PatreonsListActivity extends AppCompatActivity {
   private HashMap viewCache;

   // Looks up a view by id, caching the result.
   public View findCachedView(int $id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View v;
      // A missing view is stored as null, so it is looked up again on every call.
      if((View)this.viewCache.get($id) == null) {
         View view = this.findViewById($id);
         this.viewCache.put($id, view);
         v = view;
      } else {
         v = (View)this.viewCache.get($id);
      }

      return v;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before the lookups below, which would otherwise find nothing.
      this.setContentView(R.layout.activity_patreonslist);

      Toolbar toolbar;
      toolbar = (Toolbar) this.findCachedView(ResourceIds.Id.toolbar);

      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      // Throws if the toolbar did not become the support action bar.
      if(actionBar == null) {
         Intrinsics.throwNpe();
      }

      actionBar.setDisplayHomeAsUpEnabled(true);
      ((FloatingActionButton)this.findCachedView(ResourceIds.Id.fab)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Hands the page to whichever app handles VIEW intents for this link.
            PatreonsListActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://patreons.example/thanks.html")));
         }
      }));
   }
}
