package gw.xml.xsd.schema;

/**
 * The xsd:attribute element of a schema being built.
 */
public class XSDAttribute extends XSDXMLNode {

  public XSDAttribute() {
    // Written as xsd:attribute through the prefix set in XSDXMLNode.
    super( "attribute" );
  }
}
