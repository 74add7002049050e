/*
 * Generates a Statspack-based performance download for one Oracle instance, identified by its SID,
 * and fills the hooks that OracleStatspackSupportBase calls. It builds SQL against the stats$
 * tables to select snapshots, to measure per-statement resource use between a begin and an end
 * snapshot, and to read SQL text. It also defines the instrumentation query groups that become
 * per-group .sql scripts and .html reports. Each statement hash found along the way is added to
 * the context's id-value set, and getQueryPlanSQLScript later turns that set into one plan-report
 * block per hash. The generated scripts and readme describe the manual steps that turn sqlplus
 * output into dbstats.html.
 */
package com.elnovio.pl.system.database.statspack;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQuery;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryGroup;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryInfo;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleInstrumentationContextBase;

import gw.datatype.JdbcType;
import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a support implementation that uses the ORACLE STATSPACK TOOL.
 */
public class OracleStatspackSupport extends OracleStatspackSupportBase implements DBStatspackSupport {

  /**
   * Serves both as a created subdirectory and as the details directory, and is where per-group
   * HTML output and per-hash query plan reports are written.
   */
  private static final String DBSTATS_SUBDIR = "dbstats";
  /**
   * Subdirectories created under the target directory. Many paths in this class spell "sqlscripts"
   * and "tmp" as literals, so renaming an entry here means changing those literals too.
   */
  private static final String[] SUBDIRS = {"sqlscripts", "tmp", DBSTATS_SUBDIR};

  /**
   * Final report that the generated gendbstats scripts assemble one level above sqlscripts, in the
   * target directory.
   */
  private static final String DBSTATS_HTML = "dbstats.html";
  private static final String GEN_DBSTATS_SH = "gendbstats.sh";
  private static final String GEN_DBSTATS_CMD = "gendbstats.cmd";
  private static final String HEADER_TMP = "header.tmp";
  private static final String READ_ME_TXT = "readme.txt";
  /**
   * The sqlplus script name is listed in the readme and written by writeSpecificFiles, so both
   * must use this constant to stay consistent.
   */
  private static final String STATSPACK_REPORT_SQL = "statspackReport.sql";
  private static final String SORTTABLE_JS = "sorttable.js";
  /**
   * Matches the ".txt" suffix that getQueryPlanSQLScript gives each per-hash plan report
   * (query<hash>.txt), so links built with this extension resolve to those files.
   */
  private static final String QUERYPLANLINKEXTENSION = "txt";

  /**
   * Files that deleteStatspackInfo removes from the target directory before it deletes the zip
   * archive.
   */
  private static final String[] FILES_TO_DELETE = {DBSTATS_HTML, READ_ME_TXT, SORTTABLE_JS};

  public OracleStatspackSupport(String sid) {
    super(sid);
  }

  public String getFunctionalityName() {
    return "Statspack";
  }

  /**
   * Derived from the functionality name, giving "StatspackInfo".
   */
  public String getFunctionalityDirectoryName() {
    return getFunctionalityName() + "Info";
  }

  /**
   * The SID is lower-cased here and the instance name is lower-cased in SQL, so the match ignores
   * case. Ordering by startup_time and then snap_time puts snapshots of the latest instance
   * startup first, newest snapshot first within each startup.
   */
  public String getSnapshotIdentificationQuery() {
    // the most recent snapshots first
    return "SELECT DISTINCT s.snap_id, snap_time, ucomment, s.startup_time FROM stats$snapshot s, stats$database_instance d " +
            "WHERE s.dbid = d.dbid AND LOWER(d.instance_name) = '" + getSid().toLowerCase() + "' order by s.startup_time desc, s.snap_time desc";
  }

  /**
   * The same subdirectory that holds the query plan files and per-group HTML reports.
   */
  public String getDetailsDir() {
    return DBSTATS_SUBDIR;
  }

  /**
   * Plan reports are plain sqlplus text output, not HTML.
   */
  public String getQueryPlanLinkExtension() {
    return QUERYPLANLINKEXTENSION;
  }

  public boolean supportsStatspack() {
    return true;
  }

  protected String[] getSubDirectoryNames() {
    return SUBDIRS;
  }

  protected String[] getFileNamesToDelete() {
    return FILES_TO_DELETE;
  }

  /**
   * Writes the four helper files into the sqlscripts and tmp subdirectories, so those
   * subdirectories must already exist when this runs.
   */
  protected void writeSpecificFiles(OracleInstrumentationContextBase context) {
    // The report script defines the snapshot range and report name so that spreport runs without
    // prompting.
    writeFile(context.getTargetDirectory() + "/" + "sqlscripts" + "/" + STATSPACK_REPORT_SQL, getStatspackReportSQLScript(context));
    // header.tmp opens the HTML document and a pre block. The gendbstats scripts put it in front
    // of the plain-text Statspack report so the report keeps its fixed-width layout and can load
    // sorttable.js.
    writeFile(context.getTargetDirectory() + "/" + "tmp" + "/" + HEADER_TMP, "<html>\n<head><script src=\"sorttable.js\"></script>\n</head>\n<body>\n<pre>\n");
    // The shell and Windows scripts do the same concatenation. Both take the report file name from
    // getSnapshotFileSuffix, so they stay in step with the report_name in statspackReport.sql.
    writeFile(context.getTargetDirectory() + "/" + "sqlscripts" + "/" + GEN_DBSTATS_SH, getGenDBStatsSHScript(context));
    writeFile(context.getTargetDirectory() + "/" + "sqlscripts" + "/" + GEN_DBSTATS_CMD, getGenDBStatsCmdScript(context));
  }

  /**
   * Delegates to the shared downloadInfo with the flag set to false, passing only the dbstats
   * subdirectory in the array argument.
   */
  public File downloadStatspackInfo(int beginSnap, int endSnap) {
    return downloadInfo(beginSnap, endSnap, false, new String[]{DBSTATS_SUBDIR});
  }

  /**
   * Rebuilds the target directory name and a context for the given snapshot range. In the code
   * shown here the context is used only to work out the zip file path.
   */
  public void deleteStatspackInfo(int beginSnap, int endSnap) {
    String targetDirectory = genTargetDirectory();
    OracleInstrumentationContextBase context = new OracleInstrumentationContextBase(beginSnap, endSnap, false, targetDirectory, 100);
    deleteFiles(getFileNamesToDelete(), targetDirectory);
    // The zip path depends on the snapshot IDs in the context, so the same begin and end snapshots
    // must be passed that were used for the download.
    String zipFile = genZipFilePath(context);
    java.io.File file = new java.io.File(zipFile);
    file.delete();
  }

  /**
   * Index and primary-key lookups both go through the private name-based overload. Only the index
   * name is needed to match object_name in stats$sql_plan.
   */
  protected void getPlansUsingIndex(OracleInstrumentationContextBase context, DBColumnBasedIndex index, List plansUsingIndex) {
    getPlansUsingIndex(context, index.getName(), plansUsingIndex);
  }

  /**
   * A primary key is found through the index that enforces it, so its plans are found by that
   * index's name.
   */
  protected void getPlansUsingPrimaryKey(OracleInstrumentationContextBase context, DBPrimaryKey primaryKey, List plansUsingPrimaryKey) {
    getPlansUsingIndex(context, primaryKey.getIndexName(), plansUsingPrimaryKey);
  }


  /**
   * Builds one SQL statement that computes, for each statement hash, how much each TABLE_USAGE
   * column grew between the begin and end snapshots. It keeps only statements whose plan contains
   * a TABLE ACCESS on this table. Each result row is appended to plansUsingTable, and its hash is
   * added to the context's id-value set.
   */
  protected void getPlansUsingTable(OracleInstrumentationContextBase context, AbstractTable table, List plansUsingTable) {
    StringBuilder sb = new StringBuilder();

    // The outer query sums each column under its own name. Because the alias equals the column
    // name, result columns keep the Statspack names.
    sb.append("SELECT old_hash_value");
    for (int ctr = 0; ctr < StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM[ctr];
      String columnAlias = StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM[ctr];
      sb.append(", SUM(").append(columnName).append(") ").append(columnAlias);
    }
    sb.append(" FROM ");

    // The first half of the UNION ALL reads the begin snapshot and negates each column. Once
    // summed with the end-snapshot rows, the total is end minus begin. For example, buffer_gets of
    // 1000 at the begin and 1500 at the end sum to -1000 + 1500 = 500.
    sb.append("(SELECT old_hash_value");
    for (int ctr = 0; ctr < StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM[ctr];
      // Each negated value is aliased back to its column name so both UNION ALL branches line up
      // column for column.
      sb.append(", -").append(columnName).append(" ").append(columnName);
    }

    // The explain plan may be for multiple operations.  We only want to pick query plans that have a
    // TABLE ACCESS operation along with the object_name we are searching for.  If we did not add the
    //  TABLE ACCESS clause, we would get lots of rows returned for any query that just has a "SELECT STATEMENT" operation
    sb.append(" FROM stats$sql_summary s ")
        .append("WHERE snap_id = ").append(context.getBeginSnapID()).append(" AND EXISTS ")
        .append("(SELECT * FROM stats$sql_plan p, stats$sql_plan_usage u ")
        .append("WHERE s.old_hash_value = u.old_hash_value AND u.plan_hash_value = p.plan_hash_value ")
        .append("AND p.operation = 'TABLE ACCESS' AND s.snap_id = p.snap_id ")
        .append("AND object_name = '").append(table.getName().toUpperCase()).append("') ");

    // The second branch reads the same columns, unnegated, at the end snapshot. A statement found
    // only at the end snapshot therefore contributes its full end value, and one found only at the
    // begin snapshot sums to a negative value.
    sb.append("UNION ALL ")
        .append("SELECT old_hash_value");
    for (int ctr = 0; ctr < StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM[ctr];
      sb.append(", ").append(columnName);
    }

    // The explain plan may be for multiple operations.  We only want to pick query plans that have a
    // TABLE ACCESS operation along with the object_name we are searching for.  If we did not add the
    //  TABLE ACCESS clause, we would get lots of rows returned for any query that just has a "SELECT STATEMENT" operation
    sb.append(" FROM stats$sql_summary s ")
            .append("WHERE snap_id = ").append(context.getEndSnapID()).append(" AND EXISTS ")
            .append("(SELECT * FROM stats$sql_plan p, stats$sql_plan_usage u ")
            .append("WHERE s.old_hash_value = u.old_hash_value AND u.plan_hash_value = p.plan_hash_value ")
            .append("AND p.operation = 'TABLE ACCESS' AND s.snap_id = p.snap_id ")
            .append("AND object_name = '").append(table.getName().toUpperCase()).append("')) c ");

    // Grouping by hash merges the two snapshot rows. HAVING keeps a hash when any summed column
    // grew, so a statement with no growth, or present only at the begin snapshot, is dropped. With
    // columns a and b, the clause reads "SUM(a) > 0 OR SUM(b) > 0".
    sb.append("GROUP BY old_hash_value ")
        .append("HAVING ");
    for (int ctr = 0; ctr < StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.TABLE_USAGE_COLUMNS_TO_SUM[ctr];
      if (ctr > 0) {
        sb.append("OR ");
      }
      sb.append("SUM(").append(columnName).append(") > 0 ");
    }

    // Order by the first column to sum to create somewhat of an ordering, although it helps to have an "OrderBy" directive on the query, if possible.
    sb.append("ORDER BY 2 DESC");

    // Each row comes back as an Object[] typed by TABLE_TRACKING_CLASSES. Position 0 is
    // old_hash_value, followed by the sums in TABLE_USAGE_COLUMNS_TO_SUM order. The final ORDER BY
    // 2 sorts by the first of those sums.
    List results = getDatabase().read(StatspackQueryConstants.TABLE_TRACKING_CLASSES, sb.toString());

    // Adds each hash to the set returned by context.getAllIdValueSet(). getQueryPlanSQLScript
    // reads that set to decide which plan reports to generate, so plans are requested for every
    // statement found here.
    Set hashValueSet = context.getAllIdValueSet();
    for (int ctr = 0; ctr < results.size(); ctr++) {
      Object[] row = (Object[]) results.get(ctr);
      hashValueSet.add(row[0]);
      plansUsingTable.add(row);
    }
  }

  /**
   * Same end-minus-begin delta query as getPlansUsingTable, but over INDEX_USAGE_COLUMNS_TO_SUM.
   * It matches plans that contain an INDEX operation on the upper-cased index name, and reads rows
   * typed by INDEX_TRACKING_CLASSES. Duplicate hashes across calls collapse in the id-value set,
   * but each call still appends its rows to the caller's list.
   */
  private void getPlansUsingIndex(OracleInstrumentationContextBase context, String indexName, List plansUsingIndex) {
    StringBuilder sb = new StringBuilder();

    sb.append("SELECT old_hash_value");
    for (int ctr = 0; ctr < StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM[ctr];
      String columnAlias = StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM[ctr];
      sb.append(", SUM(").append(columnName).append(") ").append(columnAlias);
    }
    sb.append(" FROM ");

    sb.append("(SELECT old_hash_value");
    for (int ctr = 0; ctr < StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM[ctr];
      sb.append(", -").append(columnName).append(" ").append(columnName);
    }

    // The explain plan may be for multiple operations.  We only want to pick query plans that have a
    // INDEX operation along with the object_name we are searching for.  If we did not add the
    //  INDEX clause, we would get lots of rows returned for any query that just has a "SELECT STATEMENT" operation
    sb.append(" FROM stats$sql_summary s ")
        .append("WHERE snap_id = ").append(context.getBeginSnapID()).append(" AND EXISTS ")
        .append("(SELECT * FROM stats$sql_plan p, stats$sql_plan_usage u ")
        .append("WHERE s.old_hash_value = u.old_hash_value AND u.plan_hash_value = p.plan_hash_value ")
        .append("AND p.operation = 'INDEX' AND s.snap_id = p.snap_id ")
        .append("AND object_name = '").append(indexName.toUpperCase()).append("') ");

    sb.append("UNION ALL ")
        .append("SELECT old_hash_value");
    for (int ctr = 0; ctr < StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM[ctr];
      sb.append(", ").append(columnName);
    }

    // The explain plan may be for multiple operations.  We only want to pick query plans that have a
    // INDEX operation along with the object_name we are searching for.  If we did not add the
    //  INDEX clause, we would get lots of rows returned for any query that just has a "SELECT STATEMENT" operation
    sb.append(" FROM stats$sql_summary s ")
            .append("WHERE snap_id = ").append(context.getEndSnapID()).append(" AND EXISTS ")
            .append("(SELECT * FROM stats$sql_plan p, stats$sql_plan_usage u ")
            .append("WHERE s.old_hash_value = u.old_hash_value AND u.plan_hash_value = p.plan_hash_value ")
            .append("AND p.operation = 'INDEX' AND s.snap_id = p.snap_id ")
            .append("AND object_name = '").append(indexName.toUpperCase()).append("')) c ");

    sb.append("GROUP BY old_hash_value ")
        .append("HAVING ");
    for (int ctr = 0; ctr < StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM.length; ctr++) {
      String columnName = StatspackQueryConstants.INDEX_USAGE_COLUMNS_TO_SUM[ctr];
      if (ctr > 0) {
        sb.append("OR ");
      }
      sb.append("SUM(").append(columnName).append(") > 0 ");
    }

    // Order by the first column to sum, to create somewhat of an ordering,
    //  but, providing an OrderBy directive on the query would probably be better ...
    sb.append("ORDER BY 2 DESC");

    List results = getDatabase().read(StatspackQueryConstants.INDEX_TRACKING_CLASSES, sb.toString());

    Set hashValueSet = context.getAllIdValueSet();
    for (int ctr = 0; ctr < results.size(); ctr++) {
      Object[] row = (Object[]) results.get(ctr);
      hashValueSet.add(row[0]);
      plansUsingIndex.add(row);
    }
  }

  /**
   * The readme's step order matters. gendbstats reads the report text that statspackReport.sql
   * writes into tmp, so the scripts must run before the concatenation step, and all commands
   * assume the current directory is sqlscripts.
   */
  protected void createReadMe(String targetDirectory) {
    StringBuilder contents = new StringBuilder();

    // The perfstat connection arguments are placeholders the user fills in. No credentials are
    // written into the file.
    contents.append("Instructions for generating remaining information:\n")
            .append("\t1. cd " + "sqlscripts" + "\n")
            .append("\t2. sqlplus perfstat/<perfstat_password>[@<connect_string>] @" + STATSPACK_REPORT_SQL + "\n")
            .append("\t3. sqlplus perfstat/<perfstat_password>[@<connect_string>] @" + "queryplan.sql" + "\n")
            .append("\t4. ./" + GEN_DBSTATS_SH + " (unix) or " + GEN_DBSTATS_CMD + " (Windows)\n");

    contents.append("\n")
            .append("Directory structure after following instructions:\n")
            .append("\tCurrent directory:\n")
            .append("\t\t1. " + READ_ME_TXT + "\n")
            .append("\t\t2. HTML version of statspack report with links to query plans\n");

    contents.append("\n")
            .append("\t" + "sqlscripts" + ":\n")
            .append("\t\t1. " + GEN_DBSTATS_SH + "\n")
            .append("\t\t2. " + STATSPACK_REPORT_SQL + "\n")
            .append("\t\t3. " + "queryplan.sql" + "\n")
            .append("\t\t4. SQL queries run against dba_segments and statspack and v$ tables (for reference)\n");

    contents.append("\n")
            .append("\t" + DBSTATS_SUBDIR + ":\n")
            .append("\t\t1. Query plans\n")
            .append("\t\t2. Results of SQL queries run against dba_segments and statspack and v$ tables\n");

    contents.append("\n")
            .append("\t" + "tmp" + ":\n")
            .append("\t\t1. Temporary files\n");

    // Written at the top of the target directory, next to where dbstats.html is assembled.
    writeFile(targetDirectory + "/" + READ_ME_TXT, contents.toString());
  }

  /**
   * For each query in the group it writes a SQL script and an HTML report for that group, and also
   * appends to the caller's combined tmp writer. Queries that return ID values get a second,
   * per-execution pass. Only the two writers opened here are closed. tmpFileWriter belongs to the
   * caller and stays open.
   */
  protected void processQueryGroup(OracleInstrumentationContextBase context, DBMSInstrumentationQueryGroup group, PrintWriter tmpFileWriter) throws IOException {
    // One .sql file per group in sqlscripts and one .html file per group in dbstats, both named
    // after the group.
    PrintWriter sqlFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + "/" + "sqlscripts" + "/" + group.getName() + ".sql")));
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + "/" + DBSTATS_SUBDIR + "/" + group.getName() + ".html")));
    try {
      // The header goes into the SQL file as sqlplus comment lines, so the script still runs as
      // is.
      sqlFileWriter.println("-- Summary of resource usage (i/o and cpu) and elapsed time between 2 snapshots for queries within interval\n" +
              "-- (Requires select privilege on statspack tables.)\n");

      HTMLSupport.writeHTMLHeader(outputFileWriter, null, "AWR Report", true, null);
      DBMSInstrumentationQuery[] queries = group.getInstrumentationQuerys();
      for (int ctr = 0; ctr < queries.length; ctr++) {
        DBMSInstrumentationQuery query = queries[ctr];

        //  Use the first divisor and units by default
        int divisor = StatspackQueryConstants.DIVISORS[ctr][0];
        // Each query reads row ctr of DIVISORS and UNITS, taken by its position in the group.
        // Those tables therefore need at least as many rows as the group has queries. Entry 0 is
        // the total view and entry 1 is the per-execution view.
        String units = StatspackQueryConstants.UNITS[ctr][0];

        // The query text is produced with the chosen divisor and units already applied. The false
        // flag selects the totals variant.
        String convertedQuery = query.getQuery(divisor, units, false);

        // Write the query to the group's files and to the combined report
        boolean byExecution = false;

        // The first call writes to the group's SQL file and HTML report. The second passes no SQL
        // writer and sends output only to the shared tmp writer. The last argument differs between
        // the two calls (true, then false).
        processQuery(context, sqlFileWriter, query, byExecution, convertedQuery, outputFileWriter, divisor, units, true);
        processQuery(context, null, query, byExecution, convertedQuery, tmpFileWriter, divisor, units, false);

        // Only queries that return ID values get the per-execution variant, which uses the second
        // divisor and unit entries for that row.
        if (query.returnsIDValue()) {
          divisor = StatspackQueryConstants.DIVISORS[ctr][1];
          units = StatspackQueryConstants.UNITS[ctr][1];

          // The true flag asks for the per-execution form of the same query.
          convertedQuery = query.getQuery(divisor, units, true);

          // Same again, this time per execution
          byExecution = true;
          processQuery(context, sqlFileWriter, query, byExecution, convertedQuery, outputFileWriter, divisor, units, true);
          processQuery(context, null, query, byExecution, convertedQuery, tmpFileWriter, divisor, units, false);
        }
      }
      // Ends the script so sqlplus returns once the group's queries have run.
      sqlFileWriter.println("exit;");
      outputFileWriter.println("</body>\n</html>");
      // The shared tmp writer gets its closing tags after every group this method handles, not
      // once for the whole run.
      tmpFileWriter.println("</pre></body>\n</html>");
    } finally {
      // Flushing and closing in finally keeps the two group files from being left open or partly
      // written if processQuery throws.
      sqlFileWriter.flush();
      sqlFileWriter.close();
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Statspack stores long SQL text in pieces, one row each. The subquery picks the latest
   * last_snap_id at or before the end snapshot, so only one copy of the text is read. The pieces
   * are joined in piece order. For example, pieces "SELECT a " and "FROM t" give "SELECT a FROM
   * t".
   */
  protected String getSQLText(Object idValue, int endSnapshot) {
    // Get the text of the sql.  There can be multiple rows.  This query gets all the rows and strings them up into one string
    // Note:  This assumes that there will not be any of the same id values in there.  This is probably reasonable
    //  because there's no reason to have 2 sql plans with the same id.
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT sql_text, piece ")
        .append("FROM stats$sqltext ")
        .append("WHERE old_hash_value = ").append(idValue).append(" AND last_snap_id = ")
        .append("(SELECT MAX(last_snap_id) ")
        .append("FROM stats$sqltext ")
        .append("WHERE old_hash_value = ").append(idValue.toString()).append(" AND last_snap_id <= ").append(endSnapshot).append(") ")
        .append("ORDER BY piece");

    // Each row is read as (VARCHAR sql_text, INTEGER piece). Only sql_text is used. The piece
    // column is there to fix the order.
    List results = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.INTEGER}, sb.toString());

    StringBuilder text = new StringBuilder();
    for (int ctr = 0; ctr < results.size(); ctr++) {
      Object[] row = (Object[]) results.get(ctr);
      text.append(row[0]);
    }

    // When no rows match, the result is the HTML-escaped placeholder, which shows as "<NULL>" in a
    // browser and is never an empty string.
    if (text.length() == 0) {
      text.append("&lt;NULL&gt;");
    }

    // Trimming removes whitespace left at the ends of the first and last pieces.
    return text.toString().trim();
  }

  /**
   * The count is greater than zero only when a plan-usage row for this hash joins a summary row
   * taken at the end snapshot. A count of zero means no plan is recorded there.
   */
  protected String getQueryToSeeIfPlanExistsForEndSnapshot(Object idValue, int endSnap) {
    return "SELECT COUNT(*) FROM stats$sql_summary s, stats$sql_plan_usage u WHERE u.old_hash_value = s.old_hash_value " +
            "AND s.old_hash_value = " + idValue.toString() + " AND s.snap_id = " + endSnap;
  }

  /**
   * Builds, in a fixed order, seven groups that are not tied to individual statements: resource
   * usage summary, I/O by segment, I/O by tablespace and table, I/O by table, session high-water
   * mark, resource limits, and rollback segments. Each group holds one query taken from entry 0 of
   * its query-info array. The same metadata array is passed as both base and extended metadata.
   */
  protected List getNonIDValueQueryGroup(OracleInstrumentationContextBase context, int maxRows) {
    List groups = new ArrayList();
    DBMSInstrumentationQueryGroup group;
    DBMSInstrumentationQuery query;
    DBMSInstrumentationQueryResultColumnMetadata[] metadata;
    DBMSInstrumentationQueryInfo queryInfo;

    String[] queryDescription;
    String resultsDescription;

    // Group name and template name are the same for every group built in this method.
    group = new DBMSInstrumentationQueryGroup("resourceUsage", "resourceUsage", InstrumentationCategory.RESOURCE_USAGE_CATEGORY, "N/A");

    // Seven columns: an integer ordering column, a summary label, then five decimal totals.
    metadata = new DBMSInstrumentationQueryResultColumnMetadata[7];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.integer("OrderCol").withDisplayLength(10).create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Summary").withDisplayLength(15).create();
    metadata[2] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Disk Reads").withDisplayLength(15).create();
    metadata[3] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Buffer Gets").withDisplayLength(15).create();
    metadata[4] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Executions").withDisplayLength(15).create();
    metadata[5] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total CPU Time").withDisplayLength(15).create();
    metadata[6] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Elapsed Time").withDisplayLength(15).create();

    queryDescription = new String[]{"Summary of resource usage (i/o and cpu) and elapsed time between 2 snapshots",
                                    " 1: Summarizes all activity between the snapshots.",
                                    " 2: Summarizes resource usage for all bean queries (ids and full beans).  Includes queries executed from rules.",
                                    " 3: Summarizes resource usage for all bean queries (ids and full beans) generated by rules.",
                                    " 4: Summarizes resource usage for all row queries from query generator.",
                                    " 5: Summarizes resource usage for all search queries involving a LIKE predicate (startsWith() or contains()).",
                                    " 6: Summarizes resource usage for all INSERTs.",
                                    " 7: Summarizes resource usage for all UPDATEs.",
                                    " 8: Summarizes resource usage for all DELETEs.",
                                    "9: Summarizes resource usage for all query plans that include a hash join.",
                                    "10: Summarizes resource usage for all query plans that include a merge join.",
                                    "11: Summarizes resource usage for all query plans that include a cartesian join."
    };
    resultsDescription = "Summarize resource usage";

    // The queryDescription lines list the eleven summary categories this single query reports.
    // Each category is one row, kept in order by OrderCol.
    queryInfo = StatspackQueryConstants.RESOURCE_USAGE_SUMMARY_QUERY_INFOS[0];
    query = new DBMSInstrumentationQuery(context, queryInfo,
            queryDescription, resultsDescription, false, false, metadata, metadata, 0, "", "", "", this);
    group.addInstrumentationQuery(query);

    groups.add(group);

    group = new DBMSInstrumentationQueryGroup("iosBySegment", "iosBySegment", InstrumentationCategory.IO_INFORMATION_CATEGORY, "N/A");

    // Five fixed text columns, then a value column and a percent column for each summed I/O
    // measure. With two measures the array has 5 + 2*2 = 9 entries: positions 5 and 6 for the
    // first measure, 7 and 8 for the second.
    metadata = new DBMSInstrumentationQueryResultColumnMetadata[5 + (2 * StatspackQueryConstants.getNumIOsBySegmentQueries())];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Owner").withDisplayLength(10).create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Tablespace Name").withDisplayLength(15).create();
    metadata[2] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Table Name").withDisplayLength(15).create();
    metadata[3] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").withDisplayLength(15).create();
    metadata[4] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Type").withDisplayLength(15).create();
    // Joins the summed column names with ", " to build the description text. For example, columns
    // x and y give "x, y by segment (...)".
    StringBuffer sb = new StringBuffer();
    for (int ctr = 0; ctr < StatspackQueryConstants.getNumIOsBySegmentQueries(); ctr++) {
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(StatspackQueryConstants.IOS_BY_SEGMENT_COLUMNS_TO_SUM[ctr]);
      String iosBySegmentSumColumnName = StatspackQueryConstants.IOS_BY_SEGMENT_SUM_COLUMN_NAMES[ctr];
      // Pairs stay adjacent: the value at 5 + 2*ctr and its percentage at 6 + 2*ctr. The column
      // name arrays must have at least getNumIOsBySegmentQueries() entries.
      metadata[5 + (2 * ctr)] = DBMSInstrumentationQueryResultColumnMetadata.decimal(iosBySegmentSumColumnName).withDisplayLength(15).create();
      metadata[6 + (2 * ctr)] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percent (" + iosBySegmentSumColumnName + ")").withDisplayLength(15).create();
    }
    queryDescription = new String[]{sb.toString() + " by segment (tablespace, table, object_type) (based on query in sprepins.sql)",
                                    "Requires SELECT privilege on statspack tables."};
    resultsDescription = sb.toString() + " by segment (tablespace, table, object_type)";

    queryInfo = StatspackQueryConstants.IOS_BY_SEGMENT_QUERY_INFOS[0];
    query = new DBMSInstrumentationQuery(context, queryInfo,
            queryDescription, resultsDescription, false, false, metadata, metadata, 0, "", "", "", this);
    group.addInstrumentationQuery(query);

    groups.add(group);

    group = new DBMSInstrumentationQueryGroup("iosByTablespaceAndTable", "iosByTablespaceAndTable", InstrumentationCategory.IO_INFORMATION_CATEGORY, "N/A");

    // Same value-and-percent pairing as the segment group, after three fixed columns, so pair ctr
    // uses positions 3 + 2*ctr and 4 + 2*ctr.
    metadata = new DBMSInstrumentationQueryResultColumnMetadata[3 + (2 * StatspackQueryConstants.getNumIOsByTablespaceAndTableQueries())];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Owner").withDisplayLength(10).create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Tablespace Name").withDisplayLength(15).create();
    metadata[2] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Table Name").withDisplayLength(15).create();
    sb = new StringBuffer();
    for (int ctr = 0; ctr < StatspackQueryConstants.getNumIOsByTablespaceAndTableQueries(); ctr++) {
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(StatspackQueryConstants.IOS_BY_TABLESPACE_AND_TABLE_COLUMNS_TO_SUM[ctr]);
      String sumColumnName = StatspackQueryConstants.IOS_BY_TABLESPACE_AND_TABLE_SUM_COLUMN_NAMES[ctr];
      metadata[3 + (2 * ctr)] = DBMSInstrumentationQueryResultColumnMetadata.decimal(sumColumnName).withDisplayLength(15).create();
      metadata[4 + (2 * ctr)] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percent (" + sumColumnName + ")").withDisplayLength(15).create();
    }
    queryDescription = new String[]{sb.toString() + " by tablespace and table (based on query in sprepins.sql)",
                                    "Requires SELECT privilege on statspack tables."};
    resultsDescription = sb.toString() + " by tablespace and table";

    queryInfo = StatspackQueryConstants.IOS_BY_TABLESPACE_AND_TABLE_QUERY_INFOS[0];
    query = new DBMSInstrumentationQuery(context, queryInfo,
            queryDescription, resultsDescription, false, false, metadata, metadata, 0, "", "", "", this);
    group.addInstrumentationQuery(query);

    groups.add(group);

    group = new DBMSInstrumentationQueryGroup("iosByTable", "iosByTable", InstrumentationCategory.IO_INFORMATION_CATEGORY, "N/A");

    // Two fixed columns, then pair ctr at positions 2 + 2*ctr and 3 + 2*ctr. For example, one
    // measure gives a four-column result.
    metadata = new DBMSInstrumentationQueryResultColumnMetadata[2 + (2 * StatspackQueryConstants.getNumIOsByTableQueries())];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Owner").withDisplayLength(10).create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Table Name").withDisplayLength(15).create();
    sb = new StringBuffer();
    for (int ctr = 0; ctr < StatspackQueryConstants.getNumIOsByTableQueries(); ctr++) {
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(StatspackQueryConstants.IOS_BY_TABLE_COLUMNS_TO_SUM[ctr]);
      String sumColumnName = StatspackQueryConstants.IOS_BY_TABLE_SUM_COLUMN_NAMES[ctr];
      metadata[2 + (2 * ctr)] = DBMSInstrumentationQueryResultColumnMetadata.decimal(sumColumnName).withDisplayLength(15).create();
      metadata[3 + (2 * ctr)] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percent (" + sumColumnName + ")").withDisplayLength(15).create();
    }
    queryDescription = new String[]{sb.toString() + " by table (based on query in sprepins.sql)",
                                    "Requires SELECT privilege on statspack tables."};
    resultsDescription = sb.toString() + " by table";

    queryInfo = StatspackQueryConstants.IOS_BY_TABLE_QUERY_INFOS[0];
    query = new DBMSInstrumentationQuery(context, queryInfo,
            queryDescription, resultsDescription, false, false, metadata, metadata, 0, "", "", "", this);
    group.addInstrumentationQuery(query);

    groups.add(group);

    // Maximum sessions

    group = new DBMSInstrumentationQueryGroup("sessionHighWaterMark", "sessionHighWaterMark", InstrumentationCategory.RESOURCE_USAGE_CATEGORY, "N/A");
    // All four session counters are integer columns with the default display length.
    metadata = new DBMSInstrumentationQueryResultColumnMetadata[4];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.integer("Sessions Max").create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.integer("Sessions Warning").create();
    metadata[2] = DBMSInstrumentationQueryResultColumnMetadata.integer("Sessions Current").create();
    metadata[3] = DBMSInstrumentationQueryResultColumnMetadata.integer("Sessions Highwater").create();

    queryDescription = new String[]{"Sessions - useful for finding the maximum # of concurrent sessions since the database started", "Requires SELECT privilege on v$license table."};
    resultsDescription = "Sessions";

    queryInfo = StatspackQueryConstants.SESSION_HIGH_WATER_MARK_QUERY_INFOS[0];
    query = new DBMSInstrumentationQuery(context, queryInfo,
            queryDescription, resultsDescription, false, false, metadata, metadata, 0, "", "", "", this);
    group.addInstrumentationQuery(query);

    groups.add(group);

    // Resource limits and allocations

    group = new DBMSInstrumentationQueryGroup("resourceLimitsAndUtilization", "resourceLimitsAndUtilization", InstrumentationCategory.RESOURCE_USAGE_CATEGORY, "N/A");
    // The Start/End column is only five characters wide. The four counters that follow are
    // integers.
    metadata = new DBMSInstrumentationQueryResultColumnMetadata[6];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Resource Name").withDisplayLength(15).create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Start/End").withDisplayLength(5).create();
    metadata[2] = DBMSInstrumentationQueryResultColumnMetadata.integer("Current Util").create();
    metadata[3] = DBMSInstrumentationQueryResultColumnMetadata.integer("Max Util").create();
    metadata[4] = DBMSInstrumentationQueryResultColumnMetadata.integer("Initial Alloc").create();
    metadata[5] = DBMSInstrumentationQueryResultColumnMetadata.integer("Limit Value").create();

    queryDescription = new String[]{"Resource Limts and Allocations - useful for finding the maximum # of sessions, enqueue locks, max_rollback_segments and processes during the snapshot period.  ",
                                    "Requires SELECT privilege on stats$resource_limit table."};
    resultsDescription = "Resource Limts and Allocations";

    queryInfo = StatspackQueryConstants.RESOURCE_LIMITS_AND_ALLOCATIONS_QUERY_INFOS[0];
    query = new DBMSInstrumentationQuery(context, queryInfo,
            queryDescription, resultsDescription, false, false, metadata, metadata, 0, "", "", "", this);
    group.addInstrumentationQuery(query);

    groups.add(group);

    // Rollback Segments

    group = new DBMSInstrumentationQueryGroup("rollbackSegments", "rollbackSegments", InstrumentationCategory.RESOURCE_USAGE_CATEGORY, "N/A");
    // Byte and extent sizes are decimals. Block, extent and max-extent counts are integers.
    metadata = new DBMSInstrumentationQueryResultColumnMetadata[7];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Segment Name").create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Bytes").withDisplayLength(15).create();
    metadata[2] = DBMSInstrumentationQueryResultColumnMetadata.integer("Blocks").create();
    metadata[3] = DBMSInstrumentationQueryResultColumnMetadata.integer("Extents").create();
    metadata[4] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Initial Extent").withDisplayLength(15).create();
    metadata[5] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Next Extent").withDisplayLength(15).create();
    metadata[6] = DBMSInstrumentationQueryResultColumnMetadata.integer("Max Extents").create();

    queryDescription = new String[]{"Rollback segments - useful when analyzing the size of transactions during upgrade or conversions", "Requires SELECT privilege on dba_segments table."};
    resultsDescription = "Rollback segments";

    queryInfo = StatspackQueryConstants.ROLLBACK_SEGMENT_SUMMARY_QUERY_INFOS[0];
    query = new DBMSInstrumentationQuery(context, queryInfo,
            queryDescription, resultsDescription, false, false, metadata, metadata, 0, "", "", "", this);
    group.addInstrumentationQuery(query);

    groups.add(group);

    // Callers get the groups in the order they were added here.
    return groups;
  }

  /**
   * Builds one query per ID_VALUE_QUERY_INFOS entry, each summing a different Statspack column.
   * Each query is built with both flags true. The base metadata is hash plus sum, and the extended
   * metadata adds sql_text.
   */
  protected DBMSInstrumentationQueryGroup getTopQueryGroup(OracleInstrumentationContextBase context, int maxRows) {
    DBMSInstrumentationQueryGroup topQueries = new DBMSInstrumentationQueryGroup("topQueries", "topQueries", InstrumentationCategory.QUERY_TYPE_CATEGORY, "N/A");
    DBMSInstrumentationQuery query;

    DBMSInstrumentationQueryInfo queryInfo;

    // Top-Queriers by total ...
    for (int ctr = 0; ctr < StatspackQueryConstants.getNumIDValueQueries(); ctr++) {
      queryInfo = StatspackQueryConstants.ID_VALUE_QUERY_INFOS[ctr];
      // maxRows appears in the description text, for example "Get the top 20 queries by total
      // number of " followed by the summed column.
      String description = "Get the top " + maxRows + " queries by total number of " + queryInfo.getColumnToSum();
      query = new DBMSInstrumentationQuery(context, queryInfo,
              new String[]{description}, description, true, true, getBaseMetadataForIDValueQueries(queryInfo.getSumColumnName()), getExtendedMetadataForIDValueQueries(queryInfo.getSumColumnName()), 0, "", "", "", this);
      topQueries.addInstrumentationQuery(query);
    }

    return topQueries;
  }

  /**
   * Uses the rows-processed query with its own group and template names.
   */
  protected DBMSInstrumentationQueryGroup getZeroRowsQueryGroup(OracleInstrumentationContextBase context) {
    return getLessThan1RowQueryGroup(context, "zeroRowQueries", "zeroRowQueries", "Get the queries that return 0 rows");
  }

  protected DBMSInstrumentationQueryGroup getBetween0And1RowQueryGroup(OracleInstrumentationContextBase context) {
    return getLessThan1RowQueryGroup(context, "lessThan1RowQueries", "lessThan1RowQueries", "Get the queries that return between 0 and 1 rows");
  }

   //There's no functional difference between getZeroRowsQueryGroup and getBetween0And1RowQueryGroup;
   //both use the same rows-processed query
  private DBMSInstrumentationQueryGroup getLessThan1RowQueryGroup(OracleInstrumentationContextBase context, String groupName, String templateName, String description) {
    // The group is built with the name and template name supplied by the caller, so the two public
    // variants can produce separate output files.
    DBMSInstrumentationQueryGroup zeroRowsGroup = new DBMSInstrumentationQueryGroup(groupName, templateName, InstrumentationCategory.QUERY_TYPE_CATEGORY, "N/A");

    // A single query from ROWS_PROCESSED_QUERY_INFO. Unlike the top-query groups, its second flag
    // is false.
    DBMSInstrumentationQueryInfo queryInfo = StatspackQueryConstants.ROWS_PROCESSED_QUERY_INFO;
    DBMSInstrumentationQuery query = new DBMSInstrumentationQuery(context, queryInfo,
            new String[]{description}, description, true, false, getBaseMetadataForIDValueQueries(queryInfo.getSumColumnName()), getExtendedMetadataForIDValueQueries(queryInfo.getSumColumnName()), 0, "", "", "", this);

    zeroRowsGroup.addInstrumentationQuery(query);
    return zeroRowsGroup;
  }


  /**
   * Same set of queries as getTopQueryGroup, under the shared "topQueriesByType" template. The
   * caller's likePattern goes in the first of the three pattern arguments, leaving the plan
   * patterns empty.
   */
  protected DBMSInstrumentationQueryGroup getTopQueryByTypeGroup(OracleInstrumentationContextBase context, String typeName, int maxRows, String likePattern) {
    DBMSInstrumentationQueryGroup topQueries = new DBMSInstrumentationQueryGroup(typeName, "topQueriesByType", InstrumentationCategory.QUERY_TYPE_CATEGORY, "N/A");
    DBMSInstrumentationQuery query;

    DBMSInstrumentationQueryInfo queryInfo;

    // Top-Queriers by total ...
    for (int ctr = 0; ctr < StatspackQueryConstants.getNumIDValueQueries(); ctr++) {
      queryInfo = StatspackQueryConstants.ID_VALUE_QUERY_INFOS[ctr];
      String description = "Get the top " + maxRows + " queries (" + typeName + ") by total number of " + queryInfo.getColumnToSum();
      // Argument order matters: the three strings after the 0 are the like pattern, the plan
      // pattern and the plan-options pattern. Only the like pattern is set here.
      query = new DBMSInstrumentationQuery(context, queryInfo,
              new String[]{description}, description,
              true, true, getBaseMetadataForIDValueQueries(queryInfo.getSumColumnName()), getExtendedMetadataForIDValueQueries(queryInfo.getSumColumnName()), 0, likePattern, "", "", this);
      topQueries.addInstrumentationQuery(query);
    }

    return topQueries;
  }

  /**
   * Groups under the plan category. Only the plan pattern (second of the three strings) is set,
   * and the description comes from the inherited getTopQueriesByTypeDescription.
   */
  protected DBMSInstrumentationQueryGroup getTopQueryByPlanTypeGroup(OracleInstrumentationContextBase context, String typeName, int maxRows, String planPattern) {
    DBMSInstrumentationQueryGroup topQueries = new DBMSInstrumentationQueryGroup(typeName, "topQueriesByPlanType", InstrumentationCategory.QUERY_PLAN_CATEGORY, "N/A");
    DBMSInstrumentationQuery query;

    DBMSInstrumentationQueryInfo queryInfo;
    // Top-Queries by type by total ...
    for (int ctr = 0; ctr < StatspackQueryConstants.getNumIDValueQueries(); ctr++) {
      queryInfo = StatspackQueryConstants.ID_VALUE_QUERY_INFOS[ctr];
      String description = getTopQueriesByTypeDescription(maxRows, typeName, queryInfo.getColumnToSum());
      query = new DBMSInstrumentationQuery(context, queryInfo,
              new String[]{description}, description,
              true, true, getBaseMetadataForIDValueQueries(queryInfo.getSumColumnName()), getExtendedMetadataForIDValueQueries(queryInfo.getSumColumnName()), 0, "", planPattern, "", this);
      topQueries.addInstrumentationQuery(query);
    }
    return topQueries;
  }

  /**
   * Like getTopQueryByPlanTypeGroup, but also passes a plan-options pattern as the third string,
   * using the "topQueriesByPlanAndOptionsType" template.
   */
  protected DBMSInstrumentationQueryGroup getTopQueryByPlanAndOptionsTypeGroup(OracleInstrumentationContextBase context, String typeName, int maxRows, String planPattern, String planOptionsPattern) {
    DBMSInstrumentationQueryGroup topQueries = new DBMSInstrumentationQueryGroup(typeName, "topQueriesByPlanAndOptionsType", InstrumentationCategory.QUERY_PLAN_CATEGORY, "N/A");
    DBMSInstrumentationQuery query;

    DBMSInstrumentationQueryInfo queryInfo;
    // Top-Queries by type by total ...
    for (int ctr = 0; ctr < StatspackQueryConstants.getNumIDValueQueries(); ctr++) {
      queryInfo = StatspackQueryConstants.ID_VALUE_QUERY_INFOS[ctr];
      String description = getTopQueriesByTypeDescription(maxRows, typeName, queryInfo.getColumnToSum());
      query = new DBMSInstrumentationQuery(context, queryInfo,
              new String[]{description}, description,
              true, true, getBaseMetadataForIDValueQueries(queryInfo.getSumColumnName()), getExtendedMetadataForIDValueQueries(queryInfo.getSumColumnName()), 0, "", planPattern, planOptionsPattern, this);
      topQueries.addInstrumentationQuery(query);
    }
    return topQueries;
  }


  /**
   * Base layout for ID-value queries: the statement hash first, then the summed value.
   * getPlansUsingTable also expects the hash at position 0.
   */
  protected DBMSInstrumentationQueryResultColumnMetadata[] getBaseMetadataForIDValueQueries(String sumColumnName) {
    DBMSInstrumentationQueryResultColumnMetadata[] metadata = new DBMSInstrumentationQueryResultColumnMetadata[2];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.decimal("old_hash_value").withDisplayLength(15).create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal(sumColumnName).withDisplayLength(15).create();

    return metadata;
  }

  /**
   * Same first two columns as the base layout, plus the statement text with a 1000-character
   * display length.
   */
  protected DBMSInstrumentationQueryResultColumnMetadata[] getExtendedMetadataForIDValueQueries(String sumColumnName) {
    DBMSInstrumentationQueryResultColumnMetadata[] metadata = new DBMSInstrumentationQueryResultColumnMetadata[3];
    metadata[0] = DBMSInstrumentationQueryResultColumnMetadata.decimal("old_hash_value").withDisplayLength(15).create();
    metadata[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal(sumColumnName).withDisplayLength(15).create();
    metadata[2] = DBMSInstrumentationQueryResultColumnMetadata.varchar("sql_text").withDisplayLength(1000).create();

    return metadata;
  }

  /**
   * Produces a one-line cat command, run from sqlscripts, that joins the HTML header, the
   * Statspack text report and footer.tmp into ../dbstats.html. For example, suffix S gives "cat
   * ../tmp/header.tmp ../tmp/statspackReportS.txt ../tmp/footer.tmp > ../dbstats.html".
   */
  private String getGenDBStatsSHScript(OracleInstrumentationContextBase context) {

    String suffix = getSnapshotFileSuffix(context);
    StringBuilder strbuf = new StringBuilder();

    strbuf.append("cat ");
    strbuf.append("../" + "tmp" + "/" + HEADER_TMP).append(" ");
    strbuf.append("../" + "tmp" + "/statspackReport").append(suffix).append(".txt ");
    strbuf.append("../" + "tmp" + "/" + "footer.tmp").append(" ");
    strbuf.append("> ../" + DBSTATS_HTML);

    return strbuf.toString();
  }

  /**
   * The Windows form of the same concatenation. copy with "+" joins the files in order into the
   * last argument, and /Y overwrites an existing dbstats.html without asking.
   */
  private String getGenDBStatsCmdScript(OracleInstrumentationContextBase context) {

    String suffix = getSnapshotFileSuffix(context);
    StringBuilder strbuf = new StringBuilder();
    strbuf.append("copy /Y ");
    strbuf.append("..\\" + "tmp" + "\\" + HEADER_TMP).append(" ");
    strbuf.append(" + ");
    strbuf.append("..\\" + "tmp" + "\\statspackReport").append(suffix).append(".txt ");
    strbuf.append(" + ");
    strbuf.append("..\\" + "tmp" + "\\" + "footer.tmp").append(" ");
    strbuf.append(" ..\\" + DBSTATS_HTML);

    return strbuf.toString();

  }

  /**
   * Uses SQL*Plus substitution variables, so spreport gets the snapshot range and the report path
   * without prompting. For example, snapshots 10 and 12 produce "define begin_snap = 10;" and
   * "define end_snap = 12;".
   */
  private String getStatspackReportSQLScript(OracleInstrumentationContextBase context) {

    String suffix = getSnapshotFileSuffix(context);

    StringBuilder strbuf = new StringBuilder();
    strbuf.append("define begin_snap = ").append(context.getBeginSnapID()).append(";\n");
    strbuf.append("define end_snap = ").append(context.getEndSnapID()).append(";\n");
    strbuf.append("define report_name = ../" + "tmp" + "/statspackReport").append(suffix).append(".txt;\n");
    // "?" in a SQL*Plus path stands for the Oracle home, so the stock spreport script is run from
    // its install location.
    strbuf.append("@?/rdbms/admin/spreport;\n");
    strbuf.append("exit;\n");
    return strbuf.toString();
  }

  /**
   * Emits one sprepsql block per collected statement hash. Each block redefines the snapshot range
   * and hash, then writes ../dbstats/query<hash>.txt. With an empty id-value set the script
   * contains only "exit;".
   */
  protected String getQueryPlanSQLScript(OracleInstrumentationContextBase context) {

    StringBuilder strbuf = new StringBuilder();

    Set idValues = context.getAllIdValueSet();

    int beginSnap = context.getBeginSnapID();
    int endSnap = context.getEndSnapID();
    for (Iterator iterator = idValues.iterator(); iterator.hasNext(); ) {
      // The cast requires every value in the set to be a BigDecimal. Any other type added to the
      // set would throw a ClassCastException here.
      BigDecimal hashValue = (BigDecimal) iterator.next();

      strbuf.append("define begin_snap = ").append(beginSnap).append(";\n");
      strbuf.append("define end_snap = ").append(endSnap).append(";\n");
      strbuf.append("define hash_value = ").append(hashValue).append(";\n");
      // The file name embeds the hash, so each statement gets its own plan file. Blocks follow the
      // set's iteration order.
      strbuf.append("define report_name = ../" + DBSTATS_SUBDIR + "/query").append(hashValue).append(".txt;\n");
      strbuf.append("@?/rdbms/admin/sprepsql;\n");

    }
    // A single exit after all blocks lets one sqlplus run produce every plan report.
    strbuf.append("exit;\n");
    return strbuf.toString();
  }

  /**
   * Returns the shared immutable empty list. A caller that tries to add to it gets an
   * UnsupportedOperationException.
   */
  protected List getAllQueryStringsContainingSingleQuotes(OracleInstrumentationContextBase context) {
    return Collections.EMPTY_LIST;
  }

  //  We cannot currently support the following types of queries in Oracle

  protected DBMSInstrumentationQueryResultColumnMetadata[] getResourceUsageByActionMD() {
    // Zero-length arrays mean no columns for these unsupported views, without returning null.
    return new DBMSInstrumentationQueryResultColumnMetadata[0];
  }

  protected DBMSInstrumentationQueryResultColumnMetadata[] getResourceUsageBySQLIDMD() {
    return new DBMSInstrumentationQueryResultColumnMetadata[0];
  }

  protected DBMSInstrumentationQueryResultColumnMetadata[] getResourceUsageByParsingActionAndSQLIDMD() {
    return new DBMSInstrumentationQueryResultColumnMetadata[0];
  }

  protected DBMSInstrumentationQueryResultColumnMetadata[] getDBTimeByActionMD()
  {
    return new DBMSInstrumentationQueryResultColumnMetadata[0];
  }

  protected DBMSInstrumentationQueryResultColumnMetadata[] getDBTimeBySQLIDMD()
  {
    return new DBMSInstrumentationQueryResultColumnMetadata[0];
  }

  protected DBMSInstrumentationQueryResultColumnMetadata[] getDBTimeBySQLIDAndActionMD()
  {
    return new DBMSInstrumentationQueryResultColumnMetadata[0];
  }


  protected Map getDetailedPlanMap(OracleInstrumentationContextBase context)
  {
    // A new mutable map on every call, so callers may fill it without affecting other calls.
    return new HashMap();  // this feature is not supported on Oracle
  }

  protected List getDetailedPlanList(OracleInstrumentationContextBase context)
  {
    // Also a fresh, empty, mutable list each time.
    return new ArrayList();  // this feature is not supported on Oracle
  }


}
