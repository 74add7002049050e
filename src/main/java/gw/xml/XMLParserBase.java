/*
 * Reads XML into a node tree. Every public entry point wraps its source in an InputSource with a
 * FileNameAndLineNumber naming it, and all of them go through the private parse. That method makes
 * a Handler and a SAX parser, and registers the handler for both content and lexical events. The
 * handler keeps a stack of open nodes: each start tag makes a node with the factory (or the
 * default class) and fills in its location and attributes. Each end tag finishes the node, joins
 * it to its parent or records it as the root, and tells the creation callback. Parse errors become
 * XMLParseExceptions located at the line the SAX parser reports.
 */
package gw.xml;

import gw.fs.IFile;
import gw.xml.xsd.XSDSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Reads a document (with the JDK's SAX parser) into a tree of nodes made by a node factory; an
 * element the factory makes no node for gets a node of {@link #getDefaultNodeClass()}. A schema
 * may be given to check the document against. Elements inside comments can be read too, as
 * nodes marked commented.
 */
public class XMLParserBase<T extends IXMLNodeParserCallbacks> {

  private final XMLNodeFactory<T> _nodeFactory;
  /**
   * Reused only when no schema is given; parsing with a schema always builds a new parser.
   */
  private final SAXParser _saxParser;
  /**
   * Optional; when set, it is told of each node in endElement, after the node has joined its
   * parent.
   */
  private XMLNodeCreationCallback _creationCallback;

  public XMLParserBase( XMLNodeFactory<T> nodeFactory ) {
    this( nodeFactory, null );
  }

  public XMLParserBase( XMLNodeFactory<T> nodeFactory, SAXParser saxParser ) {
    _nodeFactory = nodeFactory;
    _saxParser = saxParser;
  }

  public XMLNodeFactory<T> getNodeFactory() {
    return _nodeFactory;
  }

  public void setCreationCallback( XMLNodeCreationCallback callback ) {
    _creationCallback = callback;
  }

  /** The class of the nodes made for elements the factory makes none for. */
  @SuppressWarnings( "unchecked" )
  protected Class<T> getDefaultNodeClass() {
    // Used in createNode when the factory returns null; the sub-parser for commented elements
    // forwards to this method, so an override applies there too.
    return (Class<T>) XMLNode.class;
  }

  public T parseFile( File file ) {
    return parseFile( file, false, null );
  }

  public T parseFile( File file, XSDSource xsd ) {
    return parseFile( file, false, xsd );
  }

  /**
   * Only this method and the five-argument parse let callers turn on commented-element handling;
   * the other entry points pass false.
   */
  public T parseFile( File file, boolean handleCommentedElements, XSDSource xsd ) {
    InputStream in;
    try {
      in = new FileInputStream( file );
    }
    catch ( IOException e ) {
      throw new XMLParseException( "Cannot read " + file, e, new FileNameAndLineNumber( file, 0 ) );
    }
    try {
      return parse( new InputSource( in ), new FileNameAndLineNumber( file, 0 ), handleCommentedElements, xsd );
    }
    finally {
      // The stream is closed even when parsing throws; close ignores any IOException from closing.
      close( in );
    }
  }

  public T parseInputStream( InputStream in, String fileName ) {
    return parseInputStream( in, fileName, null );
  }

  public T parseInputStream( InputStream in, String fileName, XSDSource xsd ) {
    // The caller's stream is not closed here; the caller keeps ownership of it.
    return parse( new InputSource( in ), new FileNameAndLineNumber( fileName, 0 ), false, xsd );
  }

  public T parseReader( Reader reader, String fileName ) {
    return parse( new InputSource( reader ), new FileNameAndLineNumber( fileName, 0 ), false, null );
  }

  public T parseString( String xml, String fileName ) {
    return parseString( xml, fileName, null );
  }

  public T parseString( String xml, String fileName, XSDSource xsd ) {
    return parse( new InputSource( new StringReader( xml ) ), new FileNameAndLineNumber( fileName, 0 ), false, xsd );
  }

  /**
   * Reads from the first source given: the stream (named fileName), else the file.
   */
  public T parse( InputStream in, String fileName, IFile file, boolean handleCommentedElements, XSDSource xsd ) {
    // The stream wins when both are given; with no stream, file must not be null.
    if ( in != null ) {
      return parse( new InputSource( in ), new FileNameAndLineNumber( fileName, 0 ), handleCommentedElements, xsd );
    }
    InputStream stream;
    try {
      stream = file.openInputStream();
    }
    catch ( IOException e ) {
      throw new XMLParseException( "Cannot read " + file, e, new FileNameAndLineNumber( file, 0 ) );
    }
    try {
      return parse( new InputSource( stream ), new FileNameAndLineNumber( file, 0 ), handleCommentedElements, xsd );
    }
    finally {
      close( stream );
    }
  }

  private static void close( InputStream in ) {
    try {
      in.close();
    }
    catch ( IOException e ) {
      // already read
    }
  }

  private SAXParser newSaxParser( XSDSource xsd ) {
    // A schema is set on the parser factory, so a shared parser can only be used when there is no
    // schema.
    if ( _saxParser != null && xsd == null ) {
      return _saxParser;
    }
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware( true );
      // Namespace awareness gives startElement the uri and local name, and namespace-prefixes
      // keeps the prefix in qName, which startElement splits off.
      factory.setFeature( "http://xml.org/sax/features/namespace-prefixes", true );
      factory.setFeature( XMLConstants.FEATURE_SECURE_PROCESSING, true );
      // External general and parameter entities and external DTDs are not loaded, so parsing reads
      // only the given source.
      factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
      factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
      factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
      if ( xsd != null ) {
        SchemaFactory schemas = SchemaFactory.newInstance( XMLConstants.W3C_XML_SCHEMA_NS_URI );
        InputStream in = xsd.getInputStream();
        try {
          // With the schema on the factory, the parser validates, and validation errors reach
          // Handler.error.
          factory.setSchema( schemas.newSchema( new StreamSource( in, xsd.getSystemId() ) ) );
        }
        finally {
          close( in );
        }
      }
      return factory.newSAXParser();
    }
    catch ( ParserConfigurationException e ) {
      throw new RuntimeException( e );
    }
    catch ( SAXException e ) {
      throw new XMLParseException( "Cannot read schema " + xsd.getSystemId(), e );
    }
    catch ( IOException e ) {
      throw new XMLParseException( "Cannot read schema " + xsd.getSystemId(), e );
    }
  }

  private T parse( InputSource source, FileNameAndLineNumber where, boolean handleCommentedElements, XSDSource xsd ) {
    Handler handler = new Handler( where, handleCommentedElements, xsd != null );
    try {
      SAXParser parser = newSaxParser( xsd );
      // Without this property comment() is never called, so commented elements would never be
      // seen.
      parser.setProperty( "http://xml.org/sax/properties/lexical-handler", handler );
      parser.parse( source, handler );
    }
    catch ( SAXParseException e ) {
      // The SAX line number is turned into a location naming the same file, IFile or name as the
      // source.
      throw new XMLParseException( e.getMessage(), e, handler.at( e.getLineNumber() ) );
    }
    catch ( SAXException e ) {
      // A SAXException wrapping a RuntimeException rethrows that exception as it is; any other
      // cause is wrapped in an XMLParseException located at the start of the source.
      Throwable cause = e.getException() != null ? e.getException() : e;
      if ( cause instanceof RuntimeException ) {
        throw (RuntimeException) cause;
      }
      throw new XMLParseException( e.getMessage(), cause, where );
    }
    catch ( IOException e ) {
      throw new XMLParseException( e.getMessage(), e, where );
    }
    return handler._root;
  }

  /** Makes the node for an element: the factory's, or one of the default class. */
  private T createNode( QName qname, T parent, Attributes attributes ) {
    // The default class must have a public no-argument constructor; if it fails, the error is
    // wrapped with the element's name.
    T node = _nodeFactory.createNode( qname, parent, attributes );
    if ( node == null ) {
      try {
        node = getDefaultNodeClass().getConstructor().newInstance();
      }
      catch ( Exception e ) {
        throw new XMLParseException( "Cannot make a node for element " + qname, e );
      }
    }
    // The node gets the QName as read from the document, with its namespace and prefix, whatever
    // name it was made with.
    if ( node instanceof AbstractXMLNode ) {
      ( (AbstractXMLNode<?>) node ).setQName( qname );
    }
    return node;
  }

  private class Handler extends DefaultHandler2 {
    private final FileNameAndLineNumber _where;
    private final boolean _handleCommentedElements;
    private final boolean _validating;
    /**
     * The factory's XMLInternData marker decides whether attribute names and values are interned.
     */
    private final boolean _intern = _nodeFactory instanceof XMLInternData;
    /**
     * The innermost open element is on top; peek returns null only while no element is open.
     */
    private final Deque<T> _open = new ArrayDeque<T>();
    private final List<String[]> _pendingPrefixes = new ArrayList<String[]>();
    /**
     * startPrefixMapping reports mappings before the start tag of their element. startElement
     * moves them from _pendingPrefixes into one entry per element, which endElement pops, so this
     * deque holds the mappings of every open element.
     */
    private final Deque<List<String[]>> _prefixesInScope = new ArrayDeque<List<String[]>>();
    private Locator _locator;
    private T _root;

    Handler( FileNameAndLineNumber where, boolean handleCommentedElements, boolean validating ) {
      _where = where;
      _handleCommentedElements = handleCommentedElements;
      _validating = validating;
    }

    /**
     * The column is kept only for sources named by a plain file name; file-backed locations carry
     * only the line.
     */
    FileNameAndLineNumber at( int line, int column ) {
      return _where.getIFile() != null || _where.getFile() != null ? at( line ) : new FileNameAndLineNumber( _where.getFileName(), line, column );
    }

    /**
     * Names the source the same way as _where, preferring the IFile, then the File, then the plain
     * name.
     */
    FileNameAndLineNumber at( int line ) {
      if ( _where.getIFile() != null ) {
        return new FileNameAndLineNumber( _where.getIFile(), line );
      }
      if ( _where.getFile() != null ) {
        return new FileNameAndLineNumber( _where.getFile(), line );
      }
      return new FileNameAndLineNumber( _where.getFileName(), line );
    }

    @Override
    public void setDocumentLocator( Locator locator ) {
      _locator = locator;
    }

    @Override
    public void startPrefixMapping( String prefix, String uri ) {
      _pendingPrefixes.add( new String[]{prefix, uri} );
    }

    @Override
    public void startElement( String uri, String localName, String qName, Attributes attributes ) {
      int colon = qName.indexOf( ':' );
      // Example: qName "x:item" in namespace "urn:a" gives QName("urn:a", "item", "x"); a name
      // with no colon gets an empty prefix.
      QName name = new QName( uri == null ? "" : uri, localName, colon < 0 ? "" : qName.substring( 0, colon ) );
      T parent = _open.peek();
      T node = createNode( name, parent, attributes );
      node.parseSetLocation( _locator == null ? at( 0 ) : at( _locator.getLineNumber(), _locator.getColumnNumber() ) );
      AbstractXMLNode<?> typed = node instanceof AbstractXMLNode ? (AbstractXMLNode<?>) node : null;
      Map<String, String> made = typed == null ? null : typed.getAttributes();
      if ( typed != null ) {
        typed.setAttributes( null ); // the attributes read come first, in document order
      }
      for ( int i = 0; i < attributes.getLength(); i++ ) {
        String attrName = attributes.getQName( i );
        String value = attributes.getValue( i );
        // With interning, equal attribute names and values read across the document share one
        // String instance.
        node.parseSetAttribute( _intern ? attrName.intern() : attrName, _intern ? value.intern() : value );
      }
      if ( typed != null ) {
        // then those the node was made with (its class's defaults among them), and any default still missing
        for ( Map.Entry<String, String> entry : made.entrySet() ) {
          // putIfAbsent lets the document's value win: a node made with a="1" and read with a="2"
          // ends with a="2".
          typed.getAttributes().putIfAbsent( entry.getKey(), entry.getValue() );
        }
        typed.addDefaults();
      }
      // A copy is pushed because the pending list is cleared and reused for the next element.
      _prefixesInScope.push( new ArrayList<String[]>( _pendingPrefixes ) );
      _pendingPrefixes.clear();
      _open.push( node );
    }

    @Override
    public void characters( char[] ch, int start, int length ) {
      // Each characters call is passed on as it comes, so one run of text may reach the node in
      // several pieces; text outside any element is dropped.
      T node = _open.peek();
      if ( node != null ) {
        node.parseAddText( new String( ch, start, length ) );
      }
    }

    @Override
    public void endElement( String uri, String localName, String qName ) {
      // parseNodeEnded runs before the node joins its parent or reaches the callback, so both see
      // a finished node.
      T node = _open.pop();
      _prefixesInScope.pop();
      node.parseNodeEnded();
      T parent = _open.peek();
      if ( parent == null ) {
        _root = node;
      }
      else {
        parent.parseAddChild( node );
      }
      if ( _creationCallback != null ) {
        _creationCallback.nodeCreated( node );
      }
    }

    @Override
    public void comment( char[] ch, int start, int length ) {
      T parent = _open.peek();
      // Comments are only examined when handling is on and they sit inside an element; comments
      // before or after the root are ignored.
      if ( !_handleCommentedElements || parent == null ) {
        return;
      }
      String text = new String( ch, start, length ).trim();
      if ( !text.startsWith( "<" ) ) {
        return;
      }
      // The wrapper gives the comment text a single root and redeclares every prefix mapping of
      // the open elements, so prefixed names inside resolve. Example: an open element with
      // xmlns:a="urn:a" gives <commented-elements xmlns:a="urn:a">. Quotes in a URI become &quot;.
      StringBuilder wrapper = new StringBuilder( "<commented-elements" );
      for ( List<String[]> scope : _prefixesInScope ) {
        for ( String[] mapping : scope ) {
          wrapper.append( mapping[0].length() == 0 ? " xmlns" : " xmlns:" + mapping[0] )
              .append( "=\"" ).append( mapping[1].replace( "\"", "&quot;" ) ).append( "\"" );
        }
      }
      wrapper.append( ">" ).append( text ).append( "</commented-elements>" );
      T holder;
      try {
        // The sub-parser shares the factory and the default class but has no creation callback, no
        // commented-element handling and no schema.
        XMLParserBase<T> sub = new XMLParserBase<T>( _nodeFactory ) {
          @Override
          protected Class<T> getDefaultNodeClass() {
            return XMLParserBase.this.getDefaultNodeClass();
          }
        };
        holder = sub.parse( new InputSource( new ByteArrayInputStream( wrapper.toString().getBytes( "UTF-8" ) ) ),
                            at( _locator == null ? 0 : _locator.getLineNumber() ), false, null );
      }
      catch ( Exception e ) {
        // Any failure, such as comment text that is not well-formed XML, means the comment adds
        // nothing.
        return; // an ordinary comment, not commented-out elements
      }
      if ( holder instanceof AbstractXMLNode ) {
        // Iterates over a copy, so moving children to the real parent cannot disturb the loop;
        // only the wrapper's children are added, never the wrapper itself.
        for ( Object child : new ArrayList<Object>( ( (AbstractXMLNode<?>) holder ).getChildren() ) ) {
          markCommented( child );
          parent.parseAddChild( (IXMLNodeParserCallbacks) child );
        }
      }
    }

    /**
     * Marks the node and its whole subtree as commented and clears its parent link before
     * parseAddChild attaches it to the real parent.
     */
    private void markCommented( Object node ) {
      if ( node instanceof AbstractXMLNode ) {
        AbstractXMLNode<?> n = (AbstractXMLNode<?>) node;
        n.parseSetCommented( true );
        n.setParent( null );
        for ( Object child : n.getChildren() ) {
          markCommented( child );
        }
      }
    }

    @Override
    public void error( SAXParseException e ) throws SAXException {
      // Non-fatal errors, such as schema validation errors, stop the parse only when a schema is
      // in use; otherwise they are ignored.
      if ( _validating ) {
        throw e;
      }
    }

    @Override
    public void fatalError( SAXParseException e ) throws SAXException {
      // Fatal errors always end the parse; parse turns them into XMLParseExceptions.
      throw e;
    }
  }

  /** Keys of a name-to-class map may be written with or without prefix; finds the class for qname. */
  static <C> C lookup( Map<String, C> map, QName qname ) {
    // Example: for qname x:item the key "x:item" is tried first, then "item"; for an unprefixed
    // name both lookups use the same key.
    C c = map.get( XMLUtilities.qnameToString( qname ) );
    return c != null ? c : map.get( qname.getLocalPart() );
  }
}
