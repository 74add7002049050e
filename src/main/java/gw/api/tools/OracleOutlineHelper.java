/*
 * Takes one snapshot of the database's outline list when constructed and turns it into static HTML
 * pages in a directory. Those pages are a sortable list of all outlines, one hints page per
 * outline, and the sort-table JavaScript file they use. Every page is opened by writeHeader and
 * closed by writeFooter, so they share one structure. getOutlineHintsFileName supplies both the
 * link on the list page and the name of the file actually written, so the two stay in step. Any
 * IOException while writing is rethrown unchecked.
 */
package gw.api.tools;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.system.service.parser.elements.elements.Alignment;
import com.elnovio.pl.web.render.html.TableRenderUtil;

import gw.api.database.DatabaseOutlineHintInfo;
import gw.api.database.DatabaseOutlineInfo;
import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;

/**
 * Helper class for Oracle Outlines pages.
 */

public class OracleOutlineHelper
    extends DownloadFilesHelper
{
  /**
   * Filled once in the constructor, so the pages show the outlines as they were then, not the
   * database's current state; the list page and the hints pages walk this same array.
   */
  private DatabaseOutlineInfo[] _outlineInfo;

  /**
   * Constructor.
   */
  public OracleOutlineHelper()
  {
    _outlineInfo = DatabaseDependencies.getDatabase().getDBSupport().getOutlineSupport().getOutlines();
  }

  /**
   * Static and independent of the snapshot, so a page can check support before constructing the
   * helper, whose constructor already queries the outlines.
   */
  public static boolean dbSupportsOutlines()
  {
    return DatabaseDependencies.getDatabase().getDBSupport().getOutlineSupport().supportsOutlines();
  }

  /**
   * Retrieves the collection of outline information for this Helper class.
   *
   * @return Outline information for this Helper.
   */
  public DatabaseOutlineInfo[] getOutlineInfo()
  {
    return _outlineInfo;
  }

  /**
   * Generates and downloads a Zip file for the collection of Oracle outlines.
   */
  public void downloadOutlines()
  {
    downloadFiles("Outlines");
  }

  /**
   * Creates local files.
   */
  @Override
  protected void createDownloadFilesInDirectory(final String dir)
  {
    try
    {
      // The script goes into the same directory as the pages, each of which starts a sortable
      // table.
      SortTableJavaScriptUtil.copyJsFileToTarget(dir);

      // An empty outline array still produces this list page with only its header row, and no
      // hints pages.
      createOutlinesListPage(dir);

      for(DatabaseOutlineInfo outlineInfo : _outlineInfo)
        createOutlineHintsPage(dir, outlineInfo);
    }
    catch (IOException e)
    {
      // Wrapping stops the remaining pages; files already written stay in the directory.
      throw new RuntimeException( "Error rendering Outline information", e);
    }
  }

  private void createOutlinesListPage(final String dir) throws IOException
  {
    // Try-with-resources closes the writer even when a write fails; the list page always has the
    // fixed name Outlines.html.
    try (BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(dir + File.separator + "Outlines.html")))
    {
      final String title = "Outlines";
      // Nine headings, matching the nine cells written per row below: the linked name cell plus
      // eight data cells, in the same order.
      writeHeader(writer, title, new String[]{"Name","Category","Used","TimeStamp","Version","Signature","Compatible","Enabled","SQLText"});

      for(DatabaseOutlineInfo outline : _outlineInfo)
      {
        TableRenderUtil.printTableRowStart(writer);
        // The name cell links to the file that createOutlineHintsPage writes for this outline,
        // because both take the name from getOutlineHintsFileName.
        TableRenderUtil.printTableCellWithLink(writer, Alignment.LEFT, null, getOutlineHintsFileName(outline), outline.getName());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getCategory());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getUsed());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getTimeStamp());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getVersion());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getSignature());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getCompatible());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getEnabled());
        DatabaseHTMLSupport.writeDatabaseCell(writer, outline.getSQLText());
        TableRenderUtil.printTableRowEnd(writer);
      }
      writeFooter(writer);
    }
  }

  private void createOutlineHintsPage(final String dir, final DatabaseOutlineInfo outline) throws IOException
  {
    try (BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(dir + File.separator + getOutlineHintsFileName(outline))))
    {
      final String title = "Outline Hints";
      // Four headings, one for each cell written per hint row.
      writeHeader(writer, title, new String[]{"Node", "Stage", "Join Pos", "Hint"});

      final DatabaseOutlineHintInfo[] hints = outline.getHints();
      for(DatabaseOutlineHintInfo hint : hints)
      {
        TableRenderUtil.printTableRowStart(writer);
        DatabaseHTMLSupport.writeDatabaseCell(writer, hint.getNode());
        DatabaseHTMLSupport.writeDatabaseCell(writer, hint.getStage());
        DatabaseHTMLSupport.writeDatabaseCell(writer, hint.getJoinPos());
        DatabaseHTMLSupport.writeDatabaseCell(writer, hint.getHint());
        TableRenderUtil.printTableRowEnd(writer);
      }

      writeFooter(writer);
    }
  }

  /**
   * Writes the document head, an h2 with the title, the start of a sortable table and its header
   * row; the caller then writes rows and must finish with writeFooter.
   */
  private void writeHeader(final Writer writer, final String title, final String[] tableColumns) throws IOException
  {
    HTMLSupport.writeHTMLHeader(writer, null, title, true, null);

    writer.write("<h2>" + title + "</h2>");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, title);
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, tableColumns);
  }

  /**
   * Closes the table and then the body and html elements opened by writeHeader.
   */
  private void writeFooter(final Writer writer) throws IOException
  {
    TableRenderUtil.printTableEnd(writer);
    writer.write("</body></html>");
  }

  private String getOutlineHintsFileName(final DatabaseOutlineInfo outline)
  {
    // The outline name is passed through FileUtil.encodeFileName and given an .html suffix; the
    // list-page link and the hints file both use this method.
    return FileUtil.encodeFileName(outline.getName()) + ".html";
  }
}
