package gw.xml;

/**
 * What a parser tells a node while it reads the node's element.
 */
public interface IXMLNodeParserCallbacks {

  /** Where the element starts. */
  void parseSetLocation( FileNameAndLineNumber location );

  FileNameAndLineNumber getLocation();

  /**
   * Called once per attribute, in document order, with the name as written, prefix included. Names
   * and values may be interned strings.
   */
  void parseSetAttribute( String name, String value );

  /** A child element, read completely. */
  void parseAddChild( IXMLNodeParserCallbacks child );

  /** Text found directly in the element (called once per run of text). */
  void parseAddText( String text );

  /** Marks the element as one read from inside a comment. */
  void parseSetCommented( boolean commented );

  /** The element and everything in it has been read. */
  void parseNodeEnded();
}
