/*
 * Builds and runs instrumentation queries that summarise batch processes, worker tasks, history
 * rows and message-sending activity over a time interval. Each public method builds SQL text from
 * table and column names taken from entity and typelist metadata. It hands that SQL to the
 * caller's InstrumentationContext.read together with a JdbcType array and a description, then maps
 * each returned Object[] row by position into an analysis object. The JdbcType array must list the
 * select-list columns in order, because the row casts depend on it. The messaging analysis chains
 * several private helpers: one duration query per pair of MessageHistory timestamps, then
 * per-entity lock queries, then a per-minute queue-depth query.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadataFactory;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageDestination;
import com.elnovio.pl.system.integration.messaging.dispatch.QPlexor;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.DatePart;
import gw.datatype.JdbcType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.history.entity.History;
import gw.pl.history.typekey.HistoryType;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Declares no fields, and getDatabase looks up the Database again on every call, so nothing is
 * carried from one call to the next.
 */
public class DBInstrumentationSupport {

  /**
   * Returns one BatchProcessAnalysis per ProcessHistory row that overlaps the interval, joined to
   * the batch process typelist to get the type's typecode.
   */
  public List<BatchProcessAnalysis> getBatchProcessAnalyses(InstrumentationContext context,
                                                     Date startTime,
                                                     Date endTime) {
    List<BatchProcessAnalysis> bpas = new ArrayList<BatchProcessAnalysis>();
    StringBuilder sb = new StringBuilder();
    // The typecode column is written unqualified and comes only from the typelist table joined as
    // bpt; the other names are resolved from property metadata so the SQL uses the physical column
    // names.
    String typecodeColumnName = "typecode";
    String startDateColumnName = InternalMethods.asIEntityPropInfoInternal(ProcessHistory.STARTDATE_PROP.get()).getColumnName();
    String completeDateColumnName = InternalMethods.asIEntityPropInfoInternal(ProcessHistory.COMPLETEDATE_PROP.get()).getColumnName();
    String opsPerformedColumnName = InternalMethods.asIEntityPropInfoInternal(ProcessHistory.OPSPERFORMED_PROP.get()).getColumnName();
    String ranToCompletionColumnName = InternalMethods.asIEntityPropInfoInternal(ProcessHistory.RANTOCOMPLETION_PROP.get()).getColumnName();
    String failedOpsColumnName = InternalMethods.asIEntityPropInfoInternal(ProcessHistory.FAILEDOPS_PROP.get()).getColumnName();
    String failureReasonColumnName = InternalMethods.asIEntityPropInfoInternal(ProcessHistory.FAILUREREASON_PROP.get()).getColumnName();
    String processTypeColumnName = InternalMethods.asIEntityPropInfoInternal(ProcessHistory.PROCESSTYPE_PROP.get()).getColumnName();
    String processHistoryTableName = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(ProcessHistory.TYPE.get()).getTableName();
    String batchProcessTypeTableName = SchemaConstants.getConstants().getTypeListTableName(BatchProcessType.TYPE.get());
    // The WHERE clause matches processes that started before the first bound time and were still
    // running at it (completed later or not yet completed), plus processes whose start falls
    // between the third and fourth bound values.
    sb.append("SELECT ph.ID, ")
            .append(typecodeColumnName)
            .append(", ")
            .append(startDateColumnName)
            .append(", ")
            .append(completeDateColumnName)
            .append(", ")
            .append(ranToCompletionColumnName)
            .append(", ")
            .append(opsPerformedColumnName)
            .append(", ")
            .append(failedOpsColumnName)
            .append(", ")
            .append(failureReasonColumnName)
            .append(" FROM ")
            .append(processHistoryTableName)
            .append(" ph INNER JOIN ")
            .append(batchProcessTypeTableName)
            .append(" bpt ON ph.")
            .append(processTypeColumnName)
            .append(" = bpt.ID ")
            .append("WHERE (")
            .append(startDateColumnName)
            .append(" < ?")
            .append(" AND (")
            .append(completeDateColumnName)
            .append(" > ? OR ")
            .append(completeDateColumnName)
            .append(" IS NULL)) OR ")
            .append(startDateColumnName)
            .append(" BETWEEN ? AND ?");

    List<String> tablenames = Arrays.asList(new String[] {processHistoryTableName, batchProcessTypeTableName});
    // Each entry gives the read type of one select-list column, in order: ID, typecode, start,
    // complete, ranToCompletion, opsPerformed, failedOps, failureReason. Reordering either list
    // without the other breaks the casts below.
    JdbcType[] classes = new JdbcType[] {JdbcType.BIGINT, JdbcType.VARCHAR,
                                         JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.BOOLEAN, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.VARCHAR};
    // Binds follow placeholder order: startTime three times, then endTime. For 10:00–11:00, a run
    // from 09:30 to 10:15 matches the first branch, a run started at 10:20 matches the BETWEEN
    // branch, and a run from 09:00 to 09:50 matches neither.
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.datetime(), startTime));
    pairs.add(new ADTValuePair(PLDataTypes.datetime(), startTime));
    pairs.add(new ADTValuePair(PLDataTypes.datetime(), startTime));
    pairs.add(new ADTValuePair(PLDataTypes.datetime(), endTime));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
    List<Object[]> results = context.read(classes, pssh, "Analysis of batch processing for interval " + getIntervalString(startTime, endTime), tablenames);
    for (Object[] row : results) {
      // Each cast relies on context.read having converted the column to the Java type that its
      // JdbcType above implies.
      Long processID = (Long) row[0];
      String processType = (String) row[1];
      Date startDate = (Date) row[2];
      Date completeDate = (Date) row[3];
      Boolean ranToCompletion = (Boolean) row[4];
      Long opsPerformed = (Long) row[5];
      Long failedOps = (Long) row[6];
      String failureReason = (String) row[7];
      BatchProcessAnalysis bpa = new BatchProcessAnalysis(processID, processType, startDate, completeDate, ranToCompletion, opsPerformed, failedOps, failureReason);
      bpas.add(bpa);
    }
    return bpas;
  }

  /**
   * Aggregates worker tasks that processed at least one item and overlapped the interval, giving
   * one WorkerAnalysis per pair of batch process typecode and ranToCompletion value.
   */
  public List<WorkerAnalysis> getWorkerAnalyses(InstrumentationContext context,
                                                Date startTime,
                                                Date endTime) {
    List<WorkerAnalysis> was = new ArrayList<WorkerAnalysis>();
    StringBuilder sb = new StringBuilder();

    String IW_TABLE_NAME = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(InstrumentedWorkExecutor.TYPE.get()).getTableName();
    String IWT_TABLE_NAME = DatabaseDependencies.getTableMetadataFactory().getTableMetadata(InstrumentedWorkerTask.TYPE.get()).getTableName();
    // The typelist table joined as bpt is the BatchProcessType typelist; executors link to it
    // through their work queue id column.
    String BPT_TABLE_NAME = getDatabase().getDataModel().getDBTypeListTable(BatchProcessType.TYPE.get()).getName();

    String TYPECODE_COL_NAME = DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata().getTypecodeColumn().getName();
    // Property names are used directly as column names in this query, unlike the column-name
    // lookups in getBatchProcessAnalyses.
    String RAN_TO_COMPLETION_COL_NAME = InstrumentedWorkerTask.RANTOCOMPLETION_PROP.getName();
    String WORK_ITEMS_PROCESSED_COL_NAME = InstrumentedWorkerTask.WORKITEMSPROCESSED_PROP.getName();
    String WORK_ITEMS_FAILED_COL_NAME = InstrumentedWorkerTask.WORKITEMSFAILED_PROP.getName();
    String START_TIME_COL_NAME = InstrumentedWorkerTask.STARTTIME_PROP.getName();
    String END_TIME_COL_NAME = InstrumentedWorkerTask.ENDTIME_PROP.getName();
    String INSTRUMENTED_WORK_EXECUTOR_ID_COL_NAME = InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.getName();
    String WORK_QUEUE_ID_COL_NAME = InstrumentedWorkExecutor.WORKQUEUEID_PROP.getName();

    // Overlap test: a task counts if it started before endTime and either has no end time yet or
    // ended after startTime. The times are inlined as SQL literals from getSQLStringValue rather
    // than bound, so this query has no placeholders.
    sb.append("SELECT bpt.").append(TYPECODE_COL_NAME).append(", iwt.").append(RAN_TO_COMPLETION_COL_NAME).append(", ")
        .append("COUNT(*) AS num_worker_tasks, SUM(iwt.").append(WORK_ITEMS_PROCESSED_COL_NAME).append(") AS num_items_processed, ")
        .append("SUM(iwt.").append(WORK_ITEMS_FAILED_COL_NAME).append(") AS num_items_failed, MIN(iwt.").append(START_TIME_COL_NAME).append(") AS min_starttime, ")
        .append("MAX(iwt.").append(END_TIME_COL_NAME).append(") AS max_endtime ")
        .append("FROM ").append(IW_TABLE_NAME).append(" iw INNER JOIN ").append(IWT_TABLE_NAME).append(" iwt ")
            .append("ON iwt.").append(INSTRUMENTED_WORK_EXECUTOR_ID_COL_NAME).append(" = iw.id ")
            .append("INNER JOIN ").append(BPT_TABLE_NAME).append(" bpt ")
                .append("ON iw.").append(WORK_QUEUE_ID_COL_NAME).append(" = bpt.id ")
            .append("WHERE iwt.").append(WORK_ITEMS_PROCESSED_COL_NAME).append(" > 0 AND iwt.").append(START_TIME_COL_NAME)
            .append(" < ").append(getDatabase().getDBSupport().getSQLStringValue(endTime, JdbcType.TIMESTAMP))
            .append(" AND (iwt.").append(END_TIME_COL_NAME).append(" IS NULL OR iwt.").append(END_TIME_COL_NAME).append(" > ")
            .append(getDatabase().getDBSupport().getSQLStringValue(startTime, JdbcType.TIMESTAMP)).append(") ")
            .append("GROUP BY bpt.").append(TYPECODE_COL_NAME).append(", iwt.").append(RAN_TO_COMPLETION_COL_NAME);

    // COUNT and SUM results are read as DECIMAL, which is why the loop below casts them to
    // BigDecimal and not Long.
    JdbcType[] jdbcTypes = new JdbcType[] {JdbcType.VARCHAR, JdbcType.BOOLEAN, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP};

    String description = "Analysis of worker processing for interval " + getIntervalString(startTime, endTime);
    TableMetadataFactory tableMetadataFactory = DatabaseDependencies.getTableMetadataFactory();
    // The three table names passed here are the same tables used in the FROM clause.
    List<Object[]> results = context.read(jdbcTypes, sb.toString(), description,
        Arrays.asList(new String[]{
            tableMetadataFactory.getTableMetadata(InstrumentedWorkExecutor.TYPE.get()).getTableName(),
            tableMetadataFactory.getTableMetadata(InstrumentedWorkerTask.TYPE.get()).getTableName(),
            getDatabase().getDataModel().getDBTypeListTable(BatchProcessType.TYPE.get()).getName()
        }));

    for (Object[] row : results) {
      String typecode = (String) row[0];
      Boolean ranToCompletion = (Boolean) row[1];
      BigDecimal numWorkerTasks = (BigDecimal) row[2];
      BigDecimal numItemsProcessed = (BigDecimal) row[3];
      BigDecimal numItemsFailed = (BigDecimal) row[4];
      Date minStartTime = (Date) row[5];
      Date maxEndTime = (Date) row[6];
      WorkerAnalysis wa = new WorkerAnalysis(typecode, ranToCompletion, numWorkerTasks, numItemsProcessed, numItemsFailed, minStartTime, maxEndTime);
      was.add(wa);
    }
    return was;
  }

  /**
   * Runs two queries over History rows whose event timestamp lies within the interval, both ends
   * inclusive, and fills one HistoryAnalysis with their results.
   */
  public HistoryAnalysis getHistoryAnalysis(InstrumentationContext context, Date startTime, Date endTime) {
    HistoryAnalysis historyAnalysis = new HistoryAnalysis();
    // The count map and the pair list are taken from the analysis object and filled in place, so
    // the returned object carries the results without setters.
    Map<String, Long> fkColumnCounts = historyAnalysis.getFkColumnCounts();
    DBTable historyTable = getDatabase().getDataModel().getDBTable(History.TYPE.get());
    List<DBColumn> fkColumns = new ArrayList<DBColumn>();
    List<JdbcType> types = new ArrayList<JdbcType>();
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ");
    boolean first = true;
    // Only persistent foreign-key columns are selected. fkColumns and types grow together, so
    // position i of the result row belongs to fkColumns.get(i).
    for (DBColumn dbColumn : historyTable.getDBColumns()) {
      if (dbColumn.isPersistentForeignKey()) {
        fkColumns.add(dbColumn);
        if (first) {
          first = false;
        } else {
          sb.append(", ");
        }
        // COUNT(DISTINCT col) gives how many different referenced rows each foreign key touched in
        // the interval; NULL values are not counted.
        sb.append("COUNT(DISTINCT ").append(dbColumn.getName()).append(")");
        types.add(JdbcType.BIGINT);
      }
    }
    String historyTableName = getDatabase().getDataModel().getDBTable(History.TYPE.get()).getName();
    // getBetweenRestriction inlines both times as literals, so this query is also unbound.
    sb.append("FROM ").append(historyTableName).append(" WHERE ").append(getBetweenRestriction(startTime, endTime, History.EVENTTIMESTAMP_PROP.get()));
    List<Object[]> results = context.read(types.toArray(new JdbcType[types.size()]), sb.toString(), "Get # of distinct values for FKs in History table during interval", Collections.singletonList(historyTableName));
    // An aggregate select with no GROUP BY yields one row. Any other result count leaves the map
    // empty.
    if (results.size() == 1) {
      Object[] row = results.get(0);
      int ctr = 0;
      for (DBColumn column : fkColumns) {
        // Column names are the map keys, so each foreign key column appears once. The value is
        // read as Long because the matching type entry is BIGINT.
        fkColumnCounts.put(column.getName(), (Long) row[ctr++]);
      }
    }

    sb = new StringBuilder();
    String historyTypeTableName = SchemaConstants.getConstants().getTypeListTableName(HistoryType.TYPE.get());
    // Counts history rows per history type typecode by joining on h.type, within the same
    // event-timestamp window as the first query.
    sb.append("SELECT typecode, COUNT(*) FROM ").append(historyTable.getName()).append(" h, ").append(historyTypeTableName).append(" ht WHERE h.type = ht.id AND ").append(getBetweenRestriction(startTime, endTime, History.EVENTTIMESTAMP_PROP.get())).append(" GROUP BY typecode");
    results = context.read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.BIGINT}, sb.toString(), "Get # of history rows/type created during interval", Collections.singletonList(getDatabase().getDataModel().getDBTable(History.TYPE.get()).getName()));

    List<NameValuePair<String, Long>> typeCountPairs = historyAnalysis.getTypeCountPairs();
    for (Object[] row : results) {
      NameValuePair<String, Long> pair = new NameValuePair<String, Long>((String) row[0], (Long) row[1]);
      typeCountPairs.add(pair);
    }

    return historyAnalysis;
  }

  // Methods to analyze concurrent messaging activity
  public OverallMessagingAnalysis getConcurrentMessagingInfo(InstrumentationContext context,
                                                             Timestamp startTime,
                                                             Timestamp endTime) {
    // If there is no QPlexor or it has not started, an analysis built with the true flag is
    // returned at once and no queries run.
    QPlexor qPlexor = PLDependencies.getQPlexor();
    if (qPlexor == null || !qPlexor.isStarted()) {
      return new OverallMessagingAnalysis(true);
    }

    OverallMessagingAnalysis overallMessagingAnalysis = new OverallMessagingAnalysis(false);

    // The TreeMap keeps destination ids sorted; getMessagingAnalysisRows uses it to attach a name
    // to each destination id in the results.
    Map<Integer, String> destinationNamesById = new TreeMap<Integer, String>();
    for (MessageDestination messageDestination : qPlexor.getDestinations()) {
      destinationNamesById.put(messageDestination.getDestID(), messageDestination.getName());
    }
    overallMessagingAnalysis.setDestinationNamesById(destinationNamesById);

    // The database support supplies the column types for the duration rows, so they match the SQL
    // it generates in getMillisecondDurationForMessageHistory.
    JdbcType[] jdbcTypes = getDatabase().getDBSupport().getJdbcTypesForMillisecondDurationForMessageHistory();

    String intervalString = "(" + startTime + ", " + endTime + ")";
    String description = "Acquire lock before call to beforeSend() (beforesendlocktime - creationtime = time for message to reach head of queue) for interval " + intervalString;
    // Each addMessagingAnalysis call measures the time between two MessageHistory timestamps. The
    // first eight calls walk consecutive steps from creation to ack, and results are appended to
    // the overall analysis in call order.
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.CREATIONTIME_PROP.get(), startTime, MessageHistory.BEFORESENDLOCKTIME_PROP.get(), endTime, description);

    description = "Lock has been acquired before call to beforeSend() (beforesendlockedtime - beforesendlocktime = time to acquire lock on message and claim) for interval " + intervalString;
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.BEFORESENDLOCKTIME_PROP.get(), startTime, MessageHistory.BEFORESENDLOCKEDTIME_PROP.get(), endTime, description);

    description = "After call to beforeSend() (beforesendtime - beforesendlockedtime = time in customer code) for interval " + intervalString;
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.BEFORESENDLOCKEDTIME_PROP.get(), startTime, MessageHistory.BEFORESENDTIME_PROP.get(), endTime, description);

    description = "Acquire lock before call to send() (sendlocktime - beforesendtime = commit time for message after user code) for interval " + intervalString;
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.BEFORESENDTIME_PROP.get(), startTime, MessageHistory.SENDLOCKTIME_PROP.get(), endTime, description);

    description = "Lock has been acquired before call to send() (sendlockedtime - sendlocktime = time to acquire lock on message and claim) for interval " + intervalString;
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.SENDLOCKTIME_PROP.get(), startTime, MessageHistory.SENDLOCKEDTIME_PROP.get(), endTime, description);

    description = "After call to send() (sendtime - sendlockedtime = time spent in send method) for interval " + intervalString;
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.SENDLOCKEDTIME_PROP.get(), startTime, MessageHistory.SENDTIME_PROP.get(), endTime, description);

    description = "After the call to afterSend() (aftersendtime - sendtime = time spent in afterSend() - user code) for interval " + intervalString;
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.SENDTIME_PROP.get(), startTime, MessageHistory.AFTERSENDTIME_PROP.get(), endTime, description);

    description = "Inside of commit on ACK (ackedtime - aftersendtime = time to ACK, if synchronous, locks released here, otherwise before we got here) for interval " + intervalString;
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.AFTERSENDTIME_PROP.get(), startTime, MessageHistory.ACKEDTIME_PROP.get(), endTime, description);

    description = "Time between beforesendlocktime (acquire lock before call to beforeSend()) and aftersendtime (after call to afterSend()) for interval " + intervalString;
    // This last pair spans from the lock request before beforeSend to the time after afterSend,
    // covering the whole lock-to-afterSend stretch in one measurement.
    addMessagingAnalysis(context, destinationNamesById, overallMessagingAnalysis, jdbcTypes, MessageHistory.BEFORESENDLOCKTIME_PROP.get(), startTime, MessageHistory.AFTERSENDTIME_PROP.get(), endTime, description);

    IEntityType messageEIT = Message.TYPE.get();
    DBTable messageTable = getDatabase().getDataModel().getDBTable(messageEIT);
    String messageTableName = messageTable.getName();

    IEntityType messageHistoryEIT = MessageHistory.TYPE.get();
    DBTable messageHistoryTable = getDatabase().getDataModel().getDBTable(messageHistoryEIT);
    String messageHistoryTableName = messageHistoryTable.getName();

    // total time holding lock on an entity for multiple messages
    // total time acquiring lock on an entity for multiple messages
    List<IEntityType> entityTypes = new ArrayList<IEntityType>();
    // The default primary object type is added only when it exists; alternative types are always
    // appended after it.
    IEntityType defaultPrimaryObjectType = PLDependencies.getMessagingHelper().getDefaultPrimaryObjectType();
    if (defaultPrimaryObjectType != null) {
      entityTypes.add(defaultPrimaryObjectType);
    }
    entityTypes.addAll(PLDependencies.getMessagingHelper().getAlternativePrimaryObjectTypes());

    JdbcType[] types = getDatabase().getDBSupport().getJdbcTypesForEntityLockingAnalysisQueryFromMessageHistory();

    // For each primary object type, two lock queries run against MessageHistory, grouped by that
    // type's foreign key column.
    for (IEntityType iet : entityTypes) {
      ILinkPropertyInfo primaryObjectColumn = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(iet);
      String objectFKColumnName = TableMetadata.getColumnName(primaryObjectColumn);

      String tableName = TableMetadata.getTableName(iet);
      // Matches case-insensitively on both the column and the table name, so only that exact
      // pairing is skipped.
      if (objectFKColumnName.equalsIgnoreCase("ContactID") && tableName.equalsIgnoreCase("cc_contact")) {
        // skip the ContactID primary object column on cc_contact
        continue;
      }

      // The held-lock query gets, for each of the two steps, the column after the lock was
      // obtained and the column that ends that step.
      String query = getDatabase().getDBSupport().getEntityLockingAnalysisQueryFromMessageHistory(objectFKColumnName, startTime, endTime,
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.BEFORESENDLOCKEDTIME_PROP.get()).getColumnName(),
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.BEFORESENDTIME_PROP.get()).getColumnName(),
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.SENDLOCKEDTIME_PROP.get()).getColumnName(),
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.AFTERSENDTIME_PROP.get()).getColumnName());
      // Rows from both queries are filed under the table name of the entity type, split between
      // held and acquiring analyses.
      List<Object[]> results = context.read(types, query, "Analyze time spent holding locks on " + TableMetadata.getTableName(iet) + " in messaging", Collections.singleton(messageHistoryTableName));

      for (Object[] row : results) {
        // numObjects, maxMessagesPerObject, numMessages, avgMessagesPerObject, maxLockTimePerObject, totalLockTimeMillies, avgLockTimePerObject,
        // numObjectsUnder1Second, numObjectsUnder2Seconds, numObjectsUnder5Seconds, numObjectsUnder10Seconds, numObjectsUnder15Seconds, numObjectsUnder20Seconds, numObjectsUnder50Seconds,
        // numObjectsUnder100Seconds, numObjectsUnder1000Seconds
        BigDecimal count = (BigDecimal) row[0];
        BigDecimal maxMessagesPerObject = (BigDecimal) row[1];
        BigDecimal numMessages = (BigDecimal) row[2];
        BigDecimal avgMessagesPerObject = (BigDecimal) row[3];
        BigDecimal maxLockTimePerObject = (BigDecimal) row[4];
        BigDecimal totalLockTimeMillies = (BigDecimal) row[5];
        BigDecimal avgLockTimePerObject = (BigDecimal) row[6];
        BigDecimal numObjectsUnder1Second = (BigDecimal) row[7];
        BigDecimal numObjectsUnder2Seconds = (BigDecimal) row[8];
        BigDecimal numObjectsUnder5Seconds = (BigDecimal) row[9];
        BigDecimal numObjectsUnder10Seconds = (BigDecimal) row[10];
        BigDecimal numObjectsUnder15Seconds = (BigDecimal) row[11];
        BigDecimal numObjectsUnder20Seconds = (BigDecimal) row[12];
        BigDecimal numObjectsUnder50Seconds = (BigDecimal) row[13];
        BigDecimal numObjectsUnder100Seconds = (BigDecimal) row[14];
        BigDecimal numObjectsUnder1000Seconds = (BigDecimal) row[15];
        MessageLockingAnalysis mla = new MessageLockingAnalysis(count, maxMessagesPerObject, numMessages, avgMessagesPerObject, maxLockTimePerObject, totalLockTimeMillies, avgLockTimePerObject, numObjectsUnder1Second, numObjectsUnder2Seconds, numObjectsUnder5Seconds, numObjectsUnder10Seconds, numObjectsUnder15Seconds, numObjectsUnder20Seconds, numObjectsUnder50Seconds, numObjectsUnder100Seconds, numObjectsUnder1000Seconds);
        overallMessagingAnalysis.addMessageLockHeldAnalysis(tableName, mla);
      }

      // The acquiring query pairs each lock-request column with its lock-obtained column, for the
      // beforeSend step and the send step.
      query = getDatabase().getDBSupport().getEntityLockingAnalysisQueryFromMessageHistory(objectFKColumnName, startTime, endTime,
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.BEFORESENDLOCKTIME_PROP.get()).getColumnName(),
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.BEFORESENDLOCKEDTIME_PROP.get()).getColumnName(),
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.SENDLOCKTIME_PROP.get()).getColumnName(),
          InternalMethods.asIEntityPropInfoInternal(MessageHistory.SENDLOCKEDTIME_PROP.get()).getColumnName());
      results = context.read(types, query, "Analyze time spent acquiring locks on " + TableMetadata.getTableName(iet) + " in messaging", Collections.singleton(messageHistoryTableName));

      for (Object[] row : results) {
        // numObjects, maxMessagesPerObject, numMessages, avgMessagesPerObject, maxLockTimePerObject, totalLockTimeMillies, avgLockTimePerObject,
        // numObjectsUnder1Second, numObjectsUnder2Seconds, numObjectsUnder5Seconds, numObjectsUnder10Seconds, numObjectsUnder15Seconds, numObjectsUnder20Seconds, numObjectsUnder50Seconds,
        // numObjectsUnder100Seconds, numObjectsUnder1000Seconds
        BigDecimal count = (BigDecimal) row[0];
        BigDecimal maxMessagesPerObject = (BigDecimal) row[1];
        BigDecimal numMessages = (BigDecimal) row[2];
        BigDecimal avgMessagesPerObject = (BigDecimal) row[3];
        BigDecimal maxLockTimePerObject = (BigDecimal) row[4];
        BigDecimal totalLockTimeMillies = (BigDecimal) row[5];
        BigDecimal avgLockTimePerObject = (BigDecimal) row[6];
        BigDecimal numObjectsUnder1Second = (BigDecimal) row[7];
        BigDecimal numObjectsUnder2Seconds = (BigDecimal) row[8];
        BigDecimal numObjectsUnder5Seconds = (BigDecimal) row[9];
        BigDecimal numObjectsUnder10Seconds = (BigDecimal) row[10];
        BigDecimal numObjectsUnder15Seconds = (BigDecimal) row[11];
        BigDecimal numObjectsUnder20Seconds = (BigDecimal) row[12];
        BigDecimal numObjectsUnder50Seconds = (BigDecimal) row[13];
        BigDecimal numObjectsUnder100Seconds = (BigDecimal) row[14];
        BigDecimal numObjectsUnder1000Seconds = (BigDecimal) row[15];
        MessageLockingAnalysis mla = new MessageLockingAnalysis(count, maxMessagesPerObject, numMessages, avgMessagesPerObject, maxLockTimePerObject, totalLockTimeMillies, avgLockTimePerObject, numObjectsUnder1Second, numObjectsUnder2Seconds, numObjectsUnder5Seconds, numObjectsUnder10Seconds, numObjectsUnder15Seconds, numObjectsUnder20Seconds, numObjectsUnder50Seconds, numObjectsUnder100Seconds, numObjectsUnder1000Seconds);
        overallMessagingAnalysis.addMessageLockAcquiringAnalysis(tableName, mla);
      }
    }

    // The queue-depth query binds the start and end times as parameters, unlike the
    // literal-inlined duration queries above.
    PreparedSelectStatementHandler pssh = getDepthOfMessagingQueueQuery(context, startTime, endTime, messageTableName, messageHistoryTableName);

    // Rows come back as destination id, minute timestamp and message count, in the types listed
    // here.
    List<Object[]> results = context.read(new JdbcType[] {JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.DECIMAL}, pssh,
        "Analysis of messaging queue depth for interval " + getIntervalString(startTime, endTime), Arrays.asList(new String[]{messageTableName, messageHistoryTableName}));
    for (Object[] row : results) {
      Integer destinationId = (Integer) row[0];
      Date timestamp = (Date) row[1];
      BigDecimal depth = (BigDecimal) row[2];
      overallMessagingAnalysis.addQueueDepth(destinationId, timestamp, depth);
    }

    return overallMessagingAnalysis;
  }

  /**
   * Builds a bound query that reports, for each destination and minute in the interval, how many
   * messages were waiting. A message counts as waiting from its creation minute up to its
   * before-send lock minute.
   */
  private PreparedSelectStatementHandler getDepthOfMessagingQueueQuery(InstrumentationContext context,
                                                                       Timestamp startColumnValue,
                                                                       Timestamp endColumnValue,
                                                                       String messageTableName,
                                                                       String messageHistoryTableName) {
    // Get the depth of the message queue at minute intervals.
    StringBuilder sb = new StringBuilder();
    // TRUNC, dual, CONNECT BY LEVEL, NVL and SYSDATE are Oracle SQL. The minute list runs
    // inclusively from the truncated start to the truncated end: for 10:00:30–10:03:59 the span is
    // 3/1440 of a day, giving 3*24*60/1440+1 = 4 rows, 10:00 to 10:03.
    sb.append("WITH MIN_TIME AS (SELECT TRUNC(?, 'MI') MINT FROM dual), MAX_TIME AS (SELECT TRUNC(?, 'MI') MAXT FROM dual), ")
        .append("RANGE1 AS (SELECT min_time.mint + (LEVEL-1)/24/60 tim FROM min_time, max_time ")
        .append("CONNECT BY LEVEL <= (max_time.maxt-min_time.mint)*24*60+1)")
        .append("SELECT destinationid, CAST(tim AS timestamp), COUNT(CreationTime) FROM ")
        .append("(SELECT destinationid, tim, CreationTime FROM RANGE1 D LEFT OUTER JOIN ")
        .append(messageHistoryTableName).append(" mh ON ")
        .append("(d.tim BETWEEN TRUNC(mh.creationTime,'MI') AND NVL(TRUNC(mh.beforeSendLockTime,'MI'),SYSDATE)) UNION ALL ")
        .append("SELECT destinationid, tim, CreationTime FROM RANGE1 D LEFT OUTER JOIN ")
        .append(messageTableName).append(" m ON ")
        .append("(d.tim BETWEEN TRUNC(m.creationTime,'MI') AND NVL(TRUNC(m.beforeSendLockTime,'MI'),SYSDATE)))  m ")
        .append("GROUP BY destinationid, tim ORDER BY 1, 2");
    // The two pairs bind the two ? placeholders in order: start for MIN_TIME and end for MAX_TIME.
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.datetime(), startColumnValue));
    pairs.add(new ADTValuePair(PLDataTypes.datetime(), endColumnValue));
    return new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 1000);
  }

  /**
   * Runs one duration query between two MessageHistory timestamp columns and appends the resulting
   * MessagingAnalysis, labelled with the description, to the overall analysis.
   */
  private void addMessagingAnalysis(InstrumentationContext context,
                                    Map<Integer, String> destinationNamesById,
                                    OverallMessagingAnalysis overallMessagingAnalysis,
                                    JdbcType[] jdbcTypes,
                                    IColumnPropertyInfo startColumn,
                                    Timestamp startColumnValue,
                                    IColumnPropertyInfo endColumn,
                                    Timestamp endColumnValue,
                                    String description) {
    // The SQL text comes entirely from the database support; MINUTE and HOUR are passed as the two
    // date parts it groups by.
    String query = getDatabase().getDBSupport().getMillisecondDurationForMessageHistory(startColumn, startColumnValue, endColumn, endColumnValue, DatePart.MINUTE, DatePart.HOUR);
    IEntityType messageHistoryEIT = MessageHistory.TYPE.get();
    DBTable messageHistoryTable = getDatabase().getDataModel().getDBTable(messageHistoryEIT);
    String messageHistoryTableName = messageHistoryTable.getName();
    List<Object[]> results = context.read(jdbcTypes, query, description, Collections.singletonList(messageHistoryTableName));

    MessagingAnalysis messagingAnalysis = getMessagingAnalysis(results, destinationNamesById, description);
    overallMessagingAnalysis.addMessagingAnalysis(messagingAnalysis);
  }

  private MessagingAnalysis getMessagingAnalysis(List<Object[]> results, Map<Integer, String> destinationNamesById, String description) {
    return new MessagingAnalysis(getMessagingAnalysisRows(results, destinationNamesById),
                                 description);
  }

  /**
   * Maps each nine-column duration row by position. The order is two group values, destination id,
   * status, row count, then min, max, average and standard deviation in milliseconds.
   */
  private List<MessagingAnalysisRow> getMessagingAnalysisRows(List<Object[]> results, Map<Integer, String> destinationNamesById) {
    List<MessagingAnalysisRow> messagingAnalyses = new ArrayList<MessagingAnalysisRow>();
    for (Object[] row : results) {
      Integer mostGranularGroup = (Integer) row[0];
      Integer leastGranularGroup = (Integer) row[1];
      Integer destinationId = (Integer) row[2];
      // A destination id that is not among the current QPlexor destinations gives a null name
      // rather than an error.
      String destinationName = destinationNamesById.get(destinationId);
      String status = (String) row[3];
      BigDecimal numRows = (BigDecimal) row[4];
      BigDecimal minNumMillis = (BigDecimal) row[5];
      BigDecimal maxNumMillis = (BigDecimal) row[6];
      BigDecimal avgNumMillis = (BigDecimal) row[7];
      BigDecimal stddevNumMillis = (BigDecimal) row[8];
      MessagingAnalysisRow mar = new MessagingAnalysisRow(mostGranularGroup,
          leastGranularGroup,
          destinationId,
          destinationName,
          status,
          numRows,
          minNumMillis,
          maxNumMillis,
          getRoundedValue(avgNumMillis, 3),
          getRoundedValue(stddevNumMillis, 3));
      messagingAnalyses.add(mar);
    }
    return messagingAnalyses;
  }

  /**
   * Rounds half-up to the given scale and returns null unchanged: at scale 3, 12.34567 becomes
   * 12.346 and 2.0005 becomes 2.001.
   */
  private BigDecimal getRoundedValue(BigDecimal value, int scale) {
    if (value != null) {
      value = value.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }
    return value;
  }

  /**
   * Uses each argument's toString, so a Timestamp argument also prints its fractional seconds.
   */
  private String getIntervalString(Date startTime, Date endTime) {
    return "(" + startTime + ", " + endTime + ")";
  }

  /**
   * Builds an inclusive BETWEEN on the column's physical name, with both times inlined as SQL
   * literals in the database's own format.
   */
  private String getBetweenRestriction(Date startTime, Date endTime, IColumnPropertyInfo column) {
    StringBuilder sb = new StringBuilder();
    sb.append(InternalMethods.asIEntityPropInfoInternal(column).getColumnName())
        .append(" BETWEEN ")
        .append(getDatabase().getDBSupport().getSQLStringValue(startTime, JdbcType.TIMESTAMP))
        .append(" AND ")
        .append(getDatabase().getDBSupport().getSQLStringValue(endTime, JdbcType.TIMESTAMP));
    return sb.toString();
  }

  /**
   * Resolved on every call through DatabaseDependencies rather than stored in a field.
   */
  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

}
