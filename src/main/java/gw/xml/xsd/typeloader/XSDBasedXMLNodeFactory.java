package gw.xml.xsd.typeloader;

import gw.xml.XMLNodeFactory;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Makes an {@link XSDBasedXMLNode} for every element of a document of the given schema namespace.
 */
public class XSDBasedXMLNodeFactory implements XMLNodeFactory<XSDBasedXMLNode> {

  private final String _namespace;

  public XSDBasedXMLNodeFactory( String namespace ) {
    _namespace = namespace;
  }

  public String getNamespace() {
    return _namespace;
  }

  @Override
  public XSDBasedXMLNode createNode( QName qname, XSDBasedXMLNode parent, Attributes attributes ) {
    // The parent and the attributes do not affect the class; every element gets an
    // XSDBasedXMLNode.
    return new XSDBasedXMLNode( qname );
  }
}
