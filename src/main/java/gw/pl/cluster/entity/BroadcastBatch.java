/*
 * Entity interface for broadcast batches, adding nothing to its generated stub.
 */
package gw.pl.cluster.entity;

import com.elnovio.pl.domain.cluster.gen.BroadcastBatchStubI;

public interface BroadcastBatch
extends BroadcastBatchStubI
{
}
