/*
 * Writes HTML reports of database parameter sets into a target directory. One mode produces a
 * single index page with every set rendered inline as an anchored section. The other produces an
 * index page linking to one page per set, plus optional text files. Each entry point copies the
 * sort-table JavaScript into the directory, writes an HTML header and a link list, and then
 * renders each set as a sortable table through renderOneTable. renderOneTableOnOnePage may split a
 * set into transformed sub-sets, writing a summary table that links to a page it renders
 * recursively for each sub-set. Every method prints an IOException and rethrows it as a
 * RuntimeException.
 */
package com.elnovio.pl.system.database.html;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.PDDatabaseHTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.web.render.html.TableRenderUtil;

import gw.api.database.DatabaseParameterSet;
import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashMap;

public class DatabaseHTMLSupport extends PDDatabaseHTMLSupport
{
  /**
   * Null entries are skipped in both the link list and the sections. Anchors are named from the
   * array index, so links still match sections across gaps; for example, sets [a, null, b] produce
   * anchors SET0 and SET2. The directory is created only when createDir is true.
   */
  public static void renderDatabaseInfo(DatabaseParameterSet[] parameterSets, String targetDir, String title, boolean createDir, String indexName)
  {
    try
    {
      if (createDir)
      {
        createDirectory(targetDir);
      }
      SortTableJavaScriptUtil.copyJsFileToTarget(targetDir);
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(targetDir + File.separator + indexName));
      HTMLSupport.writeHTMLHeader(writer, null, title, true, null);
      writer.write("<h2><a name=\"TOP\">" + title + "</h2>");
      writer.newLine();

      writer.write("<ul>");
      for(int i = 0; i < parameterSets.length; i++)
      {
        if(null != parameterSets[i])
        {
          writer.write("<li>" + "<a href=\"#SET" + i + "\">" + parameterSets[i].getName() + "</a></li>");
        }
      }
      writer.write("</ul>");

      for(int i = 0; i < parameterSets.length; i++)
      {
        if(null != parameterSets[i])
        {
          DatabaseParameterSet set = parameterSets[i];
          writer.write("<a name=\"SET" + i + "\">");
          renderOneTable(set, writer);
          writer.write("<a href=\"#TOP\">top</a>");
        }
      }
      writer.write("</body></html>");
      writer.flush();
      writer.close();
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info",ioe);
    }
  }

  /**
   * Delegates to the full overload with no supplemental text files or descriptions.
   */
  public static void renderDatabaseInfoIntoSeparatePages(DatabaseParameterSet[] parameterSets, String directory, String indexName) {
    renderDatabaseInfoIntoSeparatePages(parameterSets, directory, indexName, null, null);
  }

  /**
   * Always creates the directory and writes the index as index.html. Each set gets its own page,
   * linked by the name renderOneTableOnOnePage returns plus ".html". Supplemental text files are
   * linked in a second list.
   */
  public static void renderDatabaseInfoIntoSeparatePages(DatabaseParameterSet[] parameterSets, String targetDir, String pageTitle, String[] textFiles, String[] descriptions)
  {
    try
    {
      createDirectory(targetDir);
      SortTableJavaScriptUtil.copyJsFileToTarget(targetDir);
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(targetDir + File.separator + "index.html"));
      HTMLSupport.writeHTMLHeader(writer, null, pageTitle, true, null);
      writer.write("<h2><a name=\"TOP\">" + pageTitle + "</a></h2>");
      writer.newLine();
      writer.write("<ul>");
      for(DatabaseParameterSet set : parameterSets)
      {
        String filename = renderOneTableOnOnePage(set, targetDir, "index.html", set.getName());
        writer.write("<li><a href=\"" + filename + ".html\">" + set.getName() + "</a></li>");
      }
      writer.write("</ul>");
      // supplemental txt files, if provided
      if(textFiles != null)
      {
        writer.write("<ul>");
        for(int i = 0; i < textFiles.length; i++)
        {
          // A description array that is missing or shorter than the file array gives an empty
          // description. For example, with three files and two descriptions, the third link has
          // none.
          String desc = (descriptions != null && i < descriptions.length) ? descriptions[i] : "";
          String filename = escapeTextFileName(textFiles[i]);
          writer.write("<li><a href=\"" + filename + "\">" + filename + "</a>: " + desc + "</li>");
        }
        writer.write("</ul>");
      }
      writer.flush();
      writer.close();
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info",ioe);
    }
  }
  /**
   * @deprecated
   */
  public static String renderOneTableOnOnePage(DatabaseParameterSet set, String targetDir, String linkBack, String pageTitle) {
    // The page name comes from the set's render name, made valid and then encoded. It is returned
    // without the ".html" suffix, which callers append themselves.
    String filename = makeValidFilename(set.getRenderName());
    String encodedFilename = FileUtil.encodeFileName(filename);
    try
    {
      BufferedWriter writer = new BufferedWriter(FileUtil.getFileWriter(targetDir + File.separator + encodedFilename + ".html"));
      HTMLSupport.writeHTMLHeader(writer, null, pageTitle, true, null);
      writer.write("<h3><a name=\"TOP\">" + pageTitle + "</h3>");
      writer.write("<a href=\"" + linkBack + "\">back</a>");
      // For a set that transforms, the first transformed sub-set's sparse column array decides the
      // layout. An empty array gives a single "Table Name" column of links. Otherwise the header
      // shows the sparse attribute names and each sub-set adds its sparse columns. Each sub-set is
      // also rendered to its own page that links back to index.html.
      if (set.shouldTransformThisSet()) {
        DatabaseParametersSupport databaseParametersSupport = DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport();
        DatabaseParameterSet[] newSets = databaseParametersSupport.getTransformedSetArrayToRender(set);
        int[] sparseColumnSetArray = newSets[0].getSparseColumnSetArray();
        writeSortableHTMLTableStart(writer, set.getName());
        writeDatabaseHeaderRow(writer, ((sparseColumnSetArray.length == 0) ? new String[]{"Table Name"} : newSets[0].getSparseAttributeNames()));
        for (DatabaseParameterSet newSet : newSets) {
          String tableFileName = renderOneTableOnOnePage(newSet, targetDir, "index.html", newSet.getName());
          if (sparseColumnSetArray.length == 0) {
            writeDatabaseCellWithLink(writer, newSet.getName(), tableFileName + ".html", null);
          } else {
            renderSparseOneTableRowsWithLink(newSet, writer, tableFileName, sparseColumnSetArray);
          }
          TableRenderUtil.printTableRowEnd(writer);
        }
        TableRenderUtil.printTableEnd(writer);
      } else {
        renderOneTable(set, writer);
      }
      writer.write("<a href=\"#TOP\">top</a>");
      writer.write("</body></html>");
      writer.flush();
      writer.close();
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info",ioe);
    }

    return encodedFilename;
  }

  /**
   * @deprecated
   */
  public static void renderOneTable(DatabaseParameterSet set, Writer writer) {
    try {
      writer.write("<h4>" + set.getName() + "</h4>");
      String[] attributeNames = set.getAttributeNames();
      Object[][] attributeValues = set.getAttributeValues();
      String[] widths = set.getWidths();
      boolean[] escapeContents = set.getEscapeContents();
      if(widths == null) {
        widths = new String[attributeNames.length];
      }
      if(escapeContents == null) {
        escapeContents = new boolean[attributeNames.length];
        Arrays.fill(escapeContents,true);
      }
      writeSortableHTMLTableStart(writer, set.getName());
      // Now write the headers with the super column information if present in a sorted order.
      boolean usingSuperHeaders = writeSuperHeaders(set, writer);
      // With super headers present, the column-name row is written as the row marked for sorting,
      // so the spanning row above it is not treated as the sort row.
      if(usingSuperHeaders) {
        writeDatabaseHeaderRowWithWidthsMarkedAsSortRow(writer, attributeNames, widths);
      } else {
        writeDatabaseHeaderRowWithWidths(writer, attributeNames, widths);
      }

      for(Object[] attributeValue : attributeValues)
      {
        TableRenderUtil.printTableRowStart(writer);
        for (int k = 0; k < attributeValue.length; k++) {
          String link = set.getHTMLLink(k, attributeValue[k]);
          if(link == null) {
            writeDatabaseCellWithWidth(writer, attributeValue[k], widths[k], escapeContents[k]);
          } else {
            writeDatabaseCellWithLinkAndWidth(writer, attributeValue[k], link, null, widths[k], escapeContents[k],false);
          }
        }
        TableRenderUtil.printTableRowEnd(writer);
      }
      TableRenderUtil.printTableEnd(writer);
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info",ioe);
    }
  }

  /**
   * @deprecated
   */
  public static void renderSparseOneTableRowsWithLink(DatabaseParameterSet set, Writer writer, String fileName, int[] sparseColumns)
  {
    try
    {
      // The map serves only as a lookup of which column indexes to emit.
      final HashMap<Integer, Integer> sparseSet = new HashMap<Integer, Integer>();
      for(int sparseColumn : sparseColumns)
      {
        sparseSet.put(sparseColumn, sparseColumn);
      }
      String[] attributeNames = set.getAttributeNames();
      String[] widths = set.getWidths();
      boolean[] escapeContents = set.getEscapeContents();
      Object[][] attributeValues = set.getAttributeValues();
      if(widths == null)
      {
        widths = new String[attributeNames.length];
      }
      if(escapeContents == null)
      {
        escapeContents = new boolean[attributeNames.length];
        Arrays.fill(escapeContents,true);
      }

      for(Object[] attributeValue : attributeValues)
      {
        TableRenderUtil.printTableRowStart(writer);
        for (int k = 0; k < attributeValue.length; k++)
        {
          if(sparseSet.containsKey(k))
          {
            // Column 0, when listed, is replaced by the set's name linked to its page. For
            // example, sparse columns {0, 3} give each row the linked set name followed by that
            // row's column 3 value.
            if(k == 0)
            {
              writeDatabaseCellWithLink(writer, set.getName(), fileName + ".html", null);
            }
            else
            {
              writeDatabaseCellWithWidth(writer, attributeValue[k], widths[k], escapeContents[k]); 
            }
          }
        }
        TableRenderUtil.printTableRowEnd(writer);
      }

    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
      throw new RuntimeException("Error rendering Database Parameters Info",ioe);
    }
  }

  /**
   * Returns false and writes nothing when either the super-header names or the span counts are
   * null or empty. Otherwise it writes one header row of spanning cells and returns true. The
   * equal-length check runs only when Java assertions are enabled.
   */
  private static boolean writeSuperHeaders(DatabaseParameterSet set, Writer writer) throws IOException {
    boolean usingSuperHeaders = false;
    String[] superHeaders = set.getSuperHeaders();
    int[] superHeaderSpanColumns = set.getSuperHeaderSpanColumns();
    if((superHeaders == null || superHeaders.length <= 0) || (superHeaderSpanColumns == null || superHeaderSpanColumns.length <= 0)) {
      // no super headers so do nothing.
    } else {
      assert(superHeaders.length == superHeaderSpanColumns.length) : "Invalid super headers passed.";
      usingSuperHeaders = true;
      writeHeadersWithSpans(writer, superHeaders, superHeaderSpanColumns, null);
    }
    return usingSuperHeaders;
  }
}
