package com.elnovio.pl.perfdownload.platform.analyzer.html;

import org.apache.commons.lang.StringEscapeUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * Writes the parts of the report pages: the page head, sortable tables, header rows and cells.
 * Cell values are HTML-escaped unless a method says otherwise; null values print as empty cells.
 */
public class HTMLSupport {
  /** Class of the tables the sort script makes sortable. */
  public static final String SORTABLE_TABLE_CLASS = "sortable";
  /** Class of the header row the sort script sorts by, when it is not the first row. */
  public static final String SORT_HEADER_ROW_CLASS = "sortheaderrow";

  /**
   * The constructor is protected because all helpers are static. Subclasses extend this class to
   * inherit them.
   */
  protected HTMLSupport() {
  }

  /**
   * Writes the start of a page up to the opening body tag.
   *
   * @param styleSheet   extra CSS for the page, or null
   * @param title        the page title
   * @param includeSortScript whether the page loads the table sort script
   * @param bodyClass    the CSS class of the body, or null
   */
  public static void writeHTMLHeader(Writer writer, String styleSheet, String title, boolean includeSortScript,
                                     String bodyClass) throws IOException {
    // The declared charset must match the encoding of the writer. HTMLPagePrinter writes UTF-8.
    writer.write("<html>\n<head>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n");
    writer.write("<title>" + escape(title) + "</title>\n");
    // The page's own CSS comes after the shared sheet. For selectors of equal specificity, its
    // rules therefore win.
    writer.write("<style type=\"text/css\">\n" + HtmlStyler.getStyleSheet() + (styleSheet == null ? "" : styleSheet + "\n") + "</style>\n");
    if (includeSortScript) {
      // The script is referenced by a relative name, so the file must sit in the page's directory.
      // copyJsFileToTarget puts it there.
      writer.write("<script type=\"text/javascript\" src=\"" + SortTableJavaScriptUtil.JS_FILE_NAME + "\"></script>\n");
    }
    writer.write("</head>\n");
    writer.write(bodyClass == null ? "<body>\n" : "<body class=\"" + escape(bodyClass) + "\">\n");
  }

  /**
   * The same page start written to a PrintWriter, which reports no I/O errors.
   */
  public static void writeHTMLHeader(PrintWriter writer, String styleSheet, String title, boolean includeSortScript,
                                     String bodyClass) {
    try {
      // The cast selects the Writer overload. Without it, this call would recurse into this
      // method.
      writeHTMLHeader((Writer) writer, styleSheet, title, includeSortScript, bodyClass);
    } catch (IOException e) {
      // The write methods of PrintWriter throw no IOException. This catch only satisfies the
      // checked signature of the overload.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Writes a second-level heading, of the CSS class when one is given.
   */
  public static void writeH2String(Writer writer, String text, String styleClass) throws IOException {
    writer.write((styleClass == null ? "<h2>" : "<h2 class=\"" + escape(styleClass) + "\">") + escape(text) + "</h2>\n");
  }

  /**
   * Opens a sortable table whose id is the title.
   */
  public static void writeSortableHTMLTableStart(Writer writer, String title) throws IOException {
    // The title becomes the element id, so two tables with the same title on one page get the same
    // id.
    writer.write("<table class=\"" + SORTABLE_TABLE_CLASS + "\" id=\"" + escape(title)
        + "\" border=\"1\" cellpadding=\"2\" cellspacing=\"0\">\n");
  }

  public static void writeDatabaseHeaderRow(Writer writer, String[] headers) throws IOException {
    writeDatabaseHeaderRowWithWidths(writer, headers, null);
  }

  public static void writeDatabaseHeaderRowWithWidths(Writer writer, String[] headers, String[] widths) throws IOException {
    writeHeaderRow(writer, headers, widths, null);
  }

  /**
   * A header row that the sort script sorts by, for tables with a row of spanning headers above.
   */
  public static void writeDatabaseHeaderRowWithWidthsMarkedAsSortRow(Writer writer, String[] headers, String[] widths) throws IOException {
    writeHeaderRow(writer, headers, widths, SORT_HEADER_ROW_CLASS);
  }

  /**
   * rowClass is written unescaped. Its only callers pass null or SORT_HEADER_ROW_CLASS.
   */
  private static void writeHeaderRow(Writer writer, String[] headers, String[] widths, String rowClass) throws IOException {
    writer.write(rowClass == null ? "<tr>" : "<tr class=\"" + rowClass + "\">");
    for (int i = 0; i < headers.length; i++) {
      // widths may be null or shorter than headers. A header without a width gets no width
      // attribute.
      writeDatabaseHeaderCellWithWidth(writer, headers[i], widths == null || i >= widths.length ? null : widths[i]);
    }
    writer.write("</tr>\n");
  }

  /**
   * A row of headers, each spanning the given number of columns.
   */
  public static void writeHeadersWithSpans(Writer writer, String[] headers, int[] spans, String[] widths) throws IOException {
    writer.write("<tr>");
    for (int i = 0; i < headers.length; i++) {
      // spans needs at least one entry per header, or this throws ArrayIndexOutOfBoundsException.
      // widths may be shorter or null.
      writer.write("<th colspan=\"" + spans[i] + "\"" + widthAttribute(widths == null || i >= widths.length ? null : widths[i]) + ">");
      writer.write(escape(headers[i]));
      writer.write("</th>");
    }
    writer.write("</tr>\n");
  }

  public static void writeDatabaseHeaderCell(Writer writer, String header) throws IOException {
    writeDatabaseHeaderCellWithWidth(writer, header, null);
  }

  public static void writeDatabaseHeaderCellWithWidth(Writer writer, String header, String width) throws IOException {
    writer.write("<th" + widthAttribute(width) + ">" + escape(header) + "</th>");
  }

  public static void writeDatabaseHeaderCellWithLink(Writer writer, String header, String link) throws IOException {
    writer.write("<th><a href=\"" + escape(link) + "\">" + escape(header) + "</a></th>");
  }

  public static void writeDatabaseCell(Writer writer, Object value) throws IOException {
    writeDatabaseCellWithWidth(writer, value, null, true);
  }

  public static void writeDatabaseCell(Writer writer, String styleClass, Object value) throws IOException {
    writer.write((styleClass == null ? "<td>" : "<td class=\"" + escape(styleClass) + "\">") + text(value, true) + "</td>");
  }

  /**
   * With escapeContents false, the value's text goes into the page as raw HTML. This is for values
   * that already hold markup.
   */
  public static void writeDatabaseCellWithWidth(Writer writer, Object value, String width, boolean escapeContents) throws IOException {
    writer.write("<td" + widthAttribute(width) + ">" + text(value, escapeContents) + "</td>");
  }

  public static void writeDatabaseCellWithAnchor(Writer writer, Object value, String anchor) throws IOException {
    writer.write("<td><a name=\"" + escape(anchor) + "\">" + text(value, true) + "</a></td>");
  }

  /**
   * A cell holding a link.
   *
   * @param target the frame or window the link opens in, or null
   */
  public static void writeDatabaseCellWithLink(Writer writer, Object value, String link, String target) throws IOException {
    writeDatabaseCellWithLinkAndWidth(writer, value, link, target, null, true, false);
  }

  public static void writeDatabaseCellWithLinkAndWidth(Writer writer, Object value, String link, String target, String width,
                                                       boolean escapeContents, boolean noWrap) throws IOException {
    // nowrap is written as a bare attribute with no value.
    writer.write("<td" + widthAttribute(width) + (noWrap ? " nowrap" : "") + ">");
    writer.write("<a href=\"" + escape(link) + "\"" + (target == null ? "" : " target=\"" + escape(target) + "\"") + ">");
    writer.write(text(value, escapeContents));
    writer.write("</a></td>");
  }

  /**
   * Creates the directory and its parents.
   */
  public static void createDirectory(String directory) {
    File dir = new File(directory);
    // isDirectory is tested first because mkdirs returns false for a directory that already
    // exists. A plain file at the path still fails.
    if (!dir.isDirectory() && !dir.mkdirs()) {
      throw new RuntimeException("Could not create directory " + directory);
    }
  }

  /**
   * Replaces every character that is not a letter, digit, '-', '_' or '.' by '_'.
   */
  public static String makeValidFilename(String name) {
    // Letters include non-ASCII ones, as Character.isLetterOrDigit decides. For example, "run
    // 1/a:b.txt" becomes "run_1_a_b.txt".
    StringBuilder filename = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      filename.append(Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.' ? c : '_');
    }
    return filename.toString();
  }

  /**
   * The name of a text file without its directory, made a valid file name.
   */
  public static String escapeTextFileName(String fileName) {
    String name = fileName;
    // Both separators are accepted, so Unix and Windows paths work. For example, "C:\logs\run
    // 1.txt" gives "run_1.txt".
    int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
    if (slash >= 0) {
      name = name.substring(slash + 1);
    }
    return makeValidFilename(name);
  }

  private static String widthAttribute(String width) {
    return width == null ? "" : " width=\"" + escape(width) + "\"";
  }

  private static String text(Object value, boolean escapeContents) {
    // A null value prints as an empty cell.
    if (value == null) {
      return "";
    }
    return escapeContents ? escape(value.toString()) : value.toString();
  }

  protected static String escape(String text) {
    // Null text escapes to the empty string, so optional attributes and cells never print "null".
    return text == null ? "" : StringEscapeUtils.escapeHtml(text);
  }
}
