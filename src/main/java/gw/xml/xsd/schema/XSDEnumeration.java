package gw.xml.xsd.schema;

/**
 * The xsd:enumeration element of a schema being built.
 */
public class XSDEnumeration extends XSDXMLNode {

  public XSDEnumeration() {
    // Written as xsd:enumeration through the prefix set in XSDXMLNode.
    super( "enumeration" );
  }
}
