/*
 * Static helpers write the opening and closing HTML tags of tables, rows, header cells and data
 * cells to a Writer, handing each tag and attribute to HTMLRenderUtil. The class keeps no record
 * of open tags, so callers must pair every start call with its end call in nesting order: table,
 * then tr, then td or th. Most printTableCellStart overloads fill absent arguments with null or
 * colspan 0 and pass through to the nine-argument form, which decides which attributes appear. The
 * text cell helpers write the cell body directly and turn any IOException into a RuntimeException.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.pl.system.service.parser.elements.elements.Alignment;

import java.io.IOException;
import java.io.Writer;

/**
 * Methods for rendering HTML tables.
 */
public class TableRenderUtil
{
  /**
   * Fixed attributes that printBorderedTableStart writes after the caller's own. The array is one
   * shared static object, so changing an entry changes every later bordered table.
   */
  private static String[][] BORDERED_TABLE_ATTRIBUTES = {
          {"border", "1"},
          {"cellpadding", "1"},
          {"cellspacing", "0"}};

  /**
   * Same layout as the bordered set but with border "0"; printNoBorderTableStart uses it.
   */
  private static String[][] NOBORDER_TABLE_ATTRIBUTES = {
          {"border", "0"},
          {"cellpadding", "1"},
          {"cellspacing", "0"}};


  public static void printTableStart(Writer writer, String styleClass) throws IOException
  {
    // Gives a full-width table with no id by fixing width to "100%" and passing null for id.
    printTableStartWithWidth(writer, "100%", null, styleClass);
  }

  public static void printTableStart(Writer writer, String id, String styleClass)
  {
    // Unlike the two-argument form, width is null here, so no 100% width is requested.
    printTableStartWithWidth(writer, null, id, styleClass);
  }

  /**
   * Attributes go between the tag prefix and suffix in the order width, id, class; null values are
   * passed straight to printAttribute.
   */
  public static void printTableStartWithWidth(Writer writer, String width, String id, String styleClass)
  {
    HTMLRenderUtil.printTagPrefix(writer, "table");
    HTMLRenderUtil.printAttribute(writer, "width", width);
    HTMLRenderUtil.printAttribute(writer, "id", id);
    HTMLRenderUtil.printAttribute(writer, "class", styleClass);
    HTMLRenderUtil.printTagSuffix(writer);
  }

  /**
   * Print the start of a bordered table.
   */
  public static void printBorderedTableStart(Writer writer, String[][] attributes) throws IOException
  {
    HTMLRenderUtil.printTagPrefix(writer, "table");
    HTMLRenderUtil.printAttributes(writer, attributes);
    // Caller attributes come first and the fixed border set second, so if the caller also supplies
    // border, cellpadding or cellspacing, the tag carries both entries.
    HTMLRenderUtil.printAttributes(writer, BORDERED_TABLE_ATTRIBUTES);
    HTMLRenderUtil.printTagSuffix(writer);
  }

  /**
   * Print the start of a no border table.
   */
  public static void printNoBorderTableStart(Writer writer, String[][] attributes) throws IOException
  {
    HTMLRenderUtil.printTagPrefix(writer, "table");
    HTMLRenderUtil.printAttributes(writer, attributes);
    // Same ordering as the bordered variant, but with border "0".
    HTMLRenderUtil.printAttributes(writer, NOBORDER_TABLE_ATTRIBUTES);
    HTMLRenderUtil.printTagSuffix(writer);
  }

  /**
   * Print the start of a table.
   */
  public static void printTableStart(Writer writer, String[][] attributes)
  {
    HTMLRenderUtil.printStartTag(writer, "table", attributes);
  }

  public static void printTableStart(Writer writer, String id, String styleClass, String border, String cellspacing, String cellpadding)
  {
    // Every value goes into the array even when null; printStartTag decides what happens to null
    // entries.
    HTMLRenderUtil.printStartTag(writer, "table", new String[][]{{"id",id}, {"class",styleClass}, {"border",border}, {"cellspacing",cellspacing}, {"cellpadding",cellpadding}});
  }

  public static void printTableStartWithBorderSpacingAndPadding(Writer writer, String border, String cellspacing, String cellpadding)
  {
    HTMLRenderUtil.printStartTag(writer, "table", new String[][]{{"border", border}, {"cellspacing", cellspacing}, {"cellpadding", cellpadding}});
  }

  /**
   * Print the end of the table.
   */
  public static void printTableEnd(Writer writer)
  {
    HTMLRenderUtil.printEndTag(writer, "table");
  }

  /**
   * Print the start of a table row.
   */
  public static void printTableRowStart(Writer writer, String styleClass)
  {
    // Writes only a class attribute; the three-argument form adds an inline style after it.
    HTMLRenderUtil.printStartTag(writer, "tr", "class", styleClass);
  }

  public static void printTableRowStart(Writer writer, String styleClass, String styleOverride)
  {
    HTMLRenderUtil.printStartTag(writer, "tr", "class", styleClass, "style", styleOverride);
  }

  /**
   * Print the start of a table row.
   */
  public static void printTableRowStart(Writer writer)
  {
    HTMLRenderUtil.printStartTag(writer, "tr");
  }

  /**
   * Print the end of a table row.
   */
  public static void printTableRowEnd(Writer writer)
  {
    HTMLRenderUtil.printEndTag(writer, "tr");
  }

  /**
   * Print the start of a table cell.
   */
  public static void printTableCellStart(Writer writer)
  {
    // The cast selects the String[][] overload; a bare null would match both this and the String
    // overload and would not compile.
    printTableCellStart(writer, (String[][])null);
  }

  public static void printTableCellStart(Writer writer, String styleClass)
  {
    // Colspan 0 here and in the following short forms means no colspan number is written, because
    // the full form only supplies one above 1.
    printTableCellStart(writer, 0, null, styleClass, null, null, null);
  }

  public static void printTableCellStart(Writer writer, Alignment halign, String styleClass)
  {
    printTableCellStart(writer, 0, null, styleClass, null, null, halign);
  }

  public static void printTableCellStart(Writer writer, String id, String styleClass)
  {
    printTableCellStart(writer, 0, id, styleClass, null, null, null);
  }

  public static void printTableCellStart(Writer writer, Alignment halign, String styleClass, boolean noWrap)
  {
    printTableCellStart(writer, 0, null, styleClass, null, null, halign);
  }

  public static void printTableCellStart(Writer writer, int colspan, String styleClass)
  {
    printTableCellStart(writer, colspan, null, styleClass, null, null, null);
  }

  public static void printTableCellStart(Writer writer, int colspan, String styleClass, String width, String valign)
  {
    printTableCellStart(writer, colspan, null, styleClass, width, valign, null);
  }

  public static void printTableCellStart(Writer writer, int colspan, String id, String styleClass, String width, String valign, Alignment halign)
  {
    // Inserts a null style override ahead of width.
    printTableCellStart(writer, colspan, id, styleClass, null, width, valign, halign);
  }

  public static void printTableCellStart(Writer writer, int colspan, String id, String styleClass, String styleOverride, String width, String valign, Alignment halign)
  {
    // Adds a null label as the last argument.
    printTableCellStart(writer, colspan, id, styleClass, styleOverride, width, valign, halign, null);
  }

  public static void printTableCellStart(Writer writer, int colspan, String id, String styleClass, String styleOverride, String width, String valign, Alignment halign, String label)
  {
    HTMLRenderUtil.printTagPrefix(writer, "td");
    // Only spans wider than one column get a number: colspan 3 gives "3", while 0, 1 or negative
    // values pass null.
    HTMLRenderUtil.printAttribute(writer, "colspan", colspan > 1 ? Integer.toString(colspan) : null);
    // Each remaining attribute is written only when non-null, in the fixed order id, label, class,
    // style, width, valign, align.
    if (id != null)
      HTMLRenderUtil.printAttribute(writer, "id", id);
    if (label != null)
      HTMLRenderUtil.printAttribute(writer, "label", label);
    if (styleClass != null)
      HTMLRenderUtil.printAttribute(writer, "class", styleClass);
    if (styleOverride != null)
      HTMLRenderUtil.printAttribute(writer, "style", styleOverride);
    if (width != null)
      HTMLRenderUtil.printAttribute(writer, "width", width);
    if (valign != null)
      HTMLRenderUtil.printAttribute(writer, "valign", valign);
    // The align value is the Alignment's toString text.
    if (halign != null)
      HTMLRenderUtil.printAttribute(writer, "align", halign.toString());
    HTMLRenderUtil.printTagSuffix(writer);
  }

  /**
   * Print the start of an table header cell.
   */
  public static void printTableHeaderCellStart(Writer writer, int colspan, String styleClass, String width, String valign, Alignment halign,
                                               boolean noWrap) throws IOException
  {
    HTMLRenderUtil.printTagPrefix(writer, "th");
    // Uses the same colspan rule as data cells.
    HTMLRenderUtil.printAttribute(writer, "colspan", colspan > 1 ? Integer.toString(colspan) : null);
    if (styleClass != null)
      HTMLRenderUtil.printAttribute(writer, "class", styleClass);
    if (width != null)
      HTMLRenderUtil.printAttribute(writer, "width", width);
    if (valign != null)
      HTMLRenderUtil.printAttribute(writer, "valign", valign);
    // Written as nowrap="nowrap" only when noWrap is true, and before align.
    if (noWrap)
      HTMLRenderUtil.printAttribute(writer, "nowrap", "nowrap");
    if (halign != null)
      HTMLRenderUtil.printAttribute(writer, "align", halign.toString());
    HTMLRenderUtil.printTagSuffix(writer);
  }

  /**
   * Print the start of a table cell.
   */
  public static void printTableCellStart(Writer writer, String[][] attributes)
  {
    HTMLRenderUtil.printStartTag(writer, "td", attributes);
  }

  /**
   * Print the end of the table cell.
   */
  public static void printTableCellEnd(Writer writer)
  {
    HTMLRenderUtil.printEndTag(writer, "td");
  }

  /**
   * Print the end of the table header cell.
   */
  public static void printTableHeaderCellEnd(Writer writer) throws IOException
  {
    HTMLRenderUtil.printEndTag(writer, "th");
  }

  /**
   * Print a cell consisting of a text string.
   */
  public static void printTableCell(Writer writer, String styleClass, String text, boolean escapeText) throws IOException
  {
    // Defaults to no alignment and a CR LF line break after the closing td.
    printTableCell(writer, null, styleClass, text, escapeText, true);
  }

  /**
   * Print a cell consisting of a text string.
   */
  public static void printTableCell(Writer writer, Alignment halign, String styleClass, String text)
  {
    // Defaults to escaped text with no line break afterwards.
    printTableCell(writer, halign, styleClass, text, true, false);
  }

  /**
   * Print a cell consisting of a text string.
   */
  public static void printTableCell(Writer writer, Alignment halign, String styleClass, String text, boolean escapeText, boolean newLine)
  {
    try
    {
      printTableCellStart(writer, halign, styleClass);
      // With escapeText false the text is written as raw markup; the link helpers rely on this to
      // keep their anchor tags intact.
      if (escapeText)
        text = HTMLRenderUtil.escape(text);
      writer.write(text);
      printTableCellEnd(writer);
      // The "\r\n" goes after the closing td, between cells, not inside one.
      if (newLine)
        writer.write("\r\n");
    }
    catch (IOException e)
    {
      // Wrapping lets these methods be called without declaring IOException; the caught exception
      // stays attached as the cause.
      throw new RuntimeException(e);
    }
  }

  /**
   * Same sequence as printTableCell, but routed through the overload that accepts an id.
   */
  public static void printTableCellWithId(Writer writer, String id, Alignment halign, String styleClass, String text, boolean escapeText, boolean newLine)
  {
    try
    {
      printTableCellStart(writer, 0, id, styleClass, null, null, halign);
      if (escapeText)
        text = HTMLRenderUtil.escape(text);
      writer.write(text);
      printTableCellEnd(writer);
      if (newLine)
        writer.write("\r\n");
    }
    catch (IOException e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Print a cell consisting of a text string.
   */
  public static void printTableCell(Writer writer, String[][] attributes, String text)
  {
    HTMLRenderUtil.printTag(writer, "td", attributes, text);
  }

  /**
   * Print a cell consisting of a text string.
   */
  public static void printTableCell(Writer writer, String[][] attributes, String text, boolean escapeText)
  {
    HTMLRenderUtil.printTag(writer, "td", attributes, text, escapeText);
  }

  /**
   * Print a cell consisting of a text string.
   */
  public static void printTableCellWithLink(Writer writer, Alignment halign, String styleClass, String url, String text)
  {
    // Joins the url and text into an anchor without escaping, then prints it with escapeText false
    // so the markup survives: url "/home" and text "Home" give <a href="/home">Home</a>. A null
    // url leaves the text as plain, still unescaped content.
    if (url != null)
      text = "<a href=\"" + url + "\">" + text + "</a>";
    printTableCell(writer, halign, styleClass, text, false, true);
  }

  /**
   * Print a cell consisting of a text string. (The cell gets the given ID.)
   */
  public static void printTableCellWithLinkAndAnchorID(Writer writer, String id, Alignment halign, String styleClass, String url, String text)
  {
    // Builds the anchor as printTableCellWithLink does, but the id goes on the td, not on the
    // anchor.
    if (url != null)
      text = "<a href=\"" + url + "\">" + text + "</a>";
    printTableCellWithId(writer, id, halign, styleClass, text, false, true);
  }

  /**
   * Print an empty table cell.
   */
  public static void printEmptyTableCell(Writer writer)
  {
    printEmptyTableCell(writer, 1);
  }

  /**
   * Print an empty colspan table cell.
   */
  public static void printEmptyTableCell(Writer writer, int colspan)
  {
    // Colspan 2 or more takes the colspan overload; 1, 0 or negative values take the class-only
    // form, which reaches the full overload with colspan 0 and so writes no colspan. The class
    // text matches StyleConstants.LISTVIEW_CELL_EMPTY but is written as a literal.
    if (colspan > 1)
      printTableCellStart(writer, colspan, "empty-cell");
    else
      printTableCellStart(writer, "empty-cell");
    // The spacer is printed between start and end, so the cell has content even though no text is
    // given.
    HTMLRenderUtil.printSpacer(writer, "1px", "1px");
    printTableCellEnd(writer);
  }
}
