/*
 * Tracks heap use with a daemon timer and frees memory on request when use is high. Every second
 * the timer stores the average used-to-max heap ratio of the last five samples in a static field,
 * and reclaimMemory reads that field.
 */
package com.elnovio.util;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.config.BaseService;
import gw.config.IMemoryMonitor;
import gw.lang.reflect.RefreshRequest;
import gw.lang.reflect.TypeSystem;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

public class PLMemoryMonitor extends BaseService implements IMemoryMonitor {
  private static double usedMemoryRatio;

  public PLMemoryMonitor() {
      Timer timer = new Timer(true);
      timer.schedule(new TimerTask() {
        private LinkedList<Double> stack = new LinkedList<Double>();
        @Override
        public void run() {
          Runtime runtime = Runtime.getRuntime();
          double freeMem = runtime.freeMemory() * 1E-9;
          double totalMem = runtime.totalMemory() * 1E-9;
          double maxMem = runtime.maxMemory() * 1E-9;
          double usedMem = totalMem - freeMem;
          // The 1E-9 scaling cancels out; with 1.5 of 4 units in use, the ratio is 0.375.
          double ratio = usedMem / maxMem;
          stack.addFirst(ratio);
          if (stack.size() > 5) {
            stack.removeLast();
          }
          double averageRatio = 0.0;
          for (Double v : stack) {
            averageRatio += v;
          }
          usedMemoryRatio = averageRatio / stack.size();
        }
      }, 1000, 1000);
    }
   @Override
   public void reclaimMemory(RefreshRequest request) {
     // Above an average of 0.9, the type system is refreshed and the PCF node map is cleared
     // before a garbage collection is requested.
     if (usedMemoryRatio > 0.9) {
       if (usedMemoryRatio > 0.9) {
         TypeSystem.refresh(true);
         PLDependencies.getPCFService().clearNodeMap();
         System.gc();
       }
     }
   }
}
