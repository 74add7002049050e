/*
 * Builds an HTML report of one database update-statistics run and packages it for download.
 * renderUpdateDatabaseStatistics loads the DatabaseUpdateStats entity by ID and writes one page
 * per TableUpdateStats through renderTableUpdateStats. It buffers a summary row per table, then
 * writes index.html with the run details, the table list and version information. All output lives
 * in a per-ID directory under the webapp temp directory; downloadUpdateDatabaseStatistics renders
 * it and zips that directory into a file beside it, and deleteUpdateStatsFiles removes both. An
 * existing directory is reused as is, so the output is only regenerated after
 * deleteUpdateStatsFiles has removed it.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.service.parser.elements.elements.Alignment;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;

import gw.pl.database.entity.DatabaseUpdateStats;
import gw.pl.database.entity.TableUpdateStats;
import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.TableUpdateStatsStatement;
import gw.pl.upgrader.typekey.TableUpdateStatsType;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import net.sf.cotta.TIoException;

/**
 * Holds no state: every path is derived from the run ID on each call, so separate calls for the
 * same ID address the same directory and zip file.
 */
public class UpdateDatabaseStatisticsPageWriter
{
  /**
   * Renders the report for the ID, or reuses it if already present, then zips the directory
   * holding index.html into DatabaseUpdateStatistics<id>.zip beside that directory and returns the
   * zip file.
   */
  public File downloadUpdateDatabaseStatistics(long id)
  {
    String indexFile = renderUpdateDatabaseStatistics(id);
    // Cutting the index path at its last separator yields the target directory itself, for example
    // .../DatabaseUpdateStatistics/DatabaseUpdateStatistics42 for ID 42.
    String pathToHTMLFiles = indexFile.substring(0, indexFile.lastIndexOf(File.separatorChar));
    String zipFile = genZipFilePath(id, "DatabaseUpdateStatistics");
    ZipUtil.zipDirectory(pathToHTMLFiles, zipFile, true);
    return new File(zipFile);
  }

  /**
   * Removes both the report directory and the zip for the ID; the boolean result of File.delete is
   * ignored, so a zip that was never created causes no error.
   */
  public void deleteUpdateStatsFiles(long id)
  {
    String targetDirectory = genTargetDirectory(id);
    FileUtil.deleteDirectoryRecursively(targetDirectory);
    String zipFilePath = genZipFilePath(id, "DatabaseUpdateStatistics");
    File file = new File(zipFilePath);
    file.delete();
  }

  /**
   * Appends a bulleted list of each non-null Version property key with its value, rendering a null
   * value as an empty string; an IOException is rethrown unchecked.
   */
  private void writeVersionInformation(BufferedWriter writer)
  {
    try
    {
      writer.write("<b>Elnovio Version<b><br/>" +
        "<ul>");
      writer.newLine();

      for(Object o : Version.getPropertyKeys())
      {
        if(o != null)
        {
          Object v = Version.getPropertyValue(o.toString());
          if(v == null)
          {
            v = "";
          }
          writer.write("<li>" + o.toString() + " : " + v.toString() + "</li>");
          writer.newLine();
        }
      }
      writer.write("</ul><br/>");
      writer.newLine();
    }
    catch(IOException e)
    {
      throw new RuntimeException("Unable to write UpdateStatistics comparison page version header", e);
    }
  }

  /**
   * Returns the absolute path of the index page. If the target directory already exists,
   * createDirectory returns false and the path is returned without writing anything, so earlier
   * output for this ID is served unchanged.
   */
  public String renderUpdateDatabaseStatistics(long id)
  {
    String targetDirectory = genTargetDirectory(id);
    String indexFile = targetDirectory + File.separator + "index.html";
    if(!createDirectory(targetDirectory))
    {
      return indexFile;
    }
    // The sort script is copied before any page is written, so it sits in the same directory as
    // the pages built with sortable tables.
    copyJsFileToTarget(targetDirectory);

    // The run is loaded by a Key built from the DatabaseUpdateStats type and the given ID; the
    // cast assumes the loaded bean is of that type.
    Key ddKey = new Key(DatabaseUpdateStats.TYPE.get(), id);
    DatabaseUpdateStats databaseUpdateStats = (DatabaseUpdateStats) DatabaseDependencies.getEntitySource().loadBean(ddKey);

    final TableUpdateStats[] tableUpdateStats = databaseUpdateStats.getTableUpdateStats();
    final StringWriter tableUpdateStatsWriter = new StringWriter();


    // Each table's own page is written first. Its summary row, which links to the file name that
    // call returns, is buffered in memory because the index file is only opened after this loop.
    for (TableUpdateStats tableUpdateStat : tableUpdateStats) {
      try {
        final String tableFileName = renderTableUpdateStats(tableUpdateStat, targetDirectory);

        TableRenderUtil.printTableRowStart(tableUpdateStatsWriter);
        TableRenderUtil.printTableCellWithLink(tableUpdateStatsWriter, Alignment.LEFT, null,
                tableFileName,
                tableUpdateStat.getTableName());
        DatabaseHTMLSupport.writeDatabaseCell(tableUpdateStatsWriter, tableUpdateStat.getStartTime().toString());
        DatabaseHTMLSupport.writeDatabaseCell(tableUpdateStatsWriter, tableUpdateStat.getEndTime().toString());
        // Elapsed seconds are the millisecond difference divided by 1000.0; for example, a table
        // updated from 10:00:00.000 to 10:00:01.500 shows 1.5.
        DatabaseHTMLSupport.writeDatabaseCell(tableUpdateStatsWriter, Double.toString((tableUpdateStat.getEndTime().getTime() - tableUpdateStat.getStartTime().getTime()) / 1000.0));
        TableRenderUtil.printTableRowEnd(tableUpdateStatsWriter);
      }
      catch (IOException e) {
        throw new RuntimeException("Unable to render DataDistribution Pages" , e);
      }
    }

    try {
      // The index page is assembled in a fixed order: HTML header, TOP anchor and title, run
      // details, the buffered Tables section, a link back to TOP, version information, then the
      // closing tags.
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(indexFile));
      String reportTitle = "Update Statistics ID:  "+databaseUpdateStats.getID();
      HTMLSupport.writeHTMLHeader(writer, null, reportTitle, true, null);
      writer.write("<a name=\"TOP\">");
      writer.newLine();
      writer.write("<h3>" + reportTitle + "</h3>");

      renderDatabaseUpdateStatisticsHeaderInfo(writer, databaseUpdateStats);


      if (tableUpdateStatsWriter.toString() != null)
      {
        writer.write("<h4><a name=\"USR\">Tables</h4>");
        writer.write("<a href=\"#TOP\">top</a>");
        DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Tables");
        List<String> cols = new ArrayList<String>();
        cols.add("Table Name");
        cols.add("Start Time");
        cols.add("End Time");
        cols.add("Elapsed Time(seconds)");
        // These four header labels line up with the four cells written per row in the loop above:
        // linked name, start, end and elapsed seconds.
        DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, cols.toArray(new String[cols.size()]));
        writer.write(tableUpdateStatsWriter.toString());
        TableRenderUtil.printTableEnd(writer);
      }

      writer.write("<a href=\"#TOP\">top</a><br/>");
      writeVersionInformation(writer);
      writer.write("</body></html>");
      writer.flush();
      writer.close();

      return indexFile;
    }
    catch (IOException e) {
      throw new RuntimeException("Unable to render DataDistribution Pages" , e);
    }
  }

  /**
   * Writes a bordered key/value table describing the run: the HTML-escaped description, the start
   * and end times and the incremental flag. For incremental runs it adds the threshold percent and
   * the query used to test the threshold.
   */
  private void renderDatabaseUpdateStatisticsHeaderInfo(BufferedWriter writer, DatabaseUpdateStats databaseUpdateStats) throws IOException
  {
    TableRenderUtil.printBorderedTableStart(writer, (String[][]) null);
    writer.newLine();

    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Description");
    TableRenderUtil.printTableCellStart(writer, 0, null, null, "800", "top", Alignment.LEFT);
    writer.write(HTMLRenderUtil.escape(
            (databaseUpdateStats.getDescription() == null) ? null : databaseUpdateStats.getDescription()));
    TableRenderUtil.printTableCellEnd(writer);
    TableRenderUtil.printTableRowEnd(writer);

    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Start Time");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseUpdateStats.getStartTime().toString());
    TableRenderUtil.printTableRowEnd(writer);
    writer.newLine();

    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "End Time");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseUpdateStats.getEndTime().toString());
    TableRenderUtil.printTableRowEnd(writer);
    writer.newLine();

    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Incremental");
    DatabaseHTMLSupport.writeDatabaseCell(writer, databaseUpdateStats.isIncremental().toString());
    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableRowStart(writer);
    writer.newLine();

    // Threshold settings only apply to incremental runs, so a non-incremental run omits both of
    // these rows.
    if(databaseUpdateStats.isIncremental()) {
      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Threshold Percent");
      DatabaseHTMLSupport.writeDatabaseCell(writer, databaseUpdateStats.getIncrementalThresholdPercent().toString());
      TableRenderUtil.printTableRowEnd(writer);
      writer.newLine();

      DatabaseHTMLSupport.writeDatabaseHeaderCell(writer, "Query Used to determine if current statistics exceed threshold");
      DatabaseHTMLSupport.writeDatabaseCell(writer, databaseUpdateStats.getUpdateStatisticsSQL().toString());
      TableRenderUtil.printTableRowEnd(writer);
      writer.newLine();
    }

    TableRenderUtil.printTableEnd(writer);
    writer.newLine();
  }

  /**
   * For example, with a temp directory of /tmp/ctx and ID 42, this yields
   * /tmp/ctx/DatabaseUpdateStatistics/DatabaseUpdateStatistics42, using the platform separator.
   */
  private String genTargetDirectory(long id)
  {
    return ServletProperties.getWebappContextTempDir().getAbsolutePath() + File.separator + "DatabaseUpdateStatistics" + File.separator +
      "DatabaseUpdateStatistics" + Long.toString(id);
  }

  /**
   * The zip goes into the parent of the target directory and is named by type plus ID. For ID 42
   * and type DatabaseUpdateStatistics, that is
   * /tmp/ctx/DatabaseUpdateStatistics/DatabaseUpdateStatistics42.zip, which lies outside the
   * directory being zipped.
   */
  private String genZipFilePath(long id, String type)
  {
    String dirPath = genTargetDirectory(id);
    String zipFileDirPath = dirPath.substring(0, dirPath.lastIndexOf(File.separatorChar));
    return zipFileDirPath + File.separator + type+ Long.toString(id) + ".zip";
  }

  /**
   * Returns false when the directory already exists, which renderUpdateDatabaseStatistics treats
   * as already rendered. Returns true after creating the directory along with any missing parents,
   * and throws DBException naming the path when mkdirs fails.
   */
  private boolean createDirectory(String targetDirectory)
  {
    File rootDirectory = new File(targetDirectory);
    if(rootDirectory.exists())
    {
      return false;
    }
    else
    {
      if(!rootDirectory.mkdirs())
      {
        throw new DBException(PLDisplayKeys.Java_Database_UnableToCreateDir,
          new String[] { rootDirectory.getAbsolutePath() });
      }
      return true;
    }
  }

  /**
   * Converts the TIoException from the copy into a DBException that carries the failing path and
   * the error message.
   */
  private void copyJsFileToTarget(String targetDirectory)
  {
    try
    {
      SortTableJavaScriptUtil.copyJsFileToTarget(targetDirectory);
    }
    catch(TIoException e)
    {
      throw new DBException(PLDisplayKeys.Java_Database_UnableToWriteToFile,
        new String[] { e.getPath().toPathString(), e.getMessage() });
    }
  }

  /**
   * Writes one table's page into the target directory and returns its file name, relative to that
   * directory, so the index row can link to it.
   */
  private String renderTableUpdateStats(TableUpdateStats tableUpdateStat, String targetDirectory) throws IOException
  {
    String tableName = tableUpdateStat.getTableName();
    // The table name is passed through FileUtil.encodeFileName before being used as a file name;
    // the same name is returned for the index link.
    String tableFileName = FileUtil.encodeFileName(tableName) + ".html";

    BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(targetDirectory + File.separator + tableFileName));
    String title = "Update Statistics Report for Table: " + tableName;
    HTMLSupport.writeHTMLHeader(writer, null, title, true, null);
    writer.write("<a name=\"TOP\">");
    writer.newLine();
    writer.write("<h3>");
    writer.write(title);
    writer.write("</h3>");



    // The run ID links to index.html by relative path, which resolves because every page of one
    // run is written to the same target directory.
    writer.write("<p><strong>Update Statistics ID</strong>: <a href=\"index.html\">" + InternalMethods.asTableUpdateStatsInternal(tableUpdateStat).getDatabaseUpdateStatsID() + "</a>");
    writer.write("<br><strong>Start Time</strong>: " + tableUpdateStat.getStartTime().toString());
    writer.write("<br><strong>End Time</strong>: " + tableUpdateStat.getEndTime().toString());
    // Duration uses the same millisecond-to-seconds division as the index rows, so both pages show
    // the same figure for a table.
    writer.write("<br><strong>Duration</strong>: " + Double.toString((tableUpdateStat.getEndTime().getTime() - tableUpdateStat.getStartTime().getTime()) / 1000.0) + " seconds");
    writer.write("</p>");

    // Statements are fetched per statistics type by looking up the TableUpdateStats property whose
    // name is that type's code (table, histogram or index) and passing it as an associative-array
    // property.
    TableUpdateStatsStatement[] tableUpdateStatsStatements = tableUpdateStat.getTableUpdateStatsStatementsByUpdateStatsTypes((IAssociativeArrayPropertyInfo) TableUpdateStats.TYPE.get().getTypeInfo().getProperty(TableUpdateStatsType.TC_TABLE.get().getCode()));
    TableUpdateStatsStatement[] histogramUpdateStatsStatements = tableUpdateStat.getTableUpdateStatsStatementsByUpdateStatsTypes((IAssociativeArrayPropertyInfo) TableUpdateStats.TYPE.get().getTypeInfo().getProperty(TableUpdateStatsType.TC_HISTOGRAM.get().getCode()));
    TableUpdateStatsStatement[] indexUpdateStatsStatements = tableUpdateStat.getTableUpdateStatsStatementsByUpdateStatsTypes((IAssociativeArrayPropertyInfo) TableUpdateStats.TYPE.get().getTypeInfo().getProperty(TableUpdateStatsType.TC_INDEX.get().getCode()));

    // Rows for each group are buffered in their own writer so the navigation list can be written
    // before the sections that hold them.
    StringWriter tableUpdateStatsStatementsWriter = new StringWriter();
    StringWriter histogramUpdateStatsStatementsWriter = new StringWriter();
    StringWriter indexUpdateStatsStatementsWriter = new StringWriter();

    // An empty group skips the loop and leaves its buffer empty.
    if(0 != tableUpdateStatsStatements.length) {
      for (TableUpdateStatsStatement oneStatement : tableUpdateStatsStatements) {
        TableRenderUtil.printTableRowStart(tableUpdateStatsStatementsWriter);
        TableRenderUtil.printTableCell(tableUpdateStatsStatementsWriter, Alignment.LEFT, null,
                oneStatement.getObjectName());
        DatabaseHTMLSupport.writeDatabaseCell(tableUpdateStatsStatementsWriter, oneStatement.getUpdateStatsStatement());
        TableRenderUtil.printTableRowEnd(tableUpdateStatsStatementsWriter);
      }
    }


    if(0 != histogramUpdateStatsStatements.length) {
      for (TableUpdateStatsStatement oneStatement : histogramUpdateStatsStatements) {
        TableRenderUtil.printTableRowStart(histogramUpdateStatsStatementsWriter);
        TableRenderUtil.printTableCell(histogramUpdateStatsStatementsWriter, Alignment.LEFT, null,
                oneStatement.getObjectName());
        DatabaseHTMLSupport.writeDatabaseCell(histogramUpdateStatsStatementsWriter, oneStatement.getUpdateStatsStatement());
        TableRenderUtil.printTableRowEnd(histogramUpdateStatsStatementsWriter);
      }
    }


    if(0 != indexUpdateStatsStatements.length) {
      for (TableUpdateStatsStatement oneStatement : indexUpdateStatsStatements) {
        TableRenderUtil.printTableRowStart(indexUpdateStatsStatementsWriter);
        TableRenderUtil.printTableCell(indexUpdateStatsStatementsWriter, Alignment.LEFT, null,
                oneStatement.getObjectName());
        DatabaseHTMLSupport.writeDatabaseCell(indexUpdateStatsStatementsWriter, oneStatement.getUpdateStatsStatement());
        TableRenderUtil.printTableRowEnd(indexUpdateStatsStatementsWriter);
      }
    }

    // The list entries link to the anchors TUSS, HUSS and IUSS written in the section headings
    // below; renaming one side without the other breaks the jump.
    writer.write("<ul>");
    if (tableUpdateStatsStatementsWriter.toString() != null) {
      writer.write("<li><a href=\"#TUSS\">Table Update Statistics Statements</a></li>");
    }
    if (histogramUpdateStatsStatementsWriter.toString() != null) {
      writer.write("<li><a href=\"#HUSS\">Histogram Update Statistics Statements</a></li>");
    }
    if (indexUpdateStatsStatementsWriter.toString() != null) {
      writer.write("<li><a href=\"#IUSS\">Index Update Statistics Statements</a></li>");
    }
    writer.write("</ul>");

    if (tableUpdateStatsStatementsWriter.toString() != null) {
      writer.write("<h4><a name=\"TUSS\">Update Statistics Statements for Tables</h4>");
      writer.write("<a href=\"#TOP\">top</a>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Update Statistics Statements for Tables");
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{
              "Table Name", "Update Statistics Statement"});

      writer.write(tableUpdateStatsStatementsWriter.toString());
      TableRenderUtil.printTableEnd(writer);
    }

    if (histogramUpdateStatsStatementsWriter.toString() != null) {
      writer.write("<h4><a name=\"HUSS\">Update Statistics Statements for Histograms</h4>");
      writer.write("<a href=\"#TOP\">top</a>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Update Statistics Statements for Tables");
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{
              "Histogram Name", "Update Statistics Statement"});
      writer.write(histogramUpdateStatsStatementsWriter.toString());
      TableRenderUtil.printTableEnd(writer);
    }

    if (indexUpdateStatsStatementsWriter.toString() != null) {
      writer.write("<h4><a name=\"IUSS\">Update Statistics Statements for Indexes</h4>");
      writer.write("<a href=\"#TOP\">top</a>");
      DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, "Update Statistics Statements for Tables");
      DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{
              "Index Name", "Update Statistics Statement"});
      writer.write(indexUpdateStatsStatementsWriter.toString());
      TableRenderUtil.printTableEnd(writer);
    }

    writer.write("</body></html>");

    // Flushing and closing finish the file before its name is returned for the index link.
    writer.flush();
    writer.close();

    return tableFileName;
  }
}
