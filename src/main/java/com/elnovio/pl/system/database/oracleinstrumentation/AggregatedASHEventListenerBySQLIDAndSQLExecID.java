package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRInfoPrinter;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;

import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ASHEventListener implementations generate reports from rows of ASH data. Here we
 * choose all rows with a specific module name, and for all rows with that module name
 * they are aggregated further by query (sql id) and then by sql exec id. This way
 * we can identify ASH events that occur during the execution of top queries. We can
 * also see all ASH events that are concurrent with the top queries, so we can determine
 * what else was going on in the instance while these top queries were executing.
 */
public class AggregatedASHEventListenerBySQLIDAndSQLExecID extends ASHEventListenerBase {
  private AWRContext _context;

  private OracleQuery _oracleQuery;
  // Events for the top queries
  private Map<String, List<String[]>> _eventsBySqlExecID;

  // All ASH events that fall within the interval of the query's max execution
  private List<String[]> _concurrentRows = new ArrayList<String[]>();

  private List<String[]> _allEventsForQuery = new ArrayList<String[]>();

  private OracleCommonInstrumentationSupport _ocis;

  public AggregatedASHEventListenerBySQLIDAndSQLExecID(AWRContext context, OracleInstance oracleInstance,
                                                       OracleQuery oracleQuery,
                                                       OracleCommonInstrumentationSupport ocis) {
    super(oracleInstance);
    _context = context;
    // Only sql exec ids named by the query's sample summaries get a bucket here; processRow drops
    // rows with any other id, and close writes one file per key, even when its list stays empty.
    _eventsBySqlExecID = new HashMap<String, List<String[]>>();
    _oracleQuery = oracleQuery;
    _ocis = ocis;
    // Throws NullPointerException if the query returns null summaries, as aggregated queries do,
    // so this listener needs a single, non-aggregated query.
    for (ASHQueryExecutionSampleSummary summary : oracleQuery.getAshQueryExecutionSampleSummaries()) {
      _eventsBySqlExecID.put(summary.getSqlExecId(), new ArrayList<String[]>());
    }
  }

  @Override
  public void processRow(String[] row) {
    // Rows from other instances are dropped before anything else, so none of the three lists ever
    // holds them.
    String instanceID = row[_instanceIndex];
    if (instanceID == null || !instanceID.equals(_instanceIDString)) {
      return;
    }

    String sampleTimeString = row[_sampleTimeIndex];
    // Timestamp.valueOf needs the JDBC form yyyy-mm-dd hh:mm:ss[.f...]; any other format, or null,
    // throws and ends the row.
    Date sampleTime = Timestamp.valueOf(sampleTimeString);

    // compute the concurrent rows for the max execution time for the query
    ASHQueryExecutionHistogram ashHistogram = _oracleQuery.getAshHistogram();
    // Both bounds are inclusive: a sample exactly at the start or end time is treated as
    // concurrent.
    if (ashHistogram != null &&
        ashHistogram.getMaxStartTime().compareTo(sampleTime) <= 0 &&
        ashHistogram.getMaxEndTime().compareTo(sampleTime) >= 0) {
      _concurrentRows.add(row);
    }

    String module = row[_moduleIndex];
    if (module == null || !module.equals(_oracleInstance.getOurModule().getName())) {
      return;
    }

    String sqlid = row[_sqlidIndex];
    if (sqlid == null || !_oracleQuery.getSQLID().equals(sqlid)) {
      return;
    }

    // Collected before the sql exec id checks, so rows with a null or unlisted exec id still
    // appear in the all events report.
    _allEventsForQuery.add(row);

    String sqlExecID = row[_sqlExecIDIndex];

    if (sqlExecID == null) {
      return;
    }

    List<String[]> rows = _eventsBySqlExecID.get(sqlExecID);
    if (rows == null) {
      return;
    }
    rows.add(row);
  }

  @Override
  public void close() throws FileNotFoundException {
    String directoryName = _context.getTargetDirectory() +
        File.separator + _oracleInstance.getQueryDirectory() + File.separator;
    // Writes one HTML file per sql exec id, e.g. SQL_ID abc with exec id 16777216 gives
    // queryabc_16777216.html.
    for (String sqlExecID : _eventsBySqlExecID.keySet()) {
      String fileName = "query" + _oracleQuery.getSQLID() + "_" + sqlExecID + ".html";
      String title = "ASH Events for SQL_ID: " + _oracleQuery.getSQLID() + ", sql_exec_id: " + sqlExecID;
      writeEventsToFile(directoryName, fileName, title, _eventsBySqlExecID.get(sqlExecID));
    }
    String fileName = "query" + _oracleQuery.getSQLID() + "_concurrent_ASH_events.html";
    String title = null;
    ASHQueryExecutionHistogram ashHistogram = _oracleQuery.getAshHistogram();
    // Without a histogram, no concurrent events file is written, and _concurrentRows is empty
    // anyway.
    if (ashHistogram != null) {
      title = "All concurrent ASH Events during max execution (sql_exec_id = " + ashHistogram.getMaxSQLExecID() +
          ", interval = (" + ashHistogram.getMaxStartTime() + ", " + ashHistogram.getMaxEndTime() + "))";
      writeEventsToFile(directoryName, fileName, title, _concurrentRows);
    }

    fileName = "query" + _oracleQuery.getSQLID() + "_all_ASH_events.html";
    title = "All ASH Events for SQL_ID: " + _oracleQuery.getSQLID();
    writeEventsToFile(directoryName, fileName, title, _allEventsForQuery);
  }

  private void writeEventsToFile(String directoryName, String fileName,
                                 String title, List<String[]> events) throws FileNotFoundException {
    String fullFileName = directoryName + fileName;
    // Each file is opened and closed in turn; a failure to open one throws FileNotFoundException
    // and skips the files after it.
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(fullFileName)));
    try {
      AWRInfoPrinter.printHTMLHeader(outputFileWriter, title);
      String[] headers = _csvResultSetHandler.getHeaders();
      // Every column is rendered as varchar, since ASH rows arrive here as strings.
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[headers.length];
      for (int ctr = 0; ctr < headers.length; ctr++) {
        md[ctr] = DBMSInstrumentationQueryResultColumnMetadata.varchar(headers[ctr]).create();
      }
      List<Object[]> data = new ArrayList<Object[]>();
      for (String[] row : events) {
        data.add(row);
      }
      AWRInfoPrinter.printHTMLTable(_ocis, md, outputFileWriter, data, title, title, null);
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

}
