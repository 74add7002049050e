/*
 * Reads Oracle Active Session History samples for one module's sessions within a time window and
 * attaches them to the queries of an OracleInstance. buildObjects runs three queries in order:
 * time per sql_id, event, session state and wait class; every single sample; and User I/O time per
 * object. Each query splits the window at the oldest in-memory sample time. From that time on it
 * reads v$active_session_history, and before it it reads dba_hist_active_sess_history, joining the
 * two parts with UNION ALL. In the two summed queries, on-disk samples are weighted by a
 * multiplier read from dba_hist_parameter, and MinimalContext gives the instance a context whose
 * reads go straight to the shared database.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationXPath;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.util.NumberFormatUtil;

import gw.datatype.JdbcType;
import gw.pl.util.StaticInt;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.xpath.XPathExpression;

import org.apache.commons.beanutils.ConversionException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ASHHelper {
  /**
   * Returned by getASHOnDiskEventMultiplier when dba_hist_parameter has no matching row or its
   * text fails to parse.
   */
  private static BigDecimal DEFAULT_ASH_ON_DISK_EVENT_MULTIPLIER = new BigDecimal("10.24");
  private static DBMSInstrumentationQueryResultColumnMetadata SQLID_RESULT_COLUMN_METADATA = DBMSInstrumentationQueryResultColumnMetadata.varchar("SQLID").withDisplayLength(30).linkToID().create();
  private static DBMSInstrumentationQueryResultColumnMetadata EVENT_RESULT_COLUMN_METADATA = DBMSInstrumentationQueryResultColumnMetadata.varchar("Event").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata SESSION_STATE_COLUMN_METADATA = DBMSInstrumentationQueryResultColumnMetadata.varchar("Session State").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata WAIT_CLASS_COLUMN_METADATA = DBMSInstrumentationQueryResultColumnMetadata.varchar("Wait Class").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata OBJECT_NAME_COLUMN_METADATA = DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").withDisplayLength(30).create();
  private static DBMSInstrumentationQueryResultColumnMetadata NUM_BLOCKS_RESULT_COLUMN_METADATA = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Blocks").withDisplayLength(30).withScale(2).canBeAggregated().create();
  private static DBMSInstrumentationQueryResultColumnMetadata TIME_SPENT_RESULT_COLUMN_METADATA = DBMSInstrumentationQueryResultColumnMetadata.decimal("Time Spent (seconds)").withDisplayLength(30).withScale(2).canBeAggregated().create();
  /**
   * Entry order must match the SELECT list built by getQueryForAggregatedWaitEventsBySQLID:
   * sql_id, event, session_state, wait_class, time_spent, because
   * getClassesForResourceUsageBySQLID turns these entries into the read's column types by
   * position.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata[] RESOURCE_USAGE_BY_SQLID_COLUMN_METADATA = {
      SQLID_RESULT_COLUMN_METADATA,
      EVENT_RESULT_COLUMN_METADATA,
      SESSION_STATE_COLUMN_METADATA,
      WAIT_CLASS_COLUMN_METADATA,
      TIME_SPENT_RESULT_COLUMN_METADATA
  };

  /**
   * Matches the SELECT list of getQueryForWaitEventsAndObjectsByIOBySQLID position by position,
   * where the Num Blocks column is filled from the p3 value of each sample.
   */
  private static final DBMSInstrumentationQueryResultColumnMetadata[] IO_RESOURCE_USAGE_BY_SQLID_COLUMN_METADATA = {
      SQLID_RESULT_COLUMN_METADATA,
      EVENT_RESULT_COLUMN_METADATA,
      SESSION_STATE_COLUMN_METADATA,
      WAIT_CLASS_COLUMN_METADATA,
      OBJECT_NAME_COLUMN_METADATA,
      NUM_BLOCKS_RESULT_COLUMN_METADATA,
      TIME_SPENT_RESULT_COLUMN_METADATA,
  };

  /**
   * Its name is put into every ASH WHERE clause as the module filter, and it is passed to addQuery
   * for each query created here.
   */
  private OracleModule _ourModule;

  public ASHHelper(OracleModule ourModule) {
    _ourModule = ourModule;
  }

  public void buildObjects(Date beginTime, Date endTime, OracleInstance oracleInstance) {
    // Runs first, with a context that reads straight from the database, so the wait classes and
    // events are in place before the result loops below look them up and mark them as found.
    oracleInstance.initWaitClassesAndEvents(new MinimalContext());

    // Computed once so that all three queries split the window at the same instant.
    final Date minInMemoryASHTime = getMinInMemoryASHTime();

    final DBMSCounters initialDBMSCounters = oracleInstance.getInitialDBMSCounters();
    // Counter diffs are stored only when initial counters were captured earlier; otherwise the
    // instance is left untouched.
    if (initialDBMSCounters != null) {
      final DBMSCounters currentDBMSCounters = getDatabase().getDBCatalogSupport().getDBMSCounters(true);
      final OracleDBMSCounters diffDBMSCounters = (OracleDBMSCounters) currentDBMSCounters.getDiffs(initialDBMSCounters);
      oracleInstance.setDiffDBMSCounters(diffDBMSCounters);
    }

    String query = getQueryForAggregatedWaitEventsBySQLID(beginTime, endTime, minInMemoryASHTime);
    // Null only when the window neither reaches past nor starts before the cut, e.g. begin and end
    // both equal to it. The other two builders test the same conditions, so returning here skips
    // all reads.
    if (query == null) {
      return;
    }

    List<Object[]> results = getDatabase().read(getClassesForResourceUsageBySQLID(), query);
    for (Object[] row : results) {
      final String sqlid = (String) row[0];
      final String eventName = (String) row[1];
      final String sessionState = (String) row[2];
      final String waitClassName = (String) row[3];

      // Event and wait class are marked as found even for rows whose sql_id is null, which are
      // otherwise dropped below.
      final ASHWaitEvent event = oracleInstance.getASHWaitEventAndMarkAsFound(eventName);
      final ASHWaitClass waitClass = oracleInstance.getASHWaitClassAndMarkAsFound(waitClassName);
      final BigDecimal dbTime = (BigDecimal) row[4];

      if (sqlid != null) {
        final OracleQuery oracleQuery = oracleInstance.addQuery(sqlid, null, _ourModule, null);
        // Adds this group's time to the time the query already holds, so one sql_id spread over
        // several event, state and class groups ends with their total.
        final BigDecimal totDBTime = oracleQuery.getDBTime().add(dbTime);
        oracleQuery.setDBTime(totDBTime);
        oracleQuery.markFoundInASH();

        final SQLIDASHWaitEvent waitEvent = new SQLIDASHWaitEvent(oracleQuery, sessionState, waitClass, event, dbTime);
        oracleQuery.addASHWaitEvent(waitEvent);
      }
    }

    // The second pass loads every sample row without aggregation, in sample-time order.
    query = getQueryForAllWaitEventsBySQLID(beginTime, endTime, minInMemoryASHTime);
    results = getDatabase().read(getClassesForAllWaitEventsBySQLID(), query);

    for (Object[] row : results) {
      final String sqlid = (String) row[0];
      final String moduleName = (String) row[1];
      final String actionName = (String) row[2];
      final String event = (String) row[3];
      final String sessionState = (String) row[4];
      final String waitClass = (String) row[5];
      final String p1Text = (String) row[6];
      final BigDecimal p1 = (BigDecimal) row[7];
      final String p2Text = (String) row[8];
      final BigDecimal p2 = (BigDecimal) row[9];
      final String p3Text = (String) row[10];
      final BigDecimal p3 = (BigDecimal) row[11];
      String objectName = (String) row[12];
      BigDecimal currentObjNum = (BigDecimal) row[13];
      BigDecimal currentFileNum = (BigDecimal) row[14];
      BigDecimal currentBlockNum = (BigDecimal) row[15];
      final BigDecimal waitTime = (BigDecimal) row[16];
      final BigDecimal timeWaited = (BigDecimal) row[17];
      // Column 19 is the literal 1 or 0 selected by the query to mark the source table. Any value
      // other than the integer 1 is taken as an on-disk sample.
      final Boolean inMemory = row[18].equals(StaticInt.get(1)) ? Boolean.TRUE : Boolean.FALSE;
      final Date sampleTime = (Date) row[19];

      // Keeps location detail only where the wait class makes it meaningful. File and block
      // numbers survive only for User I/O, Cluster and Concurrency. Object number and name also
      // survive for Application. The SQL's NVL turns a null wait class into 'CPU', so these equals
      // calls never see null.
      if (!waitClass.equals("User I/O") && !waitClass.equals("Cluster") && !waitClass.equals("Concurrency")) {
        currentFileNum = null;
        currentBlockNum = null;
        if (!waitClass.equals("Application")) {
          currentObjNum = null;
          objectName = null;
        }
      }

      if (sqlid != null) {
        final OracleQuery oracleQuery = oracleInstance.addQuery(sqlid, null, _ourModule, null);
        oracleQuery.markFoundInASH();

        final FullASHWaitEvent waitEvent = new FullASHWaitEvent(oracleQuery, moduleName, actionName, event, sessionState, waitClass, p1Text, p1, p2Text, p2, p3Text, p3, objectName, currentObjNum, currentFileNum, currentBlockNum, waitTime, timeWaited, inMemory, sampleTime);
        oracleQuery.addFullASHWaitEvent(waitEvent);
      }
    }

    // The third pass reads User I/O time per object, with p3 as the block count.
    query = getQueryForWaitEventsAndObjectsByIOBySQLID(beginTime, endTime, minInMemoryASHTime);
    results = getDatabase().read(getClassesForIOResourceUsageBySQLID(), query);

    for (Object[] row : results) {
      final String sqlid = (String) row[0];
      final String eventName = (String) row[1];
      final String sessionState = (String) row[2];
      final String waitClassName = (String) row[3];

      final ASHWaitEvent event = oracleInstance.getASHWaitEventAndMarkAsFound(eventName);
      final ASHWaitClass waitClass = oracleInstance.getASHWaitClassAndMarkAsFound(waitClassName);
      final String objectName = (String) row[4];
      final BigDecimal numBlocks = (BigDecimal) row[5];
      final BigDecimal dbTime = (BigDecimal) row[6];

      if (sqlid != null) {
        final OracleQuery oracleQuery = oracleInstance.addQuery(sqlid, null, _ourModule, null);
        oracleQuery.markFoundInASH();

        final SQLIDASHIOObjectNameNumBlocksWaitEvent waitEvent = new SQLIDASHIOObjectNameNumBlocksWaitEvent(oracleQuery, event, sessionState, waitClass, objectName, numBlocks, dbTime);
        oracleQuery.addASHIObjectNameNumBlocksWaitEvent(waitEvent);
      }
    }

  }

  /**
   * Builds the JDBC column types from the metadata array in declared order, so the read decodes
   * each column of the I/O query with the matching type.
   */
  private JdbcType[] getClassesForIOResourceUsageBySQLID() {
    JdbcType[] classes = new JdbcType[IO_RESOURCE_USAGE_BY_SQLID_COLUMN_METADATA.length];
    int ctr = 0;
    for (DBMSInstrumentationQueryResultColumnMetadata rcMetadata : IO_RESOURCE_USAGE_BY_SQLID_COLUMN_METADATA) {
      classes[ctr++] = rcMetadata.getClazz();
    }
    return classes;
  }

  /**
   * Same as the I/O variant, but for the five-column aggregated query.
   */
  private JdbcType[] getClassesForResourceUsageBySQLID() {
    JdbcType[] classes = new JdbcType[RESOURCE_USAGE_BY_SQLID_COLUMN_METADATA.length];
    int ctr = 0;
    for (DBMSInstrumentationQueryResultColumnMetadata rcMetadata : RESOURCE_USAGE_BY_SQLID_COLUMN_METADATA) {
      classes[ctr++] = rcMetadata.getClazz();
    }
    return classes;
  }

  /**
   * Twenty types, one per SELECT column of getQueryForAllWaitEventsBySQLID in the same order.
   * in_memory is read as INTEGER because the query selects a literal 1 or 0 there.
   */
  private JdbcType[] getClassesForAllWaitEventsBySQLID() {
    return new JdbcType[]{
        JdbcType.VARCHAR,    //sql_id
        JdbcType.VARCHAR,    //module
        JdbcType.VARCHAR,    //action
        JdbcType.VARCHAR,    //event
        JdbcType.VARCHAR,    //session_state
        JdbcType.VARCHAR,    //wait_class
        JdbcType.VARCHAR,    //p1text
        JdbcType.DECIMAL,    //p1
        JdbcType.VARCHAR,    //p2text
        JdbcType.DECIMAL,    //p2
        JdbcType.VARCHAR,    //p3text
        JdbcType.DECIMAL,    //p3
        JdbcType.VARCHAR,    //object_name
        JdbcType.DECIMAL,    //current_obj#
        JdbcType.DECIMAL,    //current_file#
        JdbcType.DECIMAL,    //current_block#
        JdbcType.DECIMAL,    //wait_time
        JdbcType.DECIMAL,    //time_waited
        JdbcType.INTEGER,    //in_memory
        JdbcType.TIMESTAMP   //sample_time
    };
  }

  /**
   * If no row comes back, or MIN() gives NULL because the view is empty, the database's current
   * time becomes the cut. Then any part of the window before now is read from the on-disk history.
   */
  private Date getMinInMemoryASHTime() {
    List results = getDatabase().read(new JdbcType[]{JdbcType.TIMESTAMP},
        "SELECT MIN(sample_time) FROM v$active_session_history");
    if (results.size() == 0) {
      return getDatabase().getCurrentTimeFromDatabase();
    }
    // MIN() yields a single NULL row when there are no samples
    final Date minTime = (Date) ((Object[]) results.get(0))[0];
    if (minTime == null) {
      return getDatabase().getCurrentTimeFromDatabase();
    }
    return minTime;
  }

  /**
   * Reads the _ash_disk_filter_ratio value from the newest snapshot only. The text is parsed and
   * set to two decimals, e.g. "10" becomes 10.00, and a ConversionException falls back to the
   * default.
   */
  public static BigDecimal getASHOnDiskEventMultiplier() {

    StringBuilder sb = new StringBuilder();
    sb.append("SELECT value FROM dba_hist_parameter WHERE parameter_name = '_ash_disk_filter_ratio' ");
    // only the value from the latest snapshot
    sb.append("AND SNAP_ID = (SELECT MAX(snap_id) FROM dba_hist_parameter)");

    List results = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, sb.toString());
    if (results.size() == 0) {
      return DEFAULT_ASH_ON_DISK_EVENT_MULTIPLIER;
    }
    // The value is read as a String, since the parameter column holds text.
    final String stringValue = (String) ((Object[]) results.get(0))[0];
    BigDecimal value;
    try {
      value = NumberFormatUtil.parse(stringValue).setScale(2);
    } catch (ConversionException ce) {
      value = DEFAULT_ASH_ON_DISK_EVENT_MULTIPLIER;
    }
    return value;
  }

  private String getQueryForWaitEventsAndObjectsByIOBySQLID(Date beginTime, Date endTime,
            Date minInMemoryASHTime) {

    // Example with the cut at 10:00: a window from 9:00 to 11:00 sets both flags. A window from
    // 10:30 to 11:00 sets only in-memory. A window from 8:00 to 9:00 sets only on-disk.
    final boolean queryInMemoryTable = endTime.after(minInMemoryASHTime);
    final boolean queryOnDiskTable = beginTime.before(minInMemoryASHTime) || endTime.before(minInMemoryASHTime);
    if (!queryInMemoryTable && !queryOnDiskTable) {
      return null;
    }

    final BigDecimal onDiskEventMultiplier = getASHOnDiskEventMultiplier();
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT sql_id, event, ");
    // Each in-memory sample adds 1 and each on-disk sample adds the multiplier. With 10.24, three
    // in-memory and two on-disk samples in one group give 3 + 20.48 = 23.48.
    sb.append("session_state, wait_class, object_name, p3, SUM (in_memory_event + (");
    sb.append(onDiskEventMultiplier.toString());
    sb.append(" * on_disk_event)) time_spent ");
    sb.append("FROM (");

    if (queryInMemoryTable) {
      // Clamps the start to the cut, so the in-memory part covers only the part of the window that
      // the view can hold. For 9:00 to 11:00 with the cut at 10:00, this part reads 10:00 to
      // 11:00.
      final Date inMemoryBeginTime = beginTime.before(minInMemoryASHTime) ? minInMemoryASHTime : beginTime;

      sb.append("SELECT sql_id, NVL(event, 'CPU + Wait for CPU') event, ");
      sb.append("session_state, NVL(wait_class, 'CPU') wait_class, 1 in_memory_event, 0 on_disk_event, object_name, p3 ");
      // The outer join keeps samples whose current_obj# has no row in user_objects, and gives them
      // a null object_name.
      sb.append("FROM v$active_session_history LEFT OUTER JOIN user_objects ON current_obj# = object_id ");
      sb.append("WHERE wait_class = 'User I/O' AND module = '").append(_ourModule.getName()).append("' AND sample_time BETWEEN ");
      sb.append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(inMemoryBeginTime), JdbcType.TIMESTAMP));
      sb.append(" AND ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(endTime), JdbcType.TIMESTAMP));
    }

    if (queryInMemoryTable && queryOnDiskTable) {
      sb.append(" UNION ALL ");
    }

    if (queryOnDiskTable) {
      // Ends the on-disk part at the earlier of the cut and the window end. For 9:00 to 11:00 with
      // the cut at 10:00, it reads 9:00 to 10:00, and for 8:00 to 9:00 it reads the whole window.
      final Date onDiskEndTime = minInMemoryASHTime.before(endTime) ? minInMemoryASHTime : endTime;

      sb.append("SELECT sql_id, NVL(event, 'CPU + Wait for CPU') event, ");
      sb.append("session_state, NVL(wait_class, 'CPU') wait_class, 0 in_memory_event, 1 on_disk_event, object_name, p3  ");
      sb.append("FROM dba_hist_active_sess_history LEFT OUTER JOIN user_objects ON current_obj# = object_id ");
      sb.append("WHERE wait_class = 'User I/O' AND module = '").append(_ourModule.getName()).append("' AND sample_time BETWEEN ");
      sb.append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(beginTime), JdbcType.TIMESTAMP));
      sb.append(" AND ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(onDiskEndTime), JdbcType.TIMESTAMP));
    }

    sb.append(") c");
    // object_name and p3 are part of the grouping, so each object and block-count pair of one
    // event gets its own time total.
    sb.append(" GROUP BY sql_id, event, session_state, wait_class, object_name, p3");
    return sb.toString();
  }

  private String getQueryForAggregatedWaitEventsBySQLID(Date beginTime, Date endTime,
                                                        Date minInMemoryASHTime) {
    // Uses the same split rules as the I/O builder, so both queries read matching time ranges for
    // each source.
    final boolean queryInMemoryTable = endTime.after(minInMemoryASHTime);
    final boolean queryOnDiskTable = beginTime.before(minInMemoryASHTime) || endTime.before(minInMemoryASHTime);
    if (!queryInMemoryTable && !queryOnDiskTable) {
      return null;
    }

    final BigDecimal onDiskEventMultiplier = getASHOnDiskEventMultiplier();
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT sql_id, event, ");
    sb.append("session_state, wait_class, SUM (in_memory_event + (");
    sb.append(onDiskEventMultiplier.toString());
    sb.append(" * on_disk_event)) time_spent ");
    sb.append("FROM (");

    if (queryInMemoryTable) {
      final Date inMemoryBeginTime = beginTime.before(minInMemoryASHTime) ? minInMemoryASHTime : beginTime;

      // NVL maps a null event to 'CPU + Wait for CPU' and a null wait class to 'CPU', so these
      // samples get names that the instance lookups and groupings can use.
      sb.append("SELECT sql_id, NVL(event, 'CPU + Wait for CPU') event, ");
      sb.append("session_state, NVL(wait_class, 'CPU') wait_class, 1 in_memory_event, 0 on_disk_event ");
      sb.append("FROM v$active_session_history ");
      // Rows are limited to the module's own sessions by matching its name in the SQL text.
      sb.append("WHERE module = '").append(_ourModule.getName()).append("' AND sample_time BETWEEN ");
      sb.append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(inMemoryBeginTime), JdbcType.TIMESTAMP));
      sb.append(" AND ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(endTime), JdbcType.TIMESTAMP));
    }

    if (queryInMemoryTable && queryOnDiskTable) {
      sb.append(" UNION ALL ");
    }

    if (queryOnDiskTable) {
      final Date onDiskEndTime = minInMemoryASHTime.before(endTime) ? minInMemoryASHTime : endTime;

      sb.append("SELECT sql_id, NVL(event, 'CPU + Wait for CPU') event, ");
      sb.append("session_state, NVL(wait_class, 'CPU') wait_class, 0 in_memory_event, 1 on_disk_event ");
      sb.append("FROM dba_hist_active_sess_history ");
      sb.append("WHERE module = '").append(_ourModule.getName()).append("' AND sample_time BETWEEN ");
      sb.append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(beginTime), JdbcType.TIMESTAMP));
      sb.append(" AND ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(onDiskEndTime), JdbcType.TIMESTAMP));
    }

    sb.append(") c");
    // Sums in_memory_event plus the weighted on_disk_event per sql_id, event, state and class. The
    // result feeds the time_spent column read as DECIMAL.
    sb.append(" GROUP BY sql_id, event, session_state, wait_class");
    return sb.toString();
  }

  private String getQueryForAllWaitEventsBySQLID(Date beginTime, Date endTime,
                                                        Date minInMemoryASHTime) {

    final boolean queryInMemoryTable = endTime.after(minInMemoryASHTime);
    final boolean queryOnDiskTable = beginTime.before(minInMemoryASHTime) || endTime.before(minInMemoryASHTime);
    if (!queryInMemoryTable && !queryOnDiskTable) {
      return null;
    }

    getASHOnDiskEventMultiplier();
    // Unlike the other two builders, no outer SELECT or GROUP BY wraps the parts, so each sample
    // becomes its own row.
    StringBuilder sb = new StringBuilder();

    if (queryInMemoryTable) {
      final Date inMemoryBeginTime = beginTime.before(minInMemoryASHTime) ? minInMemoryASHTime : beginTime;

      sb.append("SELECT sql_id, module, action, NVL(event, 'CPU + Wait for CPU') event, ");
      sb.append("session_state, NVL(wait_class, 'CPU') wait_class, p1text, p1, ");
      // The constant 1 here and 0 in the on-disk part fill the in_memory column that buildObjects
      // turns into a Boolean.
      sb.append("p2text, p2, p3text, p3, object_name, current_obj#, current_file#, current_block#, wait_time, time_waited, 1, sample_time ");
      sb.append("FROM v$active_session_history LEFT OUTER JOIN user_objects ON current_obj# = object_id ");
      sb.append("WHERE module = '").append(_ourModule.getName()).append("' AND sample_time BETWEEN ");
      sb.append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(inMemoryBeginTime), JdbcType.TIMESTAMP));
      sb.append(" AND ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(endTime), JdbcType.TIMESTAMP));
    }

    if (queryInMemoryTable && queryOnDiskTable) {
      sb.append(" UNION ALL ");
    }

    if (queryOnDiskTable) {
      final Date onDiskEndTime = minInMemoryASHTime.before(endTime) ? minInMemoryASHTime : endTime;

      sb.append("SELECT sql_id, module, action, NVL(event, 'CPU + Wait for CPU') event, ");
      sb.append("session_state, NVL(wait_class, 'CPU') wait_class, p1text, p1, ");
      sb.append("p2text, p2, p3text, p3, object_name, current_obj#, current_file#, current_block#, wait_time, time_waited, 0, sample_time ");
      sb.append("FROM dba_hist_active_sess_history LEFT OUTER JOIN user_objects ON current_obj# = object_id ");
      sb.append("WHERE module = '").append(_ourModule.getName()).append("' AND sample_time BETWEEN ");
      sb.append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(beginTime), JdbcType.TIMESTAMP));
      sb.append(" AND ").append(getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(onDiskEndTime), JdbcType.TIMESTAMP));
    }

    // The ORDER BY applies to the whole UNION ALL result, so rows from both sources reach
    // buildObjects in one time order.
    sb.append(" ORDER BY sample_time");
    return sb.toString();
  }

  /**
   * Looks the database up on every call instead of caching it, so each read uses whatever
   * DatabaseDependencies returns at that moment.
   */
  private static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  /**
   * Forwards reads and calls to the database and ignores the description and table-name arguments.
   * The XPath methods return null, and the tracking getters return empty collections, so nothing
   * about the queries run through it is recorded.
   */
  private class MinimalContext implements InstrumentationContext {

    public List<Object[]> read(Class[] classes, String sql, String description, Collection<String> tableNames) {
      // Drops the description and table names, just like the JdbcType overloads below.
      return DatabaseDependencies.getDatabase().read(classes, sql);
    }

    @Override
    public List<Object[]> read(JdbcType[] classes, String sql, String description, Collection<String> tableNames) {
      return DatabaseDependencies.getDatabase().read(classes, sql);
    }

    @Override
    public List<Object[]> read(JdbcType[] classes, PreparedSelectStatementHandler pssh, String description, Collection<String> accessedTableNames) {
      return DatabaseDependencies.getDatabase().read(classes, pssh);
    }

    @Override
    public Integer selectInteger(String sql, String description, Collection<String> tableNames) {
      return DatabaseDependencies.getDatabase().selectInteger(sql);
    }

    @Override
    public Long selectLong(String sql, String description, Collection<String> tableNames) {
      return DatabaseDependencies.getDatabase().selectLong(sql);
    }

    @Override
    public XPathExpression getXPathExpression(String expression) {
      // No XPath support. Callers get null, not an expression.
      return null;  //NOOP
    }

    @Override
    public NodeList getNodeList(XPathExpression xPathExpression, Node contextNode, String xpathString, String desc) {
      return null;  //NOOP
    }

    @Override
    public Node getNode(XPathExpression xPathExpression, Node contextNode, String xpathString, String desc) {
      return null;  //NOOP
    }

    @Override
    public List<InstrumentedInstrumentationQuery> getInstrumentedQueries() {
      // Always empty, since reads made through this context are not tracked.
      return Collections.emptyList();
    }

    @Override
    public Set<String> getAccessedSystemTableNames() {
      return Collections.emptySet();
    }

    @Override
    public List[] call(JdbcType[][] classes, String sql, String description) {
      return DatabaseDependencies.getDatabase().call(classes, sql);
    }

    @Override
    public Map<InstrumentedInstrumentationXPath, Integer> getXpathQueryInstances() {
      return Collections.emptyMap();
    }

  }
}
