/*
 * Writes a browsable HTML report of load errors into a directory. print() creates index.html with
 * one sortable table row per LoadError. For each error that has error rows, printLoadErrorsTable
 * first writes a separate detail page and then links to it from that row's count cell. The detail
 * page holds a summary table, the pretty-printed query and a sortable table of the error rows.
 * Every page is produced inside a GwOutputProcessor callback, so the header, the body and the
 * closing tags all go through the writer of a single file write.
 */
package gw.api.tools;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.sql.SQLPrettyPrinterFactory;
import com.elnovio.pl.system.database.html.DatabaseHTMLSupport;
import com.elnovio.pl.web.render.html.TableRenderUtil;

import gw.api.database.IQueryBeanResult;
import gw.pl.staging.entity.LoadError;
import gw.pl.staging.entity.LoadErrorRow;
import gw.pl.util.GwOutputProcessor;

import java.io.IOException;
import java.io.Writer;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFile;
import net.sf.cotta.TIoException;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

public class LoadErrorsPagePrinter implements PagePrinter
{
  private LoadErrorsHelper _page;
  private TDirectory _directory;
  /**
   * Localized once per instance and reused as the page title, the heading and the label of the
   * main table.
   */
  private String _reportTitle = Web_LoadErrorsInfo_LoadErrorsInfo.localize();

  public LoadErrorsPagePrinter(TDirectory directory, LoadErrorsHelper page)
  {
    _directory = directory;
    _page = page;
  }

  @Override
  public void print()
      throws IOException
  {  // print main page, List of LoadErrors
    // The main page always has the fixed name index.html, and detail pages land in the same
    // directory, so their relative links from this page resolve.
    _directory
        .file("index.html")
        .write(new GwOutputProcessor()
        {
          public void write(Writer writer) throws IOException
          {
            // The closing body and html tags are written by hand after the table, so any content
            // added here must sit between the header and that closing write.
            HTMLSupport.writeHTMLHeader(writer, null, _reportTitle, true, null);
            printLoadErrorsTable(writer);
            writer.write("</body></html>");
          }
        });
  }

  private void printLoadErrorsTable(Writer writer) throws IOException
  {
    writer.write("<h2>" + _reportTitle + "</h2>\n");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, _reportTitle);
    // These six headers must stay in the same order as the six cells written for each row in the
    // loop below.
    DatabaseHTMLSupport.writeDatabaseHeaderRow(
        writer,
        new String[]{
            Web_LoadErrorsInfo_Tablename.localize(),
            Web_LoadErrorsInfo_Errortype.localize(),
            Web_LoadErrorsInfo_Errormessage.localize(),
            Web_LoadErrorsInfo_Query.localize(),
            Web_LoadErrorsInfo_Count.localize(),
            Web_LoadErrorRowsLV_Luwid.localize()});
    // Each LoadError returned by the helper produces exactly one row, with cells for table name,
    // error type, message, query, row count and LUWID flag.
    for (LoadError loadError : _page.getLoadErrors())
    {
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.getTableName());
      // The type's unlocalized name is shown, unlike the localized column headers.
      DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.getLoadErrorType().getUnlocalizedName());
      DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.getErrorMessage());
      DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.getQuery());
      // count and page link
      IQueryBeanResult loadErrorRowsQuery = loadError.getLoadErrorRows();
      // The count decides whether a detail page is produced, so it is read before any file for
      // this error is written.
      int errorRowsCount = loadErrorRowsQuery.getCount();
      if (errorRowsCount == 0)
      {
        // With zero rows no detail file is written and the cell is plain text, so there is never a
        // link to a page that does not exist.
        DatabaseHTMLSupport.writeDatabaseCell(writer, "0");
      }
      else
      {
        // The same generated name serves as both the detail file name and the link target, so the
        // two always match.
        String errorRowsFileName = fileNameFromLoadError(loadError);
        printErrorRowsPage(loadError, errorRowsFileName, loadErrorRowsQuery);
        DatabaseHTMLSupport.writeDatabaseCellWithLink(
            writer,
            Integer.toString(errorRowsCount),
            errorRowsFileName,
            null);
      }
      // Plain "Yes"/"No" literals are written here rather than localized strings.
      DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.isLUWIDErrorRowPresent() ? "Yes" : "No");
      TableRenderUtil.printTableRowEnd(writer);
    }

    TableRenderUtil.printTableEnd(writer);
  }

  private void printErrorRowsPage(final LoadError loadError, String errorRowsFileName, final IQueryBeanResult errorRows)
      throws TIoException
  {
    // Each call writes one file in the report directory; the final parameters are captured by the
    // anonymous processor that runs during the write.
    TFile file = _directory.file(errorRowsFileName);
    file.write(new GwOutputProcessor()
    {
      public void write(Writer writer) throws IOException
    {
      HTMLSupport.writeHTMLHeader(writer, null, Web_LoadErrorRowsLV_LoadErrorRowsLV.localize(), true, null);
        printErrorRowsTables(writer, loadError, errorRows);
        writer.write("</body></html>");
      }
    });
  }

  /**
   * Emits three blocks in order: a one-row summary table for the error, the formatted query, then
   * a sortable table of its error rows.
   */
  private void printErrorRowsTables(Writer writer, LoadError loadError, IQueryBeanResult loadErrorRowsQuery)
      throws IOException
  {
    writer.write("<h2>" + Web_LoadErrorRowsLV_LoadErrorRowsLV.localize() + "</h2>\n");
    TableRenderUtil.printTableStartWithBorderSpacingAndPadding(writer, "1", "0", "2");

    // first the new header table for the LoadErrorRows page.
    DatabaseHTMLSupport.writeDatabaseHeaderRow(
        writer,
        new String[]{
            Web_LoadErrorsInfo_Tablename.localize(),
            Web_LoadErrorsInfo_Errortype.localize(),
            Web_LoadErrorsInfo_Errormessage.localize(),
            Web_LoadErrorsInfo_Count.localize(),
            Web_LoadErrorRowsLV_Luwid.localize()});
    // header values
    TableRenderUtil.printTableRowStart(writer);
    DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.getTableName());
    DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.getLoadErrorType().getUnlocalizedName());
    DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.getErrorMessage());
    // The count is read from the query again here, instead of being passed in from the main page.
    DatabaseHTMLSupport.writeDatabaseCell(writer, Integer.toString(loadErrorRowsQuery.getCount()));
    DatabaseHTMLSupport.writeDatabaseCell(writer, loadError.isLUWIDErrorRowPresent() ? "" +
                                                                     "Yes" : "No");

    TableRenderUtil.printTableRowEnd(writer);
    TableRenderUtil.printTableEnd(writer);
    // then the pretty-printed query
    writer.write("<b>" + Web_LoadErrorsInfo_Query.localize() + "</b>\n");
    // The raw query string goes through the SQL pretty printer, so it is shown formatted rather
    // than as stored.
    writer.write(SQLPrettyPrinterFactory.getSQLPrettyPrinter().printText(loadError.getQuery(), true));
    // then error rows table
    writer.write("<br/>\n");
    DatabaseHTMLSupport.writeSortableHTMLTableStart(writer, Web_LoadErrorRowsLV_LoadErrorRowsLV.localize());
    DatabaseHTMLSupport.writeDatabaseHeaderRow(writer, new String[]{Web_LoadErrorRowsLV_RowNumber.localize(), Web_LoadErrorRowsLV_Luwid.localize()});
    // data rows
    for (Object errorRowObject : loadErrorRowsQuery)
    {
      // The query result is iterated as raw Objects, and each element is cast to LoadErrorRow; any
      // other element type would throw ClassCastException.
      LoadErrorRow loadErrorRow = (LoadErrorRow) errorRowObject;
      TableRenderUtil.printTableRowStart(writer);
      DatabaseHTMLSupport.writeDatabaseCell(writer, loadErrorRow.getRowNumber());
      DatabaseHTMLSupport.writeDatabaseCell(writer, loadErrorRow.getLUWID());
      TableRenderUtil.printTableRowEnd(writer);
    }
    TableRenderUtil.printTableEnd(writer);
  }

  private String fileNameFromLoadError(LoadError loadError)
  {
    // Builds the detail page name from the error's ID; for example an ID printing as 42 gives
    // "LoadErrorErrorRows42.html".
    return "LoadErrorErrorRows" + loadError.getErrorID().toString() + ".html";
  }
}
