package gw.xml.xsd.schema;

/**
 * The xsd:simpleType element of a schema being built.
 */
public class XSDSimpleType extends XSDXMLNode {

  public XSDSimpleType() {
    // Written as xsd:simpleType through the prefix set in XSDXMLNode.
    super( "simpleType" );
  }
}
