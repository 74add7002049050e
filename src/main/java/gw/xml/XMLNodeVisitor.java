package gw.xml;

/**
 * Called for each node of a tree walked by {@link AbstractXMLNode#each}.
 */
public interface XMLNodeVisitor<T> {

  /**
   * Called with each node of the walked tree.
   */
  void visit( T node );
}
