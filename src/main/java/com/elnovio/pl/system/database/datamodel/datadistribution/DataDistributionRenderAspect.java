/*
 * Turns stored database data-distribution records into folders of static HTML pages, plus two CSV
 * files for comparisons, and zips a folder for download. Three public render entry points load
 * DatabaseDataDist beans by id and write pages into a folder under the webapp temp directory: one
 * distribution, several merged into one listing, or several compared side by side. Rows are first
 * accumulated in StringWriters grouped by table category, then wrapped with heading and header
 * rows when the index and summary pages are written, so each section's cell count per row must
 * match its header set. A render context, reset for each table, carries that table's array,
 * value-group, date and hour rows out to the index-level summary pages. A render whose target
 * folder already exists writes nothing and returns the existing index path, so old output stays
 * until deleteDataDistFiles removes it.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.service.parser.elements.elements.Alignment;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.api.util.StringUtil;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.TypeSystem;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.ArraySizeCntDD;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.AssignableForKeySizeCntDD;
import gw.pl.database.entity.BeanVersionDataDist;
import gw.pl.database.entity.BlobColDataDist;
import gw.pl.database.entity.BooleanColDataDist;
import gw.pl.database.entity.ClobColDataDist;
import gw.pl.database.entity.CustomDDColumn;
import gw.pl.database.entity.CustomDDResult;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.database.entity.DataDistQueryExec;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.DateBinnedDDDateBin;
import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.database.entity.DateSpanDataDist;
import gw.pl.database.entity.ForKeyDataDist;
import gw.pl.database.entity.GenericGroupColumnNameDataDist;
import gw.pl.database.entity.GenericGroupCountDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.HourAnalysisDataDist;
import gw.pl.database.entity.MaxKey;
import gw.pl.database.entity.NullableColumnDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.TypeCodeCountDataDist;
import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;
import gw.pl.util.csv.CSVBuilder;
import gw.util.CiHashMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

import net.sf.cotta.TIoException;

import org.apache.commons.lang.StringUtils;

/**
 * Apart from the constant header arrays its instance holds no state; every render builds its
 * writers, maps and bundles as locals, and the two nested comparators are its only inner types.
 */
public class DataDistributionRenderAspect {

  /**
   * Buckets tables in the comparison report. allColumns decides whether a category gets the
   * retired-row and staging-loaded columns and a row in the max-key table besides the row count;
   * anchorText opens the named anchor that the index's section links jump to, and sectionName is
   * both the heading and the link label.
   */
  private static enum TableType {
    USER(true, "<a name=\"USR\">", "User Tables"),
    ADMIN(true, "<a name=\"APT\">", "Admin and Platform Tables"),
    STAGING(false, "<a name=\"ST\">", "Staging Tables"),
    TYPELIST(false, "<a name=\"TL\">", "TypeList Tables"),
    /**
     * Only a section label and anchor: getTypeForTable never returns MAXKEYS, so no table is
     * bucketed here; the max-key table's rows come from USER and ADMIN tables instead.
     */
    MAXKEYS(false,  "<a name=\"MAX\">", "Max Keys by tables");

    /**
     * True for USER and ADMIN only. In the comparison it adds two HTML cells per distribution to
     * the category row and a max-key cell to the separate max-key table, while the CSV gets four
     * values per distribution whichever way it is set.
     */
    public final boolean allColumns;
    public final String anchorText;
    public final String sectionName;

    TableType(boolean allCols, String anchor, String section) {
      this.allColumns = allCols;
      this.anchorText = anchor;
      this.sectionName = section;
    }
  }

  /**
   * Header set for staging and typelist sections of a single-distribution index, matching the
   * three cells renderTableDataDists writes for those rows: linked table name, entity name and row
   * count.
   */
  final String[] SHORT_COLS_NO_ID = {"Table Name", "Entity Name", "Num Rows"};
  /**
   * Seven headers matching user and admin rows of a single-distribution index, where
   * includeLongColumns adds retired, staging-loaded, updated-row and total-update counts after the
   * row count.
   */
  final String[] ALL_COLS_NO_ID = {"Table Name", "Entity Name", "Num Rows",
          "Num Retired Rows", "Num Rows Loaded Through Staging Tables", "Num Rows Updated", "Total Updates"};
  /**
   * Matches the seven cells addLOBColumnInfoToLOBTableWriter writes per CLOB or BLOB column when
   * no distribution id column is written.
   */
  final String[] LOB_COLS_NO_ID = {"Table Name", "Column Name", "CLOB/BLOB", "Non Null", "Avg Len", "Min Len", "Max Len"};
  /**
   * Thirteen headers, one for each cell renderArrayStatsRows writes when showDistIds is false:
   * three naming cells, the stored min, max and mean, the derived standard deviation, the stored
   * median, then the histogram-derived most common size, its count, array count, element total and
   * distinct size count.
   */
  final String[] ARRAY_COLS_NO_ID = {"Table Name", "Entity Name", "Array Name",
          "Minimum Size", "Maximum Size", "Mean Size", "Standard Deviation", "Median Size", "Most Common Size", "Num Instances of Most Common Size",
          "Num Non-empty Arrays", "Total Number of Array Elements", "Num Distinct Array Sizes"};
  /**
   * Twelve headers matching renderValueGroupStatsRows without the id column; the last seven are
   * derived from each group's size histogram rather than read from stored fields.
   */
  final String[] VALUE_GROUPS_COLS_NO_ID = {"Table Name", "Entity Name", "Group Name",
          "Minimum Size", "Maximum Size", "Mean Size", "Median Size", "Number of Distinct Values", "Number of Non-null Values",
          "Number of Distinct Group Sizes", "Most Common Group Size", "Most Common Group Count"};
  /**
   * Eight headers matching renderSummaryRowForTableDists: table link, entity, then the counts of
   * typekey, nullable, custom, boolean, value-group and date-binned distributions in that order.
   */
  final String[] SUMMARY_COLS_NO_ID = {"Table Name", "Entity Name", "Num Typekey Data Dists",
          "Num Nullable Column Data Dists", "Num Custom Data Dists", "Num Boolean Data Dists",
          "Num Value Group Data Dists", "Num Date Binned Data Dists"};
  /**
   * Used when more than one distribution is rendered together; "Source Dist#" sits third, which is
   * where the row writers insert the owning distribution's id after the entity name.
   */
  final String[] SHORT_COLS = {"Table Name", "Entity Name", "Source Dist#", "Num Rows"};
  final String[] ALL_COLS = {"Table Name", "Entity Name", "Source Dist#", "Num Rows",
          "Num Retired Rows", "Num Rows Loaded Through Staging Tables", "Num Rows Updated", "Total Updates"};
  /**
   * Combined-render LOB header: the id column sits third here as well, after the column name,
   * matching addLOBColumnInfoToLOBTableWriter with showDistIds set.
   */
  final String[] LOB_COLS = {"Table Name", "Column Name", "Source Dist#", "CLOB/BLOB", "Non Null", "Avg Len", "Min Len", "Max Len"};
  final String[] ARRAY_COLS = {"Table Name", "Entity Name", "Source Dist#", "Array Name",
          "Minimum Size", "Maximum Size", "Mean Size", "Median Size"};
  /**
   * Two columns as written by renderVersionInfo: a version property key and its value.
   */
  final String[] VERSION_COLS = { "Property", "Version"};
  /**
   * Ten headers matching renderQueries rows when includeGapSinceLastQuery is false.
   */
  final String[] QUERY_COLS = {"Start Time", "End Time", "Duration", "Maximum # of Concurrent Threads", "Thread Name",
          "Table Name", "# Rows", "Fingerprint", "Query", "Description"};
  /**
   * Same as QUERY_COLS with "Gap Between Queries" fifth, exactly where renderQueries inserts the
   * gap cell when the flag is true.
   */
  final String[] QUERY_COLS_WITH_GAP_COL = {"Start Time", "End Time", "Duration", "Maximum # of Concurrent Threads",
          "Gap Between Queries", "Thread Name", "Table Name", "# Rows", "Fingerprint", "Query", "Description"};
  /**
   * Nine headers matching renderIndividualThreadSummary with includeThreadName true; the
   * thread-name cell there links to that thread's own query page.
   */
  final String[] ALL_THREADS_SUMMARY_COLS = {"Thread Name", "# of Queries", "Start Time", "End Time",
          "Total Database Time", "Total Elapsed Time", "Longest Gap Between Queries", "# Rows", "Table Names"};
  /**
   * The per-thread variant: renderIndividualThreadSummary with includeThreadName false drops the
   * leading thread-name cell, leaving these eight.
   */
  final String[] INDIVIDUAL_THREAD_SUMMARY_COLS = {"# of Queries", "Start Time", "End Time",
          "Total Database Time", "Total Elapsed Time", "Longest Gap Between Queries", "# Rows", "Table Names"};
  /**
   * Matches renderDateAnalysisStatsRows; the "Minimum Size", "Maximum Size" and "Mean Size"
   * columns hold the smallest per-date minimum, the largest per-date maximum and the derived
   * average rows per date.
   */
  final String[] DATE_ANALYSIS_COLS_NO_ID = {"Table Name", "Entity Name", "Column Name", "Num Distinct Dates",
          "Num Non-Null Values", "Minimum Size", "Maximum Size", "Mean Size"};
  /**
   * Same layout for renderHourAnalysisStatsRows, whose last three cells are per-hour rather than
   * per-date figures.
   */
  final String[] HOUR_ANALYSIS_COLS_NO_ID = {"Table Name", "Entity Name", "Column Name", "Num Distinct Dates",
          "Num Non-Null Values", "Minimum Size", "Maximum Size", "Mean Size"};

  /**
   * Pattern handed to StringUtil.formatDate for date-span and date-bin cells, giving a 24-hour
   * time to the second.
   */
  private static final String DATEFORMAT = "yyyy-MM-dd HH:mm:ss";
  /**
   * Divisor that turns millisecond gaps into seconds at three decimals, e.g. 1234 ms becomes
   * 1.234.
   */
  private static final BigDecimal DECIMAL_1000 = new BigDecimal("1000");

  public DataDistributionRenderAspect() {
  }

  /**
   * Removes the stored distribution bean through its own bundle and commits; a key that loads
   * nothing leaves the database unchanged. Rendered folders and zips on disk are handled
   * separately by deleteDataDistFiles.
   */
  public void deleteDataDist(Key id) {
    Bundle bundle = new EntityBundleImpl();

    // The bean is loaded through the new bundle itself, so the delete and commit act on that
    // bundle's instance.
    DatabaseDataDist databaseDataDist = (DatabaseDataDist) bundle.loadBean(id);
    if (databaseDataDist != null) {
      bundle.delete(databaseDataDist);
      bundle.commit();
    }
  }

  /**
   * Renders the report for one id, or reuses its folder when that already exists, then zips the
   * folder holding index.html into DataDistribution<id>.zip in the parent folder and returns that
   * archive.
   */
  public File downloadDataDist(long id) {

    String indexFile = renderDataDist(id);
    // The folder to zip is everything before the last separator of the returned index path, i.e.
    // the render's target folder.
    String pathToHTMLFiles = indexFile.substring(0, indexFile.lastIndexOf(File.separatorChar));
    String zipFile = genZipFilePath(id, "DataDistribution");
    ZipUtil.zipDirectory(pathToHTMLFiles, zipFile, true);
    return new File(zipFile);
  }

  /**
   * Same flow for a merged report; for ids {7, 3, 5} the folder is DataDistributionCombined3-7 and
   * the archive DataDistCombined3-7.zip beside it.
   */
  public File downloadCombinedDataDist(long[] ids) {

    String indexFile = renderCombinedDataDists(ids);
    String pathToHTMLFiles = indexFile.substring(0, indexFile.lastIndexOf(File.separatorChar));
    String zipFile = genZipFilePath(ids, "DataDistCombined");
    ZipUtil.zipDirectory(pathToHTMLFiles, zipFile, true);
    return new File(zipFile);
  }

  /**
   * Same flow for a comparison; the DataDistributionComparison<min>-<max> folder is zipped into
   * DataDistComparison<min>-<max>.zip in the parent folder.
   */
  public File downloadComparisonOfDataDistributions(long[] ids) {

    String indexFile = renderComparisonOfDataDistributions(ids);
    String pathToHTMLFiles = indexFile.substring(0, indexFile.lastIndexOf(File.separatorChar));
    String zipFile = genZipFilePath(ids, "DataDistComparison");
    ZipUtil.zipDirectory(pathToHTMLFiles, zipFile, true);
    return new File(zipFile);
  }

  /**
   * Render a comparison of Data Distributions
   *
   * @param ids the list of IDs for Data Distributions to compare. These will be sorted in ascending order using
   * the number as a key.
   */
  public String renderComparisonOfDataDistributions(final long[] ids) {
    // The directory name comes from the lowest and highest id, so the sort further down does not change it.
    final String targetDirectory = genTargetDirectory(ids, "DataDistributionComparison");
    // index.html, distribution.csv (per-table counts for every distribution) and arrays.csv
    // (per-array size statistics) are all written into the same folder.
    final String indexFile = targetDirectory + File.separator + "index.html";
    final String csvFile = targetDirectory + File.separator + "distribution.csv";
    final String arraysCsvFile = targetDirectory + File.separator + "arrays.csv";
    // An existing folder is taken as an earlier render and its index path is returned without
    // rewriting; any id set with the same lowest and highest id maps to that folder.
    if (!createDirectory(targetDirectory)) {
      return indexFile;
    }

    // Places the sort-table script beside the pages; a failure to copy it surfaces as a
    // DBException carrying the failing path.
    copyJsFileToTarget(targetDirectory);

    // Each section's rows are built in memory first and wrapped with headers only when index.html
    // is written, because the header rows need the list of completed distributions.
    final StringWriter userTablesTableWriter = new StringWriter();
    final StringWriter adminPlatformTablesTableWriter = new StringWriter();
    final StringWriter stagingTablesTableWriter = new StringWriter();
    final StringWriter typeListTablesTableWriter = new StringWriter();
    final StringWriter maxKeysTableWriter = new StringWriter();
    final StringWriter arrayStatsTableWriter = new StringWriter();
    final StringWriter csvWriter = new StringWriter();
    final StringWriter arraysCsvWriter = new StringWriter();
    // Two CSV builders over in-memory writers; their text is written to distribution.csv and
    // arrays.csv only after the HTML index is done.
    final CSVBuilder csv = new CSVBuilder(csvWriter);
    final CSVBuilder arraysCSV = new CSVBuilder(arraysCsvWriter);
    // Union of table names across all loaded distributions, kept sorted so HTML and CSV rows come
    // out alphabetical; each name keeps the category of the first distribution that listed it.
    final SortedMap<String, TableType> allTableNames = new TreeMap<String, TableType>();
    // Per distribution index, a case-insensitive map from table name to its top-level
    // TableDataDist; only the first completedDDs slots are ever filled.
    final Map<String, TableDataDist>[] tables = new Map[ids.length];
    // Filled only with distributions that have an end time, then trimmed to that count below.
    DatabaseDataDist[] allDDs = new DatabaseDataDist[ids.length];
    int completedDDs = 0;
    // Per distribution index, the table-name to max-key-value map built from that distribution's
    // max key table.
    final Map<String, String>[] maxKeys = new Map[ids.length];

    // Sorting changes the caller's array; ascending ids set the left-to-right distribution order
    // in every table and CSV row.
    Arrays.sort(ids);
    for (long id : ids) {
      Key ddKey = new Key(DatabaseDataDist.TYPE.get(), id);
      // Each bean is loaded from the entity source and added to a fresh bundle; the instance that
      // add returns replaces the loaded one for the rest of the method.
      DatabaseDataDist databaseDataDist = (DatabaseDataDist) DatabaseDependencies.getEntitySource().loadBean(ddKey);
      Bundle bundle = new EntityBundleImpl();
      databaseDataDist = bundle.add(databaseDataDist);

      // Ids that load nothing and distributions without an end time are dropped, e.g. ids {1, 2,
      // 3} where 2 has no end time give two distribution columns.
      if (databaseDataDist != null && databaseDataDist.getEndTime() != null) {
        allDDs[completedDDs] = databaseDataDist;
        completedDDs++;
      }
    }
    // Trims to the completed count, so allDDs.length, not ids.length, drives every later loop and
    // header.
    allDDs = Arrays.copyOf(allDDs, completedDDs);

    for (int i = 0; i < completedDDs; i++) {
      // Tables come ordered by name; getMapOfTablesForDataDist then drops subtype dists and
      // records every new name in allTableNames.
      final TableDataDist[] tableDataDists = InternalMethods.asDatabaseDataDistInternal(allDDs[i]).getTableDataDistsOrderedByName();
      tables[i] = getMapOfTablesForDataDist(tableDataDists, allTableNames);
      // The max key table is looked up by the MaxKey entity's table name in this same
      // distribution; a distribution without it gives an empty map, so every max-key cell for it
      // is blank.
      maxKeys[i] = generateMaxKeyMap(tables[i].get(TableMetadata.getTableName(MaxKey.TYPE.get())));
    }

    try {
      // Output some version info for the comparison page
      makeCSVHeader(csv, arraysCSV, allDDs); // creates headers for the two persistent CSV files

      // One row per table name across all distributions: the HTML row goes to its category's
      // writer, USER and ADMIN tables also open a row in the max-key table, and one CSV line is
      // built alongside.
      for (String tableName : allTableNames.keySet()) {
        TableType type = allTableNames.get(tableName);
        Writer writer;
        // MAXKEYS never reaches this switch, so the default branch is taken only by USER.
        switch (type) {
          case STAGING:
            writer = stagingTablesTableWriter;
            break;
          case TYPELIST:
            writer = typeListTablesTableWriter;
            break;
          case ADMIN:
            writer = adminPlatformTablesTableWriter;
            break;
          default:
            writer = userTablesTableWriter;
            break;
        }

        // Record that the table exists
        TableRenderUtil.printTableRowStart(writer);
        // The first cell is the bare table name without a link; comparison pages do not render
        // per-table pages.
        TableRenderUtil.printTableCell(writer, Alignment.LEFT, null, tableName);
        // The max-key table has one column per distribution under the header
        // writeSummaryTableSection gives MAXKEYS, matching the single max-key cell each
        // distribution adds to these rows.
        if (type.allColumns) {
          TableRenderUtil.printTableRowStart(maxKeysTableWriter);
          TableRenderUtil.printTableCell(maxKeysTableWriter, Alignment.LEFT, null, tableName);
        }

        // First CSV field of the line; the four fields per distribution follow in the loop below.
        csv.addEscaped(tableName);

        // We're going to collect the arrays for csv lines into this map
        Map<String, ArrayDataDist[]> arraysForTable = new TreeMap<String,ArrayDataDist[]>();

        // Visits distributions in sorted order so index i lines up with header column i and with
        // slot i of the per-array arrays.
        for (int i = 0; i < allDDs.length; i++) {
          TableDataDist table = tables[i].get(tableName);

          if (table != null) {
            // Array stats are gathered per name across distributions here, and rendered after the
            // loop once every distribution has had a chance to fill its slot.
            final ArrayDataDist[] arrays = table.getArrayDataDists();
            for (ArrayDataDist array : arrays) {
              if (array != null) {
                String arrayName = array.getArrayName();
                ArrayDataDist [] arraysByID = arraysForTable.get(arrayName);
                if (arraysByID == null) {
                  //  create a summary line of all of the array names for this table
                  arraysByID = new ArrayDataDist[allDDs.length];
                  // arraysForTable is a TreeMap, so the array rows for this table are later
                  // emitted in name order.
                  arraysForTable.put(arrayName, arraysByID);
                }
                //  create a summary line for one table name by iterating over all ids looking for the tableName
                arraysByID[i] = array;
              }
            }
            // The row count cell is written for every category, whatever allColumns says.
            DatabaseHTMLSupport.writeDatabaseCell(writer, table.getNumRows());
            // A table absent from the max-key results becomes an empty string rather than null,
            // for both the HTML cell and the CSV field.
            String maxKey = maxKeys[i].get(tableName);
            if (maxKey == null) {
              maxKey = "";
            }
            // The CSV field takes the int value of the row count.
            csv.add(table.getNumRows().intValue());
            if (type.allColumns) {
              DatabaseHTMLSupport.writeDatabaseCell(writer, table.getNumRetiredRows());
              DatabaseHTMLSupport.writeDatabaseCell(writer, table.getNumLoadedThruStagingTables());
              DatabaseHTMLSupport.writeDatabaseCell(maxKeysTableWriter, maxKey);
              // Null retired or staging-loaded counts become 0 in the CSV, while the HTML cells
              // above receive the values as they are.
              csv.add(table.getNumRetiredRows() != null ? table.getNumRetiredRows().intValue() : 0);
              csv.add(table.getNumLoadedThruStagingTables() != null ? table.getNumLoadedThruStagingTables().intValue() : 0);
              csv.add(maxKey);
            } else {
              // Categories without the extra columns still emit three placeholders so every
              // distribution fills four CSV fields, keeping the line aligned with the headings
              // from makeCSVHeader.
              csv.addEscaped("n/a");
              csv.addEscaped("n/a");
              csv.addEscaped("n/a");
            }
          } else { // table does not exist
            // A table missing from this distribution gets blank cells and empty CSV fields in the
            // same numbers as a present one, so later columns do not shift.
            DatabaseHTMLSupport.writeDatabaseCell(writer, " ");
            csv.addEscaped("");
            if (type.allColumns) {
              DatabaseHTMLSupport.writeDatabaseCell(writer, " ");
              DatabaseHTMLSupport.writeDatabaseCell(writer, " ");
              DatabaseHTMLSupport.writeDatabaseCell(maxKeysTableWriter, " ");
              csv.addEscaped("");
              csv.addEscaped("");
              csv.addEscaped("");
            } else {
              csv.addEscaped("n/a");
              csv.addEscaped("n/a");
              csv.addEscaped("n/a");
            }
          }
        }
        // Emits this table's array rows into the array-stats writer and arrays CSV, one row per
        // array name with four values per distribution.
        renderArrayComparisonForTable(tableName, arraysCSV, arrayStatsTableWriter, arraysForTable);

        // Ends the CSV line after all distributions, e.g. three distributions give 1 + 3 × 4 = 13
        // fields.
        csv.newLine();

        TableRenderUtil.printTableRowEnd(writer);
        if (type.allColumns) {
          TableRenderUtil.printTableRowEnd(maxKeysTableWriter);
        }
      }
    } catch (IOException e) {
      // IOExceptions from the in-memory writers are rethrown unchecked with a message naming the
      // comparison page.
      throw new RuntimeException("Unable to render DataDistribution comparison page", e);
    }

    try {
      // The index and both CSV files are opened together and written in sequence below.
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(indexFile));
      BufferedWriter csvFileWriter = new BufferedWriter(FileUtil.getFileWriter(csvFile));
      BufferedWriter arraysCsvFileWriter = new BufferedWriter(FileUtil.getFileWriter(arraysCsvFile));

      // The title shows the end times of the lowest-id and highest-id completed distributions;
      // indexing allDDs[0] needs at least one completed distribution.
      final String reportTitle = "Data Distribution comparison between: " + allDDs[0].getEndTime().toString() + " and " + allDDs[allDDs.length-1].getEndTime().toString();
      HTMLSupport.writeHTMLHeader(writer, null, reportTitle, true, null);
      writer.write("<a name=\"TOP\">");
      writer.newLine();
      writer.write("<h3>" + reportTitle + "</h3>");
      // Version properties are listed as a bullet list beneath the title.
      writeVersionInformation(writer);
      // Table of contents linking to the anchors that writeSummaryTableSection and
      // writeArrayStatsTableSection place in each section heading.
      writer.write("<ul>");
      if (userTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#USR\">" + TableType.USER.sectionName + "</a></li>");
      }
      if (adminPlatformTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#APT\">" + TableType.ADMIN.sectionName + "</a></li>");
      }
      if (stagingTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#ST\">" + TableType.STAGING.sectionName + "</a></li>");
      }
      if (typeListTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#TL\">" + TableType.TYPELIST.sectionName + "</a></li>");
      }
      if (maxKeysTableWriter.toString() != null) {
        writer.write("<li><a href=\"#MAX\">" + TableType.MAXKEYS.sectionName + "</a></li>");
      }
      if (arrayStatsTableWriter.toString() != null) {
        writer.write("<li><a href=\"#ARRAYS\">Array statistics</a></li>");
      }
      writer.write("</ul>");

      if (userTablesTableWriter.toString() != null) {
        // Each section is wrapped with its two header rows and the rows accumulated above.
        writeSummaryTableSection(writer, userTablesTableWriter, TableType.USER, allDDs);
      }

      if (adminPlatformTablesTableWriter.toString() != null) {
        writeSummaryTableSection(writer, adminPlatformTablesTableWriter, TableType.ADMIN, allDDs);
      }

      if (stagingTablesTableWriter.toString() != null) {
        writeSummaryTableSection(writer, stagingTablesTableWriter, TableType.STAGING, allDDs);
      }

      if (typeListTablesTableWriter.toString() != null) {
        writeSummaryTableSection(writer, typeListTablesTableWriter, TableType.TYPELIST, allDDs);
      }

      if (maxKeysTableWriter.toString() != null) {
        writeSummaryTableSection(writer, maxKeysTableWriter, TableType.MAXKEYS, allDDs);
      }

      if (arrayStatsTableWriter.toString() != null) {
        writeArrayStatsTableSection(writer, arrayStatsTableWriter, allDDs);
      }

      // A final back-to-top link and the closing tags end the index page.
      writer.write("<a href=\"#TOP\">top</a>");
      writer.write("</body></html>");
      // The HTML file is flushed and closed before the CSV files are written.
      writer.flush();
      writer.close();

      // Write the CSV file out
      csvFileWriter.write(csvWriter.toString());
      // The CSV text is built entirely in memory and written to the file in one call.
      csvFileWriter.flush();
      csvFileWriter.close();

      // Write the Arrays CSV file out
      arraysCsvFileWriter.write(arraysCsvWriter.toString());
      // Same for the arrays CSV, which has one line per table and array pair after its header
      // block.
      arraysCsvFileWriter.flush();
      arraysCsvFileWriter.close();

    } catch (IOException e) {
      throw new RuntimeException("Unable to render DataDistribution Pages", e);
    }
    return indexFile;
  }

  /**
   * Create an array stats table on a particular table - even if the array is not present in
   * some instances. This way we can create a CSV file where we can see array stat changes
   * from one DD run to another.
   * <p/>
   * We should output an empty cell when the array does not exist - otherwise the columns are ambiguous.
   * @param tableName name of the table
   * @param csv  gets appended to for the CSV file
   * @param writer appended to for the comparison page
   * @param arraysForTable map of array names to the array stats of each data distribution
   * @throws IOException  if things go wrong
   */
  private void renderArrayComparisonForTable(String tableName, CSVBuilder csv, StringWriter writer, Map<String, ArrayDataDist[]> arraysForTable) throws IOException {
    // we want every array to show up on every table
    for (Map.Entry<String, ArrayDataDist[]> entry : arraysForTable.entrySet()) {
      // Entries come in array-name order because the caller fills a TreeMap.
      ArrayDataDist[] arrays = entry.getValue();
      String arrayName = entry.getKey();

      // Each row starts with table and array name in both HTML and CSV, matching the two leading
      // headings makeCSVHeader writes for arraysCSV.
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, tableName);
      DatabaseHTMLSupport.writeDatabaseCell(writer, arrayName);
      csv.addEscaped(tableName);
      csv.addEscaped(arrayName);

      // Four cells and four CSV values per distribution slot, null when the slot is empty, e.g.
      // slots [dist, null] give four figures followed by four blanks.
      for (ArrayDataDist array : arrays) {
        Integer min = null;
        Integer max = null;
        BigDecimal mean  = null;
        Integer median = null;
        if (array != null) {
          // Sizes are narrowed to Integer for display while the mean stays a BigDecimal; a null
          // stored value stays null.
          min = (array.getMinSize() == null ? null : array.getMinSize().intValue());
          max = (array.getMaxSize() == null ? null : array.getMaxSize().intValue());
          mean = array.getMeanSize();
          median = (array.getMedianSize() == null ? null : array.getMedianSize().intValue());
        }
        DatabaseHTMLSupport.writeDatabaseCell(writer, min);
        DatabaseHTMLSupport.writeDatabaseCell(writer, max);
        DatabaseHTMLSupport.writeDatabaseCell(writer, mean);
        DatabaseHTMLSupport.writeDatabaseCell(writer, median);
        csv.add(min);
        csv.add(max);
        csv.add(mean);
        csv.add(median);
      }
      // Each array gets its own CSV line, so one table with three arrays produces three lines in
      // arrays.csv.
      csv.newLine();
      TableRenderUtil.printTableRowEnd(writer);
    }
  }

  /**
   * Writes one row per query execution in the order given and returns the largest gap in
   * milliseconds between a query's start and the previous row's end. Gaps are computed and shown
   * only when includeGapSinceLastQuery is set; otherwise 0 is returned, and the concurrency cell
   * relies on summaryByThread being complete before the call.
   */
  private long renderQueries(StringWriter writer, DataDistQueryExec[] queryExecs, boolean includeGapSinceLastQuery, Map<String, DataDistThreadSummary> summaryByThread)
          throws IOException {
    long lastEndTime = 0;
    long maxGap = 0;
    for (DataDistQueryExec queryExec : queryExecs) {
      TableRenderUtil.printTableRowStart(writer);
      // Start and end are read as epoch milliseconds, both for display as Timestamps and for gap
      // arithmetic.
      long startTime = queryExec.getStartTime().getTime();
      DatabaseHTMLSupport.writeDatabaseCell(writer, new Timestamp(startTime));
      long endTime = queryExec.getEndTime().getTime();
      DatabaseHTMLSupport.writeDatabaseCell(writer, new Timestamp(endTime));
      DatabaseHTMLSupport.writeDatabaseCell(writer, queryExec.getDuration());
      // The concurrency cell counts other threads whose activity window overlaps this query.
      DatabaseHTMLSupport.writeDatabaseCell(writer, calculateMaximumNumberOfConcurrentThreads(queryExec, summaryByThread));
      if (includeGapSinceLastQuery) {
        // The first row has no predecessor and gets 0; overlapping queries give negative gaps,
        // e.g. a start at 5000 after an end at 5200 shows -0.200, but maxGap starts at 0 so a
        // negative gap is never returned.
        long gap = lastEndTime == 0 ? 0 : startTime - lastEndTime;
        maxGap = Math.max(gap, maxGap);
        // Built from the long's string form so the BigDecimal is exact, then divided to seconds at
        // three decimals: 2500 ms shows as 2.500.
        DatabaseHTMLSupport.writeDatabaseCell(writer, new BigDecimal(Long.toString(gap)).divide(DECIMAL_1000, 3, RoundingMode.HALF_UP));
        // The previous end is the previous row's end, not the latest end so far, so rows must be
        // sorted by start time for the gaps to mean anything.
        lastEndTime = endTime;
      }
      // Thread, table, row count, fingerprint, query text and description follow in the order of
      // QUERY_COLS.
      DatabaseHTMLSupport.writeDatabaseCell(writer, queryExec.getThreadName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, queryExec.getTableName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, queryExec.getNumRows());
      DatabaseHTMLSupport.writeDatabaseCell(writer, queryExec.getFingerprint());
      DatabaseHTMLSupport.writeDatabaseCell(writer, queryExec.getQueryText());
      DatabaseHTMLSupport.writeDatabaseCell(writer, queryExec.getDescription());
      TableRenderUtil.printTableRowEnd(writer);
    }
    return maxGap;
  }

  /**
   * Counts threads other than the query's own whose whole window, from earliest start to latest
   * end in their summary, overlaps this query's span. Both comparisons are strict: a query from
   * 10:00:05 to 10:00:08 counts a thread active 10:00:07 to 10:00:20 but not one whose last query
   * ended at 10:00:05.
   */
  private int calculateMaximumNumberOfConcurrentThreads(DataDistQueryExec queryExec, Map<String, DataDistThreadSummary> summaryByThread) {
     int numConcurrentThreads = 0;
     String ourThread = queryExec.getThreadName();
     for (String threadName : summaryByThread.keySet()) {
       // The query's own thread is skipped, so a single-threaded run always shows 0.
       if (ourThread.equals(threadName)) {
         continue;
       }
       DataDistThreadSummary summary = summaryByThread.get(threadName);
       if (queryExec.getStartTime().before(summary.getMaxEndTime()) && queryExec.getEndTime().after(summary.getMinStartTime())) {
         numConcurrentThreads++;
       }
     }
    return numConcurrentThreads;
  }

  /**
   * One table row per non-null version property key; a missing value is shown as an empty cell.
   */
  private void renderVersionInfo(StringWriter writer) throws IOException {

    // Output version info
    for (Object o : Version.getPropertyKeys()) {
      // Null keys are skipped rather than rendered.
      if (o != null) {
        Object v = Version.getPropertyValue(o.toString());
        if (v == null) {
          v = "";
        }
        TableRenderUtil.printTableRowStart(writer);
        DatabaseHTMLSupport.writeDatabaseCell(writer, o);
        DatabaseHTMLSupport.writeDatabaseCell(writer, v);
        TableRenderUtil.printTableRowEnd(writer);
      }
    }
  }

  /**
   * Writes the same version properties as an HTML list for the comparison index; an IOException
   * becomes a RuntimeException naming the version header.
   */
  private void writeVersionInformation(BufferedWriter writer) {
    try {
      writer.write("<br/><b>Elnovio Version<b><br/><ul>");
      writer.newLine();
      // Output version info
      for (Object o : Version.getPropertyKeys()) {
        if (o != null) {
          Object v = Version.getPropertyValue(o.toString());
          if (v == null) {
            v = "";
          }
          // Key and value are written as they are, with no HTML escaping.
          writer.write("<li>" + o.toString() + " : " + v.toString() + "</li>");
          writer.newLine();
        }
      }
      writer.write("</ul><br/>");
      writer.newLine();
    } catch (IOException e) {
      throw new RuntimeException("Unable to write DataDistribution comparison page version header", e);
    }
  }

  /**
   * Writes a title line, a heading line and one key/value line per non-null version key;
   * makeCSVHeader calls it for both CSVs so the two files open with the same block.
   */
  private void addCSVVersionHeader(CSVBuilder csv) {
    try {
      // addEscaped returns the builder, so a field and its line end chain in one statement.
      csv.addEscaped("Data Distribution").newLine();
      csv.addEscaped("Elnovio Version").newLine();
      for (Object o : Version.getPropertyKeys()) {
        if (o != null) {
          Object v = Version.getPropertyValue(o.toString());
          if (v == null) {
            v = "";
          }
          csv.addEscaped(o.toString()).addEscaped(v.toString()).newLine();
        }
      }
    } catch (IOException e) {
      throw new RuntimeException("Unable to write DataDistribution comparison page CSV header", e);
    }

  }

  /**
   * Builds a case-insensitive map from table name to max key value out of the custom distribution
   * whose description equals "Contents of max key table", ignoring case. A null table dist gives
   * an empty map; when several requests match, later rows overwrite earlier ones for the same
   * name.
   */
  private Map<String, String> generateMaxKeyMap(TableDataDist tableDataDist) {
    Map<String, String> map = new CiHashMap();
    if (tableDataDist == null) {
      return map;
    }

    CustomDataDistRequest[] customDataDistRequests = tableDataDist.getCustomDataDistRequests();
    for (CustomDataDistRequest cddr : customDataDistRequests) {
      // Requests with other descriptions are ignored, so a max key table without this request
      // yields an empty map.
      if ("Contents of max key table".equalsIgnoreCase(cddr.getDescription())) {
        final CustomDDResult[][] results = InternalMethods.asCustomDataDistRequestInternal(cddr).getCustomDDResultsRowsAndColumns();
        InternalMethods.asCustomDataDistRequestInternal(cddr).getCustomDDColumnsInColumnOrder();
        for (CustomDDResult[] row : results) {
          // Each result row gives the table name from its first column and the value from its
          // third; the second column is not read, and every row needs at least three entries.
          map.put(row[0].getResultValue(), row[2].getResultValue());
        }
      }
    }
    return map;
  }

  /**
   * Writes title lines, the version block and the heading rows for both CSVs. Per distribution it
   * adds four headings prefixed with that distribution's end time, e.g. "<end time> : Num rows";
   * their order must match the values written per table in renderComparisonOfDataDistributions and
   * per array in renderArrayComparisonForTable.
   */
  private void makeCSVHeader(CSVBuilder csv, CSVBuilder arrayCSV, DatabaseDataDist[] allDDs) throws IOException {
    csv.addEscaped("### Summary of data Distributions ###");
    csv.newLine();
    csv.newLine();

    arrayCSV.addEscaped("### Summary of arrays for data Distributions ###");
    arrayCSV.newLine();
    arrayCSV.newLine();

    addCSVVersionHeader(csv);
    addCSVVersionHeader(arrayCSV);

    // Blank line between the version block and the heading row of distribution.csv.
    csv.newLine();

    // add table name column
    csv.addEscaped("Table Name");

    // arrays.csv gets the same blank line, then two leading headings because each array line
    // starts with table and array name.
    arrayCSV.newLine();
    arrayCSV.addEscaped("Table Name");
    arrayCSV.addEscaped("Array Name");

    // allDDs is already trimmed and sorted by id, so heading groups appear in the same order as
    // the data.
    for (DatabaseDataDist dd : allDDs) {
      String endTime = dd.getEndTime().toString();
      csv.addEscaped(endTime + " : Num rows");
      csv.addEscaped(endTime + " : Num retired rows");
      csv.addEscaped(endTime + " : Num rows loaded through staging tables");
      csv.addEscaped(endTime + " : Max key value for table");

      arrayCSV.addEscaped(endTime + " : Min array size");
      arrayCSV.addEscaped(endTime + " : Max array size");
      arrayCSV.addEscaped(endTime + " : Mean array size");
      arrayCSV.addEscaped(endTime + " : Median array size");
    }
    // Both heading rows end here; data lines follow from the per-table loop.
    csv.newLine();
    arrayCSV.newLine();
  }

  /**
   * Writes the Array Statistics section with two header rows: the first puts each distribution's
   * end time over its four columns followed by three empty cells, the second names the statistics
   * and is the one marked sortheaderrow.
   */
  private void writeArrayStatsTableSection(BufferedWriter output, StringWriter tableText, DatabaseDataDist[] allDDs) throws IOException {
    output.write("<h4><a name=\"ARRAYS\">Array Statistics</h4>");
    output.write("<a href=\"#TOP\">top</a>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(output, "Array Statistics");
    TableRenderUtil.printTableRowStart(output);
    // Two empty cells sit above the table-name and array-name columns of the second header row.
    DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);

    for (DatabaseDataDist dd : allDDs) {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, dd.getEndTime().toString());
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);
    }
    TableRenderUtil.printTableRowEnd(output);
    // The sortheaderrow class marks this second row as the one carrying the column names.
    TableRenderUtil.printTableRowStart(output, "sortheaderrow");
    DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Table Name");
    DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Array Name");
    for (DatabaseDataDist dd : allDDs) {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Min Array Size");
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Max Array Size");
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Mean Array Size");
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Median Array Size");
    }
    TableRenderUtil.printTableRowEnd(output);
    output.write(tableText.toString());
    TableRenderUtil.printTableEnd(output);
  }

  /**
   * Heads a category table: a row of end times with one cell per distribution column, then a
   * sortable row naming the columns. A distribution takes one column, or three when the category
   * has allColumns, matching the cells the comparison loop wrote per row.
   */
  private void writeSummaryTableSection(BufferedWriter output, StringWriter tableText, TableType type, DatabaseDataDist[] allDDs) throws IOException {
    // anchorText opens the named anchor that the index's table-of-contents link targets.
    output.write("<h4>" + type.anchorText + type.sectionName + "</h4>");
    output.write("<a href=\"#TOP\">top</a>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(output, type.sectionName);
    if (type == TableType.USER || type == TableType.ADMIN) {
      TableRenderUtil.printTableRowStart(output);
    }
    DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);
    for (DatabaseDataDist dd : allDDs) {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, dd.getEndTime().toString());
      // Two empty cells pad the end-time row over the retired and staging-loaded columns.
      if (type.allColumns) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);
        DatabaseHTMLSupport.writeDatabaseHeaderCell(output, null);
      }
    }
    TableRenderUtil.printTableRowEnd(output);
    TableRenderUtil.printTableRowStart(output, "sortheaderrow");
    DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Table Name");
    for (DatabaseDataDist dd : allDDs) {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Num Rows");

      if (type.allColumns) {
        DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Num Retired Rows");
        DatabaseHTMLSupport.writeDatabaseHeaderCell(output, "Num Rows Loaded Through Staging Tables");
      }
    }
    TableRenderUtil.printTableRowEnd(output);
    // The accumulated rows already hold complete tr elements, so they are appended as they are
    // before the table is closed.
    output.write(tableText.toString());
    TableRenderUtil.printTableEnd(output);
  }

  /**
   * Indexes one distribution's top-level tables by name in a case-insensitive map sized to the
   * input, and registers each name in allTableNames as a side effect.
   */
  private Map<String, TableDataDist> getMapOfTablesForDataDist(TableDataDist[] tableDataDists, Map<String, TableType> allTableNames) {
    Map<String, TableDataDist> map = new CiHashMap(tableDataDists.length);
    for (TableDataDist table : tableDataDists) {
      // Subtype dists are skipped, so each physical table appears once per distribution.
      if (!InternalMethods.asTableDataDistInternal(table).isSubType()) {
        String tableName = updateAllTableNames(allTableNames, table);
        map.put(tableName, table);
      }
    }
    return map;
  }

  /**
   * The first sighting of a name fixes its category; later distributions classifying the same
   * table differently leave it unchanged. The name is returned unchanged for use as the map key.
   */
  private String updateAllTableNames(Map<String, TableType> allTableNames, TableDataDist table) {
    final String tableName = table.getTableName();
    if (allTableNames.containsKey(tableName)) {
      return tableName;
    }
    TableType type = getTypeForTable(table);
    allTableNames.put(tableName, type);
    return tableName;
  }

  /**
   * The order of checks matters: a staging or typelist table is classed as such even if it is also
   * flagged admin or platform.
   */
  private TableType getTypeForTable(TableDataDist table) {
    TableType type;
    if (table.isStagingTableDist()) {
      type = TableType.STAGING;
    } else if (table.isTypeListTableDist()) {
      type = TableType.TYPELIST;
    } else if (table.isAdminTable() || table.isPlatformTable()) {
      type = TableType.ADMIN;
    } else {
      type = TableType.USER;
    }
    return type;
  }

  /**
   * Render a single DBDataDist
   *
   * @param id id of DBDataDist to render
   */
  public String renderDataDist(long id) {
    // The folder is DataDistribution<id> under the DataDistributions temp folder; genZipFilePath
    // and deleteDataDistFiles derive the same path from the id.
    String targetDirectory = genTargetDirectory(id);

    Key ddKey = new Key(DatabaseDataDist.TYPE.get(), id);
    // The bean is loaded from the entity source and added to a fresh bundle, whose returned
    // instance is used from here on.
    DatabaseDataDist databaseDataDist = (DatabaseDataDist) DatabaseDependencies.getEntitySource().loadBean(ddKey);
    Bundle bundle = new EntityBundleImpl();
    databaseDataDist = bundle.add(databaseDataDist);

    final TableDataDist[] tableDataDists = InternalMethods.asDatabaseDataDistInternal(databaseDataDist).getTableDataDistsOrderedByName();

    // A one-element distribution list makes renderTableDataDists leave out the source id columns
    // and write the instrumentation page.
    return renderTableDataDists(targetDirectory, new DatabaseDataDist[]{databaseDataDist}, tableDataDists);
  }

  /**
   * Render the combined TableDataDists of all of the DBDataDists identified by ids.
   *
   * @param ids the list of IDs for DBDataDists. These will be sorted in ascending order using
   * the number as a key.
   */
  public String renderCombinedDataDists(long[] ids) {

    // The folder name comes from the lowest and highest id and is computed before the sort, which
    // changes neither.
    String targetDirectory = genTargetDirectory(ids, "DataDistributionCombined");
    Map<String, TableDataDist> tddMap = new HashMap<String, TableDataDist>();
    // Sorting changes the caller's array; ascending order fixes the order of the ids in the title
    // and of the per-distribution headers on the index.
    Arrays.sort(ids);
    DatabaseDataDist[] dds = new DatabaseDataDist[ids.length];

    // A single bundle holds all the loaded distributions.
    Bundle bundle = new EntityBundleImpl();
    for (int i = 0; i < ids.length; i++) {
      final long id = ids[i];
      Key ddKey = new Key(DatabaseDataDist.TYPE.get(), id);
      dds[i] = bundle.add((DatabaseDataDist) DatabaseDependencies.getEntitySource().loadBean(ddKey));
    }
    // Collect the TableDataDists in a map; a later hit replaces an earlier one.
    for (DatabaseDataDist dd : dds) {
      // Here the full list of table dists is read, not the name-ordered one; the map and the sort
      // below set the order.
      TableDataDist[] tdds = dd.getTableDataDists();
      for (TableDataDist tdd : tdds) {
        // The key is table name plus entity name, so when several distributions hold the same
        // pair, the one from the highest id wins because ids are visited in ascending order.
        String key = tdd.getTableName() + "_" + tdd.getEntityName();
        tddMap.put(key, tdd);
      }
    }

    // The HashMap has no order, so the entries are reordered by their composite key before
    // rendering.
    TableDataDist [] tableDataDists = sortTableDataDistsByName(tddMap);
    return renderTableDataDists(targetDirectory, dds, tableDataDists);
  }

  /**
   * Sorts the keys as plain strings, so the order is case-sensitive and compares the whole
   * "table_entity" text, e.g. "Tbl_Ent" for table "Tbl" and entity "Ent"; the returned array has
   * one entry per key.
   */
  private TableDataDist[] sortTableDataDistsByName(Map<String, TableDataDist> tddMap) {
    TableDataDist [] tdds = new TableDataDist[tddMap.size()];
    String [] keys = tddMap.keySet().toArray(new String[tddMap.size()]);
    Arrays.sort(keys);
    for (int i = 0; i < keys.length; i++) {
      tdds[i] = tddMap.get(keys[i]);
    }
    return tdds;
  }

  /**
   * Shared back end of the single and combined renders: writes one page per table dist, gathers
   * rows for the category tables and summary pages, then writes index.html and
   * instrumentation.html. It returns the index path, also when an existing folder makes it skip
   * all work.
   */
  private String renderTableDataDists(String targetDirectory, DatabaseDataDist[] databaseDataDists, TableDataDist[] tableDataDists) {

    final String indexFile = targetDirectory + File.separator + "index.html";

    // An existing folder means an earlier render, and its index is returned without writing
    // anything.
    if (!createDirectory(targetDirectory)) {
      return indexFile;
    }

    copyJsFileToTarget(targetDirectory);

    // Single-distribution header sets by default; a combined render switches to the sets with the
    // "Source Dist#" column.
    String[] shortColumnHeaders = SHORT_COLS_NO_ID;
    String[] allColumnHeaders = ALL_COLS_NO_ID;
    String[] lobColumnHeaders = LOB_COLS_NO_ID;
    String[] arrayColumnHeaders = ARRAY_COLS_NO_ID;
    String[] valueGroupsColumnHeaders = VALUE_GROUPS_COLS_NO_ID;
    String[] summaryColumnHeaders = SUMMARY_COLS_NO_ID;

    // Passed to the row writers so they insert the owning distribution's id where the combined
    // header sets expect it.
    boolean showDistIds = false;

    // With more than one distribution, the table and LOB row writers add a source-distribution-id
    // column, so their headers switch to the sets that include "Source Dist#".
    if (databaseDataDists.length > 1) { // a combined DD
      showDistIds = true;
      shortColumnHeaders = SHORT_COLS;
      allColumnHeaders = ALL_COLS;
      lobColumnHeaders = LOB_COLS;
      arrayColumnHeaders = ARRAY_COLS_NO_ID;
    }

    final StringWriter userTablesTableWriter = new StringWriter();
    final StringWriter adminPlatformTablesTableWriter = new StringWriter();
    final StringWriter stagingTablesTableWriter = new StringWriter();
    final StringWriter typeListTablesTableWriter = new StringWriter();
    final StringWriter allLOBsTableWriter = new StringWriter();
    final StringWriter allArraysTableWriter = new StringWriter();
    final StringWriter allValueGroupsTableWriter = new StringWriter();
    // Date and hour analysis rows are copied here from the render context after each table page is
    // written.
    final StringWriter allDateAnalysisDataDistsTableWriter = new StringWriter();
    final StringWriter allHourAnalysisDataDistsTableWriter = new StringWriter();
    // One summary row per table that has any of the kinds of distributions counted by
    // renderSummaryRowForTableDists.
    final StringWriter summaryOfAllDataDistsTableWriter = new StringWriter();

    boolean foundLOB = false;
    // One context is reused for every table and reset before each, so per-table maps and writers
    // start empty; the summary writers here copy its rows out before the next reset.
    final DataDistributionRenderContext renderContext = new DataDistributionRenderContext();

    for (TableDataDist tableDataDist : tableDataDists) {
      // Set only for admin/platform and user tables, matching the long header set those sections
      // get on the index.
      boolean includeLongColumns = false;
      String tableName = tableDataDist.getTableName();
      String entityName = tableDataDist.getEntityName();

      // Sort the table based on table type.
      Writer writer;
      // Same staging, typelist, admin/platform, user precedence as getTypeForTable.
      if (tableDataDist.isStagingTableDist()) {
        writer = stagingTablesTableWriter;
      } else if (tableDataDist.isTypeListTableDist()) {
        writer = typeListTablesTableWriter;
      } else if (tableDataDist.isAdminTable() || tableDataDist.isPlatformTable()) {
        writer = adminPlatformTablesTableWriter;
        includeLongColumns = true;
      } else {
        writer = userTablesTableWriter;
        includeLongColumns = true;
      }

      // Now render the TableDataDist page and the link to it
      try {
        // Clears the previous table's arrays, value groups, analyses and row writers before this
        // table's page fills them.
        renderContext.reset();
        // Writes the table's own page and fills the context's maps and row writers as side
        // effects; the returned file name is the link target from the index and summary pages.
        String tableFileName = renderTableDist(renderContext, tableDataDist, targetDirectory);

        // Collect the per-table summary rows for the summary pages
        if (renderContext.getArrayDataDistMap().size() > 0) {
          // Per-table rows are appended only when the context collected something, e.g. a table
          // with no arrays adds nothing to the arrays page.
          allArraysTableWriter.append(renderContext.getArraysTableWriter().toString());
        }
        // Non-empty display strings mean value groups were rendered for this table.
        if (renderContext.getColumnDisplayStrings().size() > 0) {
          allValueGroupsTableWriter.append(renderContext.getValueGroupsTableWriter().toString());
        }
        if (tableDataDist.getDateAnalysisDataDists().length > 0) {
          allDateAnalysisDataDistsTableWriter.append(renderContext.getDateAnalysisDataDistsTableWriter().toString());
        }
        if (tableDataDist.getHourAnalysisDataDists().length > 0) {
          allHourAnalysisDataDistsTableWriter.append(renderContext.getHourAnalysisDataDistsTableWriter().toString());
        }

        // Runs for subtype dists too; only the category and LOB rows below are limited to
        // top-level tables.
        renderSummaryRowForTableDists(summaryOfAllDataDistsTableWriter, tableDataDist, tableFileName);

        // Record that the table exists
        if (!InternalMethods.asTableDataDistInternal(tableDataDist).isSubType()) {

          // The table name cell links to the page just written.
          TableRenderUtil.printTableRowStart(writer);
          TableRenderUtil.printTableCellWithLink(writer, Alignment.LEFT, null, tableFileName, tableName);
          DatabaseHTMLSupport.writeDatabaseCell(writer, entityName);
          if (showDistIds) {
            // Combined renders add the owning distribution's id third, where SHORT_COLS and
            // ALL_COLS place "Source Dist#".
            DatabaseHTMLSupport.writeDatabaseCell(writer, InternalMethods.asTableDataDistInternal(tableDataDist).getDatabaseDataDistID());
          }
          DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getNumRows());

          if (includeLongColumns) {
            // Retired, staging-loaded, updated-row and total-update counts appear only on the
            // long-column rows.
            DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getNumRetiredRows());
            DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getNumLoadedThruStagingTables());
            DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getNumUpdatedRows());
            DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getNumUpdates());
          }

          TableRenderUtil.printTableRowEnd(writer);

          // LOB rows are added only for tables that have CLOB or BLOB dists, and foundLOB decides
          // whether the LOBs page is written at all.
          if ((tableDataDist.getBlobColDataDists().length > 0) || (tableDataDist.getClobColDataDists().length > 0)) {
            addLOBColumnInfoToLOBTableWriter(allLOBsTableWriter, tableDataDist, tableFileName, showDistIds);
            foundLOB = true;
          }
        }
      } catch (IOException e) {
        throw new RuntimeException("Unable to render DataDistribution Pages", e);
      }
    }

    // Now do the index page.
    try {
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(indexFile));
      // One id for a single distribution, or the comma-separated ids of a combined render.
      final String reportTitle = getReportTitle(databaseDataDists);
      HTMLSupport.writeHTMLHeader(writer, null, reportTitle, true, null);
      writer.write("<a name=\"TOP\">");
      writer.newLine();
      writer.write("<h3>" + reportTitle + "</h3>");
      // Settings table for each distribution below the title.
      renderDBDataDistHeaderInfo(writer, databaseDataDists);
      writer.write("<ul>");
      // The instrumentation page is opened on every render, but gets query details and an index
      // link only for a single distribution; a combined render leaves it with just its heading.
      final BufferedWriter instrumentationWriter = new BufferedWriter(FileUtil.getFileWriter(targetDirectory + File.separator + "instrumentation.html"));
      HTMLSupport.writeHTMLHeader(instrumentationWriter, null, "Instrumentation", true, null);
      instrumentationWriter.write("<a name=\"TOP\">");
      instrumentationWriter.newLine();
      instrumentationWriter.write("<h3>Instrumentation</h3>");

      if (userTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#USR\">User Tables</a></li>");
      }
      if (adminPlatformTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#APT\">Admin/Platform Tables</a></li>");
      }
      if (stagingTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#ST\">Staging Tables</a></li>");
      }
      if (typeListTablesTableWriter.toString() != null) {
        writer.write("<li><a href=\"#TL\">TypeList Tables</a></li>");
      }
      if (foundLOB) {
        // writePageForSummaryInfo both writes the separate page and adds its link as a list item
        // to the index's table of contents.
        writePageForSummaryInfo(writer, targetDirectory, "LOBs", "LOBs in Populated Tables", databaseDataDists, lobColumnHeaders, null, allLOBsTableWriter);
      }
      if (allArraysTableWriter.toString() != null) {
        writePageForSummaryInfo(writer, targetDirectory, "ARRAYs", "Array Min/Max Sizes in Populated Tables", databaseDataDists, arrayColumnHeaders, null, allArraysTableWriter);
      }
      if (allValueGroupsTableWriter.toString() != null) {
        writePageForSummaryInfo(writer, targetDirectory, "VALUEGROUPs", "Value Groups Min/Max Sizes in Populated Tables", databaseDataDists, valueGroupsColumnHeaders, null, allValueGroupsTableWriter);
      }
      if (allDateAnalysisDataDistsTableWriter.toString() != null) {
        writePageForSummaryInfo(writer, targetDirectory, "DATEANALYSISs", "Date Analyses of Populated Tables", databaseDataDists, DATE_ANALYSIS_COLS_NO_ID, null, allDateAnalysisDataDistsTableWriter);
      }
      if (allHourAnalysisDataDistsTableWriter.toString() != null) {
        writePageForSummaryInfo(writer, targetDirectory, "HOURANALYSISs", "Hour Analyses of Populated Tables", databaseDataDists, HOUR_ANALYSIS_COLS_NO_ID, null, allHourAnalysisDataDistsTableWriter);
      }
      if (summaryOfAllDataDistsTableWriter.toString() != null) {
        writePageForSummaryInfo(writer, targetDirectory, "DataDistributionsByTable", "Summary of Data Distributions by Table", databaseDataDists, summaryColumnHeaders, null, summaryOfAllDataDistsTableWriter);
      }
      final StringWriter versionWriter = new StringWriter();
      // Version rows are built into their own writer and get a page of their own, written on every
      // render.
      renderVersionInfo(versionWriter);
      writePageForSummaryInfo(writer, targetDirectory, "VERSION", "Version Info", databaseDataDists, VERSION_COLS, null, versionWriter);

      // Query instrumentation reads databaseDataDists[0] alone, so it runs only for a single
      // distribution.
      if (databaseDataDists.length == 1) {
        writer.write("<li><a href=\"instrumentation.html\">Instrumentation Info for Data Distribution</a></li>");
        writeInstrumentationInformation(targetDirectory, databaseDataDists, instrumentationWriter);
      }
      writer.write("</ul>");

      if (userTablesTableWriter.toString() != null) {
        // User and admin sections use the long header set; the staging and typelist sections below
        // use the short set, matching includeLongColumns.
        writeHTMLTableWithLinkBackToTop(writer, 4, "USR", "User Tables", allColumnHeaders, userTablesTableWriter);
      }

      if (adminPlatformTablesTableWriter.toString() != null) {
        writeHTMLTableWithLinkBackToTop(writer, 4, "APT", "Admin and Platform Tables", allColumnHeaders, adminPlatformTablesTableWriter);
      }

      if (stagingTablesTableWriter.toString() != null) {
        writeHTMLTableWithLinkBackToTop(writer, 4, "ST", "Staging Tables", shortColumnHeaders, stagingTablesTableWriter);
      }

      if (typeListTablesTableWriter.toString() != null) {
        writeHTMLTableWithLinkBackToTop(writer, 4, "TL", "TypeList Tables", shortColumnHeaders, typeListTablesTableWriter);
      }

      // Both pages are closed only after all sections are written, since instrumentation sub-page
      // links are appended to instrumentationWriter as those pages are created.
      writer.write("</body></html>");
      writer.flush();
      writer.close();
      instrumentationWriter.write("</body></html>");
      instrumentationWriter.flush();
      instrumentationWriter.close();
      return indexFile;
    } catch (IOException e) {
      throw new RuntimeException("Unable to render DataDistribution Pages", e);
    }

  }

  /**
   * Groups the first distribution's query executions by fingerprint, by thread, and into table
   * names per thread, then writes an all-queries page, a duplicate-queries page when any
   * fingerprint repeats, and per-thread pages when there is more than one thread, each linked from
   * the instrumentation page.
   */
  private void writeInstrumentationInformation(String targetDirectory, DatabaseDataDist[] databaseDataDists, BufferedWriter instrumentationWriter) throws IOException {
    // The heading links back to the index labelled with the distribution id.
    instrumentationWriter.write("<p><strong>Data Distribution ID</strong>: <a href=\"index.html\">" + databaseDataDists[0].getID() + "</a>");
    instrumentationWriter.write("<ul>");

    DataDistQueryExec [] dataDistQueryExecs = databaseDataDists[0].getDataDistQueryExecs();
    // Without query executions only the empty list is written.
    if (dataDistQueryExecs != null && dataDistQueryExecs.length > 0) {
      final StringWriter queryWriter = new StringWriter();
      // Holds only fingerprints seen at least twice: the first sighting creates the list, a second
      // or later one adds the fingerprint here.
      Set<String> fingerprints = new HashSet<String>();
      Map<String, List<DataDistQueryExec>> queriesByFingerprint = new HashMap<String, List<DataDistQueryExec>>();
      Map<String, List<DataDistQueryExec>> ddqesByThread = new TreeMap<String, List<DataDistQueryExec>>();
      // TreeMaps keep thread names sorted, which fixes the per-thread page numbering and the order
      // of summary rows.
      Map<String, DataDistThreadSummary> summaryByThread = new TreeMap<String, DataDistThreadSummary>();
      Map<String, Set<String>> tableNamesByThread = new HashMap<String, Set<String>>();

      for (DataDistQueryExec ddqe: dataDistQueryExecs ) {
        List<DataDistQueryExec> ddqes = queriesByFingerprint.get(ddqe.getFingerprint());
        if (ddqes == null) {
          ddqes = new ArrayList<DataDistQueryExec>();
          queriesByFingerprint.put(ddqe.getFingerprint(), ddqes);
        } else {
          fingerprints.add(ddqe.getFingerprint());
        }
        ddqes.add(ddqe);

        // Queries are grouped per thread in arrival order; writeSummaryForThreads sorts each list
        // by start time later.
        String threadName = ddqe.getThreadName();
        List<DataDistQueryExec> list = ddqesByThread.get(threadName);
        if (list == null) {
          list = new ArrayList<DataDistQueryExec>();
          ddqesByThread.put(threadName, list);
          // A thread's first query seeds its summary; later ones are folded in with addQueryExec.
          summaryByThread.put(threadName, new DataDistThreadSummary(ddqe));
        } else {
          summaryByThread.get(threadName).addQueryExec(ddqe);
        }
        list.add(ddqe);

        final String tableName = ddqe.getTableName();
        // Queries without a table name add nothing, and a thread with no named tables gets no
        // entry, so its summary cell is given null.
        if (tableName != null) {
          Set<String> tableNames = tableNamesByThread.get(threadName);
          if (tableNames == null) {
            tableNames = new TreeSet<String>();
            tableNamesByThread.put(threadName, tableNames);
          }
          tableNames.add(tableName);
        }
      }
      // All queries in their stored order, without the gap column; the concurrency counts use the
      // thread summaries completed by the loop above.
      renderQueries(queryWriter, dataDistQueryExecs, false, summaryByThread);
      writePageForSummaryInfo(instrumentationWriter, targetDirectory, "ALLQUERIES", "All Data Distribution Queries", databaseDataDists, QUERY_COLS, null, queryWriter);

      if (fingerprints.size() > 0) {
        List<DataDistQueryExec> duplicates = new ArrayList<DataDistQueryExec>();
        for (String fingerprint : fingerprints) {
          // Every execution of a repeated fingerprint is listed, including its first one; groups
          // follow the HashSet's iteration order.
          duplicates.addAll(queriesByFingerprint.get(fingerprint));
        }
        final StringWriter duplicateWriter = new StringWriter();
        renderQueries(duplicateWriter, duplicates.toArray(new DataDistQueryExec[duplicates.size()]), false, summaryByThread);
        writePageForSummaryInfo(instrumentationWriter, targetDirectory, "ALLDUPLICATEQUERIES", "All Duplicate Queries", databaseDataDists, QUERY_COLS, null, duplicateWriter);

      }
      // Per-thread pages and the thread summary are written only when more than one thread ran
      // queries.
      if (ddqesByThread.size() > 1) {
        writeSummaryForThreads(targetDirectory, databaseDataDists, instrumentationWriter, ddqesByThread, summaryByThread, tableNamesByThread);
      }
    }
    instrumentationWriter.write("</ul>");
  }

  /**
   * Numbers threads 0, 1, 2 and so on in sorted-name order to name their pages
   * THREAD<n>QUERIES.html, writes each thread's queries sorted by start time with the gap column
   * and a one-row summary above, then a THREADSUMMARY page whose rows link back to those pages.
   */
  private void writeSummaryForThreads(String targetDirectory,
                                      DatabaseDataDist[] databaseDataDists, BufferedWriter instrumentationWriter,
                                      Map<String, List<DataDistQueryExec>> ddqesByThread,
                                      Map<String, DataDistThreadSummary> summaryByThread,
                                      Map<String, Set<String>> tableNamesByThread) throws IOException {
    Map<String,Integer> countersByThreadName = new HashMap<String, Integer>();
    int ctr = 0;
    // The same numbers serve both the page names here and the links built by
    // renderAllThreadSummaries, so both take them from this map.
    for (String threadName: ddqesByThread.keySet()){
      countersByThreadName.put(threadName, ctr++);
    }
    Map<String, BigDecimal> longestGapByThread = new HashMap<String, BigDecimal>();
    for (String threadName: ddqesByThread.keySet()) {
      // The page name is also the anchor of the thread's summary table and the name of its HTML
      // file.
      final String pageName = "THREAD"+countersByThreadName.get(threadName)+"QUERIES";
      StringWriter threadWriter = new StringWriter();

      StringWriter summaryWriter = new StringWriter();
      StringWriter summaryContents = new StringWriter();

      List<DataDistQueryExec> dataDistQueryExecs = ddqesByThread.get(threadName);
      // sort these by start time
      Collections.sort(dataDistQueryExecs, new DataDistQueryExecStartTimeComparator());
      // Sorting first is needed for the gap column, which compares each start with the previous
      // row's end.
      long maxGap = renderQueries(threadWriter, dataDistQueryExecs.toArray(new DataDistQueryExec[dataDistQueryExecs.size()]), true, summaryByThread);
      // new BigDecimal(long) is exact; dividing at scale 3 gives seconds, e.g. 61500 ms becomes
      // 61.500.
      BigDecimal maxGapInSeconds = new BigDecimal(maxGap).divide(DECIMAL_1000, 3, RoundingMode.HALF_UP);
      longestGapByThread.put(threadName, maxGapInSeconds);
      // The one-row summary without the thread-name cell, matching INDIVIDUAL_THREAD_SUMMARY_COLS.
      renderIndividualThreadSummary(summaryContents, countersByThreadName, threadName, summaryByThread.get(threadName), false, maxGapInSeconds, tableNamesByThread.get(threadName));
      // The summary table is rendered into its own writer so writePageForSummaryInfo can place it
      // above the query table as a prefix.
      writeHTMLTableWithLinkBackToTop(summaryWriter, 4, pageName, "Summary for Thread "+threadName, INDIVIDUAL_THREAD_SUMMARY_COLS, summaryContents);
      writePageForSummaryInfo(instrumentationWriter, targetDirectory, pageName, "Data Distribution Queries for Thread " + threadName, databaseDataDists, QUERY_COLS_WITH_GAP_COL, summaryWriter, threadWriter);
    }
    StringWriter threadSummaryWriter = new StringWriter();

    // Runs after the per-thread loop because it reads the longest gaps that loop stored.
    renderAllThreadSummaries(threadSummaryWriter, summaryByThread, tableNamesByThread, countersByThreadName, longestGapByThread);
    writePageForSummaryInfo(instrumentationWriter, targetDirectory, "THREADSUMMARY", "Summary for All Threads", databaseDataDists, ALL_THREADS_SUMMARY_COLS, null, threadSummaryWriter);
  }

  /**
   * One linked row per thread in sorted order, with the longest gap taken from the map filled
   * while writing the per-thread pages.
   */
  private void renderAllThreadSummaries(Writer writer,
                                        Map<String, DataDistThreadSummary> summaryByThread,
                                        Map<String, Set<String>> tableNamesByThread,
                                        Map<String, Integer> countersByThreadName, Map<String, BigDecimal> longestGapByThread)
          throws IOException {
    for (String threadName : summaryByThread.keySet()) {
       DataDistThreadSummary summary = summaryByThread.get(threadName);
       renderIndividualThreadSummary(writer, countersByThreadName, threadName, summary, true, longestGapByThread.get(threadName), tableNamesByThread.get(threadName));
    }
  }

  /**
   * Row layout follows ALL_THREADS_SUMMARY_COLS when includeThreadName is true and
   * INDIVIDUAL_THREAD_SUMMARY_COLS otherwise.
   */
  private void renderIndividualThreadSummary(Writer writer, Map<String, Integer> countersByThreadName,
                                             String threadName, DataDistThreadSummary summary, boolean includeThreadName, BigDecimal longestGap, Set<String> tableNameSet)
          throws IOException {

    TableRenderUtil.printTableRowStart(writer);
    if (includeThreadName) {
      // The link target uses the thread's number from countersByThreadName, the same one used to
      // name its page.
      DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, threadName, "THREAD" + countersByThreadName.get(threadName) + "QUERIES.html", null);
    }
    DatabaseHTMLSupport.writeDatabaseCell(writer, summary.getNumQueries());
    DatabaseHTMLSupport.writeDatabaseCell(writer, new Timestamp(summary.getMinStartTime().getTime()));
    DatabaseHTMLSupport.writeDatabaseCell(writer, new Timestamp(summary.getMaxEndTime().getTime()));
    DatabaseHTMLSupport.writeDatabaseCell(writer, summary.getTotalDatabaseTime());
    DatabaseHTMLSupport.writeDatabaseCell(writer, summary.getTotalElapsedTime());
    DatabaseHTMLSupport.writeDatabaseCell(writer, longestGap);
    DatabaseHTMLSupport.writeDatabaseCell(writer, summary.getNumRows());
    // A single table name is shown bare, several in the sorted set's bracketed toString form such
    // as "[A, B]", and no set gives null.
    String tableNames = tableNameSet == null ? null : tableNameSet.size() == 1 ?
     tableNameSet.iterator().next() :
     tableNameSet.toString();
    DatabaseHTMLSupport.writeDatabaseCell(writer, tableNames);
    TableRenderUtil.printTableRowEnd(writer);
  }

  /**
   * Adds a list-item link to pageName.html in referencingWriter, then writes that page: title, a
   * link back to index.html labelled with the first distribution's id, an optional preformatted
   * prefix, and the header-wrapped table. The page name also serves as the table's anchor.
   */
  private void writePageForSummaryInfo(Writer referencingWriter, String targetDirectory, String pageName, String title, DatabaseDataDist[] databaseDataDists, String[] columnHeaders, StringWriter preformattedContentsPrefix, StringWriter tableStringWriter) throws IOException {
    // Pages sit flat in the target folder, so the relative link written below reaches them from
    // the index.
    final String fullPageName = targetDirectory + File.separator + pageName + ".html";

    referencingWriter.write("<li><a href=\"");
    referencingWriter.write(pageName);
    referencingWriter.write(".html\">");
    referencingWriter.write(title);
    referencingWriter.write("</a></li>");

    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(fullPageName));

    HTMLSupport.writeHTMLHeader(writer, null, title, true, null);
    writer.write("<a name=\"TOP\">");
    writer.newLine();
    writer.write("<h3>"+title+"</h3>");
    // Always shows databaseDataDists[0]'s id, also on pages of a combined render.
    writer.write("<p><strong>Data Distribution ID</strong>: <a href=\"index.html\">" + databaseDataDists[0].getID() + "</a>");

    if (preformattedContentsPrefix != null) {
      // The prefix is appended as finished HTML, e.g. a thread's one-row summary table.
      writer.append(preformattedContentsPrefix.toString());
    }

    writeHTMLTableWithLinkBackToTop(writer, 4, pageName, title, columnHeaders, tableStringWriter);
    writer.write("</body></html>");
    writer.flush();
    writer.close();
  }

  /**
   * Writes a heading at the given level carrying the anchor, a sortable table titled like the
   * heading, one header row, the prebuilt rows and a top link. The rows must already be complete
   * tr elements.
   */
  private void writeHTMLTableWithLinkBackToTop(Writer writer, int titleLevel, String anchor,
                                               String title, String[] columnHeaders, StringWriter tableContents) throws IOException {
    final String hStart = "<h" + titleLevel + ">";
    final String hEnd = "</h" + titleLevel + ">";

    writer.write(hStart);
    final String anchorString = "<a name=\"" + anchor + "\">";
    writer.write(anchorString);
    writer.write(title);
    writer.write(hEnd);
    // The title string is passed on to the sortable table start as well as shown in the heading.
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, title);
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, columnHeaders);
    writer.write(tableContents.toString());
    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Null or empty input gives a title ending in "null"; one distribution gives its id, more give a
   * comma-separated list, e.g. ids 3, 5, 7 become "Combined Data Distribution for IDs :  3, 5, 7".
   */
  private String getReportTitle(DatabaseDataDist[] databaseDataDists) {

    if (databaseDataDists == null || databaseDataDists.length < 1) {
      return "Data Distribution ID: null";
    }

    if (databaseDataDists.length == 1) {
      return "Data Distribution ID:  " + databaseDataDists[0].getID();
    }
    StringBuilder sb = new StringBuilder("Combined Data Distribution for IDs :  ");
    // Otherwise provide info for all DDs
    boolean first = true;
    // The first flag keeps the separator off the front of the list.
    for (DatabaseDataDist dd : databaseDataDists) {
      if (first) {
        first = false;
        sb.append(dd.getID());
      } else {
        sb.append(", ").append(dd.getID());
      }
    }
    return sb.toString();
  }

  /**
   * Adds a row only for tables with at least one typekey, nullable, custom, boolean, value-group
   * or date-binned distribution; its cells are the counts of each kind in SUMMARY_COLS_NO_ID
   * order.
   */
  private void renderSummaryRowForTableDists(Writer writer, TableDataDist tableDataDist, String tableFileName) throws IOException {
    NullableColumnDataDist[] nullableColumnDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getNullableColumnDataDistsOrderedByName();
    TypeKeyDataDist[] typeKeyDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getTypeKeyDataDistsOrderedByName();
    CustomDataDistRequest[] customDataDistRequests = tableDataDist.getCustomDataDistRequests();

    BooleanColDataDist[] boolColDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getBooleanColDataDistsOrderedByName();
    GenericGroupDataDist[] valueGroupDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getGenericGroupDataDistsOrderedByDescription();
    DateBinnedDataDist[] dateBinnedDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getDateBinnedDataDistsOrderedByValueColumnName();

    // A table with none of these kinds gets no row, so the summary page lists only tables with
    // something to count.
    boolean include = (nullableColumnDataDists.length > 0)
            || (typeKeyDataDists.length > 0)
            || (customDataDistRequests.length > 0)
            || (boolColDataDists.length > 0)
            || (valueGroupDataDists.length > 0)
            || (dateBinnedDataDists.length > 0);

    if (!include) {
      return;
    }

    // The table cell links to the table's own page by the file name renderTableDist returned.
    DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, tableDataDist.getTableName(), tableFileName, null);
    DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getEntityName());
    DatabaseHTMLSupport.writeDatabaseCell(writer, typeKeyDataDists.length);
    DatabaseHTMLSupport.writeDatabaseCell(writer, nullableColumnDataDists.length);
    DatabaseHTMLSupport.writeDatabaseCell(writer, customDataDistRequests.length);
    DatabaseHTMLSupport.writeDatabaseCell(writer, boolColDataDists.length);
    DatabaseHTMLSupport.writeDatabaseCell(writer, valueGroupDataDists.length);
    DatabaseHTMLSupport.writeDatabaseCell(writer, dateBinnedDataDists.length);
    TableRenderUtil.printTableRowEnd(writer);
  }

  /**
   * Derives statistics for each value group from its size histogram, where each entry is a group
   * size and how many groups have that size, sorted by size.
   */
  private void renderValueGroupStatsRows(Writer writer, TableDataDist tableDataDist, String tableFileName,
                                         GenericGroupDataDist[] vgDDs,
                                         Map<GenericGroupDataDist, String> columnDisplayStrings,
                                         Map<GenericGroupDataDist, String> columnAnchorStrings,
                                         boolean showDistIds) throws IOException {
    for (GenericGroupDataDist vgDD : vgDDs) {

      // Display text comes from buildValueGroupDDsMap, which must run first.
      String name = columnDisplayStrings.get(vgDD);

      TableRenderUtil.printTableRowStart(writer);

      GenericGroupCountDataDist[] genericGroupCountDataDists = InternalMethods.asGenericGroupDataDistInternal(vgDD).getGenericGroupCountDataDistsOrderedBySize();

      int numDistinctGroupSizes = genericGroupCountDataDists.length;
      // The histogram is ordered by size, so its first and last entries give min and max; an empty
      // histogram gives 0 for both.
      long min = numDistinctGroupSizes > 0 ? genericGroupCountDataDists[0].getGroupSize() : 0;
      long max = numDistinctGroupSizes > 0 ? genericGroupCountDataDists[genericGroupCountDataDists.length - 1].getGroupSize() : 0;
      long numDistinctValues = 0;
      long numNonNullValues = 0;
      BigDecimal mean = BigDecimal.ZERO;
      long mostCommonGroupSize = 0;
      long mostCommonGroupCount = 0;

      // numDistinctValues counts groups and numNonNullValues sums size × count, e.g. histogram
      // {1:5, 3:2} gives 7 distinct values and 11 non-null values.
      for (GenericGroupCountDataDist ggcdd : genericGroupCountDataDists) {
        long groupSizeCount = ggcdd.getGroupSizeCount();
        numDistinctValues += groupSizeCount;
        long groupSize = ggcdd.getGroupSize();
        mean = mean.add(new BigDecimal(groupSize).multiply(new BigDecimal(groupSizeCount)));
        numNonNullValues += groupSize * groupSizeCount;
        // Strict less-than keeps the smaller size on ties, since entries come in ascending size
        // order.
        if (mostCommonGroupCount < groupSizeCount) {
          mostCommonGroupSize = groupSize;
          mostCommonGroupCount = groupSizeCount;
        }
      }

      if (numDistinctGroupSizes > 0) {
        // Mean is non-null values ÷ distinct values at two decimals, half up: 11 / 7 gives 1.57 in
        // the example above. An empty histogram leaves it at zero.
        mean = mean.divide(new BigDecimal(numDistinctValues), 2, RoundingMode.HALF_UP);
      }

      long median = 0;
      // The median is the first size whose running group count reaches half the groups, rounded
      // down: for {1:5, 3:2} half is 3 and the first entry already has 5, so the median is 1.
      long halfNumDistinctValues = numDistinctValues / 2;
      long numGroupsCtr = 0;
      for (GenericGroupCountDataDist ggcdd : genericGroupCountDataDists) {
        long groupSizeCount = ggcdd.getGroupSizeCount();
        long groupSize = ggcdd.getGroupSize();
        numGroupsCtr += groupSizeCount;
        if (numGroupsCtr >= halfNumDistinctValues) {
          median = groupSize;
          break;
        }
      }

      DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, tableDataDist.getTableName(), tableFileName, null);
      DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getEntityName());

      // The one caller passes false, so the id column is not written and the row matches
      // VALUE_GROUPS_COLS_NO_ID.
      if (showDistIds) {
        DatabaseHTMLSupport.writeDatabaseCell(writer, InternalMethods.asTableDataDistInternal(tableDataDist).getDatabaseDataDistID());
      }


      // The group name links to its anchor on the table page, taken from columnAnchorStrings.
      DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, name, tableFileName + "#" + columnAnchorStrings.get(vgDD), null);

      DatabaseHTMLSupport.writeDatabaseCell(writer, min);
      DatabaseHTMLSupport.writeDatabaseCell(writer, max);
      DatabaseHTMLSupport.writeDatabaseCell(writer, mean);
      DatabaseHTMLSupport.writeDatabaseCell(writer, median);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numDistinctValues);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numNonNullValues);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numDistinctGroupSizes);
      DatabaseHTMLSupport.writeDatabaseCell(writer, mostCommonGroupSize);
      DatabaseHTMLSupport.writeDatabaseCell(writer, mostCommonGroupCount);

      TableRenderUtil.printTableRowEnd(writer);

    }
  }

  /**
   * One summary row per datetime column from the context's per-column lists: smallest minimum rows
   * per hour, largest maximum, summed distinct and non-null counts, and their ratio as the
   * average.
   */
  private void renderHourAnalysisStatsRows(DataDistributionRenderContext renderContext, TableDataDist tableDataDist, String tableFileName) throws IOException {
    final Writer writer = renderContext.getHourAnalysisDataDistsTableWriter();
    for (Map.Entry<String, List<HourAnalysisDataDist>> entry : renderContext.getHourAnalysisDataDistMap().entrySet()) {
      final List<HourAnalysisDataDist> hourAnalysisDataDists = entry.getValue();
      // A column without a list is skipped rather than shown as an empty row.
      if (hourAnalysisDataDists == null) {
        continue;
      }

      final String columnName = entry.getKey();

      Long min = null;
      Long max = null;
      long numDistinct = 0, totalRows = 0;
      BigDecimal avg = BigDecimal.ZERO;
      for (HourAnalysisDataDist dist : hourAnalysisDataDists) {
        // min and max start null, so the first entry seeds both.
        if (min == null || min.compareTo(dist.getMinRowsPerHour()) > 0) {
          min = dist.getMinRowsPerHour();
        }
        if (max == null || max.compareTo(dist.getMaxRowsPerHour()) < 0) {
          max = dist.getMaxRowsPerHour();
        }
        // Distinct and non-null counts are summed over every month of the column.
        numDistinct += dist.getNumDistinctDates();
        totalRows += dist.getNumNonNullNonLoadableDates();
      }
      if (numDistinct != 0) {
        // Total rows ÷ distinct units rounded to two significant digits, not two decimals: 1234
        // rows over 10 gives 123.4, which becomes 1.2E+2 in BigDecimal's form.
        avg = new BigDecimal(Double.toString(((double) totalRows) / numDistinct), new MathContext(2, RoundingMode.HALF_UP));
      }

      TableRenderUtil.printTableRowStart(writer);

      // Links to the HourAnalysisDist anchor that renderHourAnalysisDists writes on the table
      // page.
      DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, tableDataDist.getTableName(), tableFileName + "#HourAnalysisDist", null);
      DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getEntityName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, columnName);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numDistinct);
      DatabaseHTMLSupport.writeDatabaseCell(writer, totalRows);
      DatabaseHTMLSupport.writeDatabaseCell(writer, min);
      DatabaseHTMLSupport.writeDatabaseCell(writer, max);
      DatabaseHTMLSupport.writeDatabaseCell(writer, avg);

      TableRenderUtil.printTableRowEnd(writer);
    }
  }

  /**
   * Same aggregation as the hour version, per date: two months for one column with minimums 2 and
   * 4 and maximums 9 and 6 give a row minimum of 2 and maximum of 9.
   */
  private void renderDateAnalysisStatsRows(DataDistributionRenderContext renderContext, TableDataDist tableDataDist, String tableFileName) throws IOException {
    final Writer writer = renderContext.getDateAnalysisDataDistsTableWriter();
    for (Map.Entry<String, List<DateAnalysisDataDist>> entry : renderContext.getDateAnalysisDataDistMap().entrySet()) {
      final List<DateAnalysisDataDist> dateAnalysisDataDists = entry.getValue();
      if (dateAnalysisDataDists == null) {
        continue;
      }

      final String columnName = entry.getKey();

      Long min = null;
      Long max = null;
      long numDistinct = 0, totalRows = 0;
      BigDecimal avg = BigDecimal.ZERO;
      for (DateAnalysisDataDist dist : dateAnalysisDataDists) {
        if (min == null || min.compareTo(dist.getMinRowsPerDate()) > 0) {
          min = dist.getMinRowsPerDate();
        }
        if (max == null || max.compareTo(dist.getMaxRowsPerDate()) < 0) {
          max = dist.getMaxRowsPerDate();
        }
        numDistinct += dist.getNumDistinctDates();
        totalRows += dist.getNumNonNullNonLoadableDates();
      }
      if (numDistinct != 0) {
        // Zero distinct dates leave avg at zero instead of dividing.
        avg = new BigDecimal(Double.toString(((double) totalRows) / numDistinct), new MathContext(2, RoundingMode.HALF_UP));
      }

      TableRenderUtil.printTableRowStart(writer);

      // Links to the DateAnalysisDist anchor that renderDateAnalysisDists writes on the table
      // page.
      DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, tableDataDist.getTableName(), tableFileName + "#DateAnalysisDist", null);
      DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getEntityName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, columnName);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numDistinct);
      DatabaseHTMLSupport.writeDatabaseCell(writer, totalRows);
      DatabaseHTMLSupport.writeDatabaseCell(writer, min);
      DatabaseHTMLSupport.writeDatabaseCell(writer, max);
      DatabaseHTMLSupport.writeDatabaseCell(writer, avg);

      TableRenderUtil.printTableRowEnd(writer);
    }
  }


  /**
   * One summary row per array in the context's name-keyed map, combining the stored min, max, mean
   * and median with figures derived from the size histogram: array count, total elements, most
   * common size and a sample standard deviation.
   */
  private void renderArrayStatsRows(DataDistributionRenderContext renderContext, TableDataDist tableDataDist, String tableFileName, boolean showDistIds) throws IOException {

    final Writer writer = renderContext.getArraysTableWriter();


    for (Map.Entry<String, ArrayDataDist> entry : renderContext.getArrayDataDistMap().entrySet()) {

      final ArrayDataDist arrayDD = entry.getValue();
      // A null entry in the map is skipped.
      if (arrayDD == null) {
        continue;
      }

      final String arrayName = entry.getKey();

      TableRenderUtil.printTableRowStart(writer);

      getArrayChildDistFileName(arrayDD);

      final ArraySizeCntDD[] cntDDs = entry.getValue().getArraySizeCntDDs();

      // Get the various stats of the arrays

      final Integer min   = entry.getValue().getMinSize() == null    ? null : entry.getValue().getMinSize().intValue();
      // Stored sizes are narrowed to Integer, keeping null when nothing was stored.
      final Integer max   = entry.getValue().getMaxSize() == null    ? null : entry.getValue().getMaxSize().intValue();
      final BigDecimal mean  = entry.getValue().getMeanSize();
      final Integer median= entry.getValue().getMedianSize() == null ? null : entry.getValue().getMedianSize().intValue();
      long mostCommonArraySize =0;
      long largestGroup = 0;
      long totalNumberOfArrayElements = 0;

      double totalDifferences = 0;
      long numArrays = 0;
      // calculate the standard deviation = sqrt((sum(x-mean)^2)/(n-1))

      for (ArraySizeCntDD cntDD : cntDDs) {
        // Each histogram entry is a size and the number of arrays having that size.
        long count = cntDD.getDistCount();
        long size  = cntDD.getDistSize();

        numArrays += count;

        // Deviations use the stored mean: sizes {2 ×3, 5 ×1} with mean 2.75 give 3 × 0.5625 + 1 ×
        // 5.0625 = 6.75, and the deviation becomes sqrt(6.75 / (4 − 1)) = 1.5. With one array or
        // none it is 0.
        double diffFromMean = size - mean.doubleValue();
        totalDifferences += diffFromMean*diffFromMean*count;  // count is the number of arrays having this size

        // Element total is size × count summed, e.g. 2×3 + 5×1 = 11 in the example above.
        totalNumberOfArrayElements += (count * size);
        // Strict comparison keeps the first size reaching the top count, in the order the
        // histogram is returned.
        if (count > largestGroup) {  // the largest group is just the counts
          largestGroup = count;
          mostCommonArraySize = size;
        }
      }
      // deal with a single array on this table
      final double stdDev = (numArrays > 1) ? Math.sqrt(totalDifferences/(numArrays-1)) : 0D;
      // Number of histogram entries, i.e. distinct array sizes.
      final int numDistinctArraySizes = cntDDs.length;



      DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, tableDataDist.getTableName(), tableFileName, null);
      DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getEntityName());

      if (showDistIds) {
        DatabaseHTMLSupport.writeDatabaseCell(writer, InternalMethods.asTableDataDistInternal(tableDataDist).getDatabaseDataDistID());
      }

      // The array name links to its row anchor on the table page, set with the name in
      // renderArrayDataDists.
      DatabaseHTMLSupport.writeDatabaseCellWithLink(writer, arrayName, tableFileName + "#" + arrayName, null);
      DatabaseHTMLSupport.writeDatabaseCell(writer, min);
      DatabaseHTMLSupport.writeDatabaseCell(writer, max);
      DatabaseHTMLSupport.writeDatabaseCell(writer, mean);
      // Converted through Double.toString and set to two decimals half up, so 1.5 shows as 1.50.
      DatabaseHTMLSupport.writeDatabaseCell(writer, (new BigDecimal(Double.toString(stdDev))).setScale(2, RoundingMode.HALF_UP));
      DatabaseHTMLSupport.writeDatabaseCell(writer, median);
      DatabaseHTMLSupport.writeDatabaseCell(writer, mostCommonArraySize);
      DatabaseHTMLSupport.writeDatabaseCell(writer, largestGroup);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numArrays);
      DatabaseHTMLSupport.writeDatabaseCell(writer, totalNumberOfArrayElements);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numDistinctArraySizes);


      TableRenderUtil.printTableRowEnd(writer);
    }
  }

  /**
   * Adds CLOB rows first, then BLOB rows, each linking the table name to its page; the id column
   * sits third when showDistIds is set, matching LOB_COLS.
   */
  private void addLOBColumnInfoToLOBTableWriter(StringWriter writer, TableDataDist tableDataDist, String tableFileName, boolean showDistIds) throws IOException {
    for (ClobColDataDist clobDataDist : tableDataDist.getClobColDataDists()) {
      TableRenderUtil.printTableRowStart(writer);
      // Table name first, column name second, as in both LOB header sets.
      TableRenderUtil.printTableCellWithLink(writer, Alignment.LEFT, null, tableFileName, tableDataDist.getTableName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobDataDist.getClobColName());
      if (showDistIds) {
        DatabaseHTMLSupport.writeDatabaseCell(writer, InternalMethods.asTableDataDistInternal(tableDataDist).getDatabaseDataDistID());
      }
      DatabaseHTMLSupport.writeDatabaseCell(writer, "CLOB");
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobDataDist.getNumNonNull());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobDataDist.getAverageLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobDataDist.getMinimumLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobDataDist.getMaximumLength());
      TableRenderUtil.printTableRowEnd(writer);
    }

    for (BlobColDataDist blobDataDist : tableDataDist.getBlobColDataDists()) {
      TableRenderUtil.printTableRowStart(writer);
      TableRenderUtil.printTableCellWithLink(writer, Alignment.LEFT, null, tableFileName, tableDataDist.getTableName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobDataDist.getBlobColName());
      if (showDistIds) {
        DatabaseHTMLSupport.writeDatabaseCell(writer, InternalMethods.asTableDataDistInternal(tableDataDist).getDatabaseDataDistID());
      }
      DatabaseHTMLSupport.writeDatabaseCell(writer, "BLOB");
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobDataDist.getNumNonNull());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobDataDist.getAverageLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobDataDist.getMinimumLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobDataDist.getMaximumLength());
      TableRenderUtil.printTableRowEnd(writer);
    }
  }

  /**
   * Removes the folder and the zip of a single-distribution render, using the same path helpers
   * that created them.
   */
  public void deleteDataDistFiles(long id) {

    String targetDirectory = genTargetDirectory(id);
    // Deletes the DataDistribution<id> folder with everything in it.
    FileUtil.deleteDirectoryRecursively(targetDirectory);

    String zipFilePath = genZipFilePath(id, "DataDistribution");
    File file = new File(zipFilePath);
    // The zip exists only after downloadDataDist was called; without it, delete just returns
    // false.
    file.delete();
  }

  /**
   * Single-id folder: <webapp temp>/DataDistributions/DataDistribution<id>.
   */
  private String genTargetDirectory(long id) {
    return ServletProperties.getWebappContextTempDir().getAbsolutePath() + File.separator + "DataDistributions" + File.separator + "DataDistribution" + Long.toString(id);
  }

  /**
   * Multi-id folder named by type and id range, e.g. type "DataDistributionCombined" with ids {9,
   * 4} gives DataDistributionCombined4-9; {4, 9} and {4, 6, 9} map to the same folder.
   */
  private String genTargetDirectory(long[] ids, String type) {

    long minId = min(ids);
    long maxId = max(ids);
    return ServletProperties.getWebappContextTempDir().getAbsolutePath() + File.separator + "DataDistributions" + File.separator + type + minId + "-" + maxId;
  }

  /**
   * An empty array returns Long.MAX_VALUE here and Long.MIN_VALUE from max, and those values then
   * appear in the folder name.
   */
  private long min (long [] ids) {
    long i = Long.MAX_VALUE;
    for (long j:  ids) {
       if (j < i) {
         i = j;
       }
    }
    return i;
  }

  private long max (long [] ids) {
     long i = Long.MIN_VALUE;
     for (long j:  ids) {
        if (j > i) {
          i = j;
        }
     }
     return i;
   }
  /**
   * The zip goes into the parent DataDistributions folder, beside the rendered folder, named type
   * plus id.
   */
  private String genZipFilePath(long id, String type) {
    String dirPath = genTargetDirectory(id);
    String zipFileDirPath = dirPath.substring(0, dirPath.lastIndexOf(File.separatorChar));
    return zipFileDirPath + File.separator + type + Long.toString(id) + ".zip";
  }

  /**
   * Recomputes the id range for the name; the folder path only serves to find its parent, so the
   * type given here need not match the render folder's prefix.
   */
  private String genZipFilePath(long[] ids, String type) {

    String dirPath = genTargetDirectory(ids, type);
    long minId = min(ids);
    long maxId = max(ids);
    String sIds = minId+"-"+maxId;


    String zipFileDirPath = dirPath.substring(0, dirPath.lastIndexOf(File.separatorChar));

    return zipFileDirPath + File.separator + type + sIds +".zip";
  }


  /**
   * Creates the target directory. If the directory exists, then it returns false
   */
  private boolean createDirectory(String targetDirectory) {
    // An existing folder returns false so callers stop early; a failed mkdirs throws a DBException
    // with the absolute path.
    File rootDirectory = new File(targetDirectory);

    if (rootDirectory.exists()) {
      return false;
    }

    if (!rootDirectory.mkdirs()) {
      throw new DBException(PLDisplayKeys.Java_Database_UnableToCreateDir, rootDirectory.getAbsolutePath());
    }

    return true;
  }

  /**
   * Wraps the library's TIoException in a DBException carrying its path and message.
   */
  private void copyJsFileToTarget(String targetDirectory) {
    try {
      SortTableJavaScriptUtil.copyJsFileToTarget(targetDirectory);
    } catch (TIoException e) {
      throw new DBException(PLDisplayKeys.Java_Database_UnableToWriteToFile, e.getPath().toPathString(), e.getMessage());
    }
  }

  /**
   * Writes one table's page: a title with parent and subtype links, basic counts, a contents list,
   * then one section for each non-empty kind of distribution. Along the way it fills the context's
   * array map, value-group strings, date and hour lists and their summary row writers, which
   * renderTableDataDists then copies to the index-level pages.
   */
  private String renderTableDist(DataDistributionRenderContext renderContext, TableDataDist tableDataDist, String targetDirectory) throws IOException {
    final Map<String, ArrayDataDist> arrayDataDistMap = renderContext.getArrayDataDistMap();
    final Map<GenericGroupDataDist, String> columnDisplayStrings = renderContext.getColumnDisplayStrings();
    final Map<GenericGroupDataDist, String> columnAnchorStrings = renderContext.getColumnAnchorStrings();
    final StringWriter valueGroupsTableWriter = renderContext.getValueGroupsTableWriter();
    Long numRows = tableDataDist.getNumRows();
    String tableName = tableDataDist.getTableName();
    String entityName = tableDataDist.getEntityName();
    String tableNameEntityName = tableName + "_" + entityName;
    // The file name is the table and entity names joined by an underscore and passed through
    // FileUtil.encodeFileName.
    String tableFileName = FileUtil.encodeFileName(tableNameEntityName)+".html";

    // Each page is its own file in the target folder, opened here and closed at the end of the
    // method.
    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(targetDirectory + File.separator + tableFileName));

    final String title = "Data Distribution Report for Table: " + tableName + ", Type: " + entityName;
    HTMLSupport.writeHTMLHeader(writer, null, title, true, null);

    writer.write("<a name=\"TOP\">");
    writer.newLine();
    // A parent means this is a subtype page; its heading links to the parent's page.
    TableDataDist parentTableDataDist = tableDataDist.getParentTableDataDist();
    writer.write("<h3>");
    writer.write(title);

    if (parentTableDataDist != null) {
      String parentEntityName = parentTableDataDist.getEntityName();
      String parentFileName = parentTableDataDist.getTableName() + "_" + parentEntityName + ".html";
      writer.write(", Subtype of: <a href=\"" + parentFileName + "\">" + parentEntityName + "</a>");
    }

    writer.write("</h3>");

    // Top-level pages list their subtypes, each linked by table and entity name.
    TableDataDist[] subTypeDistributions = InternalMethods.asTableDataDistInternal(tableDataDist).getSubTypeDistributions();
    if (subTypeDistributions != null && subTypeDistributions.length != 0) {
      writer.write("<h4>Subtypes</h4>");
      writer.write("<ul>");
      for (TableDataDist subTypeDistribution : subTypeDistributions) {
        String subtypeEntityName = subTypeDistribution.getEntityName();
        String subTypeFileName = subTypeDistribution.getTableName() + "_" + subtypeEntityName + ".html";
        writer.write("<li><a href=\"" + subTypeFileName + "\">" + subTypeDistribution.getEntityName() + "</a></li>");
      }
      writer.write("</ul>");
    }

    // The id shown is the owning distribution's, which in a combined render can differ from table
    // to table.
    writer.write("<p><strong>Data Distribution ID</strong>: <a href=\"index.html\">" + InternalMethods.asTableDataDistInternal(tableDataDist).getDatabaseDataDistID() + "</a>");

    writer.write("<br><strong>Number of rows</strong>: " + numRows);

    // Retired and staging-loaded counts are shown only on top-level pages and only when non-null.
    if (parentTableDataDist == null) {
      if (tableDataDist.getNumRetiredRows() != null) {
        writer.write("<br><strong>Number of retired rows</strong>: " + tableDataDist.getNumRetiredRows());
      }

      if (tableDataDist.getNumLoadedThruStagingTables() != null) {
        writer.write("<br><strong>Number of rows loaded through staging tables</strong>: " + tableDataDist.getNumLoadedThruStagingTables());
      }
    }

    writer.write("<br><strong>Admin table</strong>: ");
    writer.write(tableDataDist.isAdminTable() ? "Yes" : "No");
    writer.write("<br><strong>Platform table</strong>: ");
    writer.write(tableDataDist.isPlatformTable() ? "Yes" : "No");

    writer.write("</p>");

    writer.write("<ul>");
    // All distribution arrays are fetched up front, since both the contents list and the sections
    // below test them.
    final ForKeyDataDist[] forKeyDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getForKeyDataDistsOrderedByName();
    final ForKeyDataDist[] referencingFKs = InternalMethods.asTableDataDistInternal(tableDataDist).getReferencingForKeyDataDistsOrderedByName();
    final AssignableForKeyDataDist[] assignableForKeyDataDistsByName = InternalMethods.asTableDataDistInternal(tableDataDist).getAssignableForKeyDataDistsOrderedByName();
    final ClobColDataDist[] clobColDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getClobColDataDistsOrderedByName();
    final BlobColDataDist[] blobColDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getBlobColDataDistsOrderedByName();
    final DateSpanDataDist[] spanDataDists = tableDataDist.getDateSpanDataDists();
    final ArrayDataDist[] arrayDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getArrayDataDistsOrderedByName();
    final TypeKeyDataDist[] typeKeyDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getTypeKeyDataDistsOrderedByName();
    final BeanVersionDataDist[] beanVersionDataDists = tableDataDist.getBeanVersionDataDists();
    final CustomDataDistRequest[] customDataDistRequests = tableDataDist.getCustomDataDistRequests();

    final BooleanColDataDist[] boolColDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getBooleanColDataDistsOrderedByName();
    final DateAnalysisDataDist[] dateAnalysisDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getDateAnalysisDataDistsOrderedByYearAndMonth();
    final HourAnalysisDataDist[] hourAnalysisDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getHourAnalysisDataDistsOrderedByYearAndMonth();
    final GenericGroupDataDist[] valueGroupDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getGenericGroupDataDistsOrderedByDescription();
    final DateBinnedDataDist[] dateBinnedDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getDateBinnedDataDistsOrderedByValueColumnName();

    final NullableColumnDataDist[] nullableColumnDataDists = InternalMethods.asTableDataDistInternal(tableDataDist).getNullableColumnDataDistsOrderedByName();

    // Each contents link is listed only when its section is written below, under the same
    // emptiness test, so every link has a matching anchor.
    if (0 != forKeyDataDists.length) {
      writer.write("<li><a href=\"#FK\">ForeignKeys</a></li>");
    }
    if (0 != referencingFKs.length) {
      writer.write("<li><a href=\"#RFK\">Referencing ForeignKeys</a></li>");
    }
    if (0 != assignableForKeyDataDistsByName.length) {
      writer.write("<li><a href=\"#AFK\">Assignable Foreign Keys</a></li>");
    }
    if (0 != boolColDataDists.length) {
      writer.write("<li><a href=\"#BoolDist\">Boolean Distributions</a></li>");
    }
    if (0 != valueGroupDataDists.length) {
      writer.write("<li><a href=\"#VGD\">Value Group Distributions</a></li>");
    }
    if (0 != dateBinnedDataDists.length) {
      writer.write("<li><a href=\"#DBD\">Date-binned Distributions</a></li>");
    }
    if (0 != nullableColumnDataDists.length) {
      writer.write("<li><a href=\"#NullableDist\">Nullable Column Distributions</a></li>");
    }

    if (0 != clobColDataDists.length) {
      writer.write("<li><a href=\"#CLOB\">CLOBs</a></li>");
    }
    if (0 != blobColDataDists.length) {
      writer.write("<li><a href=\"#BLOB\">BLOBs</a></li>");
    }
    if (0 != spanDataDists.length) {
      writer.write("<li><a href=\"#DATESPAN\">Date Spans</a></li>");
    }
    if (0 != dateAnalysisDataDists.length) {
      writer.write("<li><a href=\"#DateAnalysisDist\">Date Analysis Distributions</a></li>");
    }
    if (0 != hourAnalysisDataDists.length) {
      writer.write("<li><a href=\"#HourAnalysisDist\">Hour Analysis Distributions</a></li>");
    }
    // The monthly summary needs date analyses, no parent and at least one subtype; the same three
    // conditions guard the section below.
    if (0 != dateAnalysisDataDists.length && parentTableDataDist == null && subTypeDistributions.length > 0) {
      writer.write("<li><a href=\"#MonthlySummaryAnalysisDist\">Monthly Summary Distributions</a></li>");
    }
    if (0 != arrayDataDists.length) {
      writer.write("<li><a href=\"#ARRAYS\">Arrays</a></li>");
    }
    if (0 != typeKeyDataDists.length) {
      writer.write("<li><a href=\"#TK\">Type Keys</a></li>");
    }
    if (0 != beanVersionDataDists.length) {
      writer.write("<li><a href=\"#BV\">Bean Versions</a></li>");
    }
    if (0 != customDataDistRequests.length) {
      writer.write("<li><a href=\"#CD\">Custom Distributions</a></li>");
    }
    writer.write("</ul>");

    if (0 != forKeyDataDists.length) {
      renderOutgoingForeignKeysDist(writer, forKeyDataDists);
    }

    if (0 != referencingFKs.length) {
      renderReferencingForeignKeysDist(writer, referencingFKs);
    }

    if (0 != assignableForKeyDataDistsByName.length) {
      renderAssignableForeignKeysDist(writer, assignableForKeyDataDistsByName);
    }

    if (0 != boolColDataDists.length) {
      renderBooleanDists(writer, boolColDataDists);
    }

    if (0 != valueGroupDataDists.length) {
      // Build a map of the columns associated with each value group
      // Set the display string and the anchor string using the column names
      buildValueGroupDDsMap(valueGroupDataDists, columnDisplayStrings, columnAnchorStrings);
      // Display and anchor strings are built first, since both the contents list and the summary
      // rows read them from the context maps.
      renderGenericGroupDists(writer, valueGroupDataDists, columnDisplayStrings, columnAnchorStrings, valueGroupsTableWriter, tableDataDist, tableFileName);
    }

    if (0 != dateBinnedDataDists.length) {
      renderDateBinnedDists(writer, dateBinnedDataDists);
    }

    if (0 != nullableColumnDataDists.length) {
      renderNullableColumnDist(writer, nullableColumnDataDists);
    }

    if (0 != clobColDataDists.length) {
      renderClobColDataDists(writer, clobColDataDists);
    }

    if (0 != blobColDataDists.length) {
      renderBlobColDataDists(writer, blobColDataDists);
    }

    if (0 != spanDataDists.length) {
      renderDateSpanDataDists(writer, spanDataDists);
    }

    if (0 != dateAnalysisDataDists.length) {
      // The date and hour sections also fill the context's per-column lists and summary rows,
      // which renderTableDataDists appends to the index-level analysis pages.
      renderDateAnalysisDists(renderContext, writer, tableDataDist, dateAnalysisDataDists, tableFileName);
    }

    if (0 != hourAnalysisDataDists.length) {
      renderHourAnalysisDists(renderContext, writer, hourAnalysisDataDists, tableDataDist, tableFileName);
    }

    if (0 != dateAnalysisDataDists.length && parentTableDataDist == null && subTypeDistributions.length > 0) {
      renderMonthlyAnalysisSummaryAcrossAllSubtypes(renderContext, writer, tableDataDist);
    }

    if (0 != arrayDataDists.length) {
      // The array map is filled first because renderArrayDataDists writes its summary only when
      // the map is non-empty.
      builtArrayDDsMap(arrayDataDists, arrayDataDistMap);
      renderArrayDataDists(renderContext, writer, arrayDataDists, tableDataDist, tableFileName);
    }

    if (0 != typeKeyDataDists.length) {
      renderTypeKeyDataDists(writer, typeKeyDataDists);
    }

    if (0 != beanVersionDataDists.length) {
      renderBeanVersionDataDists(writer, beanVersionDataDists);
    }

    if (0 != customDataDistRequests.length) {
      renderCustomDataDistRequests(writer, customDataDistRequests);
    }

    // Typelist tables also list their type keys, resolved from the type system by entity name.
    if (tableDataDist.isTypeListTableDist()) {
      renderTypelistData(writer, tableDataDist);
    }

    writer.write("</body></html>");
    writer.flush();
    writer.close();

    // The name is returned for links from the index and summary pages.
    return tableFileName;
  }

  /**
   * Keys arrays by name; a repeated name keeps the last entry.
   */
  private void builtArrayDDsMap(ArrayDataDist[] arrayDataDists, Map<String, ArrayDataDist> arrayDDMap) {
    for (final ArrayDataDist add : arrayDataDists) {
       arrayDDMap.put(add.getArrayName(), add);
    }
  }

  /**
   * The display string joins the group's column names with commas, bracketed when there are
   * several, while the anchor just concatenates them. An extended description is appended to both,
   * URL-encoded in the anchor: columns A and B with description "x y" give "(A, B) - x y" and
   * anchor "ABx+y".
   */
  private void buildValueGroupDDsMap(GenericGroupDataDist[] valueGroupDataDists, Map<GenericGroupDataDist, String> columnDisplayStrings, Map<GenericGroupDataDist, String> columnAnchorStrings) throws IOException {
    for (GenericGroupDataDist dataDist : valueGroupDataDists) {
      StringBuilder anchorSB = new StringBuilder();
      StringBuilder displaySB = new StringBuilder();

      // Brackets only when more than one column forms the group; a single column is shown bare.
      if (dataDist.getGenericGroupColumnNameDataDists().length > 1) {
        displaySB.append("(");
      }

      boolean first = true;

      for (GenericGroupColumnNameDataDist ggcndd : dataDist.getGenericGroupColumnNameDataDists()) {
        anchorSB.append(ggcndd.getColumnName());
        if (!first) {
          displaySB.append(", ");
        } else {
          first = false;
        }
        displaySB.append(ggcndd.getColumnName());
      }

      if (dataDist.getGenericGroupColumnNameDataDists().length > 1) {
        displaySB.append(")");
      }

      final String extendedDescription = dataDist.getExtendedDescription();
      if (extendedDescription != null) {
        displaySB.append(" - ").append(extendedDescription);
        // URLEncoder turns spaces into "+" and escapes other unsafe characters; its checked
        // UnsupportedEncodingException is an IOException, which this method declares.
        anchorSB.append(URLEncoder.encode(extendedDescription, "UTF-8"));
      }
      // Both maps are keyed by the dist itself, so later lookups need that same instance.
      columnAnchorStrings.put(dataDist, anchorSB.toString());
      columnDisplayStrings.put(dataDist, displaySB.toString());
    }
  }

  /**
   * Looks the typelist up by the type name EntityUtil derives from the entity name; when the type
   * system has no such type the section is left out. Each key is listed with its database id from
   * the typekey id resolver, its code, and its unlocalized name and description.
   */
  private void renderTypelistData(Writer writer, TableDataDist tdd) throws IOException {
    final String typelistEntityName = tdd.getEntityName();
    final ITypeList<?> typelist = (ITypeList<?>) TypeSystem.getByFullNameIfValid(EntityUtil.getTypelistTypeName(typelistEntityName));
    if (typelist != null) {
      writer.write("<h3><a name=\"TypekeyValues\">Typekey Values</a></h3>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Typekey values");
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"ID", "Code", "Name", "Description"});

      for (Iterator iterator = typelist.getTypeKeys(true).iterator(); iterator.hasNext();) {
        TypeKey typeKey = (TypeKey) iterator.next();
        Integer keyID = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(typeKey);
        DatabaseHTMLSupport.writeDatabaseCell(writer, keyID);
        DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getCode());
        DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getUnlocalizedName());
        DatabaseHTMLSupport.writeDatabaseCell(writer, typeKey.getUnlocalizedDescription());

        TableRenderUtil.printTableRowEnd(writer);
      }

      TableRenderUtil.printTableEnd(writer);
      writer.write("<a href=\"#TOP\">top</a>");
    }
  }

  /**
   * One row per boolean column with its true and false counts.
   */
  private void renderBooleanDists(Writer writer, BooleanColDataDist[] boolColDataDist) throws IOException {
    writer.write("<h3><a name=\"BoolDist\">Boolean Distributions</a></h3>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Boolean columns");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Column name", "Number true", "Number false"});

    for (BooleanColDataDist dist : boolColDataDist) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, dist.getBooleanColumnName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, dist.getNumTrue());
      DatabaseHTMLSupport.writeDatabaseCell(writer, dist.getNumFalse());
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Groups the table's hour analyses by datetime column into the context map, writes the
   * per-column summary table, then a table whose Details cell nests each column's monthly figures
   * in the order given.
   */
  private void renderHourAnalysisDists(DataDistributionRenderContext renderContext, Writer writer, HourAnalysisDataDist[] hourAnalysisDataDists, TableDataDist tableDataDist, String tableFileName) throws IOException {
    final Map<String, List<HourAnalysisDataDist>> distsByColumnName = renderContext.getHourAnalysisDataDistMap();
    for (HourAnalysisDataDist dist : hourAnalysisDataDists) {
      String columnName = dist.getDatetimeColumnName();
      // Columns first seen here start an empty list; the analyses arrive ordered by year and
      // month.
      List<HourAnalysisDataDist> list = distsByColumnName.get(columnName);
      if (list == null) {
        list = new ArrayList<HourAnalysisDataDist>();
        distsByColumnName.put(columnName, list);
      }
      list.add(dist);
    }

    writer.write("<h3><a name=\"HourAnalysisDist\">Hour Analysis Distributions</a></h3>");

    if (distsByColumnName.size() > 0) {
      renderHourAnalysisStatsRows(renderContext, tableDataDist, tableFileName);
      // Summary rows go into the context's writer, which renderTableDataDists later appends to the
      // index's hour analysis page.
      writeHTMLTableWithLinkBackToTop(writer, 4, "HourAnalysisSummary", "Summary", HOUR_ANALYSIS_COLS_NO_ID, renderContext.getHourAnalysisDataDistsTableWriter());
    }

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Hour Analyses");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Column name", "Details"});
    for (String columnName : distsByColumnName.keySet()) {
      List<HourAnalysisDataDist> list = distsByColumnName.get(columnName);
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, columnName);
      TableRenderUtil.printTableCellStart(writer);
      TablePrinter innerTable = new TablePrinter("Details").withoutHeader().usingWidth(100);
      innerTable.addColumn("Year", "Month", "Num Distinct Hours In Month", "Num Distinct Hours In Day", "Num Non Null Values", "Min Rows/Hour", "Max Rows/Hour", "Avg Rows/Hour");
      int ctr = list.size();
      for (HourAnalysisDataDist dist : list) {
        innerTable.addCells(ctr++, dist.getYr(), dist.getMnth(), dist.getNumDistinctDates(), dist.getNumDistinctHoursInDay(), dist.getNumNonNullNonLoadableDates(), dist.getMinRowsPerHour(), dist.getMaxRowsPerHour(), dist.getAvgRowsPerHour());
      }
      innerTable.print(writer);
      TableRenderUtil.printTableCellEnd(writer);
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Same as the hour version for per-date analyses, feeding the context's date map and date
   * summary writer.
   */
  private void renderDateAnalysisDists(DataDistributionRenderContext renderContext, Writer writer, TableDataDist tableDataDist, DateAnalysisDataDist[] dateAnalysisDataDists, String tableFileName) throws IOException {
    final Map<String, List<DateAnalysisDataDist>> distsByColumnName = renderContext.getDateAnalysisDataDistMap();
    for (DateAnalysisDataDist dist : dateAnalysisDataDists) {
      String columnName = dist.getDatetimeColumnName();
      List<DateAnalysisDataDist> list = distsByColumnName.get(columnName);
      if (list == null) {
        list = new ArrayList<DateAnalysisDataDist>();
        distsByColumnName.put(columnName, list);
      }
      list.add(dist);
    }

    writer.write("<h3><a name=\"DateAnalysisDist\">Date Analysis Distributions</a></h3>");

    if (distsByColumnName.size() > 0) {
      renderDateAnalysisStatsRows(renderContext, tableDataDist, tableFileName);
      // The date summary table sits under the DateAnalysisSummary anchor, above the detailed
      // per-column table.
      writeHTMLTableWithLinkBackToTop(writer, 4, "DateAnalysisSummary", "Summary", DATE_ANALYSIS_COLS_NO_ID, renderContext.getDateAnalysisDataDistsTableWriter());
    }

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Date Analyses");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Column name", "Details"});
    for (String columnName : distsByColumnName.keySet()) {
      List<DateAnalysisDataDist> list = distsByColumnName.get(columnName);
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, columnName);
      TableRenderUtil.printTableCellStart(writer);
      TablePrinter innerTable = new TablePrinter("Details").withoutHeader().usingWidth(100);
      innerTable.addColumn("Year", "Month", "Num Distinct Dates", "Num Non Null Values", "Min Rows/Date", "Max Rows/Date", "Avg Rows/Date");
      int ctr = list.size();
      for (DateAnalysisDataDist dist : list) {
        innerTable.addCells(ctr++, dist.getYr(), dist.getMnth(), dist.getNumDistinctDates(), dist.getNumNonNullNonLoadableDates(), dist.getMinRowsPerDate(), dist.getMaxRowsPerDate(), dist.getAvgRowsPerDate());
      }
      innerTable.print(writer);
      TableRenderUtil.printTableCellEnd(writer);
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Writes a contents list linking to DateBinnedDist_<i> anchors, then one table per distribution:
   * the value column, an optional extra column, min and max date, the null-date count, then one
   * column per date bin.
   */
  private void renderDateBinnedDists(Writer writer, DateBinnedDataDist[] dbDDs) throws IOException {
    new LinkPrinter("DBD", "Date-binned Distributions").asName().withTag("h3").print(writer);
    writer.write("<ul>");
    for (int i = 0; i < dbDDs.length; i++) {
      writer.write("  <li><a href=\"#DateBinnedDist_" + i + "\">" + dbDDs[i].getDescription() + "</a></li>");
    }
    writer.write("</ul><br/>");
    for (int i = 0; i < dbDDs.length; i++) {
      DateBinnedDataDist dateBinnedDist = dbDDs[i];
      new LinkPrinter("DateBinnedDist_" + i, "DateBinned Distribution #" + i).asName().print(writer);

      TablePrinter table = new TablePrinter(dateBinnedDist.getDescription());
      table.addColumn(dateBinnedDist.getValueColumnName());
      boolean hasAddl = false;
      // The extra column is added only when its name is not blank, and hasAddl then adds one more
      // cell per row.
      if (!StringUtils.isBlank(dateBinnedDist.getAddlColumnName())) {
        hasAddl = true;
        table.addColumn(dateBinnedDist.getAddlColumnName());
      }
      DateBinnedDDValue[] valueBins = dateBinnedDist.getValueBins();
      // A distribution without values prints a table holding only its value column headings.
      if (0 != valueBins.length) {
        table.addColumn("Minimum Date");
        table.addColumn("Maximum Date");
        table.addColumn("# Items with Null date ");
        // Bin columns come from the first value's bins ordered by start date; each row's counts
        // follow in that same order, so every value needs the same bins for the counts to sit
        // under the right heading.
        DateBinnedDDDateBin[] dateBins = InternalMethods.asDateBinnedDDValueInternal(valueBins[0]).getDateBinsOrderedByStartDate();
        for (DateBinnedDDDateBin db : dateBins) {
          table.addColumn(InternalMethods.asDateBinnedDDDateBinInternal(db).getColumnName());
        }
        for (int j = 0; j < valueBins.length; j++) {
          DateBinnedDDValue vb = valueBins[j];
          // Null-safe formatting of each value's date range with DATEFORMAT.
          String minDate = StringUtil.formatDate(vb.getMinimumDate(), DATEFORMAT);
          String maxDate = StringUtil.formatDate(vb.getMaximumDate(), DATEFORMAT);
          if (hasAddl) {
            table.addCells(j, vb.getValue(), vb.getAddlValue(), minDate, maxDate, vb.getNullValues());
          } else {
            table.addCells(j, vb.getValue(), minDate, maxDate, vb.getNullValues());
          }
          dateBins = InternalMethods.asDateBinnedDDValueInternal(vb).getDateBinsOrderedByStartDate();

          for (DateBinnedDDDateBin db : dateBins) {
            // Bin counts are added to row j after the fixed cells, one per bin.
            table.addCells(j, db.getCount());
          }
        }
      }
      table.print(writer);
      writer.write("<br/>");
    }
  }

  /**
   * For each datetime column, one row per year-month seen on the parent table, with the parent's
   * row count followed by one count per subtype, subtypes in entity-name order.
   */
  private void renderMonthlyAnalysisSummaryAcrossAllSubtypes(DataDistributionRenderContext renderContext, BufferedWriter writer, TableDataDist tableDataDist) throws IOException {
    TreeMap<String, List<DateAnalysisDataDist>> dateAnalysisDataDistsByColumnName = tableDataDist.getDateAnalysisDataDistsByColumnName();
    List<TableDataDist> allSubtypeDistributions = new ArrayList<TableDataDist>();
    // The list is filled by the call; keying it by entity name in a TreeMap sorts the subtype
    // columns.
    tableDataDist.addAllSubTypeDistributions(allSubtypeDistributions);
    Map<String, TableDataDist> tddsBySubtype = new TreeMap<String, TableDataDist>();

    for (TableDataDist subTypeDistribution : allSubtypeDistributions) {
      tddsBySubtype.put(subTypeDistribution.getEntityName(), subTypeDistribution);
    }

    writer.write("<h3><a name=\"MonthlySummaryAnalysisDist\">Monthly Summary Distributions</a></h3>");

    for (String columnName : dateAnalysisDataDistsByColumnName.keySet()) {
      TreeSet<String> yearMonthStrings = new TreeSet<String>();
      // Months come only from the parent's analyses, kept as a sorted set of year-month strings.
      for (DateAnalysisDataDist dadd : dateAnalysisDataDistsByColumnName.get(columnName)) {
        yearMonthStrings.add(dadd.getYearMonthString());
      }

      writer.write("<h4>Monthly Summary Analysis for " + columnName + "</h4>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Monthly Summary Analysis for " + columnName);

      // Two fixed columns plus one per subtype, e.g. three subtypes give five headers.
      String[] columnTitles = new String[2 + tddsBySubtype.size()];
      columnTitles[0] = "Year/Month";
      columnTitles[1] = tableDataDist.getEntityName();
      int ctr = 2;

      for (TableDataDist subTypeDistribution : tddsBySubtype.values()) {
        columnTitles[ctr++] = subTypeDistribution.getEntityName();
      }

      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, columnTitles);

      for (String yearMonthString : yearMonthStrings) {
        DatabaseHTMLSupport.writeDatabaseCell(writer, yearMonthString);
        // The parent's count for the month comes first, then each subtype's in the same order as
        // the headers.
        DatabaseHTMLSupport.writeDatabaseCell(writer, tableDataDist.getNumRowsFromDateAnalysis(columnName, yearMonthString));
        for (String subtype : tddsBySubtype.keySet()) {
          TableDataDist subtypeTDD = tddsBySubtype.get(subtype);
          DatabaseHTMLSupport.writeDatabaseCell(writer, subtypeTDD.getNumRowsFromDateAnalysis(columnName, yearMonthString));
        }
        TableRenderUtil.printTableRowEnd(writer);
      }
      TableRenderUtil.printTableEnd(writer);
      writer.write("<a href=\"#TOP\">top</a>");
    }
  }

  /**
   * Writes a contents list of value groups, the summary table built from their histograms, then a
   * raw table that nests each group's size/count pairs in a cell carrying the anchor the contents
   * links target.
   */
  private void renderGenericGroupDists(Writer writer, GenericGroupDataDist[] vgDDs, Map<GenericGroupDataDist, String> columnDisplayStrings, Map<GenericGroupDataDist, String> columnAnchorStrings, StringWriter valueGroupsTableWriter, TableDataDist tableDataDist, String tableFileName) throws IOException {
    writer.write("<h3><a name=\"VGD\">Value Groups</a></h3>");
    writer.write("<ul>");
    for (GenericGroupDataDist ggdd : vgDDs) {
      String anchor = columnAnchorStrings.get(ggdd);
      String display = columnDisplayStrings.get(ggdd);
      writer.write("<li><a href=\"#" + anchor + "\">" + display + "</a></li>");
    }
    writer.write("</ul>");

    // Summary rows go into the context's value-group writer, which renderTableDataDists later
    // copies to the index page; showDistIds false keeps them at twelve cells.
    renderValueGroupStatsRows(valueGroupsTableWriter, tableDataDist, tableFileName, vgDDs,  columnDisplayStrings, columnAnchorStrings, false);
    writeHTMLTableWithLinkBackToTop(writer, 4, "GenericGroupsSummary", "Summary", VALUE_GROUPS_COLS_NO_ID, valueGroupsTableWriter);

    //table of raw data
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Value Groups");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Column Names", "Group Sizes/Counts"});


    for (GenericGroupDataDist valueGroupDD : vgDDs) {
      TableRenderUtil.printTableRowStart(writer);
      // The anchor set here is the target of both the contents list and the summary table's name
      // links.
      DatabaseHTMLSupport.writeDatabaseCellWithAnchor(writer, columnDisplayStrings.get(valueGroupDD), columnAnchorStrings.get(valueGroupDD));
      GenericGroupCountDataDist[] groupCounts = InternalMethods.asGenericGroupDataDistInternal(valueGroupDD).getGenericGroupCountDataDistsOrderedBySize();
      TableRenderUtil.printTableCellStart(writer);
      // A group without counts gets an empty details cell.
      if (0 != groupCounts.length) {
        TablePrinter innerTable = new TablePrinter("Group Sizes/Counts").withoutHeader().usingWidth(100);
        innerTable.addColumn("Group Size", "Count");
        for (int j = 0; j < groupCounts.length; j++) {
          GenericGroupCountDataDist typeCodeCountDataDist = groupCounts[j];
          innerTable.addCells(j, typeCodeCountDataDist.getGroupSize(), typeCodeCountDataDist.getGroupSizeCount());
        }
        innerTable.print(writer);
      }
      TableRenderUtil.printTableCellEnd(writer);
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }


  /**
   * The null count is derived as total values minus non-null values, e.g. 100 rows with 80
   * non-null shows 20.
   */
  private void renderNullableColumnDist(Writer writer, NullableColumnDataDist[] nullableColumnDataDists) throws IOException {
    writer.write("<h3><a name=\"NullableDist\">Nullable Column Distributions</a></h3>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Nullable columns");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Column name", "Number rows", "Number non-null values", "Number null values"});

    for (NullableColumnDataDist dist : nullableColumnDataDists) {
      TableRenderUtil.printTableRowStart(writer);

      DatabaseHTMLSupport.writeDatabaseCell(writer, dist.getNullableColName());
      long numRows = dist.getNumValues();
      DatabaseHTMLSupport.writeDatabaseCell(writer, numRows);
      long numNonNullValues = dist.getNumNonnullValues();
      DatabaseHTMLSupport.writeDatabaseCell(writer, numNonNullValues);
      DatabaseHTMLSupport.writeDatabaseCell(writer, numRows - numNonNullValues);

      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * The foreign key name links to the referenced table's page only when the same distribution
   * holds a dist for that table and entity; otherwise the link target is null.
   */
  private void renderOutgoingForeignKeysDist(BufferedWriter writer, final ForKeyDataDist[] forKeyDataDists) throws IOException {
    writer.write("<h3><a name=\"FK\">Foreign Keys</a></h3>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Foreign Keys");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Foreign Key", "Non Null", "Ratio of FK to PK Values"});

    for (ForKeyDataDist forKeyDataDist : forKeyDataDists) {
      TableRenderUtil.printTableRowStart(writer);
      String forKeyFileName = null;
      final String foreignKeyTableName = forKeyDataDist.getForeignKeyTableName();
      final String foreignKeyEntityName = forKeyDataDist.getForeignKeyEntityName();
      
      // Check to see if there is a table referenced by the FK, and if so, create a link
      if (InternalMethods.asDatabaseDataDistInternal(forKeyDataDist.getTableDataDist().getDatabaseDataDist()).getTableDataDistByNameAndEntity(foreignKeyTableName, foreignKeyEntityName) != null) {
        // Built from table and entity names joined by an underscore, the same pattern the subtype
        // and array links use.
        forKeyFileName = foreignKeyTableName + "_" + foreignKeyEntityName + ".html";
      }
      TableRenderUtil.printTableCellWithLink(writer, null, null, forKeyFileName, forKeyDataDist.getForeignKeyName());

      DatabaseHTMLSupport.writeDatabaseCell(writer, forKeyDataDist.getNumNonNull());
      DatabaseHTMLSupport.writeDatabaseCell(writer, forKeyDataDist.getRatioFKtoPKValues());
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Source table and entity are those of the dist owning each foreign key; the entity cell links
   * to its page when the owning distribution can find it by name and entity.
   */
  private void renderReferencingForeignKeysDist(BufferedWriter writer, final ForKeyDataDist[] forKeyDataDists) throws IOException {
    writer.write("<h3><a name=\"RFK\">Referencing Foreign Keys</a></h3>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Referencing Foreign Keys");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Source Table", "Source Entity", "Foreign Key", "Non Null", "Ratio of FK to PK Values"});

    for (ForKeyDataDist forKeyDataDist : forKeyDataDists) {
      TableRenderUtil.printTableRowStart(writer);
      String forKeyFileName = null;
      final String foreignKeyTableName = forKeyDataDist.getTableDataDist().getTableName();
      final String foreignKeyEntityName = forKeyDataDist.getTableDataDist().getEntityName();
      if (InternalMethods.asDatabaseDataDistInternal(forKeyDataDist.getTableDataDist().getDatabaseDataDist()).getTableDataDistByNameAndEntity(foreignKeyTableName, foreignKeyEntityName) != null) {
        forKeyFileName = foreignKeyTableName + "_" + foreignKeyEntityName + ".html";
      }
      DatabaseHTMLSupport.writeDatabaseCell(writer, foreignKeyTableName);
      TableRenderUtil.printTableCellWithLink(writer, null, null, forKeyFileName, foreignKeyEntityName);

      DatabaseHTMLSupport.writeDatabaseCell(writer, forKeyDataDist.getForeignKeyName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, forKeyDataDist.getNumNonNull());
      DatabaseHTMLSupport.writeDatabaseCell(writer, forKeyDataDist.getRatioFKtoPKValues());
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Each row nests the count/size pairs sorted by count descending, or an empty cell when there
   * are none, then the stored mean and median.
   */
  private void renderAssignableForeignKeysDist(BufferedWriter writer, final AssignableForKeyDataDist[] assignableForKeyDataDistsByName) throws IOException {
    writer.write("<h3><a name=\"AFK\">Assignable Foreign Keys</a></h3>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Assignable Foreign Keys");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Assignable Foreign Key", "Non Null", "Count/Size", "Mean Size", "Median Size"});

    for (AssignableForKeyDataDist assignableForKeyDataDist : assignableForKeyDataDistsByName) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, assignableForKeyDataDist.getAssignableForKeyName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, assignableForKeyDataDist.getNumNonNull());

      final AssignableForKeySizeCntDD[] assignableForKeySizeCntDDs = InternalMethods.asAssignableForKeyDataDistInternal(assignableForKeyDataDist).getAssignableForKeySizeCntDDsByCountDesc();

      if (0 != assignableForKeySizeCntDDs.length) {
        TableRenderUtil.printTableCellStart(writer);
        TablePrinter innerTable = new TablePrinter("Assignable Foreign Keys Count Size").withoutHeader().usingWidth(100);
        innerTable.addColumn("Count", "Size");
        for (int j = 0; j < assignableForKeySizeCntDDs.length; j++) {
          AssignableForKeySizeCntDD assignableForKeySizeCntDD = assignableForKeySizeCntDDs[j];
          innerTable.addCells(j, assignableForKeySizeCntDD.getDistCount(), assignableForKeySizeCntDD.getDistSize());
        }
        innerTable.print(writer);
        TableRenderUtil.printTableCellEnd(writer);
      } else {
        // An empty cell keeps later columns in place when there are no pairs.
        TableRenderUtil.printEmptyTableCell(writer);
      }
      DatabaseHTMLSupport.writeDatabaseCell(writer, assignableForKeyDataDist.getMeanSize());
      DatabaseHTMLSupport.writeDatabaseCell(writer, assignableForKeyDataDist.getMedianSize());
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * One row per CLOB column with its non-null count and average, minimum and maximum length.
   */
  private void renderClobColDataDists(BufferedWriter writer, final ClobColDataDist[] clobColDataDists) throws IOException {
    writer.write("<h3><a name=\"CLOB\">Clobs</a></h3>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Clobs");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Clob", "Non Null", "Avg Len", "Min Len", "Max Len"});

    for (ClobColDataDist clobColDataDist : clobColDataDists) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobColDataDist.getClobColName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobColDataDist.getNumNonNull());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobColDataDist.getAverageLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobColDataDist.getMinimumLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, clobColDataDist.getMaximumLength());
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Same layout for BLOB columns.
   */
  private void renderBlobColDataDists(BufferedWriter writer, final BlobColDataDist[] blobColDataDists) throws IOException {
    writer.write("<h3><a name=\"BLOB\">Blobs</a></h3>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Blobs");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Blob", "Non Null", "Avg Len", "Min Len", "Max Len"});

    for (BlobColDataDist blobColDataDist : blobColDataDists) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobColDataDist.getBlobColName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobColDataDist.getNumNonNull());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobColDataDist.getAverageLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobColDataDist.getMinimumLength());
      DatabaseHTMLSupport.writeDatabaseCell(writer, blobColDataDist.getMaximumLength());
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Minimum and maximum dates per column, formatted with DATEFORMAT.
   */
  private void renderDateSpanDataDists(final BufferedWriter writer, final DateSpanDataDist[] dateSpanDataDists) throws IOException {
    writer.write("<h3><a name=\"DATESPAN\">Date Spans</a></h3>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "DateSpans");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Column", "Min Date", "Max Date"});
    for (DateSpanDataDist dateSpanDataDist : dateSpanDataDists) {
      TableRenderUtil.printTableRowStart(writer);

      DatabaseHTMLSupport.writeDatabaseCell(writer, dateSpanDataDist.getDateColName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, StringUtil.formatDate(dateSpanDataDist.getMinDate(), DATEFORMAT));
      DatabaseHTMLSupport.writeDatabaseCell(writer, StringUtil.formatDate(dateSpanDataDist.getMaxDate(), DATEFORMAT));
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Writes a contents list of #arrayName links, the summary from renderArrayStatsRows, then the
   * detail table whose name cells carry those anchors and link to the element entity's page when
   * it exists.
   */
  private void renderArrayDataDists(DataDistributionRenderContext renderContext, BufferedWriter writer, ArrayDataDist[] arrayDataDists, TableDataDist tableDataDist, String tableFileName) throws IOException {
    writer.write("<h3><a name=\"ARRAYS\">Arrays</a></h3>");
    writer.write("<ul>");
    for (ArrayDataDist arrayDataDist : arrayDataDists) {
      String arrayName = arrayDataDist.getArrayName();
      writer.write("<li><a href=\"#" + arrayName + "\">" + arrayName + "</a></li>");
    }
    writer.write("</ul>");

    if (renderContext.getArrayDataDistMap().size() > 0) {
      // showDistIds false keeps each summary row at the thirteen cells of ARRAY_COLS_NO_ID.
      renderArrayStatsRows(renderContext, tableDataDist, tableFileName, false);
      writeHTMLTableWithLinkBackToTop(writer, 4, "ArraySummary", "Summary", ARRAY_COLS_NO_ID, renderContext.getArraysTableWriter());
    }

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Arrays");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Array", "Non Null", "Count/Size", "Mean Size", "Median Size", "Min Size", "Max Size"});

    for (ArrayDataDist arrayDataDist : arrayDataDists) {
      TableRenderUtil.printTableRowStart(writer);

      final String childDistFileName = getArrayChildDistFileName(arrayDataDist);
      // The name cell is both the anchor the contents list targets and, when found, a link to the
      // element entity's page.
      TableRenderUtil.printTableCellWithLinkAndAnchorID(writer, arrayDataDist.getArrayName(), null, null, childDistFileName, arrayDataDist.getArrayName());


      DatabaseHTMLSupport.writeDatabaseCell(writer, arrayDataDist.getNumNonNull());
      // Pairs come sorted by count descending, so the most frequent size is listed first.
      final ArraySizeCntDD[] arraySizeCntDDs = InternalMethods.asArrayDataDistInternal(arrayDataDist).getPairsSortedByCountDescending();
      if (0 != arraySizeCntDDs.length) {
        TableRenderUtil.printTableCellStart(writer);
        TablePrinter innerTable = new TablePrinter("Arrays Count Size").withoutHeader().usingWidth(100);
        innerTable.addColumn("Count", "Size");
        for (int j = 0; j < arraySizeCntDDs.length; j++) {
          ArraySizeCntDD arraySizeCntDD = arraySizeCntDDs[j];
          innerTable.addCells(j, arraySizeCntDD.getDistCount(), arraySizeCntDD.getDistSize());
        }
        innerTable.print(writer);
        TableRenderUtil.printTableCellEnd(writer);
      } else {
        TableRenderUtil.printEmptyTableCell(writer);
      }

      DatabaseHTMLSupport.writeDatabaseCell(writer, arrayDataDist.getMeanSize());
      DatabaseHTMLSupport.writeDatabaseCell(writer, arrayDataDist.getMedianSize());
      // Sizes are narrowed to Integer for display, keeping null when nothing was stored.
      DatabaseHTMLSupport.writeDatabaseCell(writer, arrayDataDist.getMinSize() == null ? null : arrayDataDist.getMinSize().intValue());
      DatabaseHTMLSupport.writeDatabaseCell(writer, arrayDataDist.getMaxSize() == null ? null : arrayDataDist.getMaxSize().intValue());

      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * Returns table_entity.html of the array's element entity when its owning distribution holds
   * that table and entity, and null otherwise so the cell is left unlinked.
   */
  private String getArrayChildDistFileName(ArrayDataDist arrayDataDist) {
    final String arrayEntityTableName = arrayDataDist.getArrayEntityTableName();
    final String arrayEntityName = arrayDataDist.getArrayEntityName();
    String childDistFileName = null;
    if (InternalMethods.asDatabaseDataDistInternal(arrayDataDist.getTableDataDist().getDatabaseDataDist()).getTableDataDistByNameAndEntity(arrayEntityTableName, arrayEntityName) != null) {
      childDistFileName = arrayEntityTableName + "_" + arrayEntityName + ".html";
    }
    return childDistFileName;
  }

  /**
   * For the typekey named subtype, in any letter case, each code links to its subtype page
   * table_code.html; other typekeys show their codes as plain text.
   */
  private void renderTypeKeyDataDists(BufferedWriter writer, final TypeKeyDataDist[] typeKeyDataDists) throws IOException {
    writer.write("<h3><a name=\"TK\">Type Keys</a></h3>");
    writer.write("<ul>");
    for (TypeKeyDataDist typeKeyDataDist : typeKeyDataDists) {
      String typeKeyName = typeKeyDataDist.getTypeKeyName();
      writer.write("<li><a href=\"#" + typeKeyName + "\">" + typeKeyName + "</a></li>");
    }
    writer.write("</ul>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Type Keys");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Type Keys", "Non Null", "CodeCount"});

    for (TypeKeyDataDist typeKeyDataDist : typeKeyDataDists) {
      TableRenderUtil.printTableRowStart(writer);

      // The cell carries the typekey name as its anchor, the target of the contents links above.
      DatabaseHTMLSupport.writeDatabaseCellWithAnchor(writer, typeKeyDataDist.getTypeKeyName(), typeKeyDataDist.getTypeKeyName());

      DatabaseHTMLSupport.writeDatabaseCell(writer, typeKeyDataDist.getNumNonNull());
      TypeCodeCountDataDist[] typeCodeCountDataDists = typeKeyDataDist.getTypeCodeCountDataDists();
      TableRenderUtil.printTableCellStart(writer);
      if (0 != typeCodeCountDataDists.length) {
        TablePrinter innerTable = new TablePrinter("Type Keys Code Counts").withoutHeader().usingWidth(100);
        innerTable.addColumn("Code", "Count");

        // compareToIgnoreCase returns 0 for "subtype", "Subtype" or "SUBTYPE".
        boolean subtypetype = 0 == typeKeyDataDist.getTypeKeyName().compareToIgnoreCase("subtype");

        for (int j = 0; j < typeCodeCountDataDists.length; j++) {
          TypeCodeCountDataDist typeCodeCountDataDist = typeCodeCountDataDists[j];
          String typeCode = typeCodeCountDataDist.getTypeCode();
          if (subtypetype) {
            // The subtype page name is the owning table's name and the type code joined by an
            // underscore.
            String subtypeFileName = typeKeyDataDist.getTableDataDist().getTableName() + "_" + typeCode + ".html";
            innerTable.addCells(j, new LinkPrinter(subtypeFileName, typeCode), typeCodeCountDataDist.getTypeCodeCount());
          } else {
            innerTable.addCells(j, typeCode, typeCodeCountDataDist.getTypeCodeCount());
          }
        }
        innerTable.print(writer);
      }
      TableRenderUtil.printTableCellEnd(writer);
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");
  }

  /**
   * One row per bean version with the number of beans at that version.
   */
  private void renderBeanVersionDataDists(BufferedWriter writer, final BeanVersionDataDist[] beanVersionDataDists) throws IOException {
    writer.write("<h3><a name=\"BV\">Bean Versions</a></h3>");

    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "BeanVersions");
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{"Bean Version", "Count"});

    for (BeanVersionDataDist beanVersionDataDist : beanVersionDataDists) {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, beanVersionDataDist.getBeanVersion());
      DatabaseHTMLSupport.writeDatabaseCell(writer, beanVersionDataDist.getBeanCount());
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
    writer.write("<a href=\"#TOP\">top</a>");

  }

  /**
   * Requests without result rows are skipped and take no number, so the numbering counts only
   * printed tables, starting at 0.
   */
  private void renderCustomDataDistRequests(BufferedWriter writer, final CustomDataDistRequest[] customDataDistRequests) throws IOException {
    new LinkPrinter("CD", "Custom Data Distribution Requests").asName().withTag("h3").print(writer);

    int distNumber = 0;
    for (CustomDataDistRequest customDataDistRequest : customDataDistRequests) {
      final CustomDDResult[][] customDDResultsRowsAndColumns = InternalMethods.asCustomDataDistRequestInternal(customDataDistRequest).getCustomDDResultsRowsAndColumns();
      if (customDDResultsRowsAndColumns.length != 0) {
        new HTMLContentPrinter("Description:").withTag("strong").print(writer);
        new HTMLContentPrinter(customDataDistRequest.getDescription()).withBreak().print(writer);
        final TablePrinter table = new TablePrinter("Custom Distribution #" + distNumber++);
        // Column headings come in stored column order, and each result row's cells are added in
        // the same order.
        final CustomDDColumn[] customDDColumnsInColumnOrder = InternalMethods.asCustomDataDistRequestInternal(customDataDistRequest).getCustomDDColumnsInColumnOrder();
        for (CustomDDColumn customDDColumn : customDDColumnsInColumnOrder) {
          table.addColumn(customDDColumn.getColumnName());
        }
        for (int j = 0; j < customDDResultsRowsAndColumns.length; j++) {
          CustomDDResult[] customDDResultsRow = customDDResultsRowsAndColumns[j];
          for (CustomDDResult customDDResult : customDDResultsRow) {
            table.addCells(j, customDDResult.getResultValue());
          }
        }
        table.print(writer);
      }
    }
    // One back-to-top link after all custom tables.
    new LinkPrinter("#TOP", "top").print(writer);
  }

  /**
   * Writes one settings table, or for several distributions a numbered heading and table each,
   * counting from #0.
   */
  private void renderDBDataDistHeaderInfo(BufferedWriter writer, DatabaseDataDist[] databaseDataDists) throws IOException {
    assert (databaseDataDists != null && databaseDataDists.length > 0);
    // One DD
    if (databaseDataDists.length == 1) {
      renderOneDBDataDistHeaderInfo(writer, databaseDataDists[0]);
      return;
    }

    // Otherwise provide info for all DDs
    for (int i = 0; i < databaseDataDists.length; i++) {
      DatabaseDataDist dd = databaseDataDists[i];
      // The number is the position in the sorted id list, shown with the distribution's id.
      writer.write("<h4> #" + i + ": Data Distribution with ID " + dd.getID() + "</h4>");
      renderOneDBDataDistHeaderInfo(writer, dd);
      writer.write("<br/>");
    }
  }

  /**
   * Two-column table of a distribution's description, start and end times, configured thread count
   * and which kinds of distributions were collected.
   */
  private void renderOneDBDataDistHeaderInfo(BufferedWriter writer, DatabaseDataDist databaseDataDist) throws IOException {
    TableRenderUtil.printBorderedTableStart(writer, (String[][]) null);
    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Description");
    TableRenderUtil.printTableCellStart(writer, 0, null, null, "800", "top", Alignment.LEFT);

    // The description is HTML-escaped before writing.
    writer.write(HTMLRenderUtil.escape(databaseDataDist.getDescription() == null ? null : databaseDataDist.getDescription()));

    TableRenderUtil.printTableCellEnd(writer);
    TableRenderUtil.printTableRowEnd(writer);

    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Start Time");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.getStartTime().toString());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "End Time");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.getEndTime().toString());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Number of Threads Configured");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.getNumThreads().toString());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Type List Table Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isTypeListTableDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Application Specific Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isAppSpecificDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Ad Hoc Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isAdHocDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected for all tables?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isAllTablesCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Array of Referencing Rows Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isArrayDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Assignable Foreign Key Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isAssignableForKeyDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Assignable Distributions by Date?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isAssignableDistsByDateCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Associated Staging Table Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isStagingTableDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Bean Version Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isBeanDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Boolean Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isBooleanColDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Clob Column Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isClobDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Blob Column Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isBlobDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Foreign Key Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isForKeyDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Collected Type Key Distributions?");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseDataDist.isTypeKeyDistsCollected());
    TableRenderUtil.printTableRowEnd(writer);

    writer.newLine();

    TableRenderUtil.printTableEnd(writer);
    writer.newLine();
  }

  /**
   * Orders distributions by end time, ascending; the asserts take effect only when assertions are
   * enabled.
   */
  private class DataDistDateComparator implements Comparator<DatabaseDataDist> {
    @Override
    public int compare(DatabaseDataDist o1, DatabaseDataDist o2) {
      assert(o1 != null && o2 != null);
      Date d1 = o1.getEndTime();
      Date d2 = o2.getEndTime();
      assert(d1 != null && d2 != null);
      return d1.compareTo(d2);
    }
  }

  /**
   * Orders query executions by start time; writeSummaryForThreads sorts each thread's list with it
   * before the gap calculation.
   */
  private class DataDistQueryExecStartTimeComparator implements Comparator<DataDistQueryExec> {
    @Override
    public int compare(DataDistQueryExec o1, DataDistQueryExec o2) {
      assert(o1 != null && o2 != null);
      Date d1 = o1.getStartTime();
      Date d2 = o2.getStartTime();
      assert(d1 != null && d2 != null);
      return d1.compareTo(d2);
    }
  }

}
