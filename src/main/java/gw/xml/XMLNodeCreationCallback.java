package gw.xml;

/**
 * Told of every node a parser makes, as soon as it is made.
 */
public interface XMLNodeCreationCallback {

  void nodeCreated( IXMLNodeParserCallbacks node );
}
