/*
 * Renders one HTML table cell whose content is printed through the inherited LinkPrinter. The
 * with..., abbreviating... and smallifying... methods change this instance and return it, so
 * options are chained before print. print writes the cell start with column span, width and
 * alignment, then the pre-write hook, the processed content and the post-write hook, and then the
 * cell end.
 */
package com.elnovio.pl.web.util.report;

import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.system.service.parser.elements.elements.Alignment;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;

import java.io.IOException;
import java.io.Writer;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class CellPrinter extends LinkPrinter {

  public static CellPrinter EMPTY = new CellPrinter("");
  /**
   * Raw, unescaped cell text; TablePrinter reads it directly to build CSV header names.
   */
  String content;
  String width;

  private int _numCharactersForSmallifying;
  private int _numCharactersForAbbreviating;
  private boolean _escapingContents = true;
  private boolean _smallifyingContents = false;
  private boolean _abbreviatingContents = false;

  /**
   * Text left after abbreviation and escaping in the latest writeContent; getContents returns it.
   */
  private String _writeString = "";
  private int _columns = 1;
  private Alignment _alignment = Alignment.LEFT;

  public CellPrinter( String content ) {
    super(null, content);
    this.content = content;
  }

  public CellPrinter( Date date ) {
    // A null date gives null content, which writeContent prints as an empty cell; otherwise the
    // text follows Timestamp.toString, with fractional seconds.
    this(date != null ? new Timestamp(date.getTime()).toString() : (String) null);
  }

  public CellPrinter( String location, String content ) {
    super(location, content);
    this.content = content;
  }

  /**
   * Stored as text because it is passed straight through as the cell's width value.
   */
  public CellPrinter withWidth(int width) {
    this.width = Integer.toString(width);
    return this;
  }

  public CellPrinter withColSpan( int colSpan ) {
    _columns = colSpan;
    return this;
  }

  public CellPrinter withoutEscapingContents() {
    _escapingContents = false;
    return this;
  }

  public CellPrinter abbreviatingContents( int numCharacters ) {
    _abbreviatingContents = true;
    _numCharactersForAbbreviating = numCharacters;
    return this;
  }

  public CellPrinter smallifyingContents( int numCharacters ) {
    _smallifyingContents = true;
    _numCharactersForSmallifying = numCharacters;
    return this;
  }

  public CellPrinter withAlignment( Alignment alignment ) {
    _alignment = alignment;
    return this;
  }

  @Override
  public void print( Writer writer ) {
    TableRenderUtil.printTableCellStart( writer, _columns, null, null, width, "top", _alignment);

    // An IOException from the content steps is caught here, so the cell end tag is still written.
    try {
      doPreWrite( writer );
      writeContent( writer );
      doPostWrite( writer );
    } catch( IOException e ) {
    }

    TableRenderUtil.printTableCellEnd( writer );
  }

  private void writeContent( Writer writer ) throws IOException {
    String writeString = content != null ? content : "";

    if ( _abbreviatingContents && writeString.length() > _numCharactersForAbbreviating ) {
      // StringUtils.abbreviate keeps the result at numCharacters including a trailing "...", e.g.
      // an 11-character text with a limit of 8 becomes its first five characters plus "...";
      // commons-lang rejects limits below 4.
      writeString = StringUtils.abbreviate( content, _numCharactersForAbbreviating );
    }

    // decided before escaping so the opening and closing tags always match
    boolean smallify = _smallifyingContents && writeString.length() > _numCharactersForSmallifying;
    if ( smallify ) {
      writer.write( "<small><small>" );
    }

    if ( _escapingContents ) {
      writeString = HTMLRenderUtil.escape( writeString );
    }

    // Stored before super.doWrite so getContents returns the abbreviated, escaped text from here
    // on.
    _writeString = writeString;
    super.doWrite( writer );

    if ( smallify ) {
      writer.write( "</small></small>" );
    }

  }

  /**
   * Narrows the return type so chained calls keep CellPrinter's builder methods.
   */
  @Override
  public CellPrinter withTag( String tag ) {
    return (CellPrinter) super.withTag( tag );
  }

  protected String getContents() {
    return _writeString;
  }

}
