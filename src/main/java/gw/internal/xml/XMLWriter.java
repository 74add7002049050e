/*
 * Streams XML text to a Writer as calls arrive, keeping no tree. startElement leaves the start tag
 * open so that addAttribute can extend it. The first text, child, comment or endElement closes it,
 * and endElement closes an empty one as "/>". Two parallel stacks, one of open names and one of
 * per-element flags, track nesting and decide whether a closing tag goes on its own indented line.
 * Every startElement needs a matching endElement, and attributes must come before any content.
 */
package gw.internal.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes an XML document element by element, as a stream: start an element, add its attributes,
 * then its text or child elements, then end it. Attributes are only allowed right after the start.
 */
public class XMLWriter {

  private final Writer _out;
  private final XMLWriterOptions _options;
  private final List<String> _open = new ArrayList<String>();
  private final List<boolean[]> _state = new ArrayList<boolean[]>(); // per open element: {has child elements, has text}
  /**
   * True from startElement until the start tag's ">" or "/>" is written; addAttribute checks it,
   * and endElement uses it to self-close an empty element.
   */
  private boolean _startTagOpen;
  /**
   * Set after the declaration, or by newLine outside a start tag; the next indent then writes a
   * line break even when not pretty.
   */
  private boolean _pendingNewLine;

  public XMLWriter( OutputStream out, String encoding, boolean pretty, boolean xmlDeclaration ) throws IOException {
    this( new OutputStreamWriter( out, encoding ), pretty, xmlDeclaration ? encoding : null );
  }

  public XMLWriter( Writer out, boolean pretty, String declarationEncoding ) throws IOException {
    _out = out;
    _options = new XMLWriterOptions( pretty );
    if ( declarationEncoding != null ) {
      _out.write( "<?xml version=\"1.0\" encoding=\"" + declarationEncoding + "\"?>" );
      _pendingNewLine = true;
    }
  }

  /** The layout options; changing them changes how the rest of the document is written. */
  public XMLWriterOptions getWriterOptions() {
    return _options;
  }

  protected Writer getWriter() {
    return _out;
  }

  protected int getDepth() {
    return _open.size();
  }

  protected void closeStartTag() throws IOException {
    if ( _startTagOpen ) {
      _out.write( ">" );
      _startTagOpen = false;
    }
  }

  /**
   * Indents by the number of open elements, so callers run it before pushing a new element and
   * after popping an ended one; either way the tag lines up with its siblings.
   */
  protected void indent() throws IOException {
    if ( _options.isPretty() || _pendingNewLine ) {
      _out.write( "\n" );
      _pendingNewLine = false;
    }
    if ( _options.isPretty() ) {
      for ( int i = 0; i < _open.size(); i++ ) {
        _out.write( _options.getIndent() );
      }
    }
  }

  public void startElement( String name ) throws IOException {
    closeStartTag();
    // The root gets no leading break unless one is pending, so a document without a declaration
    // does not start with an empty line.
    if ( !_open.isEmpty() || _pendingNewLine ) {
      indent();
    }
    _out.write( "<" + name );
    // Marks the parent as having child elements, so its closing tag goes on its own line.
    if ( !_state.isEmpty() ) {
      _state.get( _state.size() - 1 )[0] = true;
    }
    _open.add( name );
    _state.add( new boolean[2] );
    _startTagOpen = true;
  }

  public void addAttribute( String name, String value ) throws IOException {
    if ( !_startTagOpen ) {
      throw new IllegalStateException( "Attribute " + name + " written after the content of its element" );
    }
    writeAttribute( name, value );
  }

  protected void writeAttribute( String name, String value ) throws IOException {
    if ( _options.isAttributeNewLine() ) {
      newLine();
      for ( int i = 0; i < _options.getAttributeIndent(); i++ ) {
        _out.write( _options.getIndent() );
      }
    }
    _out.write( " " + name + "=\"" + escape( value, true ) + "\"" );
  }

  /** Starts a new line inside the start tag, between attributes. */
  public void newLine() throws IOException {
    if ( _startTagOpen ) {
      _out.write( "\n" );
      // The element is already pushed, so size minus one indents to the element's own depth; e.g.
      // a child of the root gets one indent, then writeAttribute adds the attribute indent (two by
      // default), three in all.
      for ( int i = 0; i < _open.size() - 1; i++ ) {
        _out.write( _options.getIndent() );
      }
    }
    else {
      _pendingNewLine = true;
    }
  }

  public void addText( String text ) throws IOException {
    // Null leaves the start tag open, so writeElement with null text yields <name/>; an empty
    // string closes it and gives <name></name>.
    if ( text == null ) {
      return;
    }
    closeStartTag();
    _out.write( escape( text, false ) );
    if ( !_state.isEmpty() ) {
      _state.get( _state.size() - 1 )[1] = true;
    }
  }

  public void endElement() throws IOException {
    String name = _open.remove( _open.size() - 1 );
    boolean[] state = _state.remove( _state.size() - 1 );
    if ( _startTagOpen ) {
      _out.write( "/>" );
      _startTagOpen = false;
    }
    else {
      // Only element-only content gets an indented line before the closing tag; text, or text
      // mixed with children, is left exactly as written.
      if ( state[0] && !state[1] ) {
        indent();
      }
      _out.write( "</" + name + ">" );
    }
  }

  /** An element with the given attributes and text (null for none). */
  public void writeElement( String name, Map<String, String> attributes, String text ) throws IOException {
    startElement( name );
    if ( attributes != null ) {
      for ( Map.Entry<String, String> e : attributes.entrySet() ) {
        addAttribute( e.getKey(), e.getValue() );
      }
    }
    addText( text );
    endElement();
  }

  public void writeComment( String comment ) throws IOException {
    closeStartTag();
    if ( !_open.isEmpty() || _pendingNewLine ) {
      indent();
    }
    _out.write( "<!--" + comment.replace( "--", "- -" ) + "-->" );
    // Counts as a child, so the parent's closing tag is indented after it.
    if ( !_state.isEmpty() ) {
      _state.get( _state.size() - 1 )[0] = true;
    }
  }

  public void flush() throws IOException {
    _out.flush();
  }

  /** Ends the elements still open and flushes. */
  public void finish() throws IOException {
    while ( !_open.isEmpty() ) {
      endElement();
    }
    if ( _options.isPretty() ) {
      _out.write( "\n" );
    }
    _out.flush();
  }

  public void close() throws IOException {
    finish();
    _out.close();
  }

  public static String escape( String s, boolean attribute ) {
    StringBuilder sb = new StringBuilder( s.length() );
    for ( int i = 0; i < s.length(); i++ ) {
      char c = s.charAt( i );
      switch ( c ) {
        case '&': sb.append( "&amp;" ); break;
        case '<': sb.append( "&lt;" ); break;
        case '>': sb.append( "&gt;" ); break;
        case '"': sb.append( attribute ? "&quot;" : "\"" ); break;
        case '\'': sb.append( attribute ? "&apos;" : "'" ); break;
        // In attributes, newline and tab become character references because a parser would turn
        // them into spaces; a carriage return is always a reference because parsers turn it into a
        // line feed.
        case '\n': sb.append( attribute ? "&#10;" : "\n" ); break;
        case '\r': sb.append( "&#13;" ); break;
        case '\t': sb.append( attribute ? "&#9;" : "\t" ); break;
        default: sb.append( c );
      }
    }
    return sb.toString();
  }
}
