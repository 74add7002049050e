/*
 * Singleton XMLNodeFactory that builds a bare PLXMLNode from each element's qualified name,
 * ignoring the parent and attributes.
 */
package gw.xml.parser2;

import gw.xml.XMLNodeFactory;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class BasicXMLNodeFactory implements XMLNodeFactory<PLXMLNode>
{
  public static final BasicXMLNodeFactory INSTANCE = new BasicXMLNodeFactory();

  private BasicXMLNodeFactory() {
  }

  public PLXMLNode createNode( QName qname, PLXMLNode parent, Attributes attributes )
  {
    return new PLXMLNode( qname );
  }
}
