package com.elnovio.pl.system.admin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Daemon thread that removes thread statuses whose last buffered event is older than five minutes.
 */
class ThreadLogStatusReaper extends Thread {
   private Map _mapToReap;
   private long _lastRun;
   private boolean _shutdown = false;

   ThreadLogStatusReaper(Map mapToReap) {
      super("ThreadLogStatusReaper");
      _mapToReap = mapToReap;
      setDaemon(true);
   }

   @Override
   public void run() {
      while (!_shutdown) {
         try {
            // Wait five minutes, or until the reaper is cancelled.
            synchronized (this) {
               // Reaping happens when the wait times out or after a notify on this object.
               wait(5 * 60 * 1000);
            }

            // If the thread was cancelled, don't proceed
            if (!_shutdown) {
               // After cancel sets the flag, the loop exits without reaping.
               reap();
            }
         } catch (Throwable t) {

         }
      }
   }

   public synchronized void cancel() {
      // Make sure the thread gets off the wait set
      _shutdown = true;
      notifyAll();
   }

   void reap() {
      Map localCopy;
      synchronized (_mapToReap) {
         // Make a local copy so the map can continue to be augmented while reaping
         localCopy = new HashMap(_mapToReap);
      }

      List itemsToRemove = new ArrayList();

      long now = System.currentTimeMillis();
      // Runs at most once per five minutes; on the first call _lastRun is zero so it always runs.
      if (now > (_lastRun + (5 * 60 * 1000))) {
         // Only run if the last run was more than 5 minutes ago
         _lastRun = now;
         long lowWaterMark = now - (5 * 60 * 1000);  // Drop entries more than 5 minutes old
         Set keys = localCopy.keySet();
         for (Iterator i = keys.iterator(); i.hasNext();) {
            String threadName = (String) i.next();
            ErrorEventAppender.ThreadLogStatus tls = (ErrorEventAppender.ThreadLogStatus) localCopy.get(threadName);
            // Statuses holding only an error event keep their old _lastLogEvent, since only
            // buffered events update it.
            if (tls._lastLogEvent < lowWaterMark) {
               itemsToRemove.add(threadName);
            }
         }

         if (itemsToRemove.size() != 0) {
            // Remove items found to be older than lowWaterMark
            synchronized (_mapToReap) {
               for (Iterator i = itemsToRemove.iterator(); i.hasNext();) {
                  _mapToReap.remove(i.next());
               }
            }
         }
      }
   }
}
