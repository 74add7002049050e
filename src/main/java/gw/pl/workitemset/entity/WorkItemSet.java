/*
 * Entity interface adding cancellation of unprocessed work items to its stub.
 */
package gw.pl.workitemset.entity;

import com.elnovio.pl.domain.workitemset.gen.WorkItemSetStubI;

public interface WorkItemSet extends WorkItemSetStubI {
  void cancelUnprocessedWorkItems();
}
