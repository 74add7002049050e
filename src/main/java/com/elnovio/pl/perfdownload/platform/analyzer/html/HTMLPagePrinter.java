package com.elnovio.pl.perfdownload.platform.analyzer.html;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFile;
import net.sf.cotta.TIoException;
import net.sf.cotta.io.OutputMode;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A report page: its children are written into a file of the directory by {@link #print()}. Within
 * another page (a table cell, say) it prints as a link to that file.
 */
public class HTMLPagePrinter implements Printable, Comparable<Object> {
  private final String _title;
  private final String _filename;
  private final TDirectory _directory;
  private final List<Printable> _children = new ArrayList<Printable>();

  public HTMLPagePrinter(String title, String filename, TDirectory directory) {
    _title = title;
    _filename = filename;
    _directory = directory;
  }

  public HTMLPagePrinter addChild(Printable child) {
    _children.add(child);
    return this;
  }

  public String getFilename() {
    return _filename;
  }

  public String getTitle() {
    return _title;
  }

  /**
   * Writes the page into its file, with the sort script beside it.
   */
  public void print() throws TIoException {
    _directory.ensureExists();
    // The header loads the sort script by a relative name, so the script is written into the
    // page's directory on every print. Pages that share a directory overwrite the same script
    // file.
    SortTableJavaScriptUtil.copyJsFileToTarget(_directory);
    TFile file = _directory.file(_filename);
    // The page is written as UTF-8 to match the charset that the header declares.
    Writer writer = new OutputStreamWriter(file.outputStream(OutputMode.OVERWRITE), StandardCharsets.UTF_8);
    try {
      try {
        HTMLSupport.writeHTMLHeader(writer, null, _title, true, null);
        for (Printable child : _children) {
          child.print(writer);
        }
        writer.write("</body></html>\n");
      } finally {
        writer.close();
      }
    } catch (TIoException e) {
      throw e;
    } catch (IOException e) {
      throw new TIoException(file.toPath(), "Cannot write the page", e);
    }
  }

  /**
   * A link to this page's file, titled with the page title.
   */
  public LinkPrinter getPageAsLink() {
    return new LinkPrinter(_filename, _title);
  }

  /**
   * Inside another page this page prints only as a link. Its children go into its own file,
   * through print().
   */
  public void print(Writer writer) {
    getPageAsLink().print(writer);
  }

  public String getCSV() {
    return _title;
  }

  /**
   * Orders by the title, so that table rows keyed by pages sort by what they show.
   */
  public int compareTo(Object o) {
    // A Printable is compared by its CSV text and any other object by its string form. A null
    // argument compares as the text "null".
    String other = o instanceof Printable ? ((Printable) o).getCSV() : String.valueOf(o);
    // A null title or null CSV text sorts before any text.
    return _title == null ? (other == null ? 0 : -1) : other == null ? 1 : _title.compareTo(other);
  }
}
