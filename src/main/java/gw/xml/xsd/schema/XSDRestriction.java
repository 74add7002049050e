package gw.xml.xsd.schema;

/**
 * The xsd:restriction element of a schema being built.
 */
public class XSDRestriction extends XSDXMLNode {

  public XSDRestriction() {
    // Written as xsd:restriction through the prefix set in XSDXMLNode.
    super( "restriction" );
  }
}
