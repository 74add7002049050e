package com.elnovio.pl.system.workqueue;

import com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess;
import com.elnovio.pl.system.database.query.InsertSelectBuilder;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IInsertSelectBuilder;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bean;
import gw.pl.workqueue.entity.WorkItem;
import gw.processes.BatchProcess;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An abstract WorkQueue implementation that uses bulk insert to create work
 * items. The batch process runs a single INSERT SELECT into the work item
 * table instead of finding targets and creating work items one by one.
 *
 * @see com.elnovio.pl.system.database.query.InsertSelectBuilder
 */
public abstract class BulkInsertWorkQueue<W extends gw.pl.workqueue.entity.WorkItem> extends WorkQueue<Bean, W> {
  /**
   * Constructor for subclasses.
   */
  protected BulkInsertWorkQueue(BatchProcessType batchProcessType, IEntityType workitemType) {
    super(batchProcessType, workitemType);
  }

  /**
   * {@inheritDoc}
   */
  public final BatchProcess createBatchProcess(Object... args) {
    return new SinglePhaseBatchProcess(getQueueType()) {
      protected final void doWork() {
        IEntityType workItemType = BulkInsertWorkQueue.this.getWorkItemType();
        InsertSelectBuilder in = new InsertSelectBuilder(workItemType, BulkInsertWorkQueue.this.getTargetType());
        // Link the inserted work items to the running process, if any.
        ProcessHistory process = getProcessHistory();                          
        if (process != null) {
          in.mapColumn(WorkItem.PROCESSHISTORYID_DYNPROP.get(workItemType), process.getID().getValue());
        }
        // One clock read feeds all three timestamps, so every row of one insert shares the same
        // creation, availability and update time.
        Date dbNow = PLDependencies.getSystemClock().getDateTime();
        in.mapColumn(WorkItem.CREATIONTIME_DYNPROP.get(workItemType), dbNow);
        // AvailableSince takes the same instant as epoch milliseconds in a BigDecimal. For
        // example, a clock value 5000 ms after the epoch maps to 5000.
        in.mapColumn(WorkItem.AVAILABLESINCE_DYNPROP.get(workItemType), BigDecimal.valueOf(dbNow.getTime()));
        in.mapColumn(WorkItem.LASTUPDATETIME_DYNPROP.get(workItemType), dbNow);
        // Null varargs become an empty list, so subclasses never receive null args.
        BulkInsertWorkQueue.this.buildInsertSelect(in, (args == null ? Collections.emptyList() : Arrays.asList(args)));
        int rowCount = in.execute();
        setOperationsCompleted(rowCount);
        // Workers are notified only when rows were inserted; an insert of zero rows wakes no
        // executor.
        if (rowCount > 0) {
          PLDependencies.getDistributedWorkerManager().notifyExecutor(getType());
        }
      }

      @Override
      protected final String getDescription() {
        return getType().getDescription();
      }
    };
  }

  /**
   * Configures the INSERT SELECT that creates the work items, using the batch process arguments.
   */
  protected abstract void buildInsertSelect(IInsertSelectBuilder in, List<Object> args);

  /**
   * Returns the entity type whose rows are selected as work item targets.
   */
  protected abstract IEntityType getTargetType();

  /**
   * Method not supported.
   */
  public final WorkQueueTargetFinder<Bean> getFinder(Object... args) {
    // Targets come only from the INSERT SELECT, so the finder and creator path is closed for these
    // queues.
    throw new UnsupportedOperationException("Not supported for BulkInsertWorkQueue, " +
      "which uses an INSERT SELECT to populate the work item table.");
  }

  /**
   * Method not supported.
   */
  public final WorkItemCreator<Bean, W> getWorkItemCreator() {
    throw new UnsupportedOperationException("Not supported for BulkInsertWorkQueue, " +
      "which uses an INSERT SELECT to populate the work item table.");
  }
}
