/*
 * Runs a channel operation again each time it reports that the channel is not connected.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.logging.PLLoggerCategory;

public abstract class ClusterChannelUtil {
   /**
    * Tries up to numAttempts times and sleeps retryDelay ms after each failure. For example, 10
    * attempts with 200 ms add up to about 2 s of sleep. Returns null if every attempt fails or
    * numAttempts is 0.
    */
   public static <T> T runChannelOperation(ChannelOperation<T> operation, int numAttempts, int retryDelay) {
      T retVal = null;
      for (int i=0; i<numAttempts; i++) {
         try {
            retVal = operation.run();
            // Operation run successfully.  Break and return.
            break;
         } catch (ChannelNotConnectedException e) {
            PLLoggerCategory.SERVER_CLUSTER.debug("Caught ChannelNotConnectedException when running operation", e);
            try {
               Thread.sleep(retryDelay);
            } catch (InterruptedException e1) {
               // Ignore.
            }
         }
      }
      return retVal;
   }
}
