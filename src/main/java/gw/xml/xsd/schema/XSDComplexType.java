package gw.xml.xsd.schema;

/**
 * The xsd:complexType element of a schema being built.
 */
public class XSDComplexType extends XSDXMLNode {

  public XSDComplexType() {
    // Written as xsd:complexType through the prefix set in XSDXMLNode.
    super( "complexType" );
  }
}
