package gw.xml;

/**
 * Chooses nodes for {@link AbstractXMLNode#find} and {@link AbstractXMLNode#findAll}.
 */
public interface XMLNodePredicate<T extends IReadOnlyXMLNode> {

  /**
   * True to choose the node.
   */
  boolean accept( T node );
}
