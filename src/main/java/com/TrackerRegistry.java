/*
 * Keeps one tracker per ad response, creating it on first request and reusing it while it stays
 * active, and passes pause, resume and destroy on to every tracker in its list. A weak map from
 * response to tracker serves lookups, and a list holds the trackers for the bulk calls. Both
 * collections are touched only while holding one lock. Trackers report back through handle, which
 * drops inactive ones from the list.
 */
package com;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.gv;

import java.util.ArrayList;
import java.util.WeakHashMap;

@RuntimeMarker
public final class TrackerRegistry implements Handler3 {
   private static int guardIndex;
   private static int guardState = 1;
   private final Object lock;
   /**
    * Keyed weakly, so an entry goes away once its response is no longer referenced elsewhere,
    * while the list below keeps its own strong references.
    */
   private final WeakHashMap<AdResponse2, AdResponse3> holders;
   private final ArrayList<AdResponse3> trackers;

   public TrackerRegistry() {
      try {
         this.lock = new Object();
         this.holders = new WeakHashMap<>();
         this.trackers = new ArrayList<>();
      } catch (RuntimeException e) {
         throw e;
      }
   }

   /**
    * Pulls the context, view and config out of the wrapped response and defers to getOrCreate.
    */
   public AdResponse3 create(ParcelableEntry config, AdResponse2 response) {
      // Rolling guard counters with no effect on the result.
      guardState = (guardIndex + 101) % 128;
      Context context = response.response.getContext();
      gv view = response.response;
      guardIndex = (guardState + 107) % 128;
      AppConfig appConfig = response.response.ʻ();
      AdResponse3 tracker = this.getOrCreate(context, config, response, view, appConfig);
      guardIndex = (guardState + 125) % 128;
      return tracker;
   }

   public void pauseAll() {
      synchronized(this.lock) {
         for (AdResponse3 tracker : this.trackers) {
            tracker.pause();
         }
      }
   }

   public void resumeAll() {
      synchronized(this.lock) {
         for (AdResponse3 tracker : this.trackers) {
            tracker.resume();
         }
      }
   }

   public AdResponse3 getOrCreate(Context context, ParcelableEntry config, AdResponse2 response, View view, AppConfig appConfig) {
      synchronized(this.lock) {
         // An entry whose tracker has gone inactive counts as untracked, so a fresh tracker is
         // built and put replaces the old mapping.
         if(this.isTracked(response)) {
            return this.holders.get(response);
         } else {
            AdResponse3 tracker = new AdResponse3(context, config, response, view, appConfig);
            // Registering as owner lets the tracker call handle on this registry.
            tracker.setOwner(this);
            this.holders.put(response, tracker);
            this.trackers.add(tracker);
            return tracker;
         }
      }
   }

   @Override
   public void handle(AdResponse3 tracker) {
      synchronized(this.lock) {
         // Only inactive trackers leave the list; their map entry stays until its key is collected
         // or replaced.
         if(!tracker.isActive()) {
            this.trackers.remove(tracker);
         }
      }
   }

   public boolean isTracked(AdResponse2 response) {
      synchronized(this.lock) {
         AdResponse3 tracker = this.holders.get(response);
         return tracker != null && tracker.isActive();
      }
   }

   public void destroyAll() {
      synchronized(this.lock) {
         for (AdResponse3 tracker : this.trackers) {
            tracker.destroy();
         }
      }
   }

   public void closeFor(AdResponse2 response) {
      synchronized(this.lock) {
         AdResponse3 tracker = this.holders.get(response);
         // Reads the map directly rather than going through isTracked, so an inactive tracker is
         // still closed.
         if(tracker != null) {
            tracker.close();
         }
      }
   }
}
