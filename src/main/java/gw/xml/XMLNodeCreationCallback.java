package gw.xml;

/**
 * Told of every node a parser makes, once the node is read whole and joined to its parent.
 */
public interface XMLNodeCreationCallback {

  /**
   * Called for children before their parent, so the root comes last.
   */
  void nodeCreated( IXMLNodeParserCallbacks node );
}
