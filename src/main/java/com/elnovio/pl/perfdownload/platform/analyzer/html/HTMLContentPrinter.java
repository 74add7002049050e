package com.elnovio.pl.perfdownload.platform.analyzer.html;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Prints HTML content, or a list of children, optionally inside a tag and followed by a line
 * break. The content is written as given, so it may hold markup.
 */
public class HTMLContentPrinter implements Printable, Comparable<Object> {
  private final String _content;
  private final List<Printable> _children;
  private String _tag;
  private boolean _break;

  public HTMLContentPrinter(String content) {
    _content = content;
    // Either content or children are set, never both. The content constructor leaves the child
    // list empty.
    _children = Collections.emptyList();
  }

  public HTMLContentPrinter(List<? extends Printable> children) {
    _content = null;
    // Copied, so later changes to the caller's list are not printed.
    _children = new ArrayList<Printable>(children);
  }

  public HTMLContentPrinter withTag(String tag) {
    _tag = tag;
    return this;
  }

  public HTMLContentPrinter withBreak() {
    _break = true;
    return this;
  }

  /**
   * IOExceptions are rethrown as UncheckedIOException, so print declares no checked exception.
   */
  public void print(Writer writer) {
    try {
      doPreWrite(writer);
      doWrite(writer);
      doPostWrite(writer);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  protected void doPreWrite(Writer writer) throws IOException {
    if (_tag != null) {
      writer.write("<" + _tag + ">");
    }
  }

  protected void doWrite(Writer writer) throws IOException {
    String contents = getContents();
    if (contents != null) {
      writer.write(contents);
    }
    for (Printable child : _children) {
      child.print(writer);
    }
  }

  protected void doPostWrite(Writer writer) throws IOException {
    if (_tag != null) {
      writer.write("</" + _tag + ">");
    }
    if (_break) {
      writer.write("<br/>");
    }
    // Every print ends with a newline, even when there is no tag and no break.
    writer.write('\n');
  }

  /**
   * The text written between the tags.
   */
  protected String getContents() {
    return _content;
  }

  public String getCSV() {
    if (_content != null) {
      return _content;
    }
    StringBuilder csv = new StringBuilder();
    for (Printable child : _children) {
      // Children's CSV texts are joined by single spaces; children "a" and "b" give "a b".
      csv.append(csv.length() == 0 ? "" : " ").append(child.getCSV());
    }
    return csv.toString();
  }

  /**
   * Orders by the plain text, so that table rows keyed by printers sort by what they show.
   */
  public int compareTo(Object o) {
    // A Printable is compared by its CSV text and any other object by String.valueOf, so mixed
    // keys can still be ordered.
    String other = o instanceof Printable ? ((Printable) o).getCSV() : String.valueOf(o);
    String mine = getCSV();
    return mine == null ? (other == null ? 0 : -1) : other == null ? 1 : mine.compareTo(other);
  }

  @Override
  public String toString() {
    return getCSV();
  }
}
