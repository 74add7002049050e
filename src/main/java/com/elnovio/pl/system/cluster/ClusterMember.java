package com.elnovio.pl.system.cluster;

import java.io.Serializable;
import java.util.UUID;

/**
 * Cluster member interface.  Implementations should override "equal" and "hashCode".
 */
public interface ClusterMember extends Serializable {
   /**
    * Implementations must override equals and hashCode because members are compared as values
    * after crossing the wire.
    */
   String getUUID();
   UUID getUUIDAsObject();
   String getServerId();
}
