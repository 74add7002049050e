/*
 * Accepts an XML node only when it is an instance of the node class given at construction,
 * subclasses included.
 */
package gw.xml.parser2.iteration;

import gw.xml.IReadOnlyXMLNode;
import gw.xml.IXMLNode;
import gw.xml.XMLNodePredicate;

public class InstanceOfPredicate implements XMLNodePredicate {

  private Class<? extends IXMLNode> _class;

  public InstanceOfPredicate(Class<? extends IXMLNode> nodeClass) {
    _class = nodeClass;
  }



  public boolean accept(IReadOnlyXMLNode node) {
    return _class.isInstance(node);
  }

}
