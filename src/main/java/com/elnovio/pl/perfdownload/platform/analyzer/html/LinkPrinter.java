package com.elnovio.pl.perfdownload.platform.analyzer.html;

import org.apache.commons.lang.StringEscapeUtils;

import java.io.IOException;
import java.io.Writer;

/**
 * Prints content as a link to a location, or as a named anchor after {@link #asName()}. Without a
 * location only the content is printed.
 */
public class LinkPrinter extends HTMLContentPrinter {
  private final String _location;
  /**
   * This field is not final because asName sets it after construction.
   */
  private boolean _asName;

  public LinkPrinter(String location, String content) {
    super(content);
    _location = location;
  }

  /**
   * Makes the location the name of an anchor instead of a link target.
   */
  public LinkPrinter asName() {
    _asName = true;
    return this;
  }

  /**
   * The override narrows the return type so that call chains keep the LinkPrinter type.
   */
  @Override
  public LinkPrinter withTag(String tag) {
    super.withTag(tag);
    return this;
  }

  public String getLocation() {
    return _location;
  }

  @Override
  protected void doWrite(Writer writer) throws IOException {
    String contents = getContents();
    // Without a location, only the content is printed, with no anchor element.
    if (_location == null) {
      writer.write(contents == null ? "" : contents);
      return;
    }
    // Only the location is escaped. The content is written as given, as HTML.
    writer.write("<a " + (_asName ? "name" : "href") + "=\"" + StringEscapeUtils.escapeHtml(_location) + "\">");
    writer.write(contents == null ? "" : contents);
    writer.write("</a>");
  }
}
