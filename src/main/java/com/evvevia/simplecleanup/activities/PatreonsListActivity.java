/*
 * Shows a simple screen with a toolbar whose up button is enabled and a floating action button
 * that opens a fixed web page in an external viewer. Views are fetched through a per-activity
 * id-to-view cache.
 */
package com.evvevia.simplecleanup.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvevia.simplecleanup.R;
import com.evvevia.simplecleanup.ResourceIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

public final class PatreonsListActivity extends AppCompatActivity {
   /**
    * Created lazily on first lookup and never cleared, so cached views must come from the single
    * layout set in onCreate.
    */
   private HashMap<Integer, View> viewCache;

   // Looks up a view by id, caching the result.
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = this.viewCache.get(id);
      // A null result is stored too, but get returns null again, so ids absent from the layout are
      // looked up anew on each call.
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_patreonslist);

      this.setSupportActionBar((Toolbar) this.findCachedView(ResourceIds.Id.toolbar));
      // getSupportActionBar only returns the toolbar after setSupportActionBar, so these two calls
      // must stay in this order.
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      ((FloatingActionButton)this.findCachedView(ResourceIds.Id.fab)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PatreonsListActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://patreons.example/thanks.html")));
         }
      });
   }
}
