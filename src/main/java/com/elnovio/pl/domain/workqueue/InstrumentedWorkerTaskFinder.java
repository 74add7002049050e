/*
 * Runs database queries over InstrumentedWorkerTask rows, most of them joined to their
 * InstrumentedWorkExecutor, to answer monitoring questions. These cover summed counters for one
 * executor, the newest tasks per executor or per queue type, per-hour and per-host item
 * distributions, running tasks per queue or host, and a caller-chosen column projection for a time
 * window. Aggregate columns are built by sumFor and read back by position, so each select list
 * must stay in step with the getColumn indexes that follow it. toInt, toLong and toString turn
 * null database values into 0 or an empty string. Each method builds its own query, and no state
 * is kept between calls.
 */
package com.elnovio.pl.domain.workqueue;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.api.util.DateUtil;
import gw.api.web.tools.WorkItemProcessingSummary;
import gw.api.web.tools.WorkQueueItemDistribution;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.util.Pair;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InstrumentedWorkerTaskFinder {

  /**
   * Sums every counter column over all tasks of the given executor into one aggregate row; with no
   * non-aggregate column selected there is nothing to group by, so getOnlyResult sees at most one
   * row.
   */
  public WorkItemProcessingSummary loadExecutorRunSummary(InstrumentedWorkExecutor executor) {
    Query<InstrumentedWorkerTask> query = Queries.createQuery(InstrumentedWorkerTask.TYPE.get());
    query.compare(InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(), Relop.Equals, executor.getID().getValue());
    IQueryResult<InstrumentedWorkerTask, QueryRow> processor = ((DBQueryProcessor<InstrumentedWorkerTask>) query.select()).select(
        sumFor(InstrumentedWorkerTask.WORKITEMSCHECKEDOUT_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSPROCESSED_PROP.get()),
        sumFor(InstrumentedWorkerTask.EXCEPTIONS_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSSKIPPED_PROP.get()),
        sumFor(InstrumentedWorkerTask.ORPHANSADOPTED_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSFAILED_PROP.get()),
        sumFor(InstrumentedWorkerTask.CDCS_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSPROCESSEDAFTERERROR_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSPROCESSEDAFTERCDC_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKELAPSED_PROP.get()),
        sumFor(InstrumentedWorkerTask.MANAGEMENTELAPSED_PROP.get()));

    // Indexes 0 to 10 follow the select order above, from checked out at 0 to management elapsed
    // at 10; reordering one list without the other mislabels the counts.
    QueryRow row = processor.getOnlyResult();
    WorkItemProcessingSummary summary = new WorkItemProcessingSummary();
    // If no row comes back, the summary is returned with its default values; an executor with no
    // tasks gets SQL NULL sums, which toInt and toLong turn into 0.
    if (row != null) {
      summary.setCheckedOut(toInt(row.getColumn(0)));
      summary.setProcessed(toInt(row.getColumn(1)));
      summary.setExceptions(toInt(row.getColumn(2)));
      summary.setSkipped(toInt(row.getColumn(3)));
      summary.setOrphansReclaimed(toInt(row.getColumn(4)));
      summary.setFailed(toInt(row.getColumn(5)));
      summary.setCdcs(toInt(row.getColumn(6)));
      summary.setProcessedAfterError(toInt(row.getColumn(7)));
      summary.setProcessedAfterCdc(toInt(row.getColumn(8)));
      summary.setWorkElapsed(toLong(row.getColumn(9)));
      summary.setManagementElapsed(toLong(row.getColumn(10)));
    }
    return summary;
  }

  /**
   * Gets the latest InstrumentedWorkerTasks (sorted by startTime, newest first) for a particular WorkExecutor.
   */
  public InstrumentedWorkerTask[] findLatestTasks(InstrumentedWorkExecutor executor, int maxNumber) {
    Query<InstrumentedWorkerTask> query = Queries.createQuery(InstrumentedWorkerTask.TYPE.get());
    query.compare(InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(), Relop.Equals, executor.getID().getValue());
    IQueryBeanResult<InstrumentedWorkerTask> processor = query.select();
    processor.orderByDescending(InstrumentedWorkerTask.STARTTIME_PROP.get());
    List<InstrumentedWorkerTask> list;
    // A positive maxNumber limits both the fetch chunk and the list length, so 5 yields at most
    // the five tasks with the latest start times; 0 or a negative value loads every task of the
    // executor.
    if (maxNumber > 0) {
      InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new ResultSetChunkingProcessor(maxNumber));
      list = CollectionUtil.buildListFromIterator(processor.iterator(), maxNumber);
    } else {
      list = CollectionUtil.buildListFromIterator(processor.iterator());
    }
    return list.toArray(new InstrumentedWorkerTask[list.size()]);
  }

  /**
   * Gets the latest InstrumentedWorkerTasks (sorted by startTime, newest first) for a particular work queue type.
   */
  public InstrumentedWorkerTask[] findLatestTasks(BatchProcessType workQueueType, int maxRecords) {
    Query<InstrumentedWorkerTask> query = Queries.createQuery(InstrumentedWorkerTask.TYPE.get());
    // The join matches the task's executor id to the executor's ID, so that the queue-type filter
    // on the next line can apply to the executor table.
    Table executorTable = InternalMethods.asIQueryBuilderInternal(query).join(
        InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(),
        InstrumentedWorkExecutor.ID_PROP.get()
    );
    executorTable.compare(InstrumentedWorkExecutor.WORKQUEUEID_PROP.get(), Relop.Equals, workQueueType);

    IQueryBeanResult<InstrumentedWorkerTask> processor = query.select();
    processor.orderByDescending(InstrumentedWorkerTask.STARTTIME_PROP.get());
    List<InstrumentedWorkerTask> list;
    // Same capping as the executor variant: a positive maxRecords limits the rows read, and 0 or
    // less reads them all.
    if (maxRecords > 0) {
      InternalMethods.asIQueryResultInternal(processor).setChunkingProcessor(new ResultSetChunkingProcessor(maxRecords));
      list = CollectionUtil.buildListFromIterator(processor.iterator(), maxRecords);
    } else {
      list = CollectionUtil.buildListFromIterator(processor.iterator());
    }
    return list.toArray(new InstrumentedWorkerTask[list.size()]);
  }

  /**
   * Returns one distribution per pair of hour bucket and app server, for tasks of queueType that
   * started within the last hours hours before currentTime. Rows may come back one per executor,
   * so rows sharing an hour and a host are merged in the map below.
   */
  public WorkQueueItemDistribution[] getItemDistributionBetween(BatchProcessType queueType, Date currentTime, int hours) {
    Query<InstrumentedWorkerTask> query = Queries.createQuery(InstrumentedWorkerTask.TYPE.get());
    // Lower bound on start time; for example, hours 24 keeps tasks that started at most one day
    // before currentTime.
    query.compare(InstrumentedWorkerTask.STARTTIME_PROP.get(), Relop.GreaterThanOrEquals, DateUtil.addHours(currentTime, -hours));

    Table executorTable = InternalMethods.asIQueryBuilderInternal(query).join(
        InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(),
        InstrumentedWorkExecutor.ID_PROP.get()
    );
    executorTable.compare(InstrumentedWorkExecutor.WORKQUEUEID_PROP.get(), Relop.Equals, queueType);

    QueryColumnBeanPath executorIdPath = new QueryColumnBeanPath(InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get());
    QueryColumnBeanPath hostNamePath = new QueryColumnBeanPath(InstrumentedWorkExecutor.APPSERVERNAME_PROP.get(), InternalMethods.asTableInternal(executorTable).getInternalTableObject());
    // The hour bucket is computed in SQL against the database's current timestamp rather than
    // against the currentTime argument.
    QueryColumnBeanPath hourDiffPath = hourDiffColumn();

    IQueryResult<InstrumentedWorkerTask, QueryRow> processor = ((DBQueryProcessor<InstrumentedWorkerTask>) query.select()).select(
        hourDiffPath,
        sumFor(InstrumentedWorkerTask.WORKITEMSCHECKEDOUT_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSPROCESSED_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSSKIPPED_PROP.get()),
        sumFor(InstrumentedWorkerTask.EXCEPTIONS_PROP.get()),
        sumFor(InstrumentedWorkerTask.ORPHANSADOPTED_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSFAILED_PROP.get()),
        sumFor(InstrumentedWorkerTask.CDCS_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSPROCESSEDAFTERERROR_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKITEMSPROCESSEDAFTERCDC_PROP.get()),
        sumFor(InstrumentedWorkerTask.WORKELAPSED_PROP.get()),
        sumFor(InstrumentedWorkerTask.MANAGEMENTELAPSED_PROP.get()),
        executorIdPath,
        hostNamePath
        );
    // Orders rows by hour bucket and then by executor id; the LinkedHashMap below keeps the order
    // in which keys are first seen, and that order carries into the returned array.
    InternalMethods.asIQueryResultInternal(InternalMethods.asIQueryResultInternal(processor).orderBy(hourDiffPath)).thenBy(executorIdPath);
    
    Map<Pair<Integer, String>, WorkQueueItemDistribution> distributions = new LinkedHashMap<Pair<Integer, String>, WorkQueueItemDistribution>();
    for (QueryRow row : processor) {
      Integer hour = toInt(row.getColumn(0)); // this is really the number of hours prior to current time

      
      WorkItemProcessingSummary summary = new WorkItemProcessingSummary();
      summary.setCheckedOut(toInt(row.getColumn(1)));
      summary.setProcessed(toInt(row.getColumn(2)));
      summary.setSkipped(toInt(row.getColumn(3)));
      summary.setExceptions(toInt(row.getColumn(4)));
      summary.setOrphansReclaimed(toInt(row.getColumn(5)));
      summary.setFailed(toInt(row.getColumn(6)));
      summary.setCdcs(toInt(row.getColumn(7)));
      summary.setProcessedAfterError(toInt(row.getColumn(8)));
      summary.setProcessedAfterCdc(toInt(row.getColumn(9)));
      summary.setWorkElapsed(toLong(row.getColumn(10)));
      summary.setManagementElapsed(toLong(row.getColumn(11)));
      
      // Index 13 is the app server name; index 12, the executor id, is selected only so rows can
      // be ordered by it.
      String host = (String)row.getColumn(13);
      // Null or empty host names are all grouped under a single "Unknown" host.
      if (host == null || host.isEmpty()) {
        host = "Unknown";
      }
      // identify each record with the hour and the appserver
      Pair<Integer, String> distKey = new Pair<Integer, String>(hour, host);
      WorkQueueItemDistribution distribution = distributions.get(distKey);
      if (distribution == null) {
        // The bucket is labelled with currentTime minus (hour + 1) hours; with currentTime 12:00
        // and hour 2 the label is 09:00.
        distribution = new WorkQueueItemDistribution(DateUtil.addHours(currentTime, -hour - 1), toString(host), summary);
        distributions.put(distKey, distribution);
      } else {
        // A later row with the same hour and host adds its counters into the first row's summary
        // through append.
        distribution.getSummary().append(summary);
      }
    }

    return distributions.values().toArray(new WorkQueueItemDistribution[distributions.size()]);
  }

  /**
   * Returns the selected columns for tasks whose start time lies between startTime and endTime,
   * both ends inclusive, and whose executor belongs to processType. Row columns come in the same
   * order as columnsToSelect.
   */
  @SuppressWarnings("rawtypes")
  public IQueryResult<InstrumentedWorkerTask, QueryRow> joinWithExecutors(final BatchProcessType processType, final Date startTime, final Date endTime, final List<IEntityPropertyInfo> columnsToSelect) {
    Query<InstrumentedWorkerTask> query = Queries.createQuery(InstrumentedWorkerTask.TYPE.get());
    query.compare(InstrumentedWorkerTask.STARTTIME_PROP.get(), Relop.GreaterThanOrEquals, startTime);
    query.compare(InstrumentedWorkerTask.STARTTIME_PROP.get(), Relop.LessThanOrEquals, endTime);

    Table executorTable = InternalMethods.asIQueryBuilderInternal(query).join(
        InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(),
        InstrumentedWorkExecutor.ID_PROP.get()
    );
    executorTable.compare(InstrumentedWorkExecutor.WORKQUEUEID_PROP.get(), Relop.Equals, processType);

    // Lists.transform gives a lazy view, so the mapping runs only when toArray copies it below. A
    // column owned by any other entity type therefore throws IllegalArgumentException at that
    // point.
    List<QueryColumnBeanPath> queryPaths =
        Lists.transform(columnsToSelect, new Function<IEntityPropertyInfo, QueryColumnBeanPath>() {
          @Override
          public QueryColumnBeanPath apply(IEntityPropertyInfo column) {
            if (column.getOwnersType().equals(InstrumentedWorkerTask.TYPE.get())) {
              return new QueryColumnBeanPath(column);
            } else if (column.getOwnersType().equals(InstrumentedWorkExecutor.TYPE.get())) {
              // Executor columns are bound to the joined table object so that they resolve against
              // the join, not against the task table.
              return new QueryColumnBeanPath(column, InternalMethods.asTableInternal(executorTable).getInternalTableObject());
            }
            throw new IllegalArgumentException("InstrumentedWorkerTask and InstrumentedWorkExecutor are only allowed.");
          }
        });
    final QueryColumnBeanPath[] columns = queryPaths.toArray(new QueryColumnBeanPath[]{});

    final IQueryResult<InstrumentedWorkerTask, QueryRow> select = ((DBQueryProcessor<InstrumentedWorkerTask>) query.select()).select(columns);

    return select;
  }

  /**
   * Wraps the property in a SQL SUM, passing the property again as the path's column.
   */
  private QueryColumnBeanPath sumFor(IColumnPropertyInfo property) {
    return new QueryColumnBeanPath(new SumSQLFunction(property), property);
  }

  private QueryColumnBeanPath hourDiffColumn() {
    return new QueryColumnBeanPath(dateDiffExpression(), InstrumentedWorkerTask.STARTTIME_PROP.get());
  }

  /**
   * Builds SQL text for the hour difference between the ${1} placeholder and the database
   * dialect's current-timestamp expression. The placeholder is bound to the start-time column
   * given in the array.
   */
  private ExpressionSQLFunction dateDiffExpression() {
    String getDateExpression = DatabaseDependencies.getDatabase().getDBSupport().getCurrentTimestampExpressionSQL();
    String datediffExpression = DatabaseDependencies.getDatabase().getDBSupport().getDiffInHoursSQL("${1}", getDateExpression);

    
    datediffExpression = datediffExpression.replaceAll("'", "''");
    ExpressionSQLFunction expressionSQLFunction = new ExpressionSQLFunction(
        datediffExpression,
        new QueryColumnBeanPath[]{new QueryColumnBeanPath(InstrumentedWorkerTask.STARTTIME_PROP.get())}
    );
    // The integer type matters because toInt casts column 0 directly to Integer.
    expressionSQLFunction.setDataTypeForColumn(PLDataTypes.integer());
    return expressionSQLFunction;
  }

  /**
   * A running task is one with a null end time; results are narrowed through the executor join to
   * the queue's type, sorted newest first and not capped.
   */
  public InstrumentedWorkerTask[] findRunningTasksForQueue(WorkQueue workQueue) {
    Query<InstrumentedWorkerTask> query = Queries.createQuery(InstrumentedWorkerTask.TYPE.get());
    query.compare(InstrumentedWorkerTask.ENDTIME_PROP.get(), Relop.Equals, null);
    Table executorTable = InternalMethods.asIQueryBuilderInternal(query).join(
        InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(),
        InstrumentedWorkExecutor.ID_PROP.get()
    );
    executorTable.compare(InstrumentedWorkExecutor.WORKQUEUEID_PROP.get(), Relop.Equals, workQueue.getQueueType());
    IQueryBeanResult<InstrumentedWorkerTask> processor = query.select();
    processor.orderByDescending(InstrumentedWorkerTask.STARTTIME_PROP.get());
    List<InstrumentedWorkerTask> list = CollectionUtil.buildListFromIterator(processor.iterator());
    return list.toArray(new InstrumentedWorkerTask[list.size()]);
  }

  /**
   * Same as the queue variant, except tasks are selected by the executor's app server name, which
   * must equal hostName.
   */
  public InstrumentedWorkerTask[] findRunningTasksForHost(String hostName) {
    Query<InstrumentedWorkerTask> query = Queries.createQuery(InstrumentedWorkerTask.TYPE.get());
    query.compare(InstrumentedWorkerTask.ENDTIME_PROP.get(), Relop.Equals, null);
    Table executorTable = InternalMethods.asIQueryBuilderInternal(query).join(
        InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(),
        InstrumentedWorkExecutor.ID_PROP.get()
    );
    executorTable.compare(InstrumentedWorkExecutor.APPSERVERNAME_PROP.get(), Relop.Equals, hostName);
    IQueryBeanResult<InstrumentedWorkerTask> processor = query.select();
    processor.orderByDescending(InstrumentedWorkerTask.STARTTIME_PROP.get());
    List<InstrumentedWorkerTask> list = CollectionUtil.buildListFromIterator(processor.iterator());
    return list.toArray(new InstrumentedWorkerTask[list.size()]);
  }

  /**
   * Null maps to 0; any other value must already be an Integer, or the cast throws
   * ClassCastException.
   */
  private static int toInt(Object value) {
    return value == null ? 0 : (Integer)value;
  }

  /**
   * Null maps to an empty string; in getItemDistributionBetween the host is already non-null by
   * the time this is called.
   */
  private static String toString(Object value) {
    return value == null ? "" : (String)value;
  }
  /**
   * Null maps to 0L; any other value must already be a Long, which is why the elapsed sums are
   * read with this and not with toInt.
   */
  private static long toLong(Object value) {
    return value == null ? 0 : (Long)value;
  }
}
