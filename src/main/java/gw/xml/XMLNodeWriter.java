/*
 * Writes node trees as XML text, adding to XMLWriter the layout choices of an IXMLNodeFormat. The
 * stream constructors wrap the stream in a UTF-8 writer. On top of the base writer, it adds an XML
 * declaration written at most once, a newline between elements at depth 1 when the format asks for
 * it, attribute quoting and one-attribute-per-line layout, and CDATA sections for text.
 */
package gw.xml;

import gw.internal.xml.XMLWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes node trees in a given {@link IXMLNodeFormat}, as UTF-8 when writing to a stream.
 */
public class XMLNodeWriter extends XMLWriter {

  private final IXMLNodeFormat _format;
  private boolean _declare;
  private boolean _topLevelChildWritten;

  public XMLNodeWriter( OutputStream out, IXMLNodeFormat format ) throws IOException {
    this( out, format, true );
  }

  /** With writeDeclaration false, no XML declaration is written. */
  public XMLNodeWriter( OutputStream out, IXMLNodeFormat format, boolean writeDeclaration ) throws IOException {
    this( new OutputStreamWriter( out, "UTF-8" ), format, writeDeclaration );
  }

  public XMLNodeWriter( Writer out, IXMLNodeFormat format, boolean writeDeclaration ) throws IOException {
    super( out, true, null );
    // A null format falls back to IXMLNodeFormat.DEFAULT, so _format is never null in the methods
    // below.
    _format = format == null ? IXMLNodeFormat.DEFAULT : format;
    _declare = writeDeclaration;
  }

  public IXMLNodeFormat getFormat() {
    return _format;
  }

  /** Writes the XML declaration, once, if this writer writes one. */
  public void writeDeclaration() throws IOException {
    if ( _declare ) {
      getWriter().write( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" );
      // Clearing the flag makes any later call a no-op, so the declaration is written at most
      // once.
      _declare = false;
    }
  }

  @Override
  public void startElement( String name ) throws IOException {
    if ( getDepth() == 1 ) {
      closeStartTag();
      // _topLevelChildWritten is set only after the first element at this depth, so the newline
      // goes only before the second and later ones.
      if ( _topLevelChildWritten && _format.isNewLinePerTopLevelElement() ) {
        getWriter().write( "\n" );
      }
      _topLevelChildWritten = true;
    }
    super.startElement( name );
  }

  @Override
  protected void writeAttribute( String name, String value ) throws IOException {
    // In this layout each attribute starts on a new line, indented by two spaces plus the space
    // written before its name.
    if ( _format.isAttributePerLine() ) {
      newLine();
      getWriter().write( "  " );
    }
    String quote = _format.isUseDoubleQuotes() ? "\"" : "'";
    getWriter().write( " " + name + "=" + quote + escape( value, true ) + quote );
  }

  @Override
  public void addText( String text ) throws IOException {
    // Text containing "]]>" would end a CDATA section early, so such text, and null, go through
    // the base addText instead. Otherwise empty text is passed to the base first, and the section
    // is then written straight to the underlying writer.
    if ( text != null && _format.isUseCDATAForNodeContents() && text.indexOf( "]]>" ) < 0 ) {
      super.addText( "" );
      getWriter().write( "<![CDATA[" + text + "]]>" );
    }
    else {
      super.addText( text );
    }
  }
}
