package com.elnovio.pl.system.workqueue;

import com.elnovio.commons.entity.Keyable;

import gw.api.database.IInsertSelectBuilder;
import gw.api.database.IQueryBuilder;
import gw.api.database.InOperation;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.util.List;

/**
 * A WorkQueue implementation that uses bulk insert to create standard work
 * items.
 *
 * Subclasses' {@link #buildQuery(IQueryBuilder, java.util.List)} implementations should
 * construct a database query to return IDs of new work items to create.
 */

public abstract class BulkInsertStandardWorkItemQueue extends BulkInsertWorkQueue<StandardWorkItem> {
  protected BulkInsertStandardWorkItemQueue(BatchProcessType batchProcessType) {
    super(batchProcessType, StandardWorkItem.TYPE.get());
  }

  /**
   * {@inheritDoc}
   */
  protected void buildInsertSelect(IInsertSelectBuilder in, List<Object> args) {
    buildQuery(in.getSourceQuery() , args);
    // Every inserted row gets this queue's type, and its target is the ID column that the
    // subclass's source query returns.
    in.mapColumn(StandardWorkItem.QUEUETYPE_PROP.get(), getQueueType());
    in.mapColumn(StandardWorkItem.TARGET_PROP.get(), Keyable.ID_DYNPROP.get(getTargetType()));

    Query<StandardWorkItem> subQuery = Queries.createQuery( StandardWorkItem.TYPE.get());
    subQuery.compare(StandardWorkItem.QUEUETYPE_PROP.get(), Relop.Equals, getQueueType());
    if (allowDuplicatesForFailedItems())
    {
      subQuery.compare(StandardWorkItem.STATUS_PROP.get(), Relop.NotEquals, WorkItemStatusType.TC_FAILED.get());
    }
    // Skips targets that already have a work item in this queue, so rerunning the batch adds no
    // duplicates. When duplicates are allowed for failed items, only non-failed items block a
    // target.
    in.getSourceQuery().subselect(Keyable.ID_DYNPROP.get(getTargetType()), InOperation.CompareNotIn, subQuery, StandardWorkItem.TARGET_PROP.get());
  }

  /**
   * Subclasses override this method to construct a database query to populate the work item queue.
   * The query should return the IDs of entities in the target table that the bulk insert wants
   * to process.
   *
   * @param q the source query of the INSERT SELECT statement, whose return type must be the target entity's ID type.
   * @param args    batch arguments that can be used to parameterize the query.
   */
  protected abstract void buildQuery( IQueryBuilder<?> q, List<Object> args);

  /**
   * Subclasses may override this method to return true if they want duplicate work items to be allowed if a failed
   * item already exists.
   */
  protected boolean allowDuplicatesForFailedItems()
  {
    return false;
  }
}
