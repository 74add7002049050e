/*
 * Writes a set of linked HTML pages into a directory to report on database consistency-check runs.
 * print builds index.html with one row per run. For each run it also writes a page of executions
 * with errors (only when there are any), a page of all executions, a summaries page, and one page
 * per table and one per check type. The all-executions page also writes one SQL detail page for
 * each execution that has query text. calculateSets fills four per-run maps that the summaries
 * page and the per-table and per-type loops read, so it must run first for each run. Pages link to
 * each other through file names built from the run ID, and several methods build the same
 * patterns, so those patterns must stay in step.
 */
package gw.api.tools;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.sql.SQLPrettyPrinterFactory;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.util.report.CellPrinter;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.api.util.StringUtil;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.util.FileUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.cotta.TDirectory;

import org.apache.commons.lang.StringUtils;

public class ConsistencyChecksRunsPagePrinter
{
  /**
   * Localized report name, used both as the title of index.html and as its H1 heading.
   */
  private String _reportName= PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_DBConsistCheckRuns.localize();
  /**
   * Date pattern used for the start and end times of runs and of single executions.
   */
  private final static String DATEFORMAT = "yyyy-MM-dd HH:mm:ss";
  /**
   * Runs to report, one index row each, kept in the order of the constructor's array.
   */
  List<DBConsistCheckRun> _dbConsistCheckRuns;
  /**
   * Every page, whatever its type, is written into this one directory.
   */
  private TDirectory _directory;

  /**
   * Total duration per check type for the run being printed; calculateSets replaces it with a new
   * map for each run.
   */
  Map<ConsistencyCheckType, BigDecimal>  _checkTypesDurations; // calculated for summaries page
  /**
   * Total duration per table name for the run being printed, with "none" as the key for executions
   * without a table name.
   */
  Map<String, BigDecimal> _tableNameDurations; // calculated for summaries page
  /**
   * Number of executions per check type; it is cleared and refilled per run, alongside the
   * duration maps.
   */
  Map<ConsistencyCheckType, Integer> _checkTypeCounts = new HashMap<ConsistencyCheckType, Integer>(); // calculated for summaries page
  /**
   * Number of executions per table name, keyed the same way as _tableNameDurations, including
   * "none".
   */
  Map<String, Integer> _tableCheckCounts = new HashMap<String, Integer>(); // calculated for summaries page

  /**
   * @param dbConsistCheckRuns - array of one or more runs to list & drill down
   * @param directory directory the pages are written to
   */
  public ConsistencyChecksRunsPagePrinter(DBConsistCheckRun[] dbConsistCheckRuns, TDirectory directory)
  {
    _directory = directory;
    _dbConsistCheckRuns = new ArrayList<DBConsistCheckRun>();
    // addAll copies the elements into a new ArrayList, so the printer's list does not share the
    // caller's array.
    _dbConsistCheckRuns.addAll(Arrays.asList(dbConsistCheckRuns));
  }

  public void print() throws IOException
  {
    // Every other page links back to "index.html" by that literal name, so this file name must not
    // change.
    HTMLPagePrinter printer = new HTMLPagePrinter(_reportName, "index.html", _directory);
    printer.addChild(new HTMLContentPrinter(_reportName).withTag("H1"));

    TablePrinter table = new TablePrinter("");
    table.addColumn(new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ID.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Description.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_DataDistribution_StartTime.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_DataDistribution_EndTime.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_Duration.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_DataDistribution_NumberThreads.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_NumErrors.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ChecksFinished.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ChecksNotStarted.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ChecksInProgress.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_TotalChecks.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Summaries.localize()),
            new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Version.localize()));

    for (DBConsistCheckRun dbConsistCheckRun : _dbConsistCheckRuns)
    {
      // Only the executions with errors feed the error count and the errors page; all executions
      // feed every other page.
      List<DBConsistCheckQueryExec> queryExecsWithErrors = dbConsistCheckRun.getQueryExecsWithErrors();
      List<DBConsistCheckQueryExec> allQueryExecs = dbConsistCheckRun.getAllQueryExecs();
      String runId = dbConsistCheckRun.getID().toString();
      // The first argument is the row key, and cells added under the same key form one row. The
      // three calls in this loop supply 6, 1 and 6 cells, which fill the 13 columns declared
      // above.
      table.addCells(runId,
              PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ConsistCheckRunID.localize() + " " + runId,
              dbConsistCheckRun.getDescription(),
              dbConsistCheckRun.getStartTime() == null ? "" : StringUtil.formatDate(dbConsistCheckRun.getStartTime(), DATEFORMAT),
              dbConsistCheckRun.getEndTime() == null ? "" : StringUtil.formatDate(dbConsistCheckRun.getEndTime(), DATEFORMAT),
              dbConsistCheckRun.getDuration() == null ? "" : dbConsistCheckRun.getDuration().toString(),
              dbConsistCheckRun.getNumberOfThreads().toString() );

      // what errors/warnings if any occurred?
      int numExecsWithErrors = queryExecsWithErrors.size();
      // A run without errors gets a plain "0" cell, and no errors page is written for it.
      if (numExecsWithErrors == 0) {
        table.addCells(runId, "0");
      } else {
        // setupCheckExecsFile writes the page itself, and the returned printer is used only for
        // its file name in the link.
        HTMLPagePrinter errorsPagePrinter = setupCheckExecsFile(runId, true, queryExecsWithErrors);
        table.addCells(runId, new LinkPrinter(errorsPagePrinter.getFilename(), Integer.toString(numExecsWithErrors)));
      }
      // The all-executions page is written for every run, even one with no executions. Building it
      // also writes the SQL detail pages that the errors, per-table and per-type pages link to by
      // name.
      HTMLPagePrinter allExecsPagePrinter = setupCheckExecsFile(runId, false, allQueryExecs);
      // Must come before setupSummariesPage and the two loops below, because all of them read the
      // maps it rebuilds for this run.
      calculateSets(allQueryExecs);
      HTMLPagePrinter summariesPage = setupSummariesPage(runId);
      // Unlike the two execution pages, the summaries page is returned unprinted, so it has to be
      // printed here.
      summariesPage.print();

      // finished/pending counts, summaries link and schema versions
      table.addCells(runId, new LinkPrinter(allExecsPagePrinter.getFilename(), Integer.toString(allQueryExecs.size())),
              dbConsistCheckRun.getNumExecsNotStarted(),
              dbConsistCheckRun.getNumExecsInProgress(),
              dbConsistCheckRun.getTotalNumChecks(),
              new LinkPrinter(summariesPage.getFilename(), PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Summaries.localize()),
              "( " + dbConsistCheckRun.getMajorSchemaVersion() + ", " + dbConsistCheckRun.getMinorSchemaVersion() + ", " +
                      dbConsistCheckRun.getPlatformMajorSchemaVersion() + ", " + dbConsistCheckRun.getPlatformMinorSchemaVersion() + ", " +
                      dbConsistCheckRun.getExtensionsSchemaVersion() + " )"
             );

      // this happens once for each table name
      for (String tableName : _tableNameDurations.keySet() ) {
        tableName = (tableName == null ? "none" : tableName);
        // The filter maps a null table name to "none", so the "none" page lists exactly the
        // executions without a table name.
        Collection<DBConsistCheckQueryExec> checksOfTableNameList = getChecksOfTableName(tableName, allQueryExecs);
        // Writes one page per table, titled with the total duration for that table, which
        // calculateSets summed for this run.
        setupSubCheckExecsFile(runId, checksOfTableNameList, tableName, true, _tableNameDurations.get(tableName));
      }
      // and once for each check type
      for (ConsistencyCheckType checkType : _checkTypesDurations.keySet() ) {
        Collection<DBConsistCheckQueryExec> checksOfTypeList = getChecksOfType(checkType, allQueryExecs);
        // The page is named by the check type's name, which is the same name
        // populateConsistCheckExecData uses when it links to it.
        setupSubCheckExecsFile(runId, checksOfTypeList, checkType.getName(), false, _checkTypesDurations.get(checkType));
      }
    }

    // The index table is added and printed only after every run's pages are written.
    printer.addChild(table);
    printer.print();
  }

  private HTMLPagePrinter setupSummariesPage(String runId) {
      // For example, run 7 gives "7_summaries.html" before encoding.
      String fileName = runId + '_' + "summaries.html";
      String encodedFileName = FileUtil.encodeFileName(fileName);
      String title = PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Summaries.localize() +  " for Run " + runId;
      HTMLPagePrinter summariesPrinter = new HTMLPagePrinter(title, encodedFileName, _directory);
      summariesPrinter.addChild(new LinkPrinter("index.html", PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_UpToRuns.localize()));
      summariesPrinter.addChild(new HTMLContentPrinter(title).withTag("H2"));
      TablePrinter table = new TablePrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ElapsedTimeByCheckType.localize());
      table.addColumn(new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CheckName.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Description.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_Duration.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Count.localize()));
      // Row key for the check-type table; it restarts at 0 for the table-name table below.
      int key = 0;
      for (Map.Entry<ConsistencyCheckType, BigDecimal> checkTypeAndDuration : _checkTypesDurations.entrySet() ) {
        String checkName = checkTypeAndDuration.getKey().getName();
        // Each check name links to the per-type page that print writes with the same name pattern.
        // The Count cell comes from _checkTypeCounts for the same key.
        table.addCells(key,  new LinkPrinter(getCheckOrTableFilename(runId, checkName), checkName ),
                checkTypeAndDuration.getKey().getDescription(),
                checkTypeAndDuration.getValue(),
                _checkTypeCounts.get(checkTypeAndDuration.getKey()));
        key++;
      }
      summariesPrinter.addChild(table);
      table = new TablePrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ElapsedTimeByTable.localize());
      table.addColumn(new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_TableName.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_Duration.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Count.localize()));
      key = 0;
      for (Map.Entry<String, BigDecimal> tableAndDuration : _tableNameDurations.entrySet() ) {
        // Keys are already non-null after calculateSets, so this only guards the "none" naming.
        String tableName = (tableAndDuration.getKey() == null ? "none" : tableAndDuration.getKey());
        table.addCells(key, new LinkPrinter(getCheckOrTableFilename(runId, tableName), tableName),
                tableAndDuration.getValue(),
                _tableCheckCounts.get(tableName));
        key++;
      }
      summariesPrinter.addChild(table);
      return summariesPrinter;
  }

  private HTMLPagePrinter setupCheckExecsFile(String runId, boolean errorsOnly, List<DBConsistCheckQueryExec> queryExecs) throws IOException {
      // For example, run 7 gives "7_errors_execs.html" or "7_all_execs.html".
      // setupSubCheckExecsFile links up to the second name by building it again.
      String fileName = runId + '_' + ( errorsOnly ? "errors" : "all") + "_execs" + ".html";
      String encodedFileName = FileUtil.encodeFileName(fileName);
      String title = ( errorsOnly ? PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Error.localize() : PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_All.localize() ) + " " +
              PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ConsistencyCheckExecutionsforRun.localize() + " " + runId;
      HTMLPagePrinter checkExecsPrinter = new HTMLPagePrinter(title, encodedFileName, _directory);
      checkExecsPrinter.addChild(new LinkPrinter("index.html", PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_UpToRuns.localize()));
      TablePrinter table = new TablePrinter(title);
      // Seven columns: both the table and check name columns appear here, because
      // populateConsistCheckExecData gets null for isForOneTable.
      table.addColumn(new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_TableName.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CheckName.localize()).withWidth(200),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Description.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Fingerprint.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_RowsWithErrors.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_Duration.localize()),
                      new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Details.localize()));
      // Only the all-executions page creates SQL detail pages (createQuerySubpage is !errorsOnly).
      // The errors page only links to them, and they are written for the same run during this same
      // call of print.
      populateConsistCheckExecData(runId, queryExecs, table, fileName, !errorsOnly, null);
      checkExecsPrinter.addChild(table);
      checkExecsPrinter.print();
      return checkExecsPrinter;
  }

  /**
   * @param tableOrType name of the table or check type, used in the page title and file name
   * @param isForOneTable true if the page lists the checks of one table, false if of one check type
   * @param duration  total duration of these checks
   */
  private HTMLPagePrinter setupSubCheckExecsFile(String runId,
                                                 Collection<DBConsistCheckQueryExec> queryExecs,
                                                 String tableOrType,
                                                 boolean isForOneTable,
                                                 BigDecimal duration) throws IOException {
      // Uses the same pattern as getCheckOrTableFilename, so the links in the listing tables land
      // on this page. For example, "7_none_execs.html" is the page for run 7's executions that
      // have no table name.
      String fileName = runId + '_' + tableOrType + "_execs" + ".html";
      String encodedFileName = FileUtil.encodeFileName(fileName);
      String title = PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_All.localize() + " " +
              PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_ConsistencyCheckExecutionsforRun.localize() + " " + runId +
              " for " + tableOrType + ".  Total duration: " + duration;
      HTMLPagePrinter checkExecsPrinter = new HTMLPagePrinter(title, encodedFileName, _directory);
      // Builds the all-executions file name for the run again, so the up-link returns to that
      // list.
      String checkExecsFileName = runId + "_all_execs" + ".html";
      String encodedCheckExecsFileName = FileUtil.encodeFileName(checkExecsFileName);
      checkExecsPrinter.addChild(new LinkPrinter( encodedCheckExecsFileName, PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_UpToList.localize()));
      TablePrinter table = new TablePrinter(title);
      // Six columns: a page for one table shows the check name, and a page for one check type
      // shows the table name. The branches in populateConsistCheckExecData follow the same rule.
      table.addColumn( ( !isForOneTable ? new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_TableName.localize()) :
                                         new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CheckName.localize())),
                       new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Description.localize()),
                       new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Fingerprint.localize()),
                       new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_RowsWithErrors.localize()),
                       new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_Duration.localize()),
                       new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Details.localize()));
      // createQuerySubpage is false, so each details link points to the SQL page already written
      // from the all-executions page.
      populateConsistCheckExecData(runId, queryExecs, table, fileName, false, isForOneTable);
      checkExecsPrinter.addChild(table);
      checkExecsPrinter.print();
      return checkExecsPrinter;
  }

  /**
   * Table with the details of a single check execution, shown on its SQL command page
   */
  private TablePrinter getConsistCheckQueryExecSubPageTable(String name)
  {
    // One row of eight columns, filled by setupSQLCommandFile in the same order.
    TablePrinter table = new TablePrinter(name);
    table.addColumn( new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_TableName.localize()),
                     new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CheckName.localize()),
                     new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Description.localize()),
                     new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_RowsWithErrors.localize()),
                     new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_DataDistribution_StartTime.localize()),
                     new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_DataDistribution_EndTime.localize()),
                     new CellPrinter(PLDisplayKeys.Web_InternalTools_InfoPages_UpgradeInfo_Duration.localize()),
                     new CellPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Fingerprint.localize()));
    return table;
  }

  private void populateConsistCheckExecData(String runId,
                                            Collection<DBConsistCheckQueryExec> dbConsistCheckQueryExecs,
                                            TablePrinter table,
                                            String page,
                                            boolean createQuerySubpage,
                                            Boolean isForOneTable) throws IOException
  {

  // Row key for each execution, so the cells from the separate addCells calls below join into one
  // row per execution.
  int key = 0;
  for (DBConsistCheckQueryExec queryExec : dbConsistCheckQueryExecs)
  {
    // A null table name becomes "none", matching the keys from calculateSets and the per-table
    // page names.
    String tableName = queryExec.getTableName() == null ? "none" : queryExec.getTableName();
    Comparable tableNameLink = new LinkPrinter(getCheckOrTableFilename(runId, tableName), tableName);
    String checkName = queryExec.getConsistencyCheckType().getName();
    Comparable checkNameLink = new LinkPrinter(getCheckOrTableFilename(runId, checkName), checkName);
    // A null value means both name columns, as on the run-wide pages. false means only the table
    // name, for a page of one check type. true means only the check name, for a page of one table.
    if (isForOneTable == null)
      table.addCells(key, tableNameLink, checkNameLink);
    else if (!isForOneTable)
      table.addCells(key, tableNameLink);
    else
      table.addCells(key, checkNameLink);
    table.addCells(key,
            queryExec.getDescription() == null ? "" : queryExec.getDescription(),
            queryExec.getFingerprint() == null ? "" : queryExec.getFingerprint(),
            queryExec.getNumRows() == null ? "" : queryExec.getNumRows().toString(),
            queryExec.getDuration() == null ? "" : queryExec.getDuration().toString());
    // Executions with null or blank query text get an empty details cell, and no SQL page is made
    // or linked for them.
    if (StringUtils.isBlank(queryExec.getQueryText() == null ? "" : queryExec.getQueryText()))
    {
      table.addCells(key, "");
    }
    else if (createQuerySubpage)
    {
      // The page name passed in becomes the SQL page's back link, so each SQL page points back to
      // the listing it was created from.
      HTMLPagePrinter subPage = setupSQLCommandFile(runId, queryExec, page);
      subPage.print();
      table.addCells(key, new LinkPrinter(subPage.getFilename(), "details"));
    }
    else
    {
      // no subpage - we already made it when doing the parent drill down page - so just log a link to it
      String fileName = runId + "_" + tableName + '_' + queryExec.getConsistencyCheckType().getName() + '_' + queryExec.getID().getValue() + ".html";
      String encodedFileName = FileUtil.encodeFileName(fileName);
      table.addCells(key, new LinkPrinter(encodedFileName, "details"));
    }
    key = key + 1;
  }
  }

  /**
   * @param tableOrCheckTypeName - table name or consistency check type name
   * @return encoded name of the page listing the checks of that table or check type
   */
  protected String getCheckOrTableFilename(String runId, String tableOrCheckTypeName) {
    // Same pattern as the page names in setupSubCheckExecsFile. For example, run 7 and check type
    // X give "7_X_execs.html" before encoding.
    String fileName = runId + '_' + tableOrCheckTypeName + "_execs" + ".html";
    return FileUtil.encodeFileName(fileName);
  }

  /**
   * Calculate the checkTypesDurations and tableNameDurations sets from all the ConsistCheckQueryExecs
   * @param dbConsistCheckQueryExecs - all DBConsistCheckQueryExecs for a DBConsistCheckRun
   */
  private void calculateSets(Collection<DBConsistCheckQueryExec> dbConsistCheckQueryExecs) {
    // The duration maps are replaced and the count maps are cleared, so each run's summaries start
    // from empty.
    _checkTypesDurations = new HashMap<ConsistencyCheckType, BigDecimal>();
    _tableNameDurations = new HashMap<String, BigDecimal>();
    _checkTypeCounts.clear();
    _tableCheckCounts.clear();

    for (DBConsistCheckQueryExec check : dbConsistCheckQueryExecs) {
      // Null entries are skipped and counted nowhere.
      if (check != null) {
        BigDecimal duration = _checkTypesDurations.get(check.getConsistencyCheckType());
        // A null duration counts as zero. For example, two executions of one type, with durations
        // 2.5 and null, give a total of 2.5 and a count of 2.
        BigDecimal checkDuration =  check.getDuration() == null ? new BigDecimal(0) : check.getDuration();
        _checkTypesDurations.put(check.getConsistencyCheckType(), duration == null ?
                 checkDuration : duration.add(checkDuration) );
        Integer count = _checkTypeCounts.get(check.getConsistencyCheckType());
        _checkTypeCounts.put(check.getConsistencyCheckType(), (count == null ? 1 : count + 1));
        // Table totals use "none" for a missing table name, just as the filters and file names do.
        String tableName = check.getTableName() == null ? "none" : check.getTableName();
        duration = _tableNameDurations.get(tableName);
        duration = (duration == null ? new BigDecimal(0) : duration);
        _tableNameDurations.put(tableName, duration.add(checkDuration) );
        count = _tableCheckCounts.get(tableName);
        _tableCheckCounts.put(tableName, (count == null ? 1 : count + 1));
      }
    }
  }

  /**
   * Search from checks by table name
   * @param name table name, "none" for checks without one
   * @return checks as collection of DBConsistCheckQueryExec
   */
  private Collection<DBConsistCheckQueryExec> getChecksOfTableName(final String name, List<DBConsistCheckQueryExec> checks) {
    // The result is Guava's filtered view of the list, not a copy; it is read once, when the sub
    // page is written.
    return Collections2.filter(checks, new Predicate<DBConsistCheckQueryExec>() {
      public boolean apply(DBConsistCheckQueryExec dbConsistCheckQueryExec) {
        String inName = dbConsistCheckQueryExec.getTableName() == null ? "none" : dbConsistCheckQueryExec.getTableName();
        // StringUtils.equals also treats two nulls as equal, but inName is never null here.
        return StringUtils.equals(inName, name);
      }
    });
  }

  /**
   * Search from checks by ConsistencyCheckType
   * @param type ConsistencyCheckType
   * @return checks as collection of DBConsistCheckQueryExec
   */
  private Collection<DBConsistCheckQueryExec> getChecksOfType(final ConsistencyCheckType type, List<DBConsistCheckQueryExec> checks) {
    return Collections2.filter(checks, new Predicate<DBConsistCheckQueryExec>() {
      public boolean apply(DBConsistCheckQueryExec object) {
        ConsistencyCheckType inType = object.getConsistencyCheckType();
        // Matches by the type's equals, so every execution of that check type in the run is
        // selected.
        return inType.equals(type);
      }
    });
  }

  /**
   * Setup a page with all the command text
   *
   * @param uplink page the back link points to
   * @return HTMLPagePrinter
   */
  private HTMLPagePrinter setupSQLCommandFile(String runId, DBConsistCheckQueryExec queryExec, String uplink) throws IOException
  {
    String tableName = (queryExec.getTableName() == null ? "none" : queryExec.getTableName());
    // For example, run 7, no table, type X and execution ID 42 give "7_none_X_42.html". The
    // details links in populateConsistCheckExecData rebuild this same name.
    String fileName = runId + "_" + tableName + '_' + queryExec.getConsistencyCheckType().getName() +
            '_' + queryExec.getID().getValue() + ".html";
    String encodedFileName = FileUtil.encodeFileName(fileName);
    HTMLPagePrinter subPagePrinter = new HTMLPagePrinter(queryExec.getConsistencyCheckType().getName() + " for " + tableName, encodedFileName, _directory);
    subPagePrinter.addChild(
            new LinkPrinter(uplink, PLDisplayKeys.Java_Uplink_UpToParent.localize(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_Checks.localize())));
    // An empty title; the single data row uses key 0.
    TablePrinter table = getConsistCheckQueryExecSubPageTable("");
    subPagePrinter.addChild(table);
    table.addCells(0, tableName,
            queryExec.getConsistencyCheckType().getName(),
            queryExec.getDescription() == null ? "" : queryExec.getDescription(),
            queryExec.getNumRows() == null ? "" : queryExec.getNumRows(),
            queryExec.getStartTime() == null ? "" : StringUtil.formatDate(queryExec.getStartTime(), DATEFORMAT),
            queryExec.getEndTime() == null ? "" : StringUtil.formatDate(queryExec.getEndTime(), DATEFORMAT),
            queryExec.getDuration() == null ? "" : queryExec.getDuration().toString(),
            queryExec.getFingerprint() == null ? "" : queryExec.getFingerprint());
    subPagePrinter.addChild(new HTMLContentPrinter(PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_QueryToCountRows.localize() ).withTag("H3"));
    // Only called when the query text is non-blank, because populateConsistCheckExecData skips
    // blank query text.
    subPagePrinter.addChild(new HTMLContentPrinter(SQLPrettyPrinterFactory.getSQLPrettyPrinter().printText(queryExec.getQueryText(), true)));
    // The second query section appears only when the query to identify rows has text.
    if (!StringUtils.isBlank(queryExec.getQueryToIdentifyRows()))
    {
      subPagePrinter.addChild(new HTMLContentPrinter( PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_QueryToIdentifyRows.localize()).withTag("H3"));
      subPagePrinter.addChild(new HTMLContentPrinter(SQLPrettyPrinterFactory.getSQLPrettyPrinter().printText(queryExec.getQueryToIdentifyRows(), true)));
    }
    if (queryExec.getSQLFailureMsg() != null && !queryExec.getSQLFailureMsg().isEmpty())
    {
      subPagePrinter.addChild(new HTMLContentPrinter( PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_SQLErrorStackTrace.localize()).withTag("H3"));
      // The pre tag keeps the line breaks and spacing of the failure message.
      subPagePrinter.addChild(new HTMLContentPrinter(queryExec.getSQLFailureMsg()).withTag("pre"));
    }
    return subPagePrinter;
  }
}
