/*
 * Builds a browsable HTML report of one database statistics snapshot in a directory under the
 * webapp temp directory, then zips that directory for download. The download methods call
 * renderDBCatStats, which first resets the output directory through initDirectory and then writes
 * index.html one section at a time. A section whose count is positive writes its own sub-page and
 * links to it; the table summaries also write one page per table, holding index and histogram
 * tables whose step sections are joined by in-page anchors. Every page writer builds its path from
 * _dbCatStatsDir, so initDirectory must run before any of them. deleteFiles removes both the
 * directory and the zip afterwards.
 */
package com.elnovio.pl.system.database.datamodel.statistics;

import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dbstatistics.oracle.OracleTableStatsPreferencesPagePrinter;
import com.elnovio.pl.system.database.dbstatistics.oracle.OracleTableStatsPreferencesUIHelper;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.api.database.CatalogSubStatistics;
import gw.api.database.Histogram;
import gw.api.database.IndexStatistics;
import gw.api.database.StepStatistics;
import gw.api.database.TableStatistics;
import gw.api.tools.DatabaseStatisticsHelper;
import gw.api.webservice.systemTools.UpdateTableStatisticsData;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import net.sf.cotta.TIoException;

/**
 * Holds one statistics snapshot and its display options; each initDirectory call replaces the
 * output directory, so one instance writes into one directory at a time.
 */
public class DBStatisticsPageWriter {

  /**
   * Top-level directory name under the webapp temp directory, used when the no-argument download
   * is called.
   */
  private static final String TOP_LEVEL_DIR = "DBCatStats";
  /**
   * Used as the index link text, the page title, the h3 heading and the sortable table id of the
   * incremental statistics page.
   */
  public static final String INCREMENTAL_STATISTICS_STATEMENTS = "Incremental Statistics Statements";
  /**
   * Base name only; ".html" is appended both when the page is written and when the index links to
   * it, so the two always match.
   */
  public static final String INCREMENTAL_STATISTICS_STATEMENTS_FILE_NAME = "IncrementalStatisticsStatements";
  /**
   * Source of the times, table statistics and unanalyzed objects shown in the report.
   */
  private DatabaseStatistics _dcs = null;
  /**
   * Supplies the show-previous-statistics flag and the point in time, which change the general
   * information rows and the step table titles.
   */
  private DatabaseStatisticsHelper _dsh;
  /**
   * Absolute path of the output directory; it stays null until initDirectory runs, and deleteFiles
   * treats null as nothing to delete.
   */
  private String _dbCatStatsDir = null;
  /**
   * Base names of the sub-pages; each writer appends ".html", and the index links use the same
   * constants, so a link cannot drift from its file.
   */
  private static final String UNANALYZED_INDEXES_FILENAME = "unanalyzedindexes";
  private static final String UNANALYZED_HISTOGRAMS_FILENAME = "unanalyzedhistograms";
  private static final String SOURCE_TABLE_STATISTICS_FILENAME = "sourceTableStatistics";
  private static final String STAGING_TABLE_STATISTICS_FILENAME = "stagingTableStatistics";
  private static final String TYPELIST_TABLE_STATISTICS_FILENAME = "typelistTableStatistics";

  /**
   * Each heading serves as page title, h3 text, sortable table id and index link text for its
   * page.
   */
  private static final String UNANALYZED_INDEXES_HEADING = "Unanalyzed Index Statistics";
  private static final String UNANALYZED_HISTOGRAMS_HEADING = "Unanalyzed Histograms";
  private static final String SOURCE_TABLES_STATISTICS_HEADING = "Source Tables Statistics";
  private static final String STAGING_TABLES_STATISTICS_HEADING = "Staging Tables Statistics";
  private static final String TYPELIST_TABLES_STATISTICS_HEADING = "Typelist Tables Statistics";

  /**
   * Subdirectory inside the output directory where the Oracle preferences report is unpacked; the
   * index links to its index.html.
   */
  private static final String ORACLE_TABLE_STATS_PREFERENCES_DIR = "OraTableStatsPrefs";

  /**
   * Constructor
   *
   * @param dcs the statistics to render
   * @param dsh the helper holding the statistics display options
   */
  public DBStatisticsPageWriter(DatabaseStatistics dcs, DatabaseStatisticsHelper dsh) {
    _dcs = dcs;
    _dsh = dsh;
  }

  /**
   * Generate HTML files for a DatabaseStatistics object. All of the sub-objects in the DatabaseStatistics object
   * are written as distinct HTML pages, reflecting the complete hierarchy of the objects. When the creation
   * of HTML files is complete the folder, in which the pages are stored, is zipped, and its filename is
   * returned as a Zip file.
   */
  public File downloadDBCatalogStatistics() throws IOException {
    // Delegates with the default directory name, so the pages land in DBCatStats under the temp
    // directory.
    return downloadDBCatalogStatistics(TOP_LEVEL_DIR);
  }

  /**
   * Generate HTML files for a DatabaseStatistics object. All of the sub-objects in the DatabaseStatistics object
   * are written as distinct HTML pages, reflecting the complete hierarchy of the objects. When the creation
   * of HTML files is complete the folder, in which the pages are stored, is zipped, and its filename is
   * returned as a Zip file.
   *
   * @param topLevelDir specific platform top-level dir for html files
   * @return the zip file
   */
  public File downloadDBCatalogStatistics(String topLevelDir) throws IOException {
    // Rendering writes and closes every page before zipping starts, because the zip is built from
    // the files on disk.
    renderDBCatStats(topLevelDir);
    String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    // The zip path is fixed and deleteFiles rebuilds the same path, so the two expressions must
    // stay identical.
    String zipFilePath = tempDir + File.separator + "DBCatalogStatistics.zip";
    ZipUtil.zipDirectory(_dbCatStatsDir, zipFilePath, true);
    return new File(zipFilePath);
  }

  /**
   * Delete all temporary files created for the DB Catalog Statistics files.
   */
  public void deleteFiles() throws IOException {
    // Before initDirectory there is no directory, and this early return also leaves any zip at the
    // fixed path in place.
    if (_dbCatStatsDir == null) {
      return;
    }
    FileUtil.deleteDirectoryRecursively(_dbCatStatsDir);
    String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    String zipFilePath = tempDir + File.separator + "DBCatalogStatistics.zip";
    (new File(zipFilePath)).delete();
  }

  /**
   * Init the directory into which the HTML content will be stored
   *
   * @param directoryName dir name to use for top level directory
   */
  public void initDirectory(String directoryName) throws IOException {
    // Make the output directory for the HTML files
    _dbCatStatsDir = ServletProperties.getWebappContextTempDir().getAbsolutePath() + File.separator + directoryName;
    // createDirectory deletes any existing directory of the same name first, so pages from an
    // earlier run are gone. The script copy must come after it, because it writes into the fresh
    // directory.
    createDirectory(_dbCatStatsDir);
    // Places the sort-table script beside the pages; a failed copy surfaces as a DBException
    // rather than an IOException.
    copyJsFileToTarget(_dbCatStatsDir);
  }

  /**
   * Create all HTML files that represent the DBCatalogStatistics object
   */
  private void renderDBCatStats(String topLevelDir) throws IOException {
    // Sets _dbCatStatsDir, which every page writer called below depends on.
    initDirectory(topLevelDir);

    // Set up the top level index file
    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_dbCatStatsDir + File.separator + "index.html"));
    String title = "Database Catalog Statistics Report";
    HTMLSupport.writeHTMLHeader(writer, null, title, true, null);
    writer.write("<h2>" + title + "</h2>");
    renderGeneralInformationTable(writer);
    renderUnanalyzedObjectsTable(writer);
    renderIncrementalObjectsTable(writer);
    renderCompleteTableStatisticsTable(writer);
    // The Oracle preferences section and its subdirectory exist only when the current database
    // type is Oracle.
    if (DBType.getCurrentType().isOracle()){
      renderOracleTableStatsPreferences(writer);
    }
    renderVersionInformationTable(writer);
    writer.write("</body></html>\n");

    writer.flush();
    writer.close();
  }

  /**
   * Render Version Info
   */
  private void renderVersionInformationTable(BufferedWriter writer) throws IOException {
    writer.write("<h4>Version Info</h4>");
    TableRenderUtil.printTableStart(writer, null, null, "1", "0", "2");

    // Keys come back as Object and are cast to String, and so are their values; one header and
    // value row is written per key.
    Object[] versionKeys = Version.getPropertyKeys();

    for (Object versionKey : versionKeys) {
      TableRenderUtil.printTableRowStart(writer);
      String key = (String) versionKey;
      String value = (String) Version.getPropertyValue(key);
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, key);
      DatabaseHTMLSupport.writeDatabaseCell(writer, value);
      TableRenderUtil.printTableRowEnd(writer);
    }

    // add schema version info
    SchemaVersion schemaVersion = SchemaVersion.readFromDatabase(DatabaseDependencies.getDatabase());

    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Application Schema Version");
    DatabaseHTMLSupport.writeDatabaseCell(writer, schemaVersion.getApplicationMinorVersion());
    TableRenderUtil.printTableRowEnd(writer);

    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Platform Schema Version");
    DatabaseHTMLSupport.writeDatabaseCell(writer, schemaVersion.getPlatformMinorVersion());
    TableRenderUtil.printTableRowEnd(writer);

    TableRenderUtil.printTableEnd(writer);

  }

  /**
   * Render the Complete Table Statistics Table with rows for source (1), staging (2) and typelist (3) table
   * statistics, each linked to its own page when it has any entries.
   */
  private void renderCompleteTableStatisticsTable(BufferedWriter writer) throws IOException {
    writer.write("<h4>Complete Table Statistics</h4>");
    TableRenderUtil.printTableStart(writer, null, null, "1", "0", "2");
    TableRenderUtil.printTableRowStart(writer);
    // Codes 1, 2 and 3 select source, staging and typelist tables. A sub-page is written and
    // linked only when entries exist; otherwise a plain header cell is written, so the index never
    // links to a missing file. The count cell is written either way, for example 0.
    if (_dcs.getTableCatalogStatisticsOrderedByName(1).length > 0) {
      writeTableCatalogStatisticsSummaryPage(_dcs.getTableCatalogStatisticsOrderedByName(1),
          SOURCE_TABLES_STATISTICS_HEADING, SOURCE_TABLE_STATISTICS_FILENAME);
      DatabaseHTMLSupport.writeDatabaseHeaderCellWithLink(writer, SOURCE_TABLES_STATISTICS_HEADING,
          SOURCE_TABLE_STATISTICS_FILENAME + ".html");
    } else {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, SOURCE_TABLES_STATISTICS_HEADING);
    }
    DatabaseHTMLSupport.writeDatabaseCell(writer, Integer.toString(_dcs.getTableCatalogStatisticsOrderedByName(1).length));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableRowStart(writer);
    // Same pattern as the source row, for staging tables.
    if (_dcs.getTableCatalogStatisticsOrderedByName(2).length > 0) {
      writeTableCatalogStatisticsSummaryPage(_dcs.getTableCatalogStatisticsOrderedByName(2),
          STAGING_TABLES_STATISTICS_HEADING, STAGING_TABLE_STATISTICS_FILENAME);
      DatabaseHTMLSupport.writeDatabaseHeaderCellWithLink(writer, STAGING_TABLES_STATISTICS_HEADING,
          STAGING_TABLE_STATISTICS_FILENAME + ".html");
    } else {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, STAGING_TABLES_STATISTICS_HEADING);
    }
    DatabaseHTMLSupport.writeDatabaseCell(writer, Integer.toString(_dcs.getTableCatalogStatisticsOrderedByName(2).length));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableRowStart(writer);
    // Same pattern, for typelist tables.
    if (_dcs.getTableCatalogStatisticsOrderedByName(3).length > 0) {
      writeTableCatalogStatisticsSummaryPage(_dcs.getTableCatalogStatisticsOrderedByName(3),
          TYPELIST_TABLES_STATISTICS_HEADING, TYPELIST_TABLE_STATISTICS_FILENAME);
      DatabaseHTMLSupport.writeDatabaseHeaderCellWithLink(writer, TYPELIST_TABLES_STATISTICS_HEADING,
          TYPELIST_TABLE_STATISTICS_FILENAME + ".html");
    } else {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, TYPELIST_TABLES_STATISTICS_HEADING);
    }
    DatabaseHTMLSupport.writeDatabaseCell(writer, Integer.toString(_dcs.getTableCatalogStatisticsOrderedByName(3).length));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableEnd(writer);
  }

  /**
   * Render the Unanalyzed Objects Table
   */
  private void renderUnanalyzedObjectsTable(BufferedWriter writer) throws IOException {
    writer.write("<h4>Unanalyzed Indexes and Histograms</h4>");
    TableRenderUtil.printTableStart(writer, null, null, "1", "0", "2");
    TableRenderUtil.printTableRowStart(writer);
    // An unanalyzed index page is written and linked only when there are entries; with none, the
    // row still shows the heading and a count of 0.
    if (_dcs.getUnanalyzedIndexStatistics().length > 0) {
      writeUnanalyzedIndexCatalogStatisticsPage(_dcs.getUnanalyzedIndexStatistics());
      DatabaseHTMLSupport.writeDatabaseHeaderCellWithLink(writer, UNANALYZED_INDEXES_HEADING,
          UNANALYZED_INDEXES_FILENAME + ".html");
    } else {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, UNANALYZED_INDEXES_HEADING);
    }
    DatabaseHTMLSupport.writeDatabaseCell(writer, Integer.toString(_dcs.getUnanalyzedIndexStatistics().length));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableRowStart(writer);
    // Same pattern, for unanalyzed histograms.
    if (_dcs.getUnanalyzedHistograms().length > 0) {
      writeUnanalyzedHistogramCatalogStatisticsPage(_dcs.getUnanalyzedHistograms());
      DatabaseHTMLSupport.writeDatabaseHeaderCellWithLink(writer, UNANALYZED_HISTOGRAMS_HEADING,
          UNANALYZED_HISTOGRAMS_FILENAME + ".html");
    } else {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, UNANALYZED_HISTOGRAMS_HEADING);
    }
    DatabaseHTMLSupport.writeDatabaseCell(writer, Integer.toString(_dcs.getUnanalyzedHistograms().length));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableEnd(writer);
  }


  /**
   * Render the Incremental Objects Table
   */
  private void renderIncrementalObjectsTable(BufferedWriter writer) throws IOException {
    writer.write("<h4>Tables to be Updated by Incremental Statistics Run</h4>");
    // Statements are computed by the database's statistics support at render time, not taken from
    // _dcs.
    UpdateTableStatisticsData[] updateDatabaseStatisticsStatements = DatabaseDependencies.getDatabase().getDBStatisticsSupport().getIncrementalUpdateDatabaseStatisticsStatements();
    TableRenderUtil.printTableStart(writer, null, null, "1", "0", "2");
    TableRenderUtil.printTableRowStart(writer);
    if (updateDatabaseStatisticsStatements.length > 0) {
      writeIncrementalStatisticsStatementsPage(updateDatabaseStatisticsStatements);
      DatabaseHTMLSupport.writeDatabaseHeaderCellWithLink(writer, INCREMENTAL_STATISTICS_STATEMENTS,
          INCREMENTAL_STATISTICS_STATEMENTS_FILE_NAME + ".html");
    } else {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, INCREMENTAL_STATISTICS_STATEMENTS);
    }
    // The count is the number of per-table entries, not statements: two tables with three
    // statements each show 2 here but give 6 rows on the page.
    DatabaseHTMLSupport.writeDatabaseCell(writer, Integer.toString(updateDatabaseStatisticsStatements.length));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableEnd(writer);
  }

  /**
   * Render general information about the db catalog statistics, basically start time, end time, duration and statistics to show
   */
  private void renderGeneralInformationTable(BufferedWriter writer) throws IOException {
    TableRenderUtil.printTableStart(writer, null, null, "1", "0", "2");
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Start Time");
    // Short date and short time style in the default locale; the point in time below uses the same
    // format.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    DatabaseHTMLSupport.writeDatabaseCell(writer, df.format(_dcs.getStartTime()));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "End Time");
    DatabaseHTMLSupport.writeDatabaseCell(writer, df.format(_dcs.getEndTime()));
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Duration");
    // Millisecond difference divided by 1000.0 and rounded up: 1500 ms gives 1.5, then 2.0,
    // printed as "2.0 seconds" because Math.ceil returns a double.
    DatabaseHTMLSupport.writeDatabaseCell(writer, Math.ceil((_dcs.getEndTime().getTime() - _dcs.getStartTime().getTime()) / (1000.0)) + " seconds");
    TableRenderUtil.printTableRowEnd(writer);
    // The previous-statistics rows appear only when the database supports historical statistics.
    if (DatabaseStatisticsHelper.dbSupportsHistoricalStatistics()) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Show Previous Statistics");
      DatabaseHTMLSupport.writeDatabaseCell(writer, Boolean.toString(_dsh.isShowPreviousStatistics()));
      TableRenderUtil.printTableRowEnd(writer);
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Point In Time");
      // A null point in time is shown as covering all previous statistics rather than formatted as
      // a date.
      DatabaseHTMLSupport.writeDatabaseCell(writer, _dsh.getPointInTime() == null ? "All Previous Statistics" : df.format(_dsh.getPointInTime()));
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
  }

  /**
   * Write a page of unanalyzed index information
   *
   * @param uicss the unanalyzed indexes
   */
  private void writeUnanalyzedIndexCatalogStatisticsPage(IndexStatistics[] uicss) throws IOException {
    // Each sub-page writer opens its own file directly in _dbCatStatsDir, beside index.html.
    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_dbCatStatsDir + File.separator + UNANALYZED_INDEXES_FILENAME + ".html"));
    HTMLSupport.writeHTMLHeader(writer, null, UNANALYZED_INDEXES_HEADING, true, null);
    writer.write("<h3>" + UNANALYZED_INDEXES_HEADING + "</h3>");
    // A relative link, which resolves because the sub-pages sit in the same flat directory as
    // index.html.
    writer.write("<a href=\"index.html\">Up</a>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, UNANALYZED_INDEXES_HEADING);
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Table Name", "Index Name", "Key Column Names", "Description"});
    for (IndexStatistics uics : uicss) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, uics.getTable().getName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, uics.getName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, uics.getKeyColumnNamesWithSortDir());
      String description = uics.getDescription();
      // Null and empty descriptions both print the literal text NULL, so the cell is never blank.
      if ((description == null) || (description.length() == 0)) {
        description = "NULL";
      }
      DatabaseHTMLSupport.writeDatabaseCell(writer, description);
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
    writer.write("</body></html>");
    writer.flush();
    writer.close();

  }

  /**
   * Write a page of unanalyzed histogram information
   *
   * @param uhcss the unanalyzed histograms
   */
  private void writeUnanalyzedHistogramCatalogStatisticsPage(Histogram[] uhcss) throws IOException {
    // Follows the same page layout as the index page writer, with two columns: table name and
    // histogram name.
    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_dbCatStatsDir + File.separator + UNANALYZED_HISTOGRAMS_FILENAME + ".html"));
    HTMLSupport.writeHTMLHeader(writer, null, UNANALYZED_HISTOGRAMS_HEADING, true, null);
    writer.write("<h3>" + UNANALYZED_HISTOGRAMS_HEADING + "</h3>");
    writer.write("<a href=\"index.html\">Up</a>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, UNANALYZED_HISTOGRAMS_HEADING);
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Table Name", "Histogram Name"});
    for (Histogram uhcs : uhcss) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, uhcs.getTable().getName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, uhcs.getName());
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
    writer.write("</body></html>");
    writer.flush();

    writer.close();

  }

  /**
   * Write a page of Incremental Statistics Statements information.
   *
   */
  private void writeIncrementalStatisticsStatementsPage(UpdateTableStatisticsData[] updateDatabaseStatisticsStatements) throws IOException {
    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_dbCatStatsDir + File.separator + INCREMENTAL_STATISTICS_STATEMENTS_FILE_NAME + ".html"));
    HTMLSupport.writeHTMLHeader(writer, null, INCREMENTAL_STATISTICS_STATEMENTS, true, null);
    writer.write("<h3>" + INCREMENTAL_STATISTICS_STATEMENTS + "</h3>");
    writer.write("<a href=\"index.html\">Up</a>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, INCREMENTAL_STATISTICS_STATEMENTS);
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Table Name", "Update Statistics Statements"});
    // One row per statement, with the table name repeated on each row of that table.
    for (UpdateTableStatisticsData updateTableStatisticsData : updateDatabaseStatisticsStatements) {
      for (String statisticsUpdateStatement : updateTableStatisticsData.getStatisticsUpdateStatements()) {
        TableRenderUtil.printTableRowStart(writer);
        DatabaseHTMLSupport.writeDatabaseCell(writer, updateTableStatisticsData.getTableName());
        DatabaseHTMLSupport.writeDatabaseCell(writer, statisticsUpdateStatement);
        TableRenderUtil.printTableRowEnd(writer);
      }
    }
    TableRenderUtil.printTableEnd(writer);
    writer.write("</body></html>");
    writer.flush();
    writer.close();

  }

  /**
   * Write TableStatisticsSummary page all TableStatistics objects in the array. This will create an HTML page
   * with a summary of the TableStatistics and each of the TableStatistics objects will get their own HTML page
   *
   * @param tccs     the table statistics to summarize
   * @param heading  the page heading
   * @param filename the page file name without extension
   */
  private void writeTableCatalogStatisticsSummaryPage(TableStatistics[] tccs, String heading, String filename)
      throws IOException {
    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_dbCatStatsDir + File.separator + filename + ".html"));
    HTMLSupport.writeHTMLHeader(writer, null, heading, true, null);
    writer.write("<h3>" + heading + "</h3>");
    writer.write("<a href=\"index.html\">Up</a>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, heading);
    // Header names come from the first element, so every element is expected to share its cell
    // layout; for an empty array the header would be "Table Name" alone.
    List<String> cellNameList = new ArrayList<String>();
    cellNameList.add("Table Name");
    if (tccs.length > 0) {
      cellNameList.addAll(tccs[0].getSpecificCellNames());
    }
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, cellNameList.toArray(new String[cellNameList.size()]));
    for (TableStatistics tcc : tccs) {
      // The per-table page is written first, and its returned encoded file name is used as the
      // link target, so the link matches the file even when the table name needs encoding.
      String tablePage = writeTableCatalogStatisticsPage(tcc, filename, null);
      TableRenderUtil.printTableRowStart(writer);
      TableRenderUtil.printTableCellWithLink(writer, null, null, tablePage, tcc.getTable().getName());
      // Write out the specific contents of the table
      String[] specificCellContents = tcc.getSpecificCellContents();
      // Cells are written in the order of getSpecificCellContents, which must follow the order of
      // the header names taken from the first element.
      for (String specificCellContent : specificCellContents) {
        DatabaseHTMLSupport.writeDatabaseCell(writer, specificCellContent);
      }
      TableRenderUtil.printTableRowEnd(writer);
    }
    writer.write("</body></html>");
    writer.flush();

    writer.close();

  }

  /**
   * Write a page for the given TableStatistics object.
   *
   * @param tcc         The object to get information for
   * @param parentPage  The name of the HTML page that acts as a summary to view this page
   * @param description Not used
   * @return the encoded file name of the written page
   */
  public String writeTableCatalogStatisticsPage(TableStatistics tcc, String parentPage, String description) throws IOException {
    String tableName = tcc.getTable().getName();
    // Encoding is applied to the full name including ".html", and that encoded value is both the
    // file written and the value returned for the summary link.
    String encodedFileName = FileUtil.encodeFileName(tableName + ".html");
    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(_dbCatStatsDir + File.separator + encodedFileName));
    String title = tableName + " Catalog Statistics";
    // Inline CSS shrinks header, cell and link text on per-table pages, which carry several wide
    // tables.
    HTMLSupport.writeHTMLHeader(writer, "th {width: 10; font-size: 75%}\ntd {font-size: 75%}\na {font-size: 75%}", title, true, null);
    writer.write("<h2>" + title + "</h2>");
    // parentPage is the summary's base name, for example sourceTableStatistics, so Up returns to
    // the summary that linked here.
    writer.write("<a href=\"" + parentPage + ".html\">Up</a>");

    // Write out the specific table level statistics
    writer.write("<h1><a name=\"" + tableName + "\">" + tableName + " TableCatStats" + "</h1>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, tableName);
    List<String> cellNameList = new ArrayList<String>();
    // No Table Name column is needed, because every value on this page belongs to one table.
    cellNameList.addAll(tcc.getSpecificCellNames());
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, cellNameList.toArray(new String[cellNameList.size()]));
    TableRenderUtil.printTableRowStart(writer);
    String[] specificCellContents = tcc.getSpecificCellContents();
    for (String specificCellContent : specificCellContents) {
      DatabaseHTMLSupport.writeDatabaseCell(writer, specificCellContent);
    }
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableEnd(writer);
    // Table names are suppressed because every row belongs to this table; indexes and histograms
    // pass printSteps as true, so entries with steps get linked names and step sections below
    // their table.
    writeTableCatalogStatisticsHTMLTable(tcc.getAdditionalTableStatistics(), false, writer, tableName + " Additional TableCatStats");
    writeIndexCatalogStatisticsHTMLTable(tcc.getOrderedIndexStatistics(), false, true, writer, tableName + " IndexCatStats");
    writeHistogramCatalogStatisticsHTMLTable(tcc.getOrderedHistograms(), false, true, writer, tableName + " HistCatStats");

    writer.write("</body></html>");
    writer.flush();
    writer.close();
    return encodedFileName;
  }

  /**
   * Output the name of the directory used for all of the path information
   */
  public String getDbCatStatsDir() {
    return _dbCatStatsDir;
  }

  /**
   * Write a table for the TableCatalogStatistics objects passed in.
   */
  private void writeTableCatalogStatisticsHTMLTable(TableStatistics[] tcss, boolean printTableNames, Writer writer, String heading)
      throws IOException {
    // An empty array writes nothing at all, not even the heading or its anchor.
    if (tcss.length > 0) {
      writer.write("<h1><a name=\"" + heading + "\">" + heading + "</h1>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, heading);
      List<String> cellNameList = new ArrayList<String>();
      if (printTableNames) {
        cellNameList.add("Table Name");
      }
      if (tcss.length > 0) {
        cellNameList.addAll(tcss[0].getSpecificCellNames());
      }
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, cellNameList.toArray(new String[cellNameList.size()]));
      for (TableStatistics tcs : tcss) {
        TableRenderUtil.printTableRowStart(writer);
        if (printTableNames) {
          DatabaseHTMLSupport.writeDatabaseCell(writer, tcs.getTable().getName());
        }
        // Write out the specific contents of the table
        String[] specificCellContents = tcs.getSpecificCellContents();
        for (String specificCellContent : specificCellContents) {
          DatabaseHTMLSupport.writeDatabaseCell(writer, specificCellContent);
        }
        TableRenderUtil.printTableRowEnd(writer);
      }
      TableRenderUtil.printTableEnd(writer);
    }

  }

  /**
   * Write a table for the IndexCatalogStatistics objects passed in.
   */
  private void writeIndexCatalogStatisticsHTMLTable(IndexStatistics[] icss, boolean printTableNames, boolean printSteps, Writer writer, String heading) throws IOException {
    if (icss.length > 0) {
      writer.write("<h1><a name=\"" + heading + "\">" + heading + "</h1>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, heading);
      TableRenderUtil.printTableRowStart(writer);
      if (printTableNames) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Table Name");
      }
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Index Name");
      DatabaseHTMLSupport.writeDatabaseHeaderCellWithWidth(writer, "Key Column Names", "200");
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Unique");
      // Write out additional headers that depend on the database type

      for (String s : icss[0].getAttributeNames()) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, s);
      }
      // The density column header is decided by the first index alone, while every row below
      // writes either a density table or an empty cell.
      if ((icss.length > 0) && (icss[0].getDensityStatistics().length > 0)) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "ALL DENSITY FOR COLUMNS");
      }
      TableRenderUtil.printTableRowEnd(writer);
      for (IndexStatistics ics : icss) {
        TableRenderUtil.printTableRowStart(writer);
        String[] attributeValues = ics.getAttributeValues();
        if (printTableNames) {
          DatabaseHTMLSupport.writeDatabaseCell(writer, ics.getTable().getName());
        }
        if (printSteps && (ics.getStepStatistics().length > 0)) {
          // The link target is "#index" followed by the index name, for example "#indexIX1",
          // matching the anchor that writeStepCatalogStatistics builds from the step type "index"
          // and the same name.
          DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, ics.getName(), "#index" + (ics.getName()), null);
        } else {
          DatabaseHTMLSupport.writeDatabaseCell(writer, ics.getName());
        }
        DatabaseHTMLSupport.writeDatabaseCell(writer, ics.getKeyColumnNamesWithSortDir().toString());
        DatabaseHTMLSupport.writeDatabaseCell(writer, ics.isUnique());
        for (String s : attributeValues) {
          DatabaseHTMLSupport.writeDatabaseCell(writer, s);
        }
        // The nested density table takes its column names from the first density entry and fills
        // row j with entry j's values.
        if (ics.getDensityStatistics().length > 0) {
          TableRenderUtil.printTableCellStart(writer);

          // The nested table has no header and a width of 100, so it fits inside a single cell of
          // the outer row.
          TablePrinter innerTable = new TablePrinter("All Density For Columns").withoutHeader().usingWidth(100);
          StepStatistics[] dss = ics.getDensityStatistics();
          String[] attributeNames = dss[0].getAttributeNames();

          // add columns
          innerTable.addColumn(attributeNames);
          for (int j = 0; j < dss.length; j++) {
            StepStatistics ds = dss[j];
            innerTable.addCells(j, ds.getAttributeValues());
          }

          innerTable.print(writer);
          TableRenderUtil.printTableCellEnd(writer);
        } else {
          TableRenderUtil.printEmptyTableCell(writer);
        }
        TableRenderUtil.printTableRowEnd(writer);
      }
      TableRenderUtil.printTableEnd(writer);
      // Step sections follow the closed main table, in row order, and only for indexes that have
      // steps, matching which names were rendered as links.
      if (printSteps) {
        for (IndexStatistics ics : icss) {
          StepStatistics[] scs = ics.getStepStatistics();
          if (scs.length > 0) {
            writeStepCatalogStatistics("index", ics, scs, writer, heading);
          }
        }
      }
    }
  }

  /**
   * Write a table for the HistogramCatalogStatistics objects passed in.
   */
  private void writeHistogramCatalogStatisticsHTMLTable(Histogram[] hcss, boolean printTableNames, boolean printSteps, Writer writer, String heading) throws IOException {
    if (hcss.length > 0) {
      // Attribute names are taken once from the first histogram; the loop below reads that many
      // values from each row, so each histogram must supply at least as many values.
      String[] attributeNames = hcss[0].getAttributeNames();
      writer.write("<h1><a name=\"" + heading + "\">" + heading + "</h1>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, heading);
      TableRenderUtil.printTableRowStart(writer);
      if (printTableNames) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Table Name");
      }
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Histogram Name");
      for (String attributeName : attributeNames) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, attributeName);
      }
      if ((hcss.length > 0) && (hcss[0].getDensityStatistics().length > 0)) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "ALL DENSITY FOR COLUMNS");
      }
      TableRenderUtil.printTableRowEnd(writer);
      for (Histogram hcs : hcss) {
        TableRenderUtil.printTableRowStart(writer);
        Object[] attributeValues = hcs.getAttributeValues();
        if (printTableNames) {
          // Unlike the index table, the table name here is written as a header cell.
          DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, hcs.getTable().getName());
        }
        if (printSteps && (hcs.getStepStatistics().length > 0)) {
          // Links to "#histogram" followed by the name, the anchor written for this histogram's
          // step section.
          TableRenderUtil.printTableCellWithLink(writer, null, null, "#histogram" + hcs.getName(), hcs.getName());
        } else {
          DatabaseHTMLSupport.writeDatabaseCell(writer, hcs.getName());
        }
        for (int colCtr = 0; colCtr < attributeNames.length; colCtr++) {
          DatabaseHTMLSupport.writeDatabaseCell(writer, attributeValues[colCtr]);
        }
        if (hcs.getDensityStatistics().length > 0) {
          TableRenderUtil.printTableCellStart(writer);
          TablePrinter innerTable = new TablePrinter("All Density For Columns").withoutHeader().usingWidth(100);
          StepStatistics[] dss = hcs.getDensityStatistics();
          String[] attrNames = dss[0].getAttributeNames();
          // add columns
          innerTable.addColumn(attrNames);

          for (int j = 0; j < dss.length; j++) {
            StepStatistics ds = dss[j];
            innerTable.addCells(j, ds.getAttributeValues());
          }

          innerTable.print(writer);
          TableRenderUtil.printTableCellEnd(writer);
        } else {
          TableRenderUtil.printEmptyTableCell(writer);
        }
        TableRenderUtil.printTableRowEnd(writer);
      }
      TableRenderUtil.printTableEnd(writer);
      if (printSteps) {
        for (Histogram hcs : hcss) {
          StepStatistics[] scs = hcs.getStepStatistics();
          if (scs.length > 0) {
            writeStepCatalogStatistics("histogram", hcs, scs, writer, heading);
          }
        }
      }
    }
  }

  /**
   * Write the step catalog statistics to the writer passed in
   *
   * @param stepType   "index" or "histogram"
   * @param css        The IndexCatalogStatistics or HistogramCatalogStatistics object
   * @param scss       The StepCatalogStatistics array
   * @param writer     The place to write the heading and output
   * @param returnLink The anchor name the "Return" link points to
   */
  private void writeStepCatalogStatistics(String stepType, CatalogSubStatistics css, StepStatistics[] scss, Writer writer, String returnLink) throws IOException {
    // The anchor name is the step type followed by the object name, for example "histogramH1",
    // which is the target of the row links in the index and histogram tables.
    LinkPrinter link = new LinkPrinter(stepType + css.getName(), "").asName().withTag("h5");
    link.print(writer);
    // When previous statistics are shown, the first attribute value of the object is added in
    // parentheses, for example "Steps for index IX1 (value) ".
    TablePrinter table = new TablePrinter("Steps for " + stepType + " " + css.getName() + ((_dsh.isShowPreviousStatistics()) ? " (" + css.getAttributeValues()[0] + ") " : " "));

    // Column names come from the first step; callers pass only non-empty arrays, so index 0
    // exists.
    String[] attributeNames = scss[0].getAttributeNames();

    // add columns
    table.addColumn(attributeNames);

    // Row rowCtr is filled with the attribute values of step rowCtr, in array order.
    for (int rowCtr = 0; rowCtr < scss.length; rowCtr++) {
      StepStatistics hcs = scss[rowCtr];
      table.addCells(rowCtr, hcs.getAttributeValues());
    }

    table.print(writer);
    // Returns to "#" followed by the heading, the anchor written at the start of the index or
    // histogram table, for example "#T1 IndexCatStats".
    link = new LinkPrinter("#" + returnLink, "Return");
    link.print(writer);
  }

  private void copyJsFileToTarget(String targetDirectory) {
    try {
      // The library's TIoException is turned into a DBException carrying the failing path and
      // message.
      SortTableJavaScriptUtil.copyJsFileToTarget(targetDirectory);
    } catch (TIoException e) {
      throw new DBException(PLDisplayKeys.Java_Database_UnableToWriteToFile, e.getPath().toPathString(), e.getMessage());
    }
  }

  private void createDirectory(String targetDirectory) {
    File rootDirectory = new File(targetDirectory);
    // An existing directory is removed recursively before it is recreated, so each render starts
    // from an empty directory.
    if (rootDirectory.exists()) {
      FileUtil.deleteDirectoryRecursively(rootDirectory);
    }
    rootDirectory.mkdirs();
  }
  
  private void renderOracleTableStatsPreferences(BufferedWriter writer) throws IOException {
    // The subdirectory lies inside the output directory, so its contents are included when the
    // download later zips the whole directory.
    String pathname =_dbCatStatsDir + File.separator + ORACLE_TABLE_STATS_PREFERENCES_DIR;
    writer.write("<h4>Oracle Table Statistics Preferences</h4>\n");
    // A relative link to index.html inside the subdirectory, which is filled from the unpacked
    // report below.
    writer.write("<a href=\"");
    writer.write(ORACLE_TABLE_STATS_PREFERENCES_DIR);
    writer.write("/index.html");
    writer.write("\">Oracle Table Statistics Preferences</a><br>\n");
    OracleTableStatsPreferencesPagePrinter printer = new OracleTableStatsPreferencesPagePrinter(new OracleTableStatsPreferencesUIHelper());
    // The printer builds its report before getReport is read for unpacking.
    printer.print();

    // The report is unpacked while index.html is still open, so the subdirectory exists before the
    // download zips the output directory.
    ZipUtil.unzip(printer.getReport(), new File(pathname));
  }
}
