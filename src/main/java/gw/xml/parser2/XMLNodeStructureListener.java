/*
 * Callback told when a child node is added to or removed from a node.
 */
package gw.xml.parser2;

import gw.xml.AbstractXMLNode;

public interface XMLNodeStructureListener<N extends AbstractXMLNode> {

  void childAdded(N child);
  void childRemoved(N child);

}
