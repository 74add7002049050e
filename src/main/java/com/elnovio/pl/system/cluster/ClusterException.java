/*
 * Unchecked exception for cluster errors that carries only a message.
 */
package com.elnovio.pl.system.cluster;

public class ClusterException extends RuntimeException {
   public ClusterException(String message) {
      super(message);
   }
}
