package gw.xml.xsd.typeloader;

import gw.xml.AbstractXMLNode;

import javax.xml.namespace.QName;

/**
 * A node of a document read against a schema namespace, by {@link XSDBasedXMLNodeFactory}.
 */
public class XSDBasedXMLNode extends AbstractXMLNode<XSDBasedXMLNode> {

  public XSDBasedXMLNode() {
  }

  /**
   * Made by XSDBasedXMLNodeFactory for each element read, under the element's name.
   */
  public XSDBasedXMLNode( QName qname ) {
    super( qname );
  }
}
